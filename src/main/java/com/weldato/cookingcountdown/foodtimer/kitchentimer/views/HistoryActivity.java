/*
 * Shows the stored cooking history as a vertical list and, on a tap, opens the details screen of
 * the food that row belongs to. The rows are read from DatabaseManager once in onCreate and handed
 * to FoodHistoryAdapter. The same list is kept in a field so that a tapped position can be mapped
 * back to its food id. The back image acts like the system back button.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.views;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.adapters.FoodHistoryAdapter;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databases.DatabaseManager;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ActivityHistoryBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.interfaces.Callback;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodHistory;

import java.util.List;

/**
 * The finished cookings; a tap opens that food.
 */
public class HistoryActivity extends AppCompatActivity {

    private ActivityHistoryBinding mBinding;
    private List<FoodHistory> mFoodHistoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        // The rows are loaded only here, so history written while this screen stays open shows up
        // only after the activity is created again.
        mFoodHistoryList = DatabaseManager.INSTANCE.getFoodHistoryList();
        FoodHistoryAdapter adapter = new FoodHistoryAdapter(this, mFoodHistoryList);
        adapter.setOnItemClickListener(new Callback.OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                Intent intent = new Intent(HistoryActivity.this, FoodDetailsActivity.class);
                // The position indexes mFoodHistoryList, the same list the adapter was given. The
                // id goes under the FOOD_ID key, which MainActivity also uses.
                intent.putExtra("FOOD_ID", mFoodHistoryList.get(position).getFoodId());
                startActivity(intent);
            }
        });
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.setAdapter(adapter);
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
