/*
 * Concrete binding for dialog_finish_food. Its constructor scans the inflated tree once into a
 * six-slot array, using sViewsWithIds to put each id-bearing view at a fixed index, and forwards
 * those views to the parent. There are no variables or observable fields, so invalidateAll,
 * requestRebind and executeBindings only move mDirtyFlags between set and cleared. Every access to
 * mDirtyFlags holds the instance lock, keeping the set and the clear from racing.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;

public class DialogFinishFoodBindingImpl extends DialogFinishFoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the five ids fill slots 1 to 5 and mapBindings is sized 6; e.g.
        // tv_cancel lands in slot 5, which the constructor casts to TextViewRegular for tvCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.layout_01, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
        sViewsWithIds.put(R.id.tv_real_time, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogFinishFoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFinishFoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, which leaves onFieldChange nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular) bindings[5]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[3]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[4]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared here, and setRootTag then records this binding on the
        // root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Leaves exactly one pending rebind (flags 0x1) in place of the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside one lock so a flag set concurrently by
        // invalidateAll is not dropped; no view is touched afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
