/*
 * Text view that always renders in the light sans-serif family, italic.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewLightItalic extends TextView {

    public TextViewLightItalic(Context context) {
        super(context);
        init();
    }

    public TextViewLightItalic(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewLightItalic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor after super, so this light italic face replaces any font the XML
     * attributes set, whether the view is built in code or inflated.
     */
    private void init() {
        setTypeface(Typeface.create("sans-serif-light", Typeface.ITALIC));
    }
}
