/*
 * Builds the editing panel for an ambient-sound condition with three sections, each with its own
 * switch: sound level, sound change and source count. It restores each section's widgets from an
 * AmbientSoundParams object. Switch, tab, wheel and keyboard listeners write the user's choices
 * straight back into that same params object. They also rebuild the three summary strings that
 * setSubTitle() joins into the subtitle. On save or save-as, getObj resets the sections that are
 * switched off, stores the subtitle and hands the params to the callback.
 */
package com.evtalia.drivers.mic;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.lib_drivers.R;
import com.evtalia.lib_drivers.databinding.A3LayoutBindAmientSoundBinding;

import java.util.Arrays;

public class MicA3LayoutBind extends BaseLayoutBind<A3LayoutBindAmientSoundBinding> {

    /**
     * Set when the count field is clicked, so the first number key replaces the whole text instead
     * of appending to it.
     */
    private boolean mCleanTag = false;
    private boolean mIsFirst = true;
    private String subTitle;
    /**
     * Summary fragments for the level, change and source-count sections; setSubTitle() uses only
     * the non-empty ones whose switch is on, and getObj clears all three after saving.
     */
    private String soundText = "", louderText = "", sourceText = "";

    @Override
    public A3LayoutBindAmientSoundBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindAmientSoundBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        // Reset on every load; the tab click listeners only rebuild their summary text while this
        // is true.
        mIsFirst = true;
        setA3TipText("您可以设定声音大小或变化规则，根据达成情况智能调整程序状态，此功能需联网使用，以便实时获取和处理声音数据。。");
        visibleMergeView(null, "#FF37C45B", true, null,
                mBinding.getRoot(),
                true, null);
        mBinding.layoutOperation.getItemOperator().setShowContext(new String[]{"高于", "低于", "等于", "区间"},
                Arrays.asList(R.drawable.selector_a3_dayu, R.drawable.selector_a3_xiaoyu, R.drawable.selector_a3_dengyu, R.drawable.selector_a3_qujian));
        mBinding.layoutOperation2.getItemOperator().setShowContext(new String[]{"高于", "区间"},
                Arrays.asList(R.drawable.selector_a3_dayu, R.drawable.selector_a3_qujian));

        // The switch, tab, wheel and keyboard listeners below all capture this one instance and
        // write into it, so getObj saves what the user last chose.
        AmbientSoundParams params = getParams(AmbientSoundParams.class);

        // Each switch toggles its section's visibility, writes the enabled flag into params and
        // rebuilds the subtitle.
        mBinding.switchRight1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.layoutOperation.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            params.setSoundSize(isChecked);
            setSubTitle();
        });

        mBinding.switchRight2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.layoutOperation2.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            params.setSoundChange(isChecked);
            setSubTitle();
        });

        mBinding.switchRight3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.layoutOperation3.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            params.setSoundSource(isChecked);
            setSubTitle();
        });

        // The listeners are registered first, so these restore calls run them whenever the stored
        // state differs from the switch's current state.
        mBinding.switchRight1.setChecked(params.isSoundSize());
        mBinding.switchRight2.setChecked(params.isSoundChange());
        mBinding.switchRight3.setChecked(params.isSoundSource());

        mBinding.layoutOperation.setOnItemClick((position, text) -> {
            // A negative position means no tab is selected and is ignored.
            if (position < 0) return null;
            params.setSizeCompareType(position);
            if (mIsFirst) {
                // Tabs 0 to 2 compare against one value from the third wheel; tab 3 is the range
                // and reads wheels 1 and 2, e.g. "在40到60分贝之间".
                if (position < 3) {
                    soundText = text + mBinding.layoutOperation.getItemOptions().getCurrItem3() + "分贝";
                } else {
                    soundText = "在" + mBinding.layoutOperation.getItemOptions().getCurrItem1() + "到" + mBinding.layoutOperation.getItemOptions().getCurrItem2() + "分贝之间";
                }
            }
            setSubTitle();
            return null;
        });

        mBinding.layoutOperation.setOptionsSelectChangeListener((option1, option2, option3) -> {
            // The last tab (index 3 of 4) is the range tab, which matches the stored compare type
            // 3 checked below.
            if (mBinding.layoutOperation.getItemOperator().getCurrentTab() == mBinding.layoutOperation.getItemOperator().getItemCount() - 1) {
                //区间
                String strDb1 = mBinding.layoutOperation.getItemOptions().getCurrItem1(option1);
                String strDb2 = mBinding.layoutOperation.getItemOptions().getCurrItem2(option2);
                // An empty wheel entry counts as 0 dB.
                int db1 = !TextUtils.isEmpty(strDb1) ? Integer.parseInt(strDb1) : 0;
                int db2 = !TextUtils.isEmpty(strDb2) ? Integer.parseInt(strDb2) : 0;
                // A range whose lower bound is above its upper bound is not allowed: with wheel 1
                // at 60 and wheel 2 at 40, db2 becomes 60, option2 takes option1's index and wheel
                // 2 is moved to that index.
                if (db1 > db2) {
                    mBinding.layoutOperation.getItemOptions().getWheelView2().setCurrentItem(option1);
                    db2 = db1;
                    option2 = option1;
                }
                soundText = "在" + db1 + "到" + db2 + "分贝之间";
                params.setDecibelSize(db1);
                params.setDecibelSizeMax(db2);
                params.setSizeOptions1(option1);
                params.setSizeOptions2(option2);
            } else {
                soundText = mBinding.layoutOperation.getItemOperator().getCurrentContent() + mBinding.layoutOperation.getItemOptions().getCurrItem3(option3) + "分贝";
                // The single-value branch stores both the decibel number and the wheel index, so
                // the picker can be restored from the index later.
                params.setDecibelSizeSingle(Integer.parseInt(mBinding.layoutOperation.getItemOptions().getCurrItem3(option3)));
                params.setSizeOptionsSingle(option3);
            }
            setSubTitle();
        });

        // Applied only when the stored comparison is the range tab, and before the picker is built
        // and the stored wheel positions are restored.
        if (params.getSizeCompareType() == 3) {
            //选择区间
            mBinding.layoutOperation.getItemOptions().setDisplayView(2, "分贝", false);
        }
        mBinding.layoutOperation.setPicker(null, 0, 194);
        // Restores all three wheel positions from their stored indexes before the stored tab is
        // selected.
        mBinding.layoutOperation.itemSelected(params.getSizeOptions1(), params.getSizeOptions2(), params.getSizeOptionsSingle());
        mBinding.layoutOperation.handleSlidingEvent(nestedScrollView);
        mBinding.layoutOperation.getItemOperator().setTabSelect(params.getSizeCompareType());

        //声音变化
        mBinding.layoutOperation2.setOnItemClick((position, text) -> {
            if (position < 0) return null;
            params.setChangeCompareType(position);
            if (mIsFirst) {
                // This layout has only two tabs: index 0 ("高于") uses the single value and index 1
                // is the range. Unlike the level section, the subtitle is rebuilt here only while
                // mIsFirst is true.
                if (position < 1) {
                    louderText = text + mBinding.layoutOperation2.getItemOptions().getCurrItem3();
                } else {
                    louderText = "在" + mBinding.layoutOperation2.getItemOptions().getCurrItem1() + "到" + mBinding.layoutOperation2.getItemOptions().getCurrItem2() + "分贝之间";
                }
                setSubTitle();
            }
            return null;
        });

        mBinding.layoutOperation2.setOptionsSelectChangeListener((option1, option2, option3) -> {
            // The range check works as in the level section, but here the last tab is index 1 of
            // 2.
            if (mBinding.layoutOperation2.getItemOperator().getCurrentTab() == mBinding.layoutOperation2.getItemOperator().getItemCount() - 1) {
                //区间
                String strDb1 = mBinding.layoutOperation2.getItemOptions().getCurrItem1(option1);
                String strDb2 = mBinding.layoutOperation2.getItemOptions().getCurrItem2(option2);
                int db1 = !TextUtils.isEmpty(strDb1) ? Integer.parseInt(strDb1) : 0;
                int db2 = !TextUtils.isEmpty(strDb2) ? Integer.parseInt(strDb2) : 0;
                if (db1 > db2) {
                    mBinding.layoutOperation2.getItemOptions().getWheelView2().setCurrentItem(option1);
                    db2 = db1;
                    option2 = option1;
                }
                louderText = "在" + db1 + "到" + db2 + "分贝之间";
                params.setDecibelChange(db1);
                params.setDecibelChangeMax(db2);
                params.setChangeOptions1(option1);
                params.setChangeOptions2(option2);
            } else {
                String sdb3 = mBinding.layoutOperation2.getItemOptions().getCurrItem3(option3);
                // An empty entry becomes 0. The summary shows the bare number after the tab label,
                // with no decibel unit.
                int db3 = !TextUtils.isEmpty(sdb3) ? Integer.parseInt(sdb3) : 0;
                louderText = mBinding.layoutOperation2.getItemOperator().getCurrentContent() + db3;
                params.setDecibelChangeSingle(db3);
                params.setChangeOptionsSingle(option3);
            }
            setSubTitle();
        });

        if (params.getChangeCompareType() == 1) {
            mBinding.layoutOperation2.getItemOptions().setDisplayView(2, "分贝", false);
        }
        mBinding.layoutOperation2.setPicker(null, 0, 194);
        mBinding.layoutOperation2.itemSelected(params.getChangeOptions1(), params.getChangeOptions2(), params.getChangeOptionsSingle());
        mBinding.layoutOperation2.handleSlidingEvent(nestedScrollView);
        mBinding.layoutOperation2.getItemOperator().setTabSelect(params.getChangeCompareType());

        //音源数量
        mBinding.etSoundNum.setAfterTextChangedListener(s -> {
            sourceText = "音源" + s + "个";
            setSubTitle();
        });

        // A bound variable takes precedence over a typed count. A stored count of 0 or less leaves
        // the field empty.
        if (params.containsThird()) {
            mBinding.etSoundNum.setTextVar(GetVarParams.getVarParamsBean(params.getThird()));
        } else {
            if (params.getSoundNum() > 0) {
                mBinding.etSoundNum.setText(String.valueOf(params.getSoundNum()));
            }
        }

        mBinding.etSoundNum.setOnClickListener(view -> {
            mCleanTag = true;
            // Opens a numeric variable picker paired with a number keyboard. Choosing a variable
            // binds it to the field; the keyboard callbacks edit the typed count.
            MainServiceProvider.INSTANCE.selectVariable(view, activity, VarParamsEnum.NUM, it -> {
                if (it.getSecond() != null) {
                    mBinding.etSoundNum.setVar(true);
                    mBinding.etSoundNum.setTextVar(it.getSecond());
                }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(String number) {
                    if (mCleanTag) {
                        mCleanTag = false;
                        mBinding.etSoundNum.setText(number);
                    } else {
                        // Only numeric key input is appended.
                        if (RegularUtil.IsNum(number)) {
                            mBinding.etSoundNum.append(number);
                        }
                    }
                }

                @Override
                public void onBackClick() {
                    mCleanTag = false;
                    // Deletes the last character, if there is one.
                    if (!TextUtils.isEmpty(mBinding.etSoundNum.getTextStr())) {
                        mBinding.etSoundNum.setText(mBinding.etSoundNum.getTextStr().substring(0, mBinding.etSoundNum.getTextStr().length() - 1));
                    }
                }

                @Override
                public void onKeyDown() {
                    // When no variable is bound, the typed count is clamped to 1..9 with a toast.
                    // Text that does not parse, including an empty field, is cleared.
                    if (mBinding.etSoundNum.getVarParamsBean() == null) {
                        try {
                            int num = Integer.parseInt(mBinding.etSoundNum.getTextStr());
                            if (num > 9) {
                                mBinding.etSoundNum.setText("9");
                                ToastUtils.showShort("音源数量最大为9");
                            } else if (num < 1) {
                                mBinding.etSoundNum.setText("1");
                                ToastUtils.showShort("音源数量最小为1");
                            }
                        } catch (Exception e) {
                            mBinding.etSoundNum.setText("");
                        }
                    }
                }
            });
        });

        // Shows the stored subtitle, replacing any subtitle the restore calls above may have
        // produced.
        setSubTitle(params.getSubTitle());
        // Save and save-as both pass the same prepared params object.
        btnSave.setOnClickListener(v -> callback.save(getObj(params)));
        btnSaveAs.setOnClickListener(v -> callback.saveAs(getObj(params)));
    }

    /**
     * Joins the fragments of the enabled sections in a fixed order. With level "高于60分贝" and count
     * "音源3个", the result is "声音高于60分贝 音源3个". A trailing space remains when the count fragment is
     * left out.
     */
    private void setSubTitle() {
        subTitle = "";
        if (mBinding.switchRight1.isChecked() && !TextUtils.isEmpty(soundText)) {
            subTitle += "声音" + soundText + " ";
        }
        if (mBinding.switchRight2.isChecked() && !TextUtils.isEmpty(louderText)) {
            subTitle += "声音变大" + louderText + " ";
        }
        if (mBinding.switchRight3.isChecked() && !TextUtils.isEmpty(sourceText)) {
            subTitle += sourceText;
        }
        setSubTitle(subTitle);
    }

    /**
     * This prepares params for saving. Disabled sections are reset to zero with compare type -1,
     * and the source count's variable binding is removed when its switch is off or a count is
     * typed in its place.
     */
    private Object getObj(AmbientSoundParams params) {
        // A bound variable's id is stored as the third value. Otherwise that entry is cleared and
        // the typed count is parsed.
        if (params.isSoundSource()) {
            if (mBinding.etSoundNum.getVarParamsBean() != null) {
                params.putThird(mBinding.etSoundNum.getVarParamsBean().getId());
            } else {
                params.putThird(null);
                Integer i = null;
                try {
                    i = Integer.parseInt(mBinding.etSoundNum.getTextStr());
                    // A count outside 1..9 or text that does not parse leaves the previously
                    // stored soundNum unchanged.
                    if (i > 9 || i < 1) {
                        i = null;
                    }
                } catch (Exception ignored) {
                }
                if (i != null) {
                    params.setSoundNum(i);
                }
            }
        } else {
            if (params.containsThird())
                params.removeVarId("2");
            params.setSoundNum(0);
        }
        if (!params.isSoundSize()) {
            params.setDecibelSize(0);
            params.setDecibelSizeMax(0);
            params.setSizeOptions1(0);
            params.setSizeOptions2(0);
            params.setSizeOptionsSingle(0);
            params.setSizeCompareType(-1);
        }
        if (!params.isSoundChange()) {
            params.setDecibelChange(0);
            params.setDecibelChangeMax(0);
            params.setChangeOptions1(0);
            params.setChangeOptions2(0);
            params.setChangeOptionsSingle(0);
            params.setChangeCompareType(-1);
        }
        // Clears the summary fragments after the subtitle has been built from them; the subtitle
        // saved below is the one setSubTitle() last built.
        soundText = "";
        louderText = "";
        sourceText = "";
        setMonitorValue(subTitle);
        params.setSubTitle(subTitle);
        return setParams(params);
    }
}
