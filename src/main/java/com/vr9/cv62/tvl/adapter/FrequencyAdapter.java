/*
 * Shows the shift names for one shift type, one row each, and tints each row by matching words in
 * its name. classType is the only state. Both the row count and each row's text come from
 * ShiftUtil.getShiftNames(classType), so indexes stay in range as long as that array does not
 * change between calls. Changing the type through setClassType redraws every row.
 */
package com.vr9.cv62.tvl.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.util.ShiftUtil;

public class FrequencyAdapter extends RecyclerView.Adapter<FrequencyAdapter.ViewHolder> {
    public final Context context;
    /**
     * Writing this field directly does not redraw the list; use setClassType so the rows follow
     * the new type.
     */
    public int classType;

    public FrequencyAdapter(Context context, int classType) {
        this.context = context;
        this.classType = classType;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setClassType(int classType) {
        this.classType = classType;
        // A full refresh is used because the new type's name array sets the row count, which may
        // differ from the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ShiftUtil.getShiftNames(classType).length;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is below the array length because getItemCount returned that same length.
        String className = ShiftUtil.getShiftNames(classType)[position];
        holder.tv_class_name.setText(className);
        holder.csl_bg.setBackground(ContextCompat.getDrawable(context, getBgResId(className)));
    }

    /**
     * The checks run in a fixed order and the first match wins. A name containing both 白班 and 夜班
     * gets the orange background, and a name with none of the three words falls through to green.
     */
    public final int getBgResId(String className) {
        if (className.contains("白班")) {
            return R.drawable.bg_orange_2;
        } else if (className.contains("中班")) {
            return R.drawable.bg_blue_2;
        } else if (className.contains("夜班")) {
            return R.drawable.bg_purple_2;
        }
        return R.drawable.bg_green_2;
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        public ConstraintLayout csl_bg;
        @BindView(R.id.tv_class_name)
        public TextView tv_class_name;

        /**
         * ButterKnife.bind fills csl_bg and tv_class_name through the generated
         * ViewHolder_ViewBinding class, so both fields are ready before any bind call.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
