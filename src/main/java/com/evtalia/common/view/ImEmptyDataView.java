package com.evtalia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.evtalia.common.databinding.ImEmptyDataViewBinding;

/**
 * The chat lists' "nothing here" placeholder (im_empty_data_view).
 */
public class ImEmptyDataView extends FrameLayout {

    public ImEmptyDataView(Context context) {
        this(context, null);
    }

    public ImEmptyDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImEmptyDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImEmptyDataViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
