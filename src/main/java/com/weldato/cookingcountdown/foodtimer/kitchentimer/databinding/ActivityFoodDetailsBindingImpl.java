/*
 * Builds the food details binding from an already inflated view tree and keeps the bookkeeping
 * that ViewDataBinding asks for. The public constructor has mapBindings walk the tree into a slot
 * array, using sViewsWithIds to place each view that has an id. The private constructor casts the
 * slots into the parent's fields, clears the root's tag, attaches the binding to the root and
 * marks it dirty. The binding holds no variables and observes no fields, so the dirty flag only
 * records whether a rebind is still pending.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;

public class ActivityFoodDetailsBindingImpl extends ActivityFoodDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root LinearLayout, so the fourteen ids take slots 1 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_food_prog_name, 2);
        sViewsWithIds.put(R.id.tab_digit_h1, 3);
        sViewsWithIds.put(R.id.tab_digit_h2, 4);
        sViewsWithIds.put(R.id.tab_digit_1, 5);
        sViewsWithIds.put(R.id.tab_digit_m1, 6);
        sViewsWithIds.put(R.id.tab_digit_m2, 7);
        sViewsWithIds.put(R.id.tab_digit_2, 8);
        sViewsWithIds.put(R.id.tab_digit_s1, 9);
        sViewsWithIds.put(R.id.tab_digit_s2, 10);
        sViewsWithIds.put(R.id.img_start_time, 11);
        sViewsWithIds.put(R.id.layout_add_food, 12);
        sViewsWithIds.put(R.id.recycle_view, 13);
        sViewsWithIds.put(R.id.layout_ads, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFoodDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the fourteen mapped ids plus the root; it must be at least the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFoodDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.TabDigit) bindings[5]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.TabDigit) bindings[8]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.TabDigit) bindings[3]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.TabDigit) bindings[4]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.TabDigit) bindings[6]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.TabDigit) bindings[7]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.TabDigit) bindings[9]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.TabDigit) bindings[10]
            , (com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.textviews.TextViewBold) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's inflated tag is cleared before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough, because any nonzero value only means a rebind is pending;
                // requestRebind schedules executeBindings, which clears it.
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
            // No variable is held here, so every id is accepted and the value is dropped; a true
            // result does not show that anything was stored.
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
            // The flags are read and zeroed under the same lock that invalidateAll uses, so
            // hasPendingBindings turns false only after a full pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
