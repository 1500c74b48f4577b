/*
 * Concrete binding for dialog_icon_food. On construction it walks the view tree once, storing each
 * id-bearing view in a six-slot array at the index that sViewsWithIds assigns, and passes the
 * views to the parent. With no variables or observable fields, the invalidateAll, requestRebind
 * and executeBindings cycle only sets and clears mDirtyFlags. The instance lock guards mDirtyFlags
 * so invalidation and execution on different threads stay consistent.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;

public class DialogIconFoodBindingImpl extends DialogIconFoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is reserved for the root, so the five ids use 1 to 5 and mapBindings is sized 6;
        // e.g. recycle_view at index 5 is cast to RecyclerView and becomes recycleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.layout_01, 2);
        sViewsWithIds.put(R.id.tv_choose, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogIconFoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogIconFoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which fits onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular) bindings[4]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[3]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then attaches this binding to it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Starts with a single pending rebind (0x1), overwriting the initial all-bits-set value.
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
        // Taking and zeroing the flags under one lock stops a concurrent invalidateAll from being
        // lost; there are no expressions left to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
