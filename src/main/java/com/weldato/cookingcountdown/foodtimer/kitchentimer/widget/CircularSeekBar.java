/*
 * Draws a grey circular track, an orange progress arc and a round thumb for a value from 0 to 60,
 * and turns touches into that value. setProgress and touches both store mProgress, redraw, and
 * report to the listener, with fromUser false for calls from code and true for touches. During a
 * gesture, start is reported on down, a change on every down, move and up or cancel, and stop at
 * the end. onDraw derives the circle from the view's current size every time it draws.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round dial for whole minutes from 0 to 60. The arc starts at 12 o'clock and runs clockwise.
 */
public class CircularSeekBar extends View {

    private static final int MAX = 60;

    private Paint mTrackPaint;
    private Paint mProgressPaint;
    private Paint mThumbPaint;
    private RectF mArcRect = new RectF();
    private float mStrokeWidth;
    private float mThumbRadius;
    private int mProgress;
    private OnCircularSeekBarChangeListener mListener;

    public CircularSeekBar(Context context) {
        super(context);
        init();
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp times the screen density, e.g. at density 2 the stroke is 12 px and the
        // thumb radius is 20 px.
        mStrokeWidth = 6 * density;
        mThumbRadius = 10 * density;

        mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(mStrokeWidth);
        mTrackPaint.setColor(0xFFDDDDDD);

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mStrokeWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFFFF7043);

        mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbPaint.setStyle(Paint.Style.FILL);
        mThumbPaint.setColor(0xFFFF7043);
    }

    public void setProgress(int progress) {
        // The value is stored and drawn as given; 60 draws a full circle.
        mProgress = progress;
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, progress, false);
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener l) {
        mListener = l;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by the thumb so neither the stroke nor the thumb is clipped at the edges.
        float radius = Math.min(getWidth(), getHeight()) / 2f - Math.max(mThumbRadius, mStrokeWidth / 2f);
        // For a 200 by 200 px view at density 2, radius is 100 - max(20, 6) = 80, so the arc box
        // runs from 20 to 180 on both axes.
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        canvas.drawCircle(cx, cy, radius, mTrackPaint);
        float sweep = 360f * mProgress / MAX;
        // In drawArc, -90 degrees is 12 o'clock and a positive sweep runs clockwise. Progress 15
        // gives a 90 degree sweep, ending at 3 o'clock.
        canvas.drawArc(mArcRect, -90f, sweep, false, mProgressPaint);

        double angle = Math.toRadians(sweep);
        // sin for x and minus cos for y put the thumb at the arc's end in the same
        // clockwise-from-top frame. At 90 degrees it sits at (cx + radius, cy).
        float thumbX = cx + (float) (radius * Math.sin(angle));
        float thumbY = cy - (float) (radius * Math.cos(angle));
        canvas.drawCircle(thumbX, thumbY, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view.
        // getAction() is compared unmasked, so other fingers' pointer events go to the default
        // handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                setProgressFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgressFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setProgressFromTouch(event.getX(), event.getY());
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Angle is measured clockwise from 12 o'clock, so right of centre is 15, below 30 and left 45.
     */
    private void setProgressFromTouch(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        // atan2(dx, -dy) swaps the usual arguments so that 0 degrees points up and angles grow
        // clockwise, with screen y growing downward.
        float angle = (float) Math.toDegrees(Math.atan2(dx, -dy));
        if (angle < 0) {
            angle += 360f;
        }
        // Each minute spans 6 degrees and the angle is rounded to the nearest minute. 2 degrees
        // gives 0, but 357 gives 59.5, which rounds to 60, so both ends of the range are reached
        // near the top.
        mProgress = Math.round(angle / 6f);
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, mProgress, true);
        }
    }

    public interface OnCircularSeekBarChangeListener {

        void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser);

        void onStopTrackingTouch(CircularSeekBar seekBar);

        void onStartTrackingTouch(CircularSeekBar seekBar);
    }
}
