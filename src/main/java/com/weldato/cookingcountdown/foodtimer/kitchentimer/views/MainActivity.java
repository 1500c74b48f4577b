/*
 * Runs the home screen: a vertical list of saved foods backed by DatabaseManager, with dialogs to
 * add a food, pick its icon and confirm a delete. onCreate wires the adapter and listeners once,
 * and onResume reloads the foods from the database each time the screen returns. An add writes the
 * Food to the database, appends it to mFoodList and notifies the adapter. A delete removes the
 * food's stages and history rows first, then the food, then the list item. mChooseIcon carries the
 * icon pick from the icon dialog back to the input dialog that opened it.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.views;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.adapters.FoodAdapter;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.adapters.IconFoodAdapter;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databases.DatabaseManager;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ActivityMainBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogConfirmDialogBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogIconFoodBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogInputFoodInfoBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.interfaces.Callback;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.Food;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodHistory;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodProgress;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodStatus;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the saved foods and adds, deletes and opens them.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding mBinding;
    private List<Food> mFoodList = new ArrayList<>();
    private FoodAdapter mAdapter;
    // The icon chosen for the food being added; -1 means none.
    private int mChooseIcon = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the empty list. onResume always follows onCreate and supplies the
        // stored foods.
        mAdapter = new FoodAdapter(this, mFoodList);
        // The listener fields are assigned by their initializers when the activity object is
        // built. They are therefore already non-null here, even though they are declared lower in
        // the class.
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mBinding.recycleView.setAdapter(mAdapter);
        mBinding.layoutAddFood.setOnClickListener(mOnClickListener);
        mBinding.imgHistory.setOnClickListener(mOnClickListener);
        mBinding.imgSettings.setOnClickListener(mOnClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so the durations show stages added on the details screen.
        mFoodList = DatabaseManager.INSTANCE.getListFood();
        // The field now refers to the list returned by getListFood, so the adapter is pointed at
        // that list too.
        mAdapter.setFoodList(mFoodList);
        mAdapter.notifyDataSetChanged();
    }

    private void showDialogInputFood() {
        // Each new input dialog starts with no icon, so a pick made in an earlier, cancelled
        // dialog does not carry over.
        mChooseIcon = -1;
        final Dialog dialog = new Dialog(this);
        // requestFeature must run before setContentView below; Android throws if content was added
        // first. The transparent background lets the layout's own shape show.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final DialogInputFoodInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_input_food_info, null, false);
        dialog.setContentView(binding.getRoot());

        binding.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogIcon(binding);
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only spaces are stripped for this check, so a name like "   " is rejected, while
                // the saved name keeps its spaces as typed.
                if (binding.edtFoodName.getText().toString().replace(" ", "").length() == 0) {
                    Toast.makeText(MainActivity.this, R.string.food_name_at_least_1_character, Toast.LENGTH_SHORT).show();
                } else {
                    // mFoodList.size() is read before the add, so it equals the index the new food
                    // takes, e.g. 0 for the first food. mChooseIcon is still -1 if no icon was
                    // picked.
                    Food food = new Food(Utils.generateId(), mChooseIcon, binding.edtFoodName.getText().toString(), FoodStatus.INT_FOOD_PREPARE, System.currentTimeMillis(), mFoodList.size());
                    // The row is written before the list changes. The insert is then reported at
                    // the last index, which is where add placed it.
                    DatabaseManager.INSTANCE.addFoodToDB(food);
                    mFoodList.add(food);
                    mAdapter.notifyItemInserted(mFoodList.size() - 1);
                    dialog.dismiss();
                }
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The icon grid; "choose" takes the selected icon back to the input dialog.
     */
    private void showDialogIcon(final DialogInputFoodInfoBinding inputBinding) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogIconFoodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_icon_food, null, false);
        dialog.setContentView(binding.getRoot());
        final IconFoodAdapter adapter = new IconFoodAdapter(this);
        // The grid opens with the current pick selected; -1 means nothing is selected.
        adapter.setChooseIcon(mChooseIcon);
        // The icons are laid out three per row.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycleView.setAdapter(adapter);

        binding.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "choose" updates mChooseIcon; cancel keeps the earlier pick. With no pick,
                // -1, the preview falls back to the launcher icon, since -1 is not a drawable id.
                mChooseIcon = adapter.getChooseIcon();
                inputBinding.imgIcon.setImageResource(mChooseIcon == -1 ? R.mipmap.ic_launcher : mChooseIcon);
                dialog.dismiss();
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void showDialogConfirm(final int posFood) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogConfirmDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_confirm_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        binding.tvMess.setText(R.string.do_you_want_delete_this_food);

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // posFood is the adapter position that was passed when this dialog was opened.
                String foodId = mFoodList.get(posFood).getFoodId();
                // The food's stages and history rows go with it, so the history never points at
                // a food that is gone.
                for (FoodProgress foodProgress : DatabaseManager.INSTANCE.getFoodProgListFromDB(foodId)) {
                    // Stages are fetched by food id and then deleted one at a time by their own
                    // ids.
                    DatabaseManager.INSTANCE.deleteFoodProgById(foodProgress.getFoodProgressId());
                }
                // History rows are not fetched by food id here; the whole history is read and
                // filtered on each row's food id.
                for (FoodHistory foodHistory : DatabaseManager.INSTANCE.getFoodHistoryList()) {
                    if (foodHistory.getFoodId().equals(foodId)) {
                        DatabaseManager.INSTANCE.deleteFoodHisById(foodHistory.getFoodHisId());
                    }
                }
                // The food row goes last, after its stages and history. The same position is then
                // removed from the list, and the adapter is told of the removal.
                DatabaseManager.INSTANCE.deleteFoodById(foodId);
                mFoodList.remove(posFood);
                mAdapter.notifyItemRemoved(posFood);
                dialog.dismiss();
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * FoodAdapter passes the tapped button, or the window's root view for a tap on the card.
     */
    private Callback.OnItemClickListener mOnItemClickListener = new Callback.OnItemClickListener() {
        @Override
        public void onClickItem(View view, int position) {
            // Every id other than img_delete, including the card's root view, falls to default and
            // opens the details screen.
            switch (view.getId()) {
                case R.id.img_delete:
                    showDialogConfirm(position);
                    break;
                default:
                    Intent intent = new Intent(MainActivity.this, FoodDetailsActivity.class);
                    // The id is sent under FOOD_ID, the same key HistoryActivity uses.
                    intent.putExtra("FOOD_ID", mFoodList.get(position).getFoodId());
                    startActivity(intent);
                    break;
            }
        }
    };

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // One listener serves the add-food layout and both header images; any other id is
            // ignored.
            switch (view.getId()) {
                case R.id.layout_add_food:
                    showDialogInputFood();
                    break;
                case R.id.img_history:
                    startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                    break;
                case R.id.img_settings:
                    startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                    break;
            }
        }
    };
}
