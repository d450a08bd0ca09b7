/*
 * A vertical card built in code for one schedule type, chosen by the integer in its layout tag. It
 * holds the type name, a row of equal-width shift labels from ScheduleTypes, and a save label.
 * Tapping a shift makes it the selected index and repaints the row; tapping save passes the type
 * position and that index to SaveDateBack if one is set.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.util.ScheduleTypes;

/**
 * 一种排班类型：名称、循环的班次（选中的为第一天的班次）和保存按钮，布局中的 tag 为类型下标
 */
public class AddSelectOrderView extends LinearLayout {
    public int position;
    //第一天班次的下标
    public int index = 0;
    public LinearLayout llt_states;
    public TextView tv_save;
    public SaveDateBack saveDateBack;

    public interface SaveDateBack {
        void saveDate(int position, int index);
    }

    public AddSelectOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The tag must be an integer string within the ScheduleTypes tables; otherwise parseInt or
        // the array lookup throws.
        position = Integer.parseInt(String.valueOf(getTag()));
        addView(createText(ScheduleTypes.typeNames[position]));
        llt_states = new LinearLayout(context);
        String[] dayStates = ScheduleTypes.getDayStates(position);
        for (int i = 0; i < dayStates.length; i++) {
            // A fresh local on each pass gives each lambda its own index.
            int stateIndex = i;
            TextView state = createText(dayStates[i]);
            state.setOnClickListener(v -> selectState(stateIndex));
            // Zero width with weight 1 splits the row equally among the labels.
            llt_states.addView(state, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(llt_states);
        tv_save = createText("保存");
        tv_save.setBackgroundResource(R.drawable.bg_orange_2);
        tv_save.setOnClickListener(v -> {
            if (saveDateBack != null) {
                saveDateBack.saveDate(position, index);
            }
        });
        addView(tv_save);
        // Runs after every label is added, so the first shift starts selected and painted.
        selectState(0);
    }

    public void setSaveDateBack(SaveDateBack saveDateBack) {
        this.saveDateBack = saveDateBack;
    }

    public void selectState(int stateIndex) {
        index = stateIndex;
        for (int i = 0; i < llt_states.getChildCount(); i++) {
            llt_states.getChildAt(i).setBackgroundResource(i == index ? R.drawable.bg_orange_border_1 : R.drawable.bg_tansparent);
        }
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // These values are pixels, not dp.
        textView.setPadding(0, 16, 0, 16);
        return textView;
    }
}
