/*
 * Draws one rounded dark card holding a single white bold character, picked from CHARS by index.
 * setChar jumps to any index, and start() steps to the next digit, wrapping at 9 or 5 depending on
 * setStyle. The view sizes itself from its text paint: the width fits the sample in
 * mTextCalculate, and the height fits the font's full ascent-to-descent span.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * One card of a flip clock showing a single character of "0123456789:".
 */
public class TabDigit extends View {

    /**
     * Indexes 0 to 9 are the digits and 10 is the colon.
     */
    private static final String CHARS = "0123456789:";

    private Paint mTextPaint;
    private Paint mCardPaint;
    private RectF mCardRect = new RectF();
    private float mCornerRadius;
    private int mMargin;
    private int mIndex;
    // true wraps 9 -> 0 (ones digit), false wraps 5 -> 0 (tens digit of minutes or seconds).
    private boolean mStyle = true;
    /**
     * This text is measured for the width but never shown. setTextCalculate requests a new layout
     * so the width follows a new sample.
     */
    private String mTextCalculate = "8";

    public TabDigit(Context context) {
        super(context);
        init();
    }

    public TabDigit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabDigit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mCornerRadius = 4 * density;
        mMargin = (int) (4 * density);

        mCardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCardPaint.setColor(0xFF333333);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(48 * density);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setChar(int index) {
        mIndex = index;
        invalidate();
    }

    public void setStyle(boolean style) {
        mStyle = style;
    }

    /**
     * Advances to the next digit, wrapping to 0 after 9, or after 5 when setStyle(false) was called.
     */
    public void start() {
        int last = mStyle ? 9 : 5;
        // With the default style, 9 steps to 0 and 4 steps to 5. With setStyle(false), 5 steps to
        // 0.
        mIndex = mIndex >= last ? 0 : mIndex + 1;
        invalidate();
    }

    public void setTextCalculate(String text) {
        mTextCalculate = text;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        int width = (int) Math.ceil(mTextPaint.measureText(mTextCalculate))
                + getPaddingLeft() + getPaddingRight() + 2 * mMargin;
        int height = (int) Math.ceil(metrics.descent - metrics.ascent)
                + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent limits it, e.g. an AT_MOST of 40 px
        // caps a wanted 60 px at 40.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mCardRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mCardRect, mCornerRadius, mCornerRadius, mCardPaint);

        float x = getWidth() / 2f;
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyph is centred vertically.
        float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(CHARS.charAt(mIndex)), x, y, mTextPaint);
    }
}
