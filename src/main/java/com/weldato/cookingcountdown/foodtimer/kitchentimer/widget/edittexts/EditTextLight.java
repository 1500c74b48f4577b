/*
 * Edit text that always renders in the light sans-serif family at normal style.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.edittexts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextLight extends EditText {

    public EditTextLight(Context context) {
        super(context);
        init();
    }

    public EditTextLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor after super, so this typeface replaces any font that XML
     * attributes set, whether the view is built in code or inflated.
     */
    private void init() {
        setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }
}
