/*
 * Connects the views of a RelativeLayout-rooted item to the fields of ItemFoodProgBinding; the
 * layout has no data variables. Only four view ids are registered, so the array has five slots.
 * The root is passed as the parent's layoutItem field, and no separate root field is kept. The
 * constructor then marks the binding dirty, and a rebind only clears the flag.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;

public class ItemFoodProgBindingImpl extends ItemFoodProgBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 belong to the four ids; slot 0 is the root.
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.tv_prog_status, 2);
        sViewsWithIds.put(R.id.tv_food_name, 3);
        sViewsWithIds.put(R.id.tv_duration, 4);
    }

    public ItemFoodProgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFoodProgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes layoutItem. The other arguments read slots 1, 4, 3 and 2 to
        // match the parent's order of imgBg, tvDuration, tvFoodName and tvProgStatus.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewLight) bindings[4]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[3]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewLightItalic) bindings[2]
            );
        // layoutItem is the root, so this clears the root's tag before setRootTag attaches this
        // binding to it.
        layoutItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit in use and requests a rebind from the base class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no value and returns true for every id.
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
            // The flags are copied and reset under the lock; no view changes follow.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
