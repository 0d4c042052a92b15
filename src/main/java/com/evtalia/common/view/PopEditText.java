/*
 * Edit field that can hold a named variable in place of typed text, and shows a small image popup
 * above itself while focused. Focus changes show or dismiss the popup built in initView, and
 * clicks on the field or on the popup image hide the soft keyboard before the caller's listener
 * runs. setTextVar switches to variable mode: it puts the variable's name in the field and
 * remembers the earlier plain text. The text watcher leaves that mode as soon as the text stops
 * matching the name, restoring the earlier text and input type. isVar, skipWatch and mOldInput are
 * shared between setTextVar and the watcher.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.R;

import com.evtalia.interpreter.data.VarParamsBean;

public class PopEditText extends DisableDragEditText {

    PopupWindow mPopWindow;
    private int popWidth;
    private int popHeight;

    private ImageView popImage;


    /**
     * Density comes from the system resources, not from this view's context.
     */
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    /**
     * 检查是否是变量
     */
    private boolean isVar = false;

    private VarParamsBean varParamsBean;

    /**
     * 跳过检查，变量名修改过会自动清理
     */
    private boolean skipWatch = false;

    /**
     * Plain text saved on entering variable mode and written back when that mode is dropped.
     */
    private String mOldInput = "";

    /**
     * Input type read at construction and restored when variable mode ends, since setTextVar
     * forces plain text input.
     */
    private Integer mSetInputType;

    /**
     * When false, focus changes neither show nor dismiss the popup.
     */
    private boolean isShowPopup = true;

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }

    private AfterTextChangedListener mAfterTextChangedListener;

    public void setAfterTextChangedListener(AfterTextChangedListener listener) {
        this.mAfterTextChangedListener = listener;
    }

    public PopEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (isShowPopup) {
            if (focused) {
                // showAsDropDown places the popup below the field, so the y offset lifts it by the
                // field and popup heights plus 2dp, leaving it 2dp above the field's top; the x
                // offset centres it. Example: density 2 and a field 300 by 100 px give a 76 by 98
                // popup, x = 112, y = -98 - 100 - 4 = -202.
                mPopWindow.showAsDropDown(this, (getWidth() - popWidth) / 2, -popHeight - getHeight() - dp2px(2));
            } else {
                mPopWindow.dismiss();
            }
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Wraps the caller's listener so the keyboard is hidden before it runs.
        super.setOnClickListener(v -> {
            //隐藏键盘
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getWindowToken(), 0);
            l.onClick(v);
        });
    }

    public void setPopClickListener(View.OnClickListener l) {
        // Attaches to the popup image, not to the field.
        popImage.setOnClickListener(v -> {
            //隐藏键盘
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getWindowToken(), 0);
            l.onClick(v);
        });
    }

    private void initView() {

        if (mSetInputType == null) {
            mSetInputType = getInputType();
        }

        popWidth = dp2px(38);
        popHeight = dp2px(49);

        popImage = new ImageView(getContext());
        popImage.setId(R.id.image);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(popWidth, popHeight);
        popImage.setLayoutParams(params);

        // Built focusable, then made non-focusable so that showing it does not take input focus
        // from the field.
        mPopWindow = new PopupWindow(popImage, popWidth, popHeight, true);
        mPopWindow.setFocusable(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // skipWatch lets the one change made by setTextVar's own setText through. Any
                // other change that makes the text differ from the variable name drops variable
                // mode and puts back the saved plain text. The listener is told in both branches.
                if (isVar) {
                    if (!skipWatch && !varParamsBean.getName().equals(getTextStr())) {
                        isVar = false;
                        skipWatch = true;
                        s.clear();
                        setInputType(mSetInputType);
                        setText(mOldInput);
                    }
                    if (mAfterTextChangedListener != null) {
                        mAfterTextChangedListener.afterTextChanged(s);
                    }

                } else {
                    if (mAfterTextChangedListener != null) {
                        mAfterTextChangedListener.afterTextChanged(s);
                    }
                }
                // Reset at the end of every call, so a skip covers only one change.
                skipWatch = false;

            }
        });
    }

    public ImageView getPopImage() {
        return popImage;
    }

    public void setPopImage(ImageView popImage) {
        this.popImage = popImage;
    }

    public int dp2px(float dpValue) {
        // Rounds to the nearest pixel: density 2.75 and 38dp give 104.5 + 0.5 = 105.
        return (int) (metrics.density * dpValue + 0.5f);
    }

    public String getTextStr() {
        return getText() == null ? "" : getText().toString();
    }

    public String getSubTitle() {
        // In variable mode returns the variable's name, otherwise the typed text.
        return isVar ? varParamsBean.getName() : getTextStr();
    }

    public void setTextVar(VarParamsBean varParamsBean) {
        // Saved only while in plain mode, so two calls in a row keep the first plain text rather
        // than the first variable's name.
        if (!isVar && getText() != null) {
            mOldInput = getText().toString();
        }
        this.varParamsBean = varParamsBean;
        isVar = varParamsBean != null;
        skipWatch = varParamsBean != null;
        if (varParamsBean != null) {
            setInputType(InputType.TYPE_CLASS_TEXT);
            setText(varParamsBean.getName());
        } else {
            // Null clears the field and leaves variable mode; the input type is not restored here.
            setText(null);
        }

    }

    public boolean isVar() {
        return isVar;
    }

    public VarParamsBean getVarParamsBean() {
        // Null outside variable mode, unlike getVarParamsBean2, which returns whatever bean was
        // last set.
        return !isVar ? null : varParamsBean;
    }

    public VarParamsBean getVarParamsBean2() {
        return varParamsBean;
    }

    public void setVar(boolean var) {
        // Changes only the flag; the text and the stored bean stay as they are.
        isVar = var;
    }

    public void setShowPopup(boolean showPopup) {
        isShowPopup = showPopup;
    }
}
