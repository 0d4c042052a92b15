package com.evtalia.common.view.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.evtalia.common.databinding.IncludePickerviewTopbarBinding;
import com.evtalia.common.databinding.PickerviewOptionsBinding;
import com.evtalia.common.view.wheel.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * A bottom dialog with up to three wheels. With linked lists (setPicker with two or three lists)
 * the second wheel shows the entries of the first wheel's item and the third those of the second.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final WheelView[] wheels;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    protected OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        IncludePickerviewTopbarBinding topbar = IncludePickerviewTopbarBinding.inflate(inflater, content, true);
        topbar.tvTitle.setText(builder.titleText);
        if (builder.titleColor != null) topbar.tvTitle.setTextColor(builder.titleColor);
        if (builder.titleBgColor != null) topbar.rvTopbar.setBackgroundColor(builder.titleBgColor);
        if (builder.titleSize > 0) topbar.tvTitle.setTextSize(builder.titleSize);
        if (builder.subCalSize > 0) {
            topbar.btnCancel.setTextSize(builder.subCalSize);
            topbar.btnSubmit.setTextSize(builder.subCalSize);
        }
        if (builder.cancelColor != null) topbar.btnCancel.setTextColor(builder.cancelColor);
        if (builder.submitColor != null) topbar.btnSubmit.setTextColor(builder.submitColor);

        PickerviewOptionsBinding options = PickerviewOptionsBinding.inflate(inflater, content, true);
        wheels = new WheelView[]{options.options1, options.options2, options.options3};
        for (WheelView wheel : wheels) {
            wheel.setCyclic(false);
            if (builder.dividerColor != null) wheel.setDividerColor(builder.dividerColor);
            if (builder.textColorCenter != null) wheel.setTextColorCenter(builder.textColorCenter);
            if (builder.contentTextSize > 0) wheel.setTextSize(builder.contentTextSize);
        }

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        topbar.btnCancel.setOnClickListener(v -> dialog.dismiss());
        topbar.btnSubmit.setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.onOptionsSelect(wheels[0].getCurrentItem(),
                        options2 == null ? 0 : wheels[1].getCurrentItem(),
                        options3 == null ? 0 : wheels[2].getCurrentItem(), v);
            }
            dialog.dismiss();
        });
        wheels[0].setOnItemSelectedListener(index -> fillSecond(index, 0));
        wheels[1].setOnItemSelectedListener(index -> fillThird(wheels[0].getCurrentItem(), index, 0));
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1));
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (options1 == null) {
            return;
        }
        wheels[0].setCurrentItem(option1);
        fillSecond(option1, option2);
        fillThird(option1, option2, option3);
    }

    private void fillSecond(int option1, int option2) {
        if (options2 == null) {
            return;
        }
        wheels[1].setAdapter(new ArrayWheelAdapter<>(at(options2, option1)));
        wheels[1].setCurrentItem(option2);
        fillThird(option1, option2, 0);
    }

    private void fillThird(int option1, int option2, int option3) {
        if (options3 == null) {
            return;
        }
        wheels[2].setAdapter(new ArrayWheelAdapter<>(at(at(options3, option1), option2)));
        wheels[2].setCurrentItem(option3);
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index >= 0 && index < lists.size() && lists.get(index) != null
                ? lists.get(index) : Collections.emptyList();
    }

    public void show() {
        dialog.show();
    }
}
