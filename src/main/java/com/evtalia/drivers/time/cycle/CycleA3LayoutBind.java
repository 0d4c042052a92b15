/*
 * Drives the settings panel for a cycle-time trigger: it fills six picker fields (year to second),
 * a solar/lunar switch and a duration field with its unit from the saved CycleA3Params, and writes
 * them back on save. loadData must run first, since it wires every listener, and the save buttons
 * close over the params it loaded, which may be null. The switch's view tag (0 for solar, 1 for
 * lunar, set by showSolar and showLunar) is the state that both the click handler and
 * generateModelParam read. getSelectedText turns the six fields into the subtitle and into the
 * monitor value that CycleState later compares.
 */
package com.evtalia.drivers.time.cycle;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.evtalia.common.R;
import com.evtalia.common.databinding.A3LayoutBindCycleBinding;
import com.evtalia.common.event.BaseTextWatcher;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class CycleA3LayoutBind extends BaseLayoutBind<A3LayoutBindCycleBinding> {

    public static final String VAR_CYCLE_DURATION = "VAR_CYCLE_DURATION";
    /**
     * Refreshes the subtitle after any edit in the six picker fields; it is attached only after
     * loadData has filled them, so the initial fill does not fire it.
     */
    private BaseTextWatcher baseTextWatcher =  new BaseTextWatcher(){
        @Override
        public void afterTextChanged(Editable s) {
            setSubTitle(getSelectedText(mBinding));
        }
    };
    @Override
    public A3LayoutBindCycleBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindCycleBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        setA3TipText("您可以设定年月日或时分秒的循环时间，并根据时间达成情况进行状态设置，让您编写的程序更智能。");
        CycleA3Params params;
        visibleMergeView(null,null,mBinding.getRoot(),null);
        mBinding.layoutYear.tvUnit.setText(R.string.text_year);
        mBinding.layoutMonth.tvUnit.setText(R.string.text_month);
        mBinding.layoutDay.tvUnit.setText(R.string.text_day);
        mBinding.layoutHour.tvUnit.setText(R.string.text_hour);
        mBinding.layoutMinute.tvUnit.setText(R.string.text_minute);
        mBinding.layoutSeconds.tvUnit.setText(R.string.text_seconds);
        mBinding.layoutYear.tvContent.setValueUnit("年");
        mBinding.layoutMonth.tvContent.setValueUnit("月");
        mBinding.layoutDay.tvContent.setValueUnit("日");
        mBinding.layoutHour.tvContent.setValueUnit("时");
        mBinding.layoutMinute.tvContent.setValueUnit("分");
        mBinding.layoutSeconds.tvContent.setValueUnit("秒");
        // params is assigned once here, so the save lambdas below can capture it; when it is null
        // the pickers, duration and unit stay unfilled and no text watcher is attached.
        if ((params = getParams(CycleA3Params.class)) != null) {
            if (params.isLunar())
                showLunar(mBinding);
            else
                showSolar(mBinding);
            // Every unit follows the same rule: a non-empty saved list is shown as the selection,
            // while a null or empty list shows the "each" string.
            mBinding.layoutYear.tvContent.setFirst(true);
            if (params.getYearList() != null && params.getYearList().size() > 0)
                mBinding.layoutYear.tvContent.setObjList(params.getYearList());
            else
                mBinding.layoutYear.tvContent.setText(R.string.text_each);
            mBinding.layoutMonth.tvContent.setFirst(true);
            if (params.getMonthList() != null && params.getMonthList().size() > 0)
                mBinding.layoutMonth.tvContent.setObjList(params.getMonthList());
            else
                mBinding.layoutMonth.tvContent.setText(R.string.text_each);
            mBinding.layoutDay.tvContent.setFirst(true);
            if (params.getDayList() != null && params.getDayList().size() > 0)
                mBinding.layoutDay.tvContent.setObjList(params.getDayList());
            else
                mBinding.layoutDay.tvContent.setText(R.string.text_each);
            mBinding.layoutHour.tvContent.setFirst(true);
            if (params.getHourList() != null && params.getHourList().size() > 0)
                mBinding.layoutHour.tvContent.setObjList(params.getHourList());
            else
                mBinding.layoutHour.tvContent.setText(R.string.text_each);
            mBinding.layoutMinute.tvContent.setFirst(true);
            if (params.getMinuteList() != null && params.getMinuteList().size() > 0)
                mBinding.layoutMinute.tvContent.setObjList(params.getMinuteList());
            else
                mBinding.layoutMinute.tvContent.setText(R.string.text_each);
            mBinding.layoutSeconds.tvContent.setFirst(true);
            if (params.getSecondsList() != null && params.getSecondsList().size() > 0)
                mBinding.layoutSeconds.tvContent.setObjList(params.getSecondsList());
            else
                mBinding.layoutSeconds.tvContent.setText(R.string.text_each);
            // A duration linked to a variable wins when its id resolves to a VarParamsBean; if it
            // does not resolve, or no id is stored, a positive number is shown instead, and 0 or
            // less leaves the field empty.
            if (params.getVarIdMap() != null && !TextUtils.isEmpty(params.getVarId(VAR_CYCLE_DURATION))) {
                VarParamsBean varParamsBean = GetVarParams.getVarParamsBean(params.getVarId(VAR_CYCLE_DURATION));
                if(varParamsBean != null){
                    mBinding.layoutDurationSetting.etDuration.setTextVar(varParamsBean);
                }else if(params.getDuration() > 0){
                    mBinding.layoutDurationSetting.etDuration.setText(String.valueOf(params.getDuration()));
                }
            }else if(params.getDuration() > 0){
                mBinding.layoutDurationSetting.etDuration.setText(String.valueOf(params.getDuration()));
            }
            // A null or empty unit falls back to seconds, so the label always holds a unit for the
            // selector and for generateModelParam.
            mBinding.layoutDurationSetting.tvType.setText(params.getDurationUnit() == null || params.getDurationUnit().isEmpty() ? "秒" : params.getDurationUnit());
            // Choosing a unit updates the label and params at once; generateModelParam still reads
            // the label again on save.
            mBinding.layoutDurationSetting.viewSelectType.setOnItemClickListener(bean -> {
                mBinding.layoutDurationSetting.tvType.setText(bean.getType());
                params.setDurationUnit(bean.getType());
                return null;
            });
            mBinding.layoutDurationSetting.viewSelectType.setCurrentType(mBinding.layoutDurationSetting.tvType.getText().toString());
            // Each tap refreshes the list and reselects the label's current unit before showing
            // it, since the label may have changed since the last open.
            mBinding.layoutDurationSetting.tvType.setOnClickListener(v -> {
                mBinding.layoutDurationSetting.viewSelectType.notifyDataSetChanged();
                mBinding.layoutDurationSetting.viewSelectType.setCurrentType(mBinding.layoutDurationSetting.tvType.getText().toString());//设置默认选择项
                mBinding.layoutDurationSetting.viewSelectType.show();
            });
            // Set by hand once here, because the watchers are not registered yet.
            setSubTitle(getSelectedText(mBinding));
            mBinding.layoutYear.tvContent.addTextChangedListener(baseTextWatcher);
            mBinding.layoutMonth.tvContent.addTextChangedListener(baseTextWatcher);
            mBinding.layoutDay.tvContent.addTextChangedListener(baseTextWatcher);
            mBinding.layoutHour.tvContent.addTextChangedListener(baseTextWatcher);
            mBinding.layoutMinute.tvContent.addTextChangedListener(baseTextWatcher);
            mBinding.layoutSeconds.tvContent.addTextChangedListener(baseTextWatcher);
        }
        // Tapping the calendar switch slides its knob over and flips between solar and lunar.
        mBinding.rlCalendarType.setOnClickListener(v -> startAnimation("1".equals(String.valueOf(v.getTag())) ? R.anim.switch_to_left
                : R.anim.switch_to_right, "1".equals(String.valueOf(v.getTag())) ? mBinding.vDragTagLunar : mBinding.vDragTagSolar, mBinding));
        // Save and save-as both store the summary text as the monitor value before building the
        // params, so CycleState sees the same wording as the subtitle.
        btnSave.setOnClickListener(v -> {
            setMonitorValue(getSelectedText(mBinding));
            callback.save(generateModelParam(params, mBinding));
        });
        btnSaveAs.setOnClickListener(v -> {
            setMonitorValue(getSelectedText(mBinding));
            callback.saveAs(generateModelParam(params, mBinding));
        });
        // Only the duration field gets the variable and keypad popup, limited to numeric
        // variables.
        openPopup(VarParamsEnum.NUM,mBinding.layoutDurationSetting.etDuration,mBinding);
    }

    /**
     * Clicking the field marks it selected and opens the variable picker with a keypad: a picked
     * variable replaces the text, digit keys append only what RegularUtil.IsNum accepts, back
     * deletes the last character, and the key-down action clears the selection.
     */
    private void openPopup(VarParamsEnum vpe,PopEditText editText,A3LayoutBindCycleBinding mBinding){
        editText.setOnClickListener(v -> {
            editText.setSelected(true);
            MainServiceProvider.INSTANCE.selectVariable(v, activity, vpe, it -> {
                if(it.getSecond() != null){
                    editText.setTextVar(it.getSecond());
                }
            },  2, new KeyboardListener() {
                @Override
                public void onNumberClick(String index) {
                    if(RegularUtil.IsNum(index))
                        editText.append(index);
                }

                @Override
                public void onBackClick() {
                    // The length check keeps substring from getting an end index of -1, which
                    // would throw on an empty field.
                    if(editText.getText() != null && editText.getText().length() > 0)
                        editText.setText(editText.getText().toString().substring(0,editText.getText().length() - 1));
                }

                @Override
                public void onKeyDown() {
                    editText.setSelected(false);
                }
            });
        });
    }
    /**
     * Copies the panel state into params and returns the result of setParams; with null params
     * nothing is copied and null is passed on.
     */
    private BaseModel generateModelParam(CycleA3Params params, A3LayoutBindCycleBinding binding) {
        if (params != null) {
            // The tag holds an Integer set by showLunar or showSolar, so String.valueOf gives "1"
            // for lunar; a tag never set gives "null" and is stored as solar.
            params.setLunar("1".equals(String.valueOf(binding.rlCalendarType.getTag())));
            params.setYearList(binding.layoutYear.tvContent.getObjList());
            params.setMonthList(binding.layoutMonth.tvContent.getObjList());
            params.setDayList(binding.layoutDay.tvContent.getObjList());
            params.setHourList(binding.layoutHour.tvContent.getObjList());
            params.setMinuteList(binding.layoutMinute.tvContent.getObjList());
            params.setSecondsList(binding.layoutSeconds.tvContent.getObjList());
            // A variable duration replaces the whole var-id map with one entry; a typed duration
            // clears the map so loadData and CycleState use the number.
            if(binding.layoutDurationSetting.etDuration.isVar()){
                Map<String,String> map = new HashMap<>();
                map.put(VAR_CYCLE_DURATION,binding.layoutDurationSetting.etDuration.getVarParamsBean().getId());
                params.setVarIdMap(map);
            }else {
                // Empty text keeps the earlier duration rather than zeroing it; for example "90"
                // stores 90, while "99999999999" overflows int, throws, and the old value stays.
                if(!TextUtils.isEmpty(binding.layoutDurationSetting.etDuration.getText())){
                    try {
                        params.setDuration(Integer.parseInt(binding.layoutDurationSetting.etDuration.getText().toString()));
                    } catch (NumberFormatException e) {
                        // 超出int范围时保留原值
                    }
                }
                params.setVarIdMap(null);
            }
            params.setDurationUnit(binding.layoutDurationSetting.tvType.getText().toString());
        }
        return setParams(params);
    }


    /**
     * Plays a one-off linear slide on the given knob; fillAfter is false so the knob snaps back,
     * and the real flip happens in onAnimationEnd, chosen by which knob moved: the lunar knob
     * leads to solar, any other view to lunar.
     */
    private void startAnimation(int resId,View view,A3LayoutBindCycleBinding mBinding){
        Animation animation = AnimationUtils.loadAnimation(mBinding.getRoot().getContext(), resId);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(false);
        animation.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                if(view == mBinding.vDragTagLunar){
                    showSolar(mBinding);
                }else{
                    showLunar(mBinding);
                }

            }

        });
        view.startAnimation(animation);
    }


    /**
     * The tag set here is what the click handler and generateModelParam read as the calendar
     * choice; the background and visible row only mirror it.
     */
    private void showSolar(A3LayoutBindCycleBinding binding){
        binding.rlCalendarType.setTag(0);
        binding.rlCalendarType.setBackgroundResource(R.drawable.blue_250);
        binding.rlLunar.setVisibility(View.GONE);
        binding.rlSolar.setVisibility(View.VISIBLE);
    }

    private void showLunar(A3LayoutBindCycleBinding binding){
        binding.rlCalendarType.setTag(1);
        binding.rlCalendarType.setBackgroundResource(R.drawable.grey_250);
        binding.rlLunar.setVisibility(View.VISIBLE);
        binding.rlSolar.setVisibility(View.GONE);
    }

    /**
     * An empty field contributes "每" before its unit and every unit is followed by a space, so six
     * empty fields give "每年 每月 每日 每时 每分 每秒 " with a trailing space; CycleState strips whitespace
     * before matching that all-"each" wording.
     */
    public String getSelectedText(A3LayoutBindCycleBinding binding) {
        return  (binding.layoutYear.tvContent.getText().length()>0?binding.layoutYear.tvContent.getText():"每") + "年 " +
                (binding.layoutMonth.tvContent.getText().length()>0?binding.layoutMonth.tvContent.getText():"每") + "月 " +
                (binding.layoutDay.tvContent.getText().length()>0?binding.layoutDay.tvContent.getText():"每") + "日 " +
                (binding.layoutHour.tvContent.getText().length()>0?binding.layoutHour.tvContent.getText():"每") + "时 " +
                (binding.layoutMinute.tvContent.getText().length()>0?binding.layoutMinute.tvContent.getText():"每") + "分 " +
                (binding.layoutSeconds.tvContent.getText().length()>0?binding.layoutSeconds.tvContent.getText():"每") + "秒 ";
    }

}
