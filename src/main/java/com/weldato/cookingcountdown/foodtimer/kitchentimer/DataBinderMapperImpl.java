/*
 * Maps inflated layouts to their binding classes for data binding. A layout resource id is first
 * turned into a small private index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks
 * the given view's tag string against the one expected for that layout and constructs the matching
 * BindingImpl. getLayoutId works in the reverse direction, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR id into its name. Both tables are static
 * and filled once by static initializers, so every instance shares them, and collectDependencies
 * returns the library's base-adapter mapper as the one dependency.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ActivityFoodDetailsBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ActivityHistoryBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ActivityMainBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ActivitySettingsBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogClockBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogConfirmDialogBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogDetailsFoodProgBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogDoneStageBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogFinishFoodBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogIconFoodBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogInputFoodInfoBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogInputFoodProgBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ItemFoodBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ItemFoodProgBindingImpl;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ItemHistoryFoodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Private indices 1 to 15 serve only as switch labels in getDataBinder; they start at 1
     * because SparseIntArray.get returns 0 for an absent key, so 0 means the id is not one of
     * these layouts.
     */
    private static final int LAYOUT_ACTIVITYFOODDETAILS = 1;
    private static final int LAYOUT_ACTIVITYHISTORY = 2;
    private static final int LAYOUT_ACTIVITYMAIN = 3;
    private static final int LAYOUT_ACTIVITYSETTINGS = 4;
    private static final int LAYOUT_DIALOGCLOCK = 5;
    private static final int LAYOUT_DIALOGCONFIRMDIALOG = 6;
    private static final int LAYOUT_DIALOGDETAILSFOODPROG = 7;
    private static final int LAYOUT_DIALOGDONESTAGE = 8;
    private static final int LAYOUT_DIALOGFINISHFOOD = 9;
    private static final int LAYOUT_DIALOGICONFOOD = 10;
    private static final int LAYOUT_DIALOGINPUTFOODINFO = 11;
    private static final int LAYOUT_DIALOGINPUTFOODPROG = 12;
    private static final int LAYOUT_ITEMFOOD = 13;
    private static final int LAYOUT_ITEMFOODPROG = 14;
    private static final int LAYOUT_ITEMHISTORYFOOD = 15;
    /**
     * Keyed by R.layout resource id and valued by the private index; the capacity of 15 matches
     * the fifteen layouts put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Filled once at class load; a layout must appear both here and in InnerLayoutIdLookup, or
        // it can be resolved in only one direction.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_details, LAYOUT_ACTIVITYFOODDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock, LAYOUT_DIALOGCLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_dialog, LAYOUT_DIALOGCONFIRMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_details_food_prog, LAYOUT_DIALOGDETAILSFOODPROG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_done_stage, LAYOUT_DIALOGDONESTAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finish_food, LAYOUT_DIALOGFINISHFOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_icon_food, LAYOUT_DIALOGICONFOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_food_info, LAYOUT_DIALOGINPUTFOODINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_food_prog, LAYOUT_DIALOGINPUTFOODPROG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food, LAYOUT_ITEMFOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_prog, LAYOUT_ITEMFOODPROG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_food, LAYOUT_ITEMHISTORYFOOD);
    }

    /**
     * Returns a binding for a single-root layout, or null when layoutId is not one of the fifteen
     * known layouts. For a known layout, a missing tag throws RuntimeException, and a tag other
     * than the expected one throws IllegalArgumentException, so a view from another layout is
     * never bound with the wrong class.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // Example: an id that is not in the table yields the default 0, fails the > 0 test, and
        // falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A null tag is rejected before the switch, so each case below can compare it and
                // print it in its error message.
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns a new binding or throws, so for a known layout control
            // never reaches the final return.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYFOODDETAILS: {
                    // equals is called on the literal, so a tag that is not a String fails the
                    // comparison and leads to the IllegalArgumentException rather than a
                    // ClassCastException.
                    if ("layout/activity_food_details_0".equals(tag)) {
                        return new ActivityFoodDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_food_details is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHISTORY: {
                    if ("layout/activity_history_0".equals(tag)) {
                        return new ActivityHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCLOCK: {
                    if ("layout/dialog_clock_0".equals(tag)) {
                        return new DialogClockBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_clock is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCONFIRMDIALOG: {
                    if ("layout/dialog_confirm_dialog_0".equals(tag)) {
                        return new DialogConfirmDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGDETAILSFOODPROG: {
                    if ("layout/dialog_details_food_prog_0".equals(tag)) {
                        return new DialogDetailsFoodProgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_details_food_prog is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGDONESTAGE: {
                    if ("layout/dialog_done_stage_0".equals(tag)) {
                        return new DialogDoneStageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_done_stage is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGFINISHFOOD: {
                    if ("layout/dialog_finish_food_0".equals(tag)) {
                        return new DialogFinishFoodBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_finish_food is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGICONFOOD: {
                    if ("layout/dialog_icon_food_0".equals(tag)) {
                        return new DialogIconFoodBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_icon_food is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGINPUTFOODINFO: {
                    if ("layout/dialog_input_food_info_0".equals(tag)) {
                        return new DialogInputFoodInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_input_food_info is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGINPUTFOODPROG: {
                    if ("layout/dialog_input_food_prog_0".equals(tag)) {
                        return new DialogInputFoodProgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_input_food_prog is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFOOD: {
                    if ("layout/item_food_0".equals(tag)) {
                        return new ItemFoodBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_food is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFOODPROG: {
                    if ("layout/item_food_prog_0".equals(tag)) {
                        return new ItemFoodProgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_food_prog is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHISTORYFOOD: {
                    if ("layout/item_history_food_0".equals(tag)) {
                        return new ItemHistoryFoodBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_food is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId was absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Overload for layouts whose binding spans several root views. A null or empty array returns
     * null. For a known layout only the tag of views[0] is checked, and a missing tag throws
     * RuntimeException. No branch constructs a binding, so every path that does not throw returns
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a view tag such as "layout/item_food_0" to its R.layout id; a null tag
     * or an unknown tag both yield 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing key gives null, which is turned into 0 instead of being unboxed and throwing
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a BR id; for example, 0 gives "_all", and any other id gives null
     * because SparseArray.get returns null for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a one-element list with a new base-adapter mapper instance on each call; the
     * capacity of 1 matches the single add.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds BR names keyed by id; because it is a nested class, its table is built only when
     * convertBrIdToString first touches it.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 2 is only an initial size; one entry is put.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Uses the same holder arrangement as InnerBrLookup, so this table is built on the first
     * getLayoutId call.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            // Each tag string must equal the one checked in getDataBinder for the same layout,
            // since both sides compare exact strings.
            sKeys.put("layout/activity_food_details_0", R.layout.activity_food_details);
            sKeys.put("layout/activity_history_0", R.layout.activity_history);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/dialog_clock_0", R.layout.dialog_clock);
            sKeys.put("layout/dialog_confirm_dialog_0", R.layout.dialog_confirm_dialog);
            sKeys.put("layout/dialog_details_food_prog_0", R.layout.dialog_details_food_prog);
            sKeys.put("layout/dialog_done_stage_0", R.layout.dialog_done_stage);
            sKeys.put("layout/dialog_finish_food_0", R.layout.dialog_finish_food);
            sKeys.put("layout/dialog_icon_food_0", R.layout.dialog_icon_food);
            sKeys.put("layout/dialog_input_food_info_0", R.layout.dialog_input_food_info);
            sKeys.put("layout/dialog_input_food_prog_0", R.layout.dialog_input_food_prog);
            sKeys.put("layout/item_food_0", R.layout.item_food);
            sKeys.put("layout/item_food_prog_0", R.layout.item_food_prog);
            sKeys.put("layout/item_history_food_0", R.layout.item_history_food);
        }
    }
}
