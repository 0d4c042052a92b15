package com.evtalia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.evtalia.common.R;
import com.evtalia.common.databinding.ViewEmptyDataBinding;

/**
 * The "nothing here" placeholder of a list: an image over a text, both settable in XML
 * (emptyImage, emptyText, bg_color, emptyPaddingBottom) and the text in code.
 */
public class EmptyDataView extends FrameLayout {
    private final ViewEmptyDataBinding binding;

    public EmptyDataView(Context context) {
        this(context, null);
    }

    public EmptyDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewEmptyDataBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyDataView);
        binding.llRoot.setBackgroundColor(a.getColor(R.styleable.EmptyDataView_bg_color, Color.TRANSPARENT));
        int image = a.getResourceId(R.styleable.EmptyDataView_emptyImage, 0);
        if (image != 0) {
            binding.ivNoData.setImageResource(image);
        }
        CharSequence text = a.getText(R.styleable.EmptyDataView_emptyText);
        if (text != null) {
            binding.tvNoData.setText(text);
        }
        int paddingBottom = a.getDimensionPixelSize(R.styleable.EmptyDataView_emptyPaddingBottom, 0);
        binding.llRoot.setPadding(0, 0, 0, paddingBottom);
        a.recycle();
    }

    public CharSequence getText() {
        return binding.tvNoData.getText();
    }

    public void setText(CharSequence text) {
        binding.tvNoData.setText(text);
    }
}
