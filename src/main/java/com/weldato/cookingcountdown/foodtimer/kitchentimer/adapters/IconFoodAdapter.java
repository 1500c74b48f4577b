/*
 * Shows a list of selectable food icons from Utils.listIconFood and tracks at most one chosen
 * icon, stored as its drawable resource id in chooseIcon. onBindViewHolder highlights the row
 * whose id equals chooseIcon. A tap toggles the selection and rebinds every row. getChooseIcon
 * returns -1 when nothing is picked, the same value the food adapters treat as no icon.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.Utils;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.SquareImageView;

import java.util.List;

public class IconFoodAdapter extends RecyclerView.Adapter<IconFoodAdapter.IconFoodViewHolder> {
    private Context mContext;
    private List<Integer> listIcon;
    // -1 means no icon is selected
    private int chooseIcon = -1;

    /**
     * Does not notify the adapter, so call it before the list is shown or follow it with
     * notifyDataSetChanged.
     */
    public void setChooseIcon(int chooseIcon) {
        this.chooseIcon = chooseIcon;
    }

    public int getChooseIcon() {
        return chooseIcon;
    }

    public IconFoodAdapter(Context mContext) {
        this.mContext = mContext;
        listIcon = Utils.listIconFood();
    }

    @NonNull
    @Override
    public IconFoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View iconView = LayoutInflater.from(mContext).inflate(R.layout.item_icon, parent, false);
        return new IconFoodViewHolder(iconView);
    }

    @Override
    public void onBindViewHolder(@NonNull IconFoodViewHolder holder, final int position) {
        holder.imgIcon.setImageResource(listIcon.get(position));
        // Selection is matched by resource id, not by position. The else branch clears the
        // background explicitly because a recycled holder may still carry the highlight.
        if (chooseIcon == listIcon.get(position)) {
            holder.imgIcon.setBackgroundResource(R.drawable.item_icon_food);
        } else {
            holder.imgIcon.setBackground(null);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the selected icon again clears the selection. The bind-time position
                // is used, which is fine because the icon list never changes.
                if (chooseIcon == listIcon.get(position)) {
                    chooseIcon = -1;
                } else {
                    chooseIcon = listIcon.get(position);
                }
                // Rebinding all rows is needed because the previously highlighted row must lose
                // its background. Example: with ids [A, B] and A chosen, tapping B sets chooseIcon
                // to B and clears A; tapping B again sets it to -1 and leaves nothing highlighted.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listIcon.size();
    }

    class IconFoodViewHolder extends RecyclerView.ViewHolder {
        View view;
        SquareImageView imgIcon;

        public IconFoodViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            imgIcon = view.findViewById(R.id.img_icon);
        }
    }
}
