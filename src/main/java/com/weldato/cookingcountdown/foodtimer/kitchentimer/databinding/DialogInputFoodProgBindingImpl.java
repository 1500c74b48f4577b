/*
 * Connects the views of a FrameLayout-rooted dialog to the fields declared by
 * DialogInputFoodProgBinding; the layout has no data variables. The public constructor gathers the
 * views into a seven-slot array. The private constructor assigns each slot to a parent field and
 * marks the binding dirty. The dirty-flag methods then track only whether a rebind is due, and a
 * rebind just clears the flag.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;

public class DialogInputFoodProgBindingImpl extends DialogInputFoodProgBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Gives slots 1 to 6 to the six view ids; slot 0 is the root, which becomes mboundView0.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.layout_01, 2);
        sViewsWithIds.put(R.id.edt_food_name, 3);
        sViewsWithIds.put(R.id.edt_description, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogInputFoodProgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogInputFoodProgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: edtDescription takes slot 4
        // (edt_description) and edtFoodName takes slot 3 (edt_food_name). Swapping these two would
        // put each input under the other's name.
        super(bindingComponent, root, 0
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.edittexts.EditTextLight) bindings[4]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.edittexts.EditTextLight) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewRegular) bindings[6]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[5]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduled last so that no rebind can run before every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it and calling requestRebind asks the base class to
                // run executeBindings later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock shared with invalidateAll and
            // hasPendingBindings; nothing depends on the copy.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
