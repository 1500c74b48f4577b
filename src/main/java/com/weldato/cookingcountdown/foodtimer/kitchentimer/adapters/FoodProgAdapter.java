/*
 * Shows the foods of a cooking run with their duration and a status label, and forwards taps on
 * each row's layoutItem to a Callback.OnItemClickListener. onBindViewHolder maps each row's
 * FoodStatus integer to one of four string resources. setFoodProgressList swaps the list by
 * reference without notifying, so the caller must trigger the redraw.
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
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ItemFoodProgBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.interfaces.Callback;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodProgress;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodStatus;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.Converter;

import java.util.List;

public class FoodProgAdapter extends RecyclerView.Adapter<FoodProgAdapter.FoodProgViewHolder> {
    private Context mContext;
    private List<FoodProgress> foodProgressList;
    private Callback.OnItemClickListener mOnItemClickListener;

    public void setFoodProgressList(List<FoodProgress> foodProgressList) {
        this.foodProgressList = foodProgressList;
    }

    public FoodProgAdapter(Context mContext, List<FoodProgress> foodProgressList) {
        this.mContext = mContext;
        this.foodProgressList = foodProgressList;
    }

    public void setOnItemClickListener(Callback.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public FoodProgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFoodProgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_food_prog, parent, false);
        return new FoodProgViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final FoodProgViewHolder foodProgViewHolder, int position) {
        foodProgViewHolder.binding.imgBg.setBackgroundResource(R.drawable.item_food_main);
        foodProgViewHolder.binding.tvFoodName.setText(foodProgressList.get(position).getFoodProgressName());
        // Unlike FoodAdapter, the duration comes from the FoodProgress item itself, not from a
        // database lookup.
        foodProgViewHolder.binding.tvDuration.setText(Converter.convertMilliseconds(foodProgressList.get(position).getFoodProgressDuration()));
        // INT_FOOD_PREPARE shows preparing, INT_FOOD_PENDING pending, INT_FOOD_STATUS_STOP done
        // and INT_FOOD_STATUS_RUNNING doing. A value matching none of the four sets no text, so
        // the label keeps whatever a recycled holder last showed.
        if (foodProgressList.get(position).getFoodProgressStatus() == FoodStatus.INT_FOOD_PREPARE) {
            foodProgViewHolder.binding.tvProgStatus.setText(R.string.preparing);
        } else if (foodProgressList.get(position).getFoodProgressStatus() == FoodStatus.INT_FOOD_PENDING) {
            foodProgViewHolder.binding.tvProgStatus.setText(R.string.pending);
        } else if (foodProgressList.get(position).getFoodProgressStatus() == FoodStatus.INT_FOOD_STATUS_STOP) {
            foodProgViewHolder.binding.tvProgStatus.setText(R.string.done);
        } else if (foodProgressList.get(position).getFoodProgressStatus() == FoodStatus.INT_FOOD_STATUS_RUNNING) {
            foodProgViewHolder.binding.tvProgStatus.setText(R.string.doing);
        }

        // Only layoutItem is clickable here, not the root view. The position is taken at tap time,
        // and the listener must be set beforehand because it is called without a check.
        foodProgViewHolder.binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onClickItem(view, foodProgViewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return foodProgressList.size();
    }

    class FoodProgViewHolder extends RecyclerView.ViewHolder {
        ItemFoodProgBinding binding;

        public FoodProgViewHolder(ItemFoodProgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
