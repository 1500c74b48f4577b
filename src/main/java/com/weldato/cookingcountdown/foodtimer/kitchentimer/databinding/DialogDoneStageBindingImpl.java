/*
 * Concrete binding for dialog_done_stage. Construction walks the inflated view tree once, drops
 * each view with an id into an eight-slot array at the index given by sViewsWithIds, and passes
 * those views to the parent constructor. The layout has no variables or observable fields, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears mDirtyFlags and
 * never writes to a view. mDirtyFlags is guarded by the instance lock so a flag set by
 * invalidateAll is seen by executeBindings.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;

public class DialogDoneStageBindingImpl extends DialogDoneStageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the seven ids take slots 1 to 7 and mapBindings is sized 8;
        // the private constructor reads the same slots, e.g. layout_01 sits in slot 3 and becomes
        // layout01.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_mess, 2);
        sViewsWithIds.put(R.id.layout_01, 3);
        sViewsWithIds.put(R.id.seek_time, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
        sViewsWithIds.put(R.id.tv_next_stage, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogDoneStageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDoneStageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.CircularSeekBar) bindings[4]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewSemiBold) bindings[2]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[6]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular) bindings[7]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[5]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Removes the root's layout tag, and setRootTag then stores this binding on the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks one pending rebind right after construction, replacing the all-ones start value of
        // mDirtyFlags with 0x1.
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
        // Reading and clearing the flags in one locked step keeps a concurrent invalidateAll from
        // being lost; with no expressions, nothing is applied to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
