/*
 * Shows three numeric fields joined by tag strings as one line of styled text, where each field
 * holds either a literal text or a VarParamsBean whose name is shown instead. loadRichText builds
 * the string from the fields and tags, and setRichText puts a clickable, underlined, blue span
 * over each field's range. Tapping a span calls MainServiceProvider.selectVariable with a
 * KeyboardListener. Its callbacks change that field's text or bean, notify OnValueChangeListener
 * and rebuild the text. The optional min and max bounds are applied only when the keyboard reports
 * onKeyDown.
 */
package com.evtalia.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.R;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.utils.L;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

public class VarTextView extends androidx.appcompat.widget.AppCompatTextView {


    public VarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray holds the three optional tag attributes, which init reads and turns into
        // padded tag strings.
        init(context.obtainStyledAttributes(attrs, R.styleable.VarTextView));

    }

    public VarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context.obtainStyledAttributes(attrs, R.styleable.VarTextView));
    }

    private void init(TypedArray typedArray) {
        mTagChar0 = typedArray.getString(R.styleable.VarTextView_val_tag_0);
        mTagChar1 = typedArray.getString(R.styleable.VarTextView_val_tag_1);
        mTagChar2 = typedArray.getString(R.styleable.VarTextView_val_tag_2);

        // An empty or missing attribute falls back to a default tag, so no tag ends up empty
        // before the padding below.
        if (TextUtils.isEmpty(mTagChar0)) mTagChar0 = "年";
        if (TextUtils.isEmpty(mTagChar1)) mTagChar1 = "月";
        if (TextUtils.isEmpty(mTagChar2)) mTagChar2 = "日";

        // Each tag is padded with one space on each side, so a tag "X" becomes " X " with length
        // 3; the offsets in setRichText and the indexOf lookups in the span clicks use these
        // padded strings.
        mTagChar0 = " " + mTagChar0 + " ";
        mTagChar1 = " " + mTagChar1 + " ";
        mTagChar2 = " " + mTagChar2 + " ";

        // LinkMovementMethod is what routes touches on the text to ClickableSpan.onClick; without
        // it the three fields could not be tapped.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The first tag must not be null, because equals is called on it. Matching the default first
     * tag sets num to 4 and "时" sets it to 2; any other tag leaves num as it was. num caps the
     * length of field 0 in setText0.
     */
    public void setTagChar(String mTagChar0, String mTagChar1, String mTagChar2) {
        if (mTagChar0.equals("年")){
            num=4;
        }else if (mTagChar0.equals("时")){
            num=2;
        }
        this.mTagChar0 = mTagChar0;
        this.mTagChar1 = mTagChar1;
        this.mTagChar2 = mTagChar2;

        this.mTagChar0 = " " + this.mTagChar0 + " ";
        this.mTagChar1 = " " + this.mTagChar1 + " ";
        this.mTagChar2 = " " + this.mTagChar2 + " ";
    }

    private String mTagChar0;
    private String mTagChar1;
    private String mTagChar2;

    /**
     * A null bound means no limit on that side. The bounds are checked only in setText0/1/2 when
     * isTriggerHost is true.
     */
    public void setMaxVal(Long mMaxText0, Long mMaxText1, Long mMaxText2) {
        this.mMaxText0 = mMaxText0;
        this.mMaxText1 = mMaxText1;
        this.mMaxText2 = mMaxText2;
    }

    public void setMinVal(Long mMinText0, Long mMinText1, Long mMinText2) {
        this.mMinText0 = mMinText0;
        this.mMinText1 = mMinText1;
        this.mMinText2 = mMinText2;
    }

    private Long mMaxText0;
    private Long mMaxText1;
    private Long mMaxText2;

    private Long mMinText0;
    private Long mMinText1;
    private Long mMinText2;

    /**
     * A literal text is shown only while the matching bean is null. mText2 starts as an empty
     * string, but mText0 and mText1 start unset, so they must be set through setValues or
     * setValue0/1 before loadRichText reads their length.
     */
    private String mText0;
    private String mText1;
    private String mText2 = "";//日

    /**
     * When a bean is set, its name replaces the text in the display and in the span offsets.
     */
    private VarParamsBean mVarBean0;
    private VarParamsBean mVarBean1;
    private VarParamsBean mVarBean2;

    /**
     * The text is built as field0, tag0, field1, tag1, field2, tag2. With texts "12" and "5", a
     * bean named "x" in field 1, and tags " a ", " b ", " c ", it gives "12 a x b 5 c ".
     */
    public void loadRichText() {
        String field0 = mVarBean0 == null ? mText0 : mVarBean0.getName();
        String upToTag0 = field0 + mTagChar0;
        String upToField1 = mVarBean1 == null ? upToTag0 + mText1 : upToTag0 + mVarBean1.getName();
        String upToTag1 = upToField1 + mTagChar1;
        String upToField2 = mVarBean2 == null ? upToTag1 + mText2 : upToTag1 + mVarBean2.getName();
        String fullText = upToField2 + mTagChar2;

        setRichText(fullText);

    }

    private OnValueChangeListener listener;

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The text must have the layout loadRichText makes. Each field starts after the lengths of all
     * earlier fields and padded tags. For "12 a x b 5 c " field 0 spans [0,2), field 1 spans [5,6)
     * and field 2 spans [9,10).
     */
    public void setRichText(String text) {

        SpannableString ss = new SpannableString(text);

        int startTag0 = 0;

        int length0 = mVarBean0 == null ? mText0.length() : mVarBean0.getName().length();

        // The same spanTag0 instance is attached on every rebuild, but to a new SpannableString
        // each time. The underline and blue colour spans are created fresh on each call.
        ss.setSpan(spanTag0, startTag0, startTag0 + length0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        UnderlineSpan span0_ = new UnderlineSpan(); // 设置下划线
        ss.setSpan(span0_, startTag0, startTag0 + length0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.BLUE); // 颜色
        ss.setSpan(span1, startTag0, startTag0 + length0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int length1 = mVarBean1 == null ? mText1.length() : mVarBean1.getName().length();
        // Field 1 starts after field 0 and the padded tag0.
        ss.setSpan(spanTag1, startTag0 + length0 + mTagChar0.length(), startTag0 + length0 + mTagChar0.length() + length1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        UnderlineSpan span1_ = new UnderlineSpan(); // 设置下划线
        ss.setSpan(span1_, startTag0 + length0 + mTagChar0.length(), startTag0 + length0 + mTagChar0.length() + length1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span1_1 = new ForegroundColorSpan(Color.BLUE); // 颜色
        ss.setSpan(span1_1, startTag0 + length0 + mTagChar0.length(), startTag0 + length0 + mTagChar0.length() + length1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int length2 = mVarBean2 == null ? mText2.length() : mVarBean2.getName().length();
        // Field 2 starts after field 0, tag0, field 1 and tag1.
        ss.setSpan(spanTag2, startTag0 + length0 + mTagChar0.length() + length1 + mTagChar1.length(), startTag0 + length0 + mTagChar0.length() + length1 + mTagChar1.length() + length2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        UnderlineSpan span2_ = new UnderlineSpan(); // 设置下划线
        ss.setSpan(span2_, startTag0 + length0 + mTagChar0.length() + length1 + mTagChar1.length(), startTag0 + length0 + mTagChar0.length() + length1 + mTagChar1.length() + length2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2_1 = new ForegroundColorSpan(Color.BLUE); // 颜色
        ss.setSpan(span2_1, startTag0 + length0 + mTagChar0.length() + length1 + mTagChar1.length(), startTag0 + length0 + mTagChar0.length() + length1 +
                mTagChar1.length() + length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(ss);

    }


    /**
     * Each argument is stored as a bean if it is a VarParamsBean, and otherwise as String.valueOf
     * of it, so a null argument becomes the text "null". The display is then rebuilt once.
     */
    public void setValues(Object val0, Object val1, Object val2) {
        setValue0(val0);
        setValue1(val1);
        setValue2(val2);
        loadRichText();
    }

    /**
     * A non-bean value sets only the text and leaves an earlier bean in place, and loadRichText
     * shows that bean while it is set.
     */
    public void setValue0(Object val) {
        if (val instanceof VarParamsBean) {
            mVarBean0 = (VarParamsBean) val;
        } else
            mText0 = String.valueOf(val);
    }

    public void setValue1(Object val) {
        if (val instanceof VarParamsBean) {
            mVarBean1 = (VarParamsBean) val;
        } else
            mText1 = String.valueOf(val);
    }

    public void setValue2(Object val) {
        if (val instanceof VarParamsBean) {
            mVarBean2 = (VarParamsBean) val;
        } else
            mText2 = String.valueOf(val);
    }

    public VarParamsBean getVarBean0() {
        return mVarBean0;
    }

    public VarParamsBean getVarBean1() {
        return mVarBean1;
    }

    public VarParamsBean getVarBean2() {
        return mVarBean2;
    }

    /**
     * Set to true on every span click, so the first digit typed replaces the field instead of
     * being appended. The first digit or a back press clears it.
     */
    private boolean mCleanTag = false;

    /**
     * Unlike setValue0, this also tells the listener, and it is called with null when a bean is
     * cleared by typing or by the back key.
     */
    private void setVarBean0(VarParamsBean mVarBean0) {
        this.mVarBean0 = mVarBean0;

        if (listener != null) {
            listener.varBean0Change(mVarBean0);
        }
    }

    private void setVarBean1(VarParamsBean mVarBean1) {
        this.mVarBean1 = mVarBean1;
        if (listener != null) {
            listener.varBean1Change(mVarBean1);
        }
    }

    private void setVarBean2(VarParamsBean mVarBean2) {
        this.mVarBean2 = mVarBean2;
        if (listener != null) {
            listener.varBean2Change(mVarBean2);
        }

    }

    /**
     * Spaces are removed because an emptied field holds a single space as a placeholder, so that
     * placeholder comes back as "".
     */
    public String getText0() {
        return mText0.replace(" ", "");
    }

    public String getText1() {
        return mText1.replace(" ", "");
    }

    public String getText2() {
        return mText2.replace(" ", "");
    }

    /**
     * The longest text accepted for field 0; fields 1 and 2 use a fixed limit of 2.
     */
    public int num = 2;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Input longer than num is dropped and the current value kept, e.g. with num 2 a third digit
     * typed after "12" is ignored. With isTriggerHost true, the text is clamped to the bounds and
     * the listener is told. Otherwise an empty text is stored as " " so the field keeps a
     * one-character range.
     */
    private void setText0(boolean isTriggerHost, String s0) {
        L.e("jsonjsonText",  "---" + isTriggerHost+"---"+ s0);

        if (s0.length() > num) {
            return;
        }
        if (isTriggerHost) {
            int value = 0;
            try {
                // A text that fails to parse, such as the placeholder " ", leaves value at 0. So a
                // min of 1 would replace it with "1".
                value = Integer.parseInt(s0);
            } catch (Exception ignore) {
            }
            // Example: with max 12, input "15" parses to 15, is replaced by "12", and a toast
            // names the tag and the maximum. The min check below still compares the parsed 15, not
            // the replacement.
            if (mMaxText0 != null && value > mMaxText0) {
                s0 = mMaxText0.toString();
                ToastUtils.showShort(String.format(Locale.CHINA, "'%s'的最大值为%d", mTagChar0, mMaxText0));
            }
            if (mMinText0 != null && value < mMinText0) {
                s0 = mMinText0.toString();
                ToastUtils.showShort(String.format(Locale.CHINA, "'%s'的最小值为%d", mTagChar0, mMinText0));
            }
        } else {
            if (s0.length() == 0) {
                s0 = " ";
            }
        }
        mText0 = s0;
        if (isTriggerHost) {
            if (listener != null) {
                listener.text0Change(s0.replace(" ", ""));
            }
        }
    }

    /**
     * Works like setText0, but the length limit is fixed at 2 instead of num.
     */
    private void setText1(boolean isTriggerHost, String s1) {
        if (s1.length() > 2) {
            return;
        }
        if (isTriggerHost) {
            int value = 0;
            try {
                value = Integer.parseInt(s1);
            } catch (Exception ignore) {
            }
            if (mMaxText1 != null && value > mMaxText1) {
                s1 = mMaxText1.toString();
                ToastUtils.showShort(String.format(Locale.CHINA, "'%s'的最大值为%d", mTagChar1, mMaxText1));
            }
            if (mMinText1 != null && value < mMinText1) {
                s1 = mMinText1.toString();
                ToastUtils.showShort(String.format(Locale.CHINA, "'%s'的最小值为%d", mTagChar1, mMinText1));
            }
        } else {
            if (s1.length() == 0) {
                s1 = " ";
            }
        }
        mText1 = s1;
        if (isTriggerHost) {
            if (listener != null) {
                listener.text1Change(s1.replace(" ", ""));
            }
        }
    }

    /**
     * Works like setText1, for the third field and its own bounds, tag and listener callback.
     */
    private void setText2(boolean isTriggerHost, String s2) {
        if (s2.length() > 2) {
            return;
        }
        if (isTriggerHost) {
            int value = 0;
            try {
                value = Integer.parseInt(s2);
            } catch (Exception ignore) {
            }
            if (mMaxText2 != null && value > mMaxText2) {
                s2 = mMaxText2.toString();
                ToastUtils.showShort(String.format(Locale.CHINA, "'%s'的最大值为%d", mTagChar2, mMaxText2));
            }
            if (mMinText2 != null && value < mMinText2) {
                s2 = mMinText2.toString();
                ToastUtils.showShort(String.format(Locale.CHINA, "'%s'的最小值为%d", mTagChar2, mMinText2));
            }
        } else {
            if (s2.length() == 0) {
                s2 = " ";
            }
        }
        mText2 = s2;
        if (isTriggerHost) {
            if (listener != null) {
                listener.text2Change(s2.replace(" ", ""));
            }
        }
    }


    public String getTextStr() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * On a tap, marks field 0 for replacement and colours it up to the first index of the padded
     * tag0. It then opens variable selection. getContext() must be an Activity or the cast throws.
     */
    ClickableSpan spanTag0 = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            mCleanTag = true;
            SpannableString sp = (SpannableString) getText();
            int end = getTextStr().indexOf(mTagChar0);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF3777FD"));
            sp.setSpan(span, 0, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            MainServiceProvider.INSTANCE.selectVariable(view, (Activity) getContext(), VarParamsEnum.NUM, val -> {
                // Only a non-null selected bean replaces the field; otherwise the field stays as
                // it was.
                if (val.getSecond() != null) {
                    VarParamsBean bean = val.getSecond();
                    setVarBean0(bean);
                    loadRichText();
                }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(@NotNull String number) {
                    // IsNum ignores any key text that is not made only of digits.
                    if (IsNum(number)) {
                        if (mCleanTag) {
                            mCleanTag = false;
                            setText0(false, number);
                        } else {
                            // The " " placeholder counts as empty, so typing "3" gives "3" and not
                            // " 3". Typing "2" after "1" gives "12".
                            setText0(false, (" ".equals(mText0) ? "" : mText0) + number);
                        }
                        // Typing a digit always clears the bean, so the typed text becomes what is
                        // shown, and the listener gets varBean0Change(null).
                        setVarBean0(null);
                        loadRichText();
                    }
                }

                @Override
                public void onBackClick() {
                    mCleanTag = false;
                    if (mVarBean0 != null) {
                        setVarBean0(null);
                    } else if (!TextUtils.isEmpty(mText0) && mText0.length() > 0) {
                        setText0(false, mText0.substring(0, mText0.length() - 1));
                    }
                    loadRichText();
                }

                @Override
                public void onKeyDown() {
                    setText0(true, mText0);
                    loadRichText();
                }
            });
        }

        // Only calls the base class, which draws the span with the link colour and an underline.
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
        }
    };

    ClickableSpan spanTag1 = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            mCleanTag = true;
            SpannableString sp = (SpannableString) getText();
            int start = getTextStr().indexOf(mTagChar0) + 1;
            // Field 1's highlight ends where the padded tag1 first appears.
            int end = getTextStr().indexOf(mTagChar1);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF3777FD"));
            sp.setSpan(span, start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

            MainServiceProvider.INSTANCE.selectVariable(view, (Activity) getContext(), VarParamsEnum.NUM, val -> {
                if (val.getSecond() != null) {
                    VarParamsBean bean = val.getSecond();
                    setVarBean1(bean);
                    loadRichText();
                }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(@NotNull String number) {
                    if (IsNum(number)) {
                        if (mCleanTag) {
                            mCleanTag = false;
                            setText1(false, number);
                        } else {
                            // Like field 0, the placeholder is replaced by the first digit and
                            // other texts get the digit appended.
                            setText1(false, " ".equals(mText1) ? number : mText1 + number);
                        }
                        setVarBean1(null);
                        loadRichText();
                    }
                }

                @Override
                public void onBackClick() {
                    mCleanTag = false;
                    if (mVarBean1 != null) {
                        setVarBean1(null);
                    } else if (!TextUtils.isEmpty(mText1) && mText1.length() > 0) {
                        setText1(false, mText1.substring(0, mText1.length() - 1));
                    }
                    loadRichText();
                }

                @Override
                public void onKeyDown() {
                    setText1(true, mText1);
                    loadRichText();
                }
            });
        }
    };

    ClickableSpan spanTag2 = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            mCleanTag = true;
            SpannableString sp = (SpannableString) getText();
            int start = getTextStr().indexOf(mTagChar1) + 1;
            // Field 2's highlight ends where the padded tag2 first appears.
            int end = getTextStr().indexOf(mTagChar2);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF3777FD"));
            sp.setSpan(span, start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            MainServiceProvider.INSTANCE.selectVariable(view, (Activity) getContext(), VarParamsEnum.NUM, val -> {
                if (val.getSecond() != null) {
                    VarParamsBean bean = val.getSecond();
                    setVarBean2(bean);
                    loadRichText();
                }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(@NotNull String number) {
                    if (IsNum(number)) {
                        if (mCleanTag) {
                            mCleanTag = false;
                            setText2(false, number);
                        } else {
                            setText2(false, " ".equals(mText2) ? number : mText2 + number);
                        }
                        setVarBean2(null);
                        loadRichText();
                    }
                }

                @Override
                public void onBackClick() {
                    mCleanTag = false;
                    if (mVarBean2 != null) {
                        setVarBean2(null);
                    } else if (!TextUtils.isEmpty(mText2) && mText2.length() > 0) {
                        setText2(false, mText2.substring(0, mText2.length() - 1));
                    }
                    loadRichText();
                }

                @Override
                public void onKeyDown() {
                    setText2(true, mText2);
                    loadRichText();
                }
            });
        }
    };


    /**
     * Returns true only for one or more ASCII digits; an empty string gives false and null throws.
     */
    public static boolean IsNum(String str) {
        return str.matches("^\\d+$");
    }

    /**
     * The bean callbacks fire each time setVarBean0/1/2 runs, including with null. The text
     * callbacks fire only on onKeyDown, with spaces removed.
     */
    public interface OnValueChangeListener {
        void varBean0Change(VarParamsBean val);

        void varBean1Change(VarParamsBean val);

        void varBean2Change(VarParamsBean val);

        void text0Change(String valStr);

        void text1Change(String val);

        void text2Change(String val);
    }
}
