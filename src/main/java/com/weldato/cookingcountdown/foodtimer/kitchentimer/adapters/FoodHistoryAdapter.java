/*
 * Lists past cooking sessions, one row per FoodHistory entry, and forwards row taps to a
 * Callback.OnItemClickListener. Each bind joins the entry to its Food through DatabaseManager,
 * taking name and icon from the Food and duration and time stamp from the history entry. The list
 * is kept by reference with no setter, so changes to it need a notify call from the owner.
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
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ItemHistoryFoodBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.interfaces.Callback;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.Food;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodHistory;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.Converter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FoodHistoryAdapter extends RecyclerView.Adapter<FoodHistoryAdapter.FoodHistoryViewHolder> {
    private Context mContext;
    private List<FoodHistory> foodHistoryList;
    private Callback.OnItemClickListener mOnItemClickListener;

    public FoodHistoryAdapter(Context mContext, List<FoodHistory> foodHistoryList) {
        this.mContext = mContext;
        this.foodHistoryList = foodHistoryList;
    }

    public void setOnItemClickListener(Callback.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public FoodHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHistoryFoodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_history_food, parent, false);
        return new FoodHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final FoodHistoryViewHolder foodHistoryViewHolder, int position) {
        // Fetched anew on every bind, so a food whose name or icon changes shows the current
        // values in all of its history rows.
        Food food = DatabaseManager.INSTANCE.getFoodById(foodHistoryList.get(position).getFoodId());
        foodHistoryViewHolder.binding.imgBg.setBackgroundResource(R.drawable.item_food_main);
        // An icon of -1 means none was chosen, so the launcher icon is shown instead
        foodHistoryViewHolder.binding.imgIcon.setImageResource(food.getFoodIcon() == -1 ? R.mipmap.ic_launcher : food.getFoodIcon());
        foodHistoryViewHolder.binding.tvFoodName.setText(food.getFoodName());
        foodHistoryViewHolder.binding.tvDuration.setText(Converter.convertMilliseconds(foodHistoryList.get(position).getTimeDuration()));
        // A new formatter is built per bind and uses the device's default locale and time zone.
        // getTimeStamp is read as epoch milliseconds, as Date(long) expects, giving text such as
        // day/month/year followed by 24-hour time.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        foodHistoryViewHolder.binding.tvTimeStamp.setText(formatter.format(new Date(foodHistoryList.get(position).getTimeStamp())));

        // The listener must already be set when a row is tapped. The position is read at tap time
        // so it matches the row's current place.
        foodHistoryViewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onClickItem(view, foodHistoryViewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return foodHistoryList.size();
    }

    class FoodHistoryViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryFoodBinding binding;

        public FoodHistoryViewHolder(ItemHistoryFoodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
