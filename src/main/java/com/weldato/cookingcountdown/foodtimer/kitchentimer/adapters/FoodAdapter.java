/*
 * Shows Food records as rows with name, duration, icon, and start and delete buttons, and reports
 * every tap to one Callback.OnItemClickListener. onCreateViewHolder inflates item_food through
 * data binding, and onBindViewHolder fills the bound views from foodList. The list is held by
 * reference, so the owner must notify the adapter after changing it.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databases.DatabaseManager;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ItemFoodBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.interfaces.Callback;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.Food;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.Converter;

import java.util.List;

public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.FoodViewHolder> {
    private Context mContext;
    private List<Food> foodList;

    private Callback.OnItemClickListener onItemClickListener;

    /**
     * Replaces the list without notifying the adapter, so the caller must follow with
     * notifyDataSetChanged or a narrower notify call for rows to redraw.
     */
    public void setFoodList(List<Food> foodList) {
        this.foodList = foodList;
    }

    public FoodAdapter(Context mContext, List<Food> list) {
        this.mContext = mContext;
        this.foodList = list;
    }

    public void setOnItemClickListener(Callback.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public FoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFoodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_food, parent, false);
        return new FoodViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final FoodViewHolder foodViewHolder, int position) {
        foodViewHolder.binding.imgBg.setBackgroundResource(R.drawable.item_food_main);
        foodViewHolder.binding.tvFoodName.setText(foodList.get(position).getFoodName());
        // The duration is not read from the Food object but fetched from DatabaseManager by food
        // id on every bind, then formatted by Converter.convertMilliseconds.
        foodViewHolder.binding.tvDuration.setText(Converter.convertMilliseconds(DatabaseManager.INSTANCE.getDurationFood(foodList.get(position).getFoodId())));
        // An icon of -1 means none was chosen, so the launcher icon is shown instead
        foodViewHolder.binding.imgIcon.setImageResource(foodList.get(position).getFoodIcon() == -1 ? R.mipmap.ic_launcher : foodList.get(position).getFoodIcon());

        // The listener must be set before any tap, as all three handlers call it without a check.
        // Each reads getAdapterPosition at tap time rather than using the bind position, so the
        // index matches the row's current place after moves.
        foodViewHolder.binding.imgStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v, foodViewHolder.getAdapterPosition());
            }
        });
        foodViewHolder.binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v, foodViewHolder.getAdapterPosition());
            }
        });
        foodViewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tap passes v.getRootView(), the top of the view hierarchy, rather than
                // the row itself, so the listener receives a different view than for the start and
                // delete buttons and can tell the taps apart.
                onItemClickListener.onClickItem(v.getRootView(), foodViewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    class FoodViewHolder extends RecyclerView.ViewHolder {
        ItemFoodBinding binding;

        public FoodViewHolder(ItemFoodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
