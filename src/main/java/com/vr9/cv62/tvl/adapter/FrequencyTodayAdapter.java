/*
 * Shows one shift type's names as a single-choice list. The selected row shows its iv_bg image and
 * an orange border, and every other row hides the image and gets a transparent background.
 * selectedPosition is the shared state. A click moves it, asks RecyclerView to rebind only the old
 * and new rows with a payload, then reports the new index to the listener. A payload rebind
 * changes only the selection look. A full rebind also sets the text, the name-based colour and the
 * click handler.
 */
package com.vr9.cv62.tvl.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.util.ShiftUtil;

import java.util.List;

public class FrequencyTodayAdapter extends RecyclerView.Adapter<FrequencyTodayAdapter.ViewHolder> {
    public Context context;
    public int classType = 0;
    /**
     * Starts at 0, so the first row appears selected before any click.
     */
    public int selectedPosition = 0;
    /**
     * May be null; the click handler checks it before calling.
     */
    public OnPositionSelectListener listener;

    public FrequencyTodayAdapter(Context context, int classType, OnPositionSelectListener listener) {
        this.context = context;
        this.classType = classType;
        this.listener = listener;
    }

    /**
     * 选中位置变化时的回调
     */
    public interface OnPositionSelectListener {
        /**
         * Receives the adapter position the click moved the selection to.
         */
        void onPositionSelected(int selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        //为了接下来高效更新item显示效果，这里重写带payloads参数的onBindViewHolder
        if (payloads.isEmpty()) {
            //payloads为空时完整绑定viewholder的数据
            onBindViewHolder(holder, position);
        } else {
            // Any non-empty payload, whether the 1 or the 2 sent on click, takes this path. The
            // text, colour and click handler from the last full bind stay as they were.
            if (selectedPosition == position) {
                //将position设为选择状态
                holder.iv_bg.setVisibility(View.VISIBLE);
                holder.csl_item.setBackgroundResource(R.drawable.bg_orange_border_1);
            } else {
                //将position设为非选择状态
                holder.iv_bg.setVisibility(View.INVISIBLE);
                holder.csl_item.setBackgroundResource(R.drawable.bg_tansparent);
            }
        }

    }


    @Override
    public int getItemCount() {
        return ShiftUtil.getShiftNames(classType).length;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_today_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String className = ShiftUtil.getShiftNames(classType)[position];
        if (selectedPosition == position) {
            //将position设为选择状态
            holder.iv_bg.setVisibility(View.VISIBLE);
            holder.csl_item.setBackgroundResource(R.drawable.bg_orange_border_1);
        } else {
            //将position设为非选择状态
            holder.iv_bg.setVisibility(View.INVISIBLE);
            holder.csl_item.setBackgroundResource(R.drawable.bg_tansparent);
        }
        // The handler reads holder.getAdapterPosition() when clicked instead of capturing
        // position, so it reports the row's current index even if rows shifted without a full
        // rebind.
        holder.itemView.setOnClickListener(v -> {
            // Rapid repeat taps are dropped before any state changes.
            if (BaseActivity.isFastClick()) {
                return;
            }
            // Example: with row 0 selected, tapping row 2 sets selectedPosition to 2, then
            // notifies row 0 with payload 1 and row 2 with payload 2. The payload overload then
            // hides row 0's image and shows row 2's. Tapping the already selected row notifies it
            // twice and leaves it selected.
            int oldPosition = selectedPosition;  //用于记录需要更新的上一个position
            selectedPosition = holder.getAdapterPosition();
            //更新上一个position的item显示效果
            notifyItemChanged(oldPosition, 1);
            //更新当前position的item显示效果
            notifyItemChanged(selectedPosition, 2);
            if (listener != null) listener.onPositionSelected(selectedPosition);
        });

        holder.tv_class_name.setText(className);
        // The colour goes on the label, not the row, because csl_item's background is already used
        // to mark selection.
        holder.tv_class_name.setBackground(ContextCompat.getDrawable(context, getBgResId(className)));
    }

    /**
     * Same word order and fallback as FrequencyAdapter.getBgResId, but it returns the _3 drawables
     * used by this list's labels.
     */
    public final int getBgResId(String className) {
        if (className.contains("白班")) {
            return R.drawable.bg_orange_3;
        } else if (className.contains("中班")) {
            return R.drawable.bg_blue_3;
        } else if (className.contains("夜班")) {
            return R.drawable.bg_purple_3;
        }
        return R.drawable.bg_green_3;
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        public ImageView iv_bg;
        @BindView(R.id.tv_class_name)
        public TextView tv_class_name;
        @BindView(R.id.csl_item)
        public ConstraintLayout csl_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated fields through the generated ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
