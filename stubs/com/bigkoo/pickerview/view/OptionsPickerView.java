// Stand-in for Android-PickerView (com.bigkoo.pickerview), which the registry doesn't serve: the
// app keeps its own copy of the options picker (com.evtalia.common.view.pickerview), so the
// library name is that picker.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class OptionsPickerView<T> extends com.evtalia.common.view.pickerview.OptionsPickerView<T> {

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder);
    }
}
