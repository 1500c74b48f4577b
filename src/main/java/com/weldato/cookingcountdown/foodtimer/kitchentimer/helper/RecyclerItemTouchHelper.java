/*
 * Adapts RecyclerView swipe and drag gestures for a list. A Builder collects directions, colours,
 * icons, enable flags and a listener, and the public constructor copies them into this callback.
 * ItemTouchHelper then calls onMove and onSwiped, which pass adapter positions to the
 * OnSwipeListener, so that listener must be set before any gesture happens. A picked-up item is
 * drawn at half alpha until clearView restores full alpha. During a swipe, onChildDraw paints the
 * revealed strip with that side's colour and icon before the default translation is applied.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.helper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.interfaces.Callback;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.Converter;

public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * The alpha that clearView restores after onSelectedChanged has dimmed the item to 0.5.
     */
    public static final float ALPHA_FULL = 1.0f;
    private Paint paintLeft, paintRight;
    private Drawable drawableLeft, drawableRight;
    private boolean dragEnabled, swipeEnabled;

    private Callback.OnSwipeListener mSwipeListener;

    private RecyclerItemTouchHelper(int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
    }

    /**
     * Builder fields that were never set keep Java defaults: colour 0, null drawables and false
     * flags, so swipe and long-press drag stay off unless enabled.
     */
    public RecyclerItemTouchHelper(Builder builder) {
        super(builder.dragDirs, builder.swipeDirs);

        paintLeft = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLeft.setColor(builder.bgColorSwipeLeft);
        paintRight = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintRight.setColor(builder.bgColorSwipeRight);
        drawableLeft = builder.drawableSwipeLeft;
        drawableRight = builder.drawableSwipeRight;
        dragEnabled = builder.dragEnabled;
        swipeEnabled = builder.swipeEnabled;
        mSwipeListener = builder.onSwipeListener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Only rows of the same view type swap; returning false tells ItemTouchHelper the move did
        // not happen, and the listener is not called.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;

        } else {
            // Passes adapter positions, for example dragging row 2 over row 3 gives (2, 3); the
            // listener must update the data and notify the adapter itself.
            mSwipeListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Swipe and drag both dim the item; the idle state leaves alpha alone, because clearView
        // resets it.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setAlpha(0.5f);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setAlpha(ALPHA_FULL);
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // direction is the ItemTouchHelper direction constant of the finished swipe, passed on
        // with the row's adapter position.
        mSwipeListener.onItemSwipe(direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            // One third of the item height serves as both the icon size and its margin: a 150 px
            // row gives 50, so a 50 by 50 icon sits 50 px in from the edge and 50 px from the top
            // and bottom.
            float height = (float) (itemView.getBottom() - itemView.getTop()) / 3;
            // A positive dX is a rightward swipe that uncovers the left side; a dX of 0 takes the
            // else branch and draws a zero-width right strip.
            if (dX > 0) {
                RectF bgLeft = new RectF(itemView.getLeft(), itemView.getTop(), dX, itemView.getBottom());
                RectF srcLeft = new RectF(itemView.getLeft() + height, itemView.getTop() + height, itemView.getLeft() + 2 * height, itemView.getBottom() - height);
                c.drawRect(bgLeft, paintLeft);
                // The drawable is converted to a bitmap on every draw call during the swipe.
                c.drawBitmap(Converter.getBitmapFromDrawable(drawableLeft), null, srcLeft, paintLeft);
            } else {
                // dX is negative here, so the strip runs from right plus dX up to the right edge,
                // as wide as the distance swiped.
                RectF bgRight = new RectF(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                RectF srcRight = new RectF(itemView.getRight() - 2 * height, itemView.getTop() + height, itemView.getRight() - height, itemView.getBottom() - height);
                c.drawRect(bgRight, paintRight);
                c.drawBitmap(Converter.getBitmapFromDrawable(drawableRight), null, srcRight, paintRight);
            }
        }
        Log.e("STATE", actionState+" 2");
        // Called for every action state, so the default translation of the item view still happens
        // on top of the painted background.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // ItemTouchHelper asks this before starting a swipe; it returns the flag given to the
        // Builder.
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press drag starts only when the Builder enabled it; the drag directions still come
        // from the constructor.
        return dragEnabled;
    }


    /**
     * Only the drag and swipe directions are required; each other setter stores one value and
     * returns the builder, so calls can be chained before build.
     */
    public static final class Builder {

        private Drawable drawableSwipeLeft, drawableSwipeRight;
        private int bgColorSwipeLeft, bgColorSwipeRight;
        private int dragDirs;
        private int swipeDirs;
        private boolean swipeEnabled;
        private boolean dragEnabled;
        private Callback.OnSwipeListener onSwipeListener;

        /**
         * Both arguments are ItemTouchHelper direction flags combined with OR, for example UP |
         * DOWN for drags and LEFT | RIGHT for swipes.
         */
        public Builder(int dragDirs, int swipeDirs) {
            this.dragDirs = dragDirs;
            this.swipeDirs = swipeDirs;
        }

        public Builder drawableSwipeLeft(Drawable drawableSwipeLeft) {
            this.drawableSwipeLeft = drawableSwipeLeft;
            return this;
        }

        public Builder drawableSwipeRight(Drawable drawableSwipeRight) {
            this.drawableSwipeRight = drawableSwipeRight;
            return this;
        }

        public Builder bgColorSwipeLeft(int bgColorSwipeLeft) {
            this.bgColorSwipeLeft = bgColorSwipeLeft;
            return this;
        }

        public Builder bgColorSwipeRight(int bgColorSwipeRight) {
            this.bgColorSwipeRight = bgColorSwipeRight;
            return this;
        }

        public Builder onItemSwipeListener(Callback.OnSwipeListener onSwipeListener) {
            this.onSwipeListener = onSwipeListener;
            return this;
        }

        public Builder setSwipeEnabled(boolean swipeEnabled) {
            this.swipeEnabled = swipeEnabled;
            return this;
        }

        public Builder setDragEnabled(boolean dragEnabled) {
            this.dragEnabled = dragEnabled;
            return this;
        }

        public RecyclerItemTouchHelper build() {
            return new RecyclerItemTouchHelper(this);
        }
    }
}
