/*
 * Builds a collapsible settings panel for choosing when something closes automatically. A header
 * box's expanded flag shows or hides the body, two top radio buttons switch between a three-way
 * normal mode and a standalone fourth option, and two numeric inputs with unit pickers feed the
 * delay and duration sub-options. Every user choice runs the same steps: check and bold the chosen
 * option, show only its detail panel, rebuild the summary line in the header through setTv, and
 * report the choice to the single BasicClick listener. The fields normalMode and code carry the
 * selection between listeners, so returning to normal mode restores the last sub-option. Hosts
 * call setInfo to restore a saved state and read the inputs through getEt1 and getEt2.
 */
package com.evtalia.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.evtalia.common.R;
import com.evtalia.common.databinding.A5ruViewBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

/**
 * 自动关闭选项视图
 */
public class A5RUView extends LinearLayout {
    /**
     * Inflated and attached in info before any listener is set, so every listener and public
     * method can rely on it being non-null.
     */
    private A5ruViewBinding mBinDing;

    // true 时为普通模式（三选一）；false 时为第四个选项
    private boolean normalMode = true;
    // 普通模式下的子选项：1；2=条件消失后延迟；3=条件持续超过
    private int code = 1;

    /**
     * Summary and A5ruTv1 text for sub-option 1; like the next four fields it is overwritten by
     * its XML attribute, which yields null when that attribute is unset.
     */
    private String A5ruText1 = "";
    /**
     * Suffix for the sub-option 2 summary: value 5 with unit 秒 gives 条件消失后，延迟5秒 followed by this
     * text.
     */
    private String A5ruText2 = "";
    /**
     * Suffix for the sub-option 3 summary, built as 当条件持续超过 + value + unit + this text.
     */
    private String A5ruText3 = "";
    /**
     * Summary and A5ruTv6 text for the fourth option.
     */
    private String A5ruText4 = "";
    /**
     * Only placed in A5ruTv7; no summary uses it.
     */
    private String A5ruText5 = "";
    /**
     * Header title; when attributes are given but this one is unset, info falls back to the same
     * literal.
     */
    private String A5ruText6 = "自动关闭选项";

    /**
     * Single listener set through setOnClickListener(BasicClick); it may be null, and every
     * notifying call checks it first.
     */
    private BasicClick back;

    /**
     * All four constructors hand off to info after the LinearLayout constructor, so the binding
     * can attach to this view.
     */
    public A5RUView(Context context) {
        super(context);
        info(context, null);
    }

    public A5RUView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        info(context, attrs);
    }

    public A5RUView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context, attrs);
    }

    public A5RUView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context, attrs);
    }

    /**
     * Inflates the layout into this view, applies the XML attributes, sets the collapsed initial
     * state and wires every listener; the listeners share normalMode, code and back.
     */
    @SuppressLint("SetTextI18n")
    private void info(Context context, @Nullable AttributeSet attrs) {
        mBinDing = A5ruViewBinding.inflate(LayoutInflater.from(context), this, true);
        // A view created in code without attributes keeps the default texts, and its labels and
        // header icon stay as the layout defines them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.A5RUView);
            A5ruText1 = typedArray.getString(R.styleable.A5RUView_A5ruText1);
            A5ruText2 = typedArray.getString(R.styleable.A5RUView_A5ruText2);
            A5ruText3 = typedArray.getString(R.styleable.A5RUView_A5ruText3);
            A5ruText4 = typedArray.getString(R.styleable.A5RUView_A5ruText4);
            A5ruText5 = typedArray.getString(R.styleable.A5RUView_A5ruText5);
            A5ruText6 = typedArray.getString(R.styleable.A5RUView_A5ruText6);
            // Resource id is 0 when no icon attribute is given.
            int resourceId = typedArray.getResourceId(R.styleable.A5RUView_mipmap, 0);
            // All values are read out first because the TypedArray must not be used after recycle.
            typedArray.recycle();

            // getString returns null for an unset attribute, so only the header title gets a
            // fallback here.
            mBinDing.A5RuBox.getTv1().setText(A5ruText6 == null ? "自动关闭选项" : A5ruText6);
            mBinDing.A5ruTv1.setText(A5ruText1);
            mBinDing.A5ruTv3.setText(A5ruText2);
            mBinDing.A5ruTv5.setText(A5ruText3);
            mBinDing.A5ruTv6.setText(A5ruText4);
            mBinDing.A5ruTv7.setText(A5ruText5);
            mBinDing.A5RuBox.getIv1().setImageResource(resourceId);
        }

        // Applies with or without attributes: the summary starts empty and the body a5RULi stays
        // hidden until the header reports it expanded.
        mBinDing.A5RuBox.setRes(R.mipmap.icon_sq1, R.mipmap.icon_sq2);
        mBinDing.A5RuBox.getTv2().setTextColor(Color.parseColor("#04B697"));
        mBinDing.A5RuBox.setText2("");
        mBinDing.A5RuBox.getTv3().setVisibility(View.GONE);
        mBinDing.A5RuBox.setClick(false);
        mBinDing.a5RULi.setVisibility(View.GONE);

        // Only the expanded flag is used; title, page and type from the box are ignored.
        mBinDing.A5RuBox.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean expanded, String title, int page, int type) {
                if (expanded) {
                    mBinDing.a5RULi.setVisibility(View.VISIBLE);
                } else {
                    mBinDing.a5RULi.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the first unit label toggles its unit radio group; picking a unit in setClick
        // hides the group again.
        mBinDing.A5ruTv2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinDing.A5ruRg.getVisibility() == View.GONE) {
                    mBinDing.A5ruRg.setVisibility(View.VISIBLE);
                } else {
                    mBinDing.A5ruRg.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle for the second unit label and its group A5ruRg1.
        mBinDing.A5ruTv4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinDing.A5ruRg1.getVisibility() == View.GONE) {
                    mBinDing.A5ruRg1.setVisibility(View.VISIBLE);
                } else {
                    mBinDing.A5ruRg1.setVisibility(View.GONE);
                }
            }
        });

        // Returns to normal mode. Coming from the fourth option, it replays the remembered
        // sub-option in code: re-checks and bolds it, shows its panel, rebuilds the summary and
        // calls onClick1 again so the host sees the restored choice. If already in normal mode,
        // only the visibility at the end is reapplied.
        mBinDing.R5ruRb1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!normalMode) {
                    switch (code) {
                        case 1:
                            mBinDing.R5ruRb3.setChecked(true);
                            mBinDing.R5ruRb4.setChecked(false);
                            mBinDing.R5ruRb5.setChecked(false);

                            setRb1("1");
                            setTv(A5ruText1);
                            if (back != null) {
                                back.onClick1("1");
                            }
                            mBinDing.A5ruTv1.setVisibility(View.VISIBLE);
                            mBinDing.ysli.setVisibility(View.GONE);
                            mBinDing.A5ruLi2.setVisibility(View.GONE);
                            mBinDing.A5ruTv6.setVisibility(View.GONE);
                            break;
                        case 2:
                            mBinDing.R5ruRb3.setChecked(false);
                            mBinDing.R5ruRb4.setChecked(true);
                            mBinDing.R5ruRb5.setChecked(false);

                            setRb1("2");
                            if (back != null) {
                                back.onClick1("2");
                            }
                            mBinDing.A5ruTv1.setVisibility(View.GONE);
                            mBinDing.ysli.setVisibility(View.VISIBLE);
                            mBinDing.A5ruLi2.setVisibility(View.GONE);
                            mBinDing.A5ruTv6.setVisibility(View.GONE);

                            // A bound variable contributes its stored value rather than the field
                            // text; the unit is read from the label A5ruTv2.
                            if (mBinDing.a5ruPet1.isVar()) {
                                setTv("条件消失后，延迟" + mBinDing.a5ruPet1.getVarParamsBean().getVal() +
                                        mBinDing.A5ruTv2.getText().toString() + A5ruText2);
                            } else {
                                setTv("条件消失后，延迟" + mBinDing.a5ruPet1.getText().toString() +
                                        mBinDing.A5ruTv2.getText().toString() + A5ruText2);
                            }

                            break;
                        case 3:
                            mBinDing.R5ruRb3.setChecked(false);
                            mBinDing.R5ruRb4.setChecked(false);
                            mBinDing.R5ruRb5.setChecked(true);

                            mBinDing.A5ruTv1.setVisibility(View.GONE);
                            mBinDing.ysli.setVisibility(View.GONE);
                            mBinDing.A5ruLi2.setVisibility(View.VISIBLE);
                            mBinDing.A5ruTv6.setVisibility(View.GONE);
                            setRb1("3");
                            if (back != null) {
                                back.onClick1("3");
                            }
                            if (mBinDing.a5ruPet2.isVar()) {
                                setTv("当条件持续超过" + mBinDing.a5ruPet2.getVarParamsBean().getVal() +
                                        mBinDing.A5ruTv4.getText().toString() + A5ruText3);
                            } else {
                                setTv("当条件持续超过" + mBinDing.a5ruPet2.getText().toString() +
                                        mBinDing.A5ruTv4.getText().toString() + A5ruText3);
                            }
                            break;
                    }
                }
                // Both paths swap the visible buttons back from the fourth option to the three
                // sub-options.
                mBinDing.R5ruRb3.setVisibility(View.VISIBLE);
                mBinDing.R5ruRb4.setVisibility(View.VISIBLE);
                mBinDing.R5ruRb5.setVisibility(View.VISIBLE);
                mBinDing.R5ruRb6.setVisibility(View.GONE);
                normalMode = true;
            }
        });
        // Switches to the fourth option: hides and unchecks the three sub-options and all their
        // panels, then reports "4". code is left untouched so R5ruRb1 can restore it later.
        mBinDing.R5ruRb2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                normalMode = false;
                mBinDing.R5ruRb3.setVisibility(View.GONE);
                mBinDing.R5ruRb4.setVisibility(View.GONE);
                mBinDing.R5ruRb5.setVisibility(View.GONE);
                mBinDing.R5ruRb6.setVisibility(View.VISIBLE);
                mBinDing.A5ruTv6.setVisibility(View.VISIBLE);

                mBinDing.A5ruTv1.setVisibility(View.GONE);
                mBinDing.ysli.setVisibility(View.GONE);
                mBinDing.A5ruLi2.setVisibility(View.GONE);
                mBinDing.R5ruRb3.setChecked(false);
                mBinDing.R5ruRb4.setChecked(false);
                mBinDing.R5ruRb5.setChecked(false);
                mBinDing.R5ruRb6.setChecked(true);

                setRb1("4");
                setTv(A5ruText4);
                if (back != null) {
                    back.onClick1("4");
                }
            }
        });

        //秒
        setClick(mBinDing.rb11, "1", "秒");
        //分
        setClick(mBinDing.rb22, "1", "分");
        //时
        setClick(mBinDing.rb33, "1", "时");
        //天
        setClick(mBinDing.rb44, "1", "天");

        //秒
        setClick(mBinDing.rb55, "2", "秒");
        //分
        setClick(mBinDing.rb66, "2", "分");
        //时
        setClick(mBinDing.rb77, "2", "时");
        //天
        setClick(mBinDing.rb88, "2", "天");

        // Group "1" feeds the sub-option 2 delay summary; group "2" feeds the sub-option 3
        // duration summary.
        SetPopEditTexts(context, mBinDing.a5ruPet1, "1");
        SetPopEditTexts(context, mBinDing.a5ruPet2, "2");

        // Sub-option 1 records code 1 for later restoration, closes both unit pickers and shows
        // only the static text panel.
        mBinDing.R5ruRb3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setTv(A5ruText1);

                code = 1;
                setRb1("1");

                mBinDing.A5ruTv1.setVisibility(View.VISIBLE);
                mBinDing.ysli.setVisibility(View.GONE);
                mBinDing.A5ruLi2.setVisibility(View.GONE);
                mBinDing.A5ruRg.setVisibility(View.GONE);
                mBinDing.A5ruRg1.setVisibility(View.GONE);
                mBinDing.A5ruTv6.setVisibility(View.GONE);

                if (back != null) {
                    back.onClick1("1");
                }
            }
        });
        // Sub-option 2 shows the delay input row ysli and rebuilds the summary from that input's
        // current value and unit.
        mBinDing.R5ruRb4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                code = 2;
                setRb1("2");

                mBinDing.A5ruTv1.setVisibility(View.GONE);
                mBinDing.ysli.setVisibility(View.VISIBLE);
                mBinDing.A5ruLi2.setVisibility(View.GONE);
                mBinDing.A5ruRg.setVisibility(View.GONE);
                mBinDing.A5ruRg1.setVisibility(View.GONE);
                mBinDing.A5ruTv6.setVisibility(View.GONE);

                // Example: typed 10 with unit 分 gives 条件消失后，延迟10分 plus A5ruText2; with a variable
                // bound, the bean's value replaces the typed text.
                if (mBinDing.a5ruPet1.isVar()) {
                    setTv("条件消失后，延迟" + mBinDing.a5ruPet1.getVarParamsBean().getVal() +
                            mBinDing.A5ruTv2.getText().toString() + A5ruText2);
                } else {
                    setTv("条件消失后，延迟" + mBinDing.a5ruPet1.getText().toString() +
                            mBinDing.A5ruTv2.getText().toString() + A5ruText2);
                }
                if (back != null) {
                    back.onClick1("2");
                }
            }
        });
        // Sub-option 3 mirrors sub-option 2, using the second input, label A5ruTv4 and suffix
        // A5ruText3.
        mBinDing.R5ruRb5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                code = 3;
                setRb1("3");

                mBinDing.A5ruTv1.setVisibility(View.GONE);
                mBinDing.ysli.setVisibility(View.GONE);
                mBinDing.A5ruLi2.setVisibility(View.VISIBLE);
                mBinDing.A5ruRg.setVisibility(View.GONE);
                mBinDing.A5ruRg1.setVisibility(View.GONE);
                mBinDing.A5ruTv6.setVisibility(View.GONE);

                if (mBinDing.a5ruPet2.isVar()) {
                    setTv("当条件持续超过" + mBinDing.a5ruPet2.getVarParamsBean().getVal() +
                            mBinDing.A5ruTv4.getText().toString() + A5ruText3);
                } else {
                    setTv("当条件持续超过" + mBinDing.a5ruPet2.getText().toString() +
                            mBinDing.A5ruTv4.getText().toString() + A5ruText3);
                }
                if (back != null) {
                    back.onClick1("3");
                }
            }
        });
        // Reselecting the fourth option bolds it again and re-reports "4" without changing
        // normalMode or code.
        mBinDing.R5ruRb6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setRb1("4");

                mBinDing.A5ruTv1.setVisibility(View.GONE);
                mBinDing.A5ruTv6.setVisibility(View.VISIBLE);

                setTv(A5ruText4);
                if (back != null) {
                    back.onClick1("4");
                }
            }
        });

    }

    /**
     * Exposes the header box so the host can change its title, icon or texts directly.
     */
    public A3Box getA3Box() {
        return mBinDing.A5RuBox;
    }

    /**
     * A tap on the field opens the shared variable picker with the numeric variable kind. A chosen
     * variable, or digits typed on its keyboard, go into the field, and the matching summary is
     * rebuilt. The context is cast to FragmentActivity only at tap time, so a context of another
     * kind fails then with a ClassCastException.
     */
    public void SetPopEditTexts(Context context, PopEditText editText, String group) {
        editText.setOnClickListener(view -> MainServiceProvider.INSTANCE.selectVariable(view,
                ((FragmentActivity) context),
                VarParamsEnum.NUM, varParam -> {
                    // A null second element means no variable was chosen, and nothing changes.
                    if (varParam.getSecond() != null) {
                        editText.setTextVar(varParam.getSecond());
                        // The accent color marks the field as holding a variable; typed digits
                        // switch it back to black.
                        editText.setTextColor(Color.parseColor("#04B697"));
                        if (group.equals("1")) {
                            setTv("条件消失后，延迟" + varParam.getSecond().getVal() + mBinDing.A5ruTv2.getText() + A5ruText2);
                        } else {
                            setTv("当条件持续超过" + varParam.getSecond().getVal() + mBinDing.A5ruTv4.getText() + A5ruText3);
                        }
                    }
                }, 2, new KeyboardListener() {
                    @Override
                    public void onNumberClick(@NonNull String number) {
                        // Only all-digit keys are accepted, so a key such as a decimal point is
                        // ignored.
                        if (IsNum(number)) {
                            // The first typed digit replaces a bound variable instead of extending
                            // its text.
                            if (editText.isVar()) {
                                editText.setText("");
                            }
                            editText.append(number);
                            editText.setTextColor(Color.parseColor("#FF000000"));
                            if (group.equals("1")) {
                                setTv("条件消失后，延迟" + editText.getText().toString() + mBinDing.A5ruTv2.getText() + A5ruText2);
                            } else {
                                setTv("当条件持续超过" + editText.getText().toString() + mBinDing.A5ruTv4.getText() + A5ruText3);
                            }
                        }
                    }

                    @Override
                    public void onBackClick() {
                        // Empty text does nothing. Numeric text loses its last character, and any
                        // other text, such as a variable, is cleared whole. Example: 12.5 becomes
                        // 12., and the next press clears 12. entirely because IsNums rejects a
                        // trailing point.
                        if (!TextUtils.isEmpty(editText.getTextStr())) {
                            if (IsNums(editText.getTextStr())) {
                                editText.setText(editText.getTextStr().substring(0, editText.getTextStr().length() - 1));
                            } else {
                                editText.setText("");
                            }
                            if (group.equals("1")) {
                                setTv("条件消失后，延迟" + editText.getText().toString() + mBinDing.A5ruTv2.getText() + A5ruText2);
                            } else {
                                setTv("当条件持续超过" + editText.getText().toString() + mBinDing.A5ruTv4.getText() + A5ruText3);
                            }
                        }
                    }
                })
        );
    }

    /**
     * True only when the whole string is one or more ASCII digits; the empty string gives false.
     */
    public static boolean IsNum(String str) {
        String regex = "^\\d+$";
        return str.matches(regex);
    }

    /**
     * Whole-string match of digits with an optional fractional part: 3 and 3.25 pass, while 3., .5
     * and -3 fail.
     */
    public static boolean IsNums(String str) {
        // 定义包含数字和小数的正则表达式
        String regex = "\\d+(?:\\.\\d+)?";
        // 使用正则表达式进行匹配
        return str.matches(regex);
    }

    /**
     * Restores a saved state without notifying the listener. type0 picks normal mode (true) or the
     * fourth option, and type names the sub-option. Both inputs and their unit labels and pickers
     * are filled first from the type1 and type2 arguments. Checks, panels, bold and summary then
     * follow the mode. type must be non-null and numeric, since Integer.parseInt runs on it.
     */
    @SuppressLint("SetTextI18n")
    public void setInfo(boolean type0, String type, String type1Id, String type1Name,
                        String type1Val, int type1VarType, String type1Unit,
                        String type2Id, String type2Name, String type2Val, int type2VarType, String type2Unit) {
        // Type "4" stores code 1, so a later tap on R5ruRb1 restores sub-option 1.
        if (type.equals("4")) {
            code = 1;
        } else {
            code = Integer.parseInt(type);
        }

        setTe(type1Id, type1Name, type1Val, type1VarType, mBinDing.a5ruPet1);
        mBinDing.A5ruTv2.setText(type1Unit);
        setRb(type1Unit, mBinDing.rb11, mBinDing.rb22, mBinDing.rb33, mBinDing.rb44);

        setTe(type2Id, type2Name, type2Val, type2VarType, mBinDing.a5ruPet2);
        mBinDing.A5ruTv4.setText(type2Unit);
        setRb(type2Unit, mBinDing.rb55, mBinDing.rb66, mBinDing.rb77, mBinDing.rb88);

        if (type0) {
            mBinDing.R5ruRb1.setChecked(true);
            mBinDing.R5ruRb2.setChecked(false);
            // Types "0" and "1" both select sub-option 1. Any other value leaves the sub-option
            // checks and summary unchanged and code as parsed, while the visibility below still
            // applies.
            switch (type) {
                case "0":
                case "1":
                    mBinDing.R5ruRb3.setChecked(true);
                    mBinDing.R5ruRb4.setChecked(false);
                    mBinDing.R5ruRb5.setChecked(false);
                    mBinDing.R5ruRb6.setChecked(false);
                    code = 1;
                    mBinDing.A5ruTv1.setVisibility(View.VISIBLE);
                    mBinDing.ysli.setVisibility(View.GONE);
                    mBinDing.A5ruLi2.setVisibility(View.GONE);
                    setTv(A5ruText1);
                    setRb1("1");
                    break;
                case "2":
                    mBinDing.R5ruRb3.setChecked(false);
                    mBinDing.R5ruRb4.setChecked(true);
                    mBinDing.R5ruRb5.setChecked(false);
                    mBinDing.R5ruRb6.setChecked(false);
                    code = 2;
                    mBinDing.A5ruTv1.setVisibility(View.GONE);
                    mBinDing.ysli.setVisibility(View.VISIBLE);
                    mBinDing.A5ruLi2.setVisibility(View.GONE);
                    // The summary is built from the passed value and unit rather than the field,
                    // e.g. 30 and 秒 give 条件消失后，延迟30秒 plus A5ruText2.
                    setTv("条件消失后，延迟" + type1Val + type1Unit + A5ruText2);
                    setRb1("2");
                    break;
                case "3":
                    mBinDing.R5ruRb3.setChecked(false);
                    mBinDing.R5ruRb4.setChecked(false);
                    mBinDing.R5ruRb5.setChecked(true);
                    mBinDing.R5ruRb6.setChecked(false);
                    code = 3;
                    mBinDing.A5ruTv1.setVisibility(View.GONE);
                    mBinDing.ysli.setVisibility(View.GONE);
                    mBinDing.A5ruLi2.setVisibility(View.VISIBLE);
                    setTv("当条件持续超过" + type2Val + type2Unit + A5ruText3);
                    setRb1("3");
                    break;
            }
            mBinDing.R5ruRb3.setVisibility(View.VISIBLE);
            mBinDing.R5ruRb4.setVisibility(View.VISIBLE);
            mBinDing.R5ruRb5.setVisibility(View.VISIBLE);
            mBinDing.R5ruRb6.setVisibility(View.GONE);
            mBinDing.A5ruTv6.setVisibility(View.GONE);
        } else {
            mBinDing.R5ruRb1.setChecked(false);
            mBinDing.R5ruRb2.setChecked(true);

            mBinDing.R5ruRb3.setChecked(false);
            mBinDing.R5ruRb4.setChecked(false);
            mBinDing.R5ruRb5.setChecked(false);
            mBinDing.R5ruRb6.setChecked(true);

            mBinDing.R5ruRb3.setVisibility(View.GONE);
            mBinDing.A5ruTv1.setVisibility(View.GONE);
            mBinDing.R5ruRb4.setVisibility(View.GONE);
            mBinDing.R5ruRb5.setVisibility(View.GONE);
            mBinDing.R5ruRb6.setVisibility(View.VISIBLE);
            mBinDing.A5ruTv6.setVisibility(View.VISIBLE);

            setRb1("4");
            setTv(A5ruText4);
            code = 1;
            normalMode = false;
        }
    }

    /**
     * Every summary passes through here into the header box's second text.
     */
    private void setTv(String str) {
        mBinDing.A5RuBox.setText2(str);
    }

    /**
     * An empty iName means a literal number, shown in black. Otherwise a VarParamsBean is built,
     * with iVarType used as both varType and type, and bound as a variable in the accent color.
     * iName must be non-null because equals is called on it.
     */
    private void setTe(String id, String iName, String iText, int iVarType, PopEditText editText) {
        if (iName.equals("")) {
            editText.setTextColor(Color.parseColor("#FF000000"));
            editText.setText(iText);
        } else {
            editText.setTextColor(Color.parseColor("#04B697"));
            VarParamsBean varParamsBean = new VarParamsBean();
            varParamsBean.setId(id);
            varParamsBean.setName(iName);
            varParamsBean.setVal(iText);
            varParamsBean.setVarType(iVarType);
            varParamsBean.setType(iVarType);
            editText.setTextVar(varParamsBean);
        }
    }

    /**
     * Bolds one of the four option buttons and resets the other three. The parameter shadows the
     * code field, and an unmatched value leaves the typefaces unchanged.
     */
    private void setRb1(String code) {
        switch (code) {
            case "1":
                mBinDing.R5ruRb3.setTypeface(null, Typeface.BOLD);
                mBinDing.R5ruRb4.setTypeface(null, Typeface.NORMAL);
                mBinDing.R5ruRb5.setTypeface(null, Typeface.NORMAL);
                mBinDing.R5ruRb6.setTypeface(null, Typeface.NORMAL);
                break;
            case "2":
                mBinDing.R5ruRb3.setTypeface(null, Typeface.NORMAL);
                mBinDing.R5ruRb4.setTypeface(null, Typeface.BOLD);
                mBinDing.R5ruRb5.setTypeface(null, Typeface.NORMAL);
                mBinDing.R5ruRb6.setTypeface(null, Typeface.NORMAL);
                break;
            case "3":
                mBinDing.R5ruRb3.setTypeface(null, Typeface.NORMAL);
                mBinDing.R5ruRb4.setTypeface(null, Typeface.NORMAL);
                mBinDing.R5ruRb5.setTypeface(null, Typeface.BOLD);
                mBinDing.R5ruRb6.setTypeface(null, Typeface.NORMAL);
                break;
            case "4":
                mBinDing.R5ruRb3.setTypeface(null, Typeface.NORMAL);
                mBinDing.R5ruRb4.setTypeface(null, Typeface.NORMAL);
                mBinDing.R5ruRb5.setTypeface(null, Typeface.NORMAL);
                mBinDing.R5ruRb6.setTypeface(null, Typeface.BOLD);
                break;
        }
    }

    /**
     * Checks the argument matching 秒, 分, 时 or 天 in argument order and unchecks the rest; any other
     * unit leaves all four as they are.
     */
    private void setRb(String unit, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4) {
        switch (unit) {
            case "秒":
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(false);
                break;
            case "分":
                rb1.setChecked(false);
                rb2.setChecked(true);
                rb3.setChecked(false);
                rb4.setChecked(false);
                break;
            case "时":
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(true);
                rb4.setChecked(false);
                break;
            case "天":
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(true);
                break;
        }
    }

    /**
     * Binds one unit button. Group "1" writes the unit into A5ruTv2 and closes picker A5ruRg; any
     * other group uses A5ruTv4 and A5ruRg1. The summary takes the new unit directly, then
     * onClick(group, unit) lets the host store it.
     */
    @SuppressLint("SetTextI18n")
    private void setClick(RadioButton radioButton, String group, String unit) {
        radioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (group.equals("1")) {
                    mBinDing.A5ruTv2.setText(unit);
                    mBinDing.A5ruRg.setVisibility(View.GONE);

                    if (mBinDing.a5ruPet1.isVar()) {
                        setTv("条件消失后，延迟" + mBinDing.a5ruPet1.getVarParamsBean().getVal() +
                                unit + A5ruText2);
                    } else {
                        setTv("条件消失后，延迟" + mBinDing.a5ruPet1.getText().toString() +
                                unit + A5ruText2);
                    }
                } else {
                    mBinDing.A5ruTv4.setText(unit);
                    mBinDing.A5ruRg1.setVisibility(View.GONE);

                    if (mBinDing.a5ruPet2.isVar()) {
                        setTv("当条件持续超过" + mBinDing.a5ruPet2.getVarParamsBean().getVal() +
                                unit + A5ruText3);
                    } else {
                        setTv("当条件持续超过" + mBinDing.a5ruPet2.getText().toString() +
                                unit + A5ruText3);
                    }
                }
                if (back != null) {
                    back.onClick(group, unit);
                }
            }
        });
    }

    /**
     * Input for the sub-option 2 delay; the host reads its text or its bound variable.
     */
    public PopEditText getEt1() {
        return mBinDing.a5ruPet1;
    }

    /**
     * Input for the sub-option 3 duration.
     */
    public PopEditText getEt2() {
        return mBinDing.a5ruPet2;
    }

    /**
     * Overloads View.setOnClickListener by parameter type and only stores the callback, without
     * making the view clickable; a later call replaces the earlier listener.
     */
    public void setOnClickListener(BasicClick back) {
        this.back = back;
    }

    /**
     * onClick receives the unit group ("1" or "2") and the chosen unit. onClick1 receives the
     * selected option "1" to "4" on each selection, including the replays from R5ruRb1.
     */
    public interface BasicClick {

        void onClick(String type, String unit);

        void onClick1(String type);

    }

}
