/*
 * Wraps the confirm dialog's inflated tree. mapBindings fills four slots, and the private
 * constructor casts them into three text fields. It takes slot 0 as the FrameLayout root, clears
 * that root's tag, records the binding on the root and flags a rebind. The binding has no
 * variables and observes nothing, so its rebinds only reset the dirty flag.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;

public class DialogConfirmDialogBindingImpl extends DialogConfirmDialogBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_mess, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogConfirmDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: tv_mess, tv_save and tv_cancel, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogConfirmDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_cancel sits in slot 3 but is the first argument, so the slots are passed as 3, 1, 2.
        super(bindingComponent, root, 0
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular) bindings[3]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewSemiBold) bindings[1]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The binding observes no field, so no change notification ever marks it dirty; only
        // invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
