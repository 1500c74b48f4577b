/*
 * Groups listener interfaces that report item clicks, long clicks, swipes and moves by position;
 * RecyclerItemTouchHelper calls OnSwipeListener.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.interfaces;

import android.view.View;

public interface Callback {
    interface OnItemClickListener {
        void onClickItem(View view, int position);
    }

    interface OnItemLongClickListener {
        void onItemLongClickListener(View view, int position);
    }

    interface OnSwipeListener {
        void onItemSwipe(int direction, int position);
        void onItemMove(int posFrom, int posTo);
    }
}
