// Stand-in for Android-PickerView (com.bigkoo.pickerview), which the registry doesn't serve: the
// builder under the library's name, over the app's own copy of the picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evtalia.common.view.pickerview.OnOptionsSelectListener;

public class OptionsPickerBuilder extends com.evtalia.common.view.pickerview.OptionsPickerBuilder {

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context, listener);
    }

    @Override
    public OptionsPickerBuilder setTitleText(String text) {
        super.setTitleText(text);
        return this;
    }

    @Override
    public OptionsPickerBuilder setDividerColor(int color) {
        super.setDividerColor(color);
        return this;
    }

    @Override
    public OptionsPickerBuilder setTextColorCenter(int color) {
        super.setTextColorCenter(color);
        return this;
    }

    @Override
    public OptionsPickerBuilder setContentTextSize(int size) {
        super.setContentTextSize(size);
        return this;
    }

    @Override
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        super.setOutSideCancelable(cancelable);
        return this;
    }

    @Override
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
