/*
 * Builds and runs the settings screen for a holiday condition: two grids of checkable festivals, a
 * lead time, a duration with a chosen unit, and an hours, minutes and seconds time shown in tvHms
 * and set through a wheel. loadData first fills both grids with default festival lists and labels
 * the fields. It then restores the fields from the stored HolidayA3Params and wires the listeners.
 * Each selection, wheel or time change rebuilds the subtitle through getHolidaySubTitle. Save and
 * save-as copy the grid data into the same params object, and generateModelParam reads the fields
 * back into it before the result goes to the callback.
 */
package com.evtalia.drivers.time.holiday;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evtalia.common.R;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.common.view.VarTextView;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.time.Utils;
import com.evtalia.drivers.time.adapter.TextCheckedAdapter;
import com.evtalia.drivers.time.bean.FestivalBean;
import com.evtalia.drivers.time.bean.ThreeValBean;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.lib_drivers.databinding.A3LayoutBindHolidayBinding;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 节假日动作的配置界面
 */

public class HolidayA3LayoutBind extends BaseLayoutBind<A3LayoutBindHolidayBinding> {

    /**
     * Key in the params' var id map for the lead time variable id; generateModelParam writes it
     * and loadData reads it back to show the variable.
     */
    public static final String VAR_HOLIDAY_LEAD_TIME = "var_holiday_lead_time"; // 提前时间变量
    /**
     * Key in the same map for the duration variable id, handled the same way as the lead time key.
     */
    public static final String VAR_HOLIDAY_DURATION = "var_holiday_duration"; // 持续时长变量

    @Override
    public A3LayoutBindHolidayBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindHolidayBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        // With no binding the method returns before any listener is set, so nothing on the screen
        // is wired.
        if (mBinding == null) {
            return;
        }
        setA3TipText("您可以设定传统节日、公众节日、持续时长等情况，以及节假日设定情况达成标准，以便符合您的使用习惯。");
        visibleMergeView(null, null, mBinding.getRoot(), null);

        //传统节日
        mBinding.includeTraditionFestivals.tvTitle.setText(R.string.text_tradition_festivals);
        //公众节日
        mBinding.includePublicFestivals.tvTitle.setText(R.string.text_public_festivals);

        //提前
        mBinding.includeLeadTime.tvTitle.setText(R.string.text_advance);
        // 提前时间的单位固定显示，不用选择
        mBinding.includeLeadTime.spinnerDurationUnit.setVisibility(View.GONE);
        // The lead time unit is the fixed label shown here; generateModelParam saves that label's
        // text and index 0 whenever a lead time is saved.
        mBinding.includeLeadTime.tvDurationUnit.setVisibility(View.VISIBLE);

        //持续时长
        mBinding.layoutDurationSetting.tvTitle.setText(R.string.text_continue_duration);
        // Duration hides the fixed unit label because its unit is picked through tvType and
        // viewSelectType further down.
        mBinding.layoutDurationSetting.tvDurationUnit.setVisibility(View.GONE);

        // 传统节日
        mBinding.includeTraditionFestivals.rvFestivals.setLayoutManager(new GridLayoutManager(activity, 5));
        // The grid starts with the default festival list, which a saved non-empty home list
        // replaces below so earlier checked states come back.
        TextCheckedAdapter<FestivalBean> homeAdapter = new TextCheckedAdapter<>();
        homeAdapter.setData(FestivalBean.getHomeFestivalList());
        mBinding.includeTraditionFestivals.rvFestivals.setAdapter(homeAdapter);

        // 公众节日
        mBinding.includePublicFestivals.rvFestivals.setLayoutManager(new GridLayoutManager(activity, 5));
        TextCheckedAdapter<FestivalBean> foreignAdapter = new TextCheckedAdapter<>();
        foreignAdapter.setData(FestivalBean.getForeignFestivalList());
        mBinding.includePublicFestivals.rvFestivals.setAdapter(foreignAdapter);

        // The three parts of tvHms get tag characters and ranges of 0 to 23, 0 to 59 and 0 to 59.
        mBinding.tvHms.setTagChar("时", "分", "秒");
        mBinding.tvHms.setMaxVal(23L, 59L, 59L);
        mBinding.tvHms.setMinVal(0L, 0L, 0L);

        // When no params are stored, the restore steps and the duration unit listeners are
        // skipped, but the wheel, checkbox and save listeners are still set up.
        HolidayA3Params params = getParams(HolidayA3Params.class);
        if (params != null) {
            // A null or empty saved list keeps the default list set above.
            if (params.getHomeList() != null && params.getHomeList().size() > 0) {
                homeAdapter.setData(params.getHomeList());
            }
            if (params.getForeignList() != null && params.getForeignList().size() > 0) {
                foreignAdapter.setData(params.getForeignList());
            }

            //提前
            if (params.getVarIdMap() != null && !TextUtils.isEmpty(params.getVarId(VAR_HOLIDAY_LEAD_TIME))) {
                VarParamsBean varParamsBean = GetVarParams.getVarParamsBean(params.getVarId(VAR_HOLIDAY_LEAD_TIME));
                if (varParamsBean != null) {
                    // 变量id查询 （变量存在的情况下才回显）
                    mBinding.includeLeadTime.etDuration.setTextVar(varParamsBean);
                    mBinding.includeLeadTime.spinnerDurationUnit.setSelection(params.getLeadTimeUnitIndex());
                } else {
                    // 变量不存在的情况下回显保存的固定值
                    if (params.getLeadTime() > 0) {
                        mBinding.includeLeadTime.etDuration.setText(String.valueOf(params.getLeadTime()));
                        mBinding.includeLeadTime.spinnerDurationUnit.setSelection(params.getLeadTimeUnitIndex());
                    }
                }
            } else {
                if (params.getLeadTime() > 0) {
                    mBinding.includeLeadTime.etDuration.setText(String.valueOf(params.getLeadTime()));
                    mBinding.includeLeadTime.spinnerDurationUnit.setSelection(params.getLeadTimeUnitIndex());
                }
            }

            // Each of the three parts is restored either as a variable, looked up again by its id,
            // or as its saved text; with no saved time the current time is shown.
            if (params.getHmsBean() != null) {
                ThreeValBean hmsBean = params.getHmsBean();
                if (hmsBean.getVarParamsBeanVal0() != null) {
                    mBinding.tvHms.setValue0(GetVarParams.getVarParamsBean(hmsBean.getVarParamsBeanVal0().getId()));
                } else {
                    mBinding.tvHms.setValue0(hmsBean.getVal0());
                }
                if (hmsBean.getVarParamsBeanVal1() != null) {
                    mBinding.tvHms.setValue1(GetVarParams.getVarParamsBean(hmsBean.getVarParamsBeanVal1().getId()));
                } else {
                    mBinding.tvHms.setValue1(hmsBean.getVal1());
                }
                if (hmsBean.getVarParamsBeanVal2() != null) {
                    mBinding.tvHms.setValue2(GetVarParams.getVarParamsBean(hmsBean.getVarParamsBeanVal2().getId()));
                } else {
                    mBinding.tvHms.setValue2(hmsBean.getVal2());
                }
                mBinding.tvHms.loadRichText();

            } else {
                mBinding.tvHms.setValues(Utils.getCurrHour(), Utils.getCurrMinute(), Utils.getCurrSecond());
            }
            // The wheel starts at the current time even when tvHms shows a saved time, so the two
            // can differ until a wheel column is moved.
            mBinding.wheelView.setNum1(Utils.getCurrHour());
            mBinding.wheelView.setNum2(Utils.getCurrMinute());
            mBinding.wheelView.setNum3(Utils.getCurrSecond());

            //持续时长
            if (params.getVarIdMap() != null && !TextUtils.isEmpty(params.getVarId(VAR_HOLIDAY_DURATION))) {
                VarParamsBean varParamsBean = GetVarParams.getVarParamsBean(params.getVarId(VAR_HOLIDAY_DURATION));
                if (varParamsBean != null) {
                    mBinding.layoutDurationSetting.etDuration.setTextVar(varParamsBean);
                } else {
                    if (params.getDuration() > 0) {
                        mBinding.layoutDurationSetting.etDuration.setText(String.valueOf(params.getDuration()));
                    }
                }
            } else {
                if (params.getDuration() > 0) {
                    mBinding.layoutDurationSetting.etDuration.setText(String.valueOf(params.getDuration()));
                }
            }
            // An empty or missing stored unit falls back to "秒"; this label's text is what
            // generateModelParam saves as the duration unit.
            mBinding.layoutDurationSetting.tvType.setText(params.getDurationUnit() == null || params.getDurationUnit().isEmpty() ? "秒" : params.getDurationUnit());
            // Picking a unit updates the label and writes the unit into params at once, before any
            // save.
            mBinding.layoutDurationSetting.viewSelectType.setOnItemClickListener(type -> {
                mBinding.layoutDurationSetting.tvType.setText(type.getType());
                params.setDurationUnit(type.getType());
                return null;
            });
            // The selector is synced to the label's unit here and again each time it opens, so it
            // marks the unit currently shown.
            mBinding.layoutDurationSetting.viewSelectType.setCurrentType(mBinding.layoutDurationSetting.tvType.getText().toString());
            mBinding.layoutDurationSetting.tvType.setOnClickListener(view -> {
                mBinding.layoutDurationSetting.viewSelectType.notifyDataSetChanged();
                mBinding.layoutDurationSetting.viewSelectType.setCurrentType(mBinding.layoutDurationSetting.tvType.getText().toString());
                mBinding.layoutDurationSetting.viewSelectType.show();
            });
        }

        // The time icon toggles the wheel between shown and hidden.
        mBinding.ivTime.setOnClickListener(view -> {
            if (mBinding.wheelView.getVisibility() == View.GONE) {
                mBinding.wheelView.setVisibility(View.VISIBLE);
            } else {
                mBinding.wheelView.setVisibility(View.GONE);
            }
        });
        // Each wheel column writes its number as text into the matching tvHms part, redraws it and
        // refreshes the subtitle.
        mBinding.wheelView.setWheelViewChangeListener(h -> {
            mBinding.tvHms.setValue0(h.toString());
            mBinding.tvHms.loadRichText();
            setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
        }, m -> {
            mBinding.tvHms.setValue1(m.toString());
            mBinding.tvHms.loadRichText();
            setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
        }, s -> {
            mBinding.tvHms.setValue2(s.toString());
            mBinding.tvHms.loadRichText();
            setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
        });

        // The select-all box checks or clears every festival in its grid and refreshes the
        // subtitle.
        mBinding.includeTraditionFestivals.checkAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            homeAdapter.notifySelectedAll(isChecked);
            setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
        });
        mBinding.includePublicFestivals.checkAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            foreignAdapter.notifySelectedAll(isChecked);
            setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
        });

        //保存
        btnSave.setOnClickListener((v) -> {
            // The saved lists are the full grid data with checked states; the checked list is the
            // first grid's checked festivals followed by the second grid's.
            if (params != null) {
                params.setHomeList(homeAdapter.getData());
                params.setForeignList(foreignAdapter.getData());
                List<FestivalBean> data = homeAdapter.getCheckedFestivalList();
                data.addAll(foreignAdapter.getCheckedFestivalList());
                params.setCheckedFestivalList(data);
            }
            // The monitor value is the same text as the subtitle.
            setMonitorValue(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
            callback.save(generateModelParam(params, mBinding));
        });
        //另存为
        btnSaveAs.setOnClickListener((v) -> {
            // Same steps as the save button; only the callback method differs.
            if (params != null) {
                params.setHomeList(homeAdapter.getData());
                params.setForeignList(foreignAdapter.getData());
                List<FestivalBean> data = homeAdapter.getCheckedFestivalList();
                data.addAll(foreignAdapter.getCheckedFestivalList());
                params.setCheckedFestivalList(data);
            }
            setMonitorValue(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
            callback.saveAs(generateModelParam(params, mBinding));
        });
        //提前
        openPopup(VarParamsEnum.NUM, mBinding.includeLeadTime.etDuration);
        //持续时长
        openPopup(VarParamsEnum.NUM, mBinding.layoutDurationSetting.etDuration);

        // Checking or unchecking a single festival in either grid refreshes the subtitle.
        homeAdapter.setOnItemSelectedListener((item, isSelected) -> {
            setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
        });
        foreignAdapter.setOnItemSelectedListener((item, isSelected) -> {
            setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
        });
        // Any change to a tvHms part, whether a variable or plain text, refreshes the subtitle.
        mBinding.tvHms.setOnValueChangeListener(new VarTextView.OnValueChangeListener() {
            @Override
            public void varBean0Change(VarParamsBean bean0) {
                setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
            }

            @Override
            public void varBean1Change(VarParamsBean bean1) {
                setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
            }

            @Override
            public void varBean2Change(VarParamsBean bean2) {
                setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
            }

            @Override
            public void text0Change(String text0) {
                setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
            }

            @Override
            public void text1Change(String text1) {
                setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
            }

            @Override
            public void text2Change(String text2) {
                setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
            }
        });
        // Computed once after restoring, so the subtitle matches the loaded state before the user
        // touches anything.
        setSubTitle(getHolidaySubTitle(homeAdapter, foreignAdapter, mBinding));
    }

    /**
     * Joins the names of the checked festivals, the first grid's then the second's, each followed
     * by a space, and ends with the trimmed tvHms text; names "A" and "B" with time text "T" give
     * "A B T". Lead time and duration are not part of it.
     */
    private String getHolidaySubTitle(TextCheckedAdapter<FestivalBean> homeAdapter, TextCheckedAdapter<FestivalBean> foreignAdapter, A3LayoutBindHolidayBinding mBinding) {
        StringBuilder holidaySubTitle = new StringBuilder();
        for (FestivalBean festivalBean : homeAdapter.getCheckedFestivalList()) {
            holidaySubTitle.append(festivalBean.getFestivalsEnum().getFestivalName()).append(" ");
        }
        for (FestivalBean festivalBean : foreignAdapter.getCheckedFestivalList()) {
            holidaySubTitle.append(festivalBean.getFestivalsEnum().getFestivalName()).append(" ");
        }
        return holidaySubTitle.append(mBinding.tvHms.getText().toString().trim()).toString();
    }

    /**
     * Clicking the field marks it selected and opens the variable selector for the given type;
     * picking a variable with a non-null value shows it as a variable, and the keypad edits the
     * field as text.
     */
    private void openPopup(VarParamsEnum enumbean, PopEditText editText) {
        editText.setOnClickListener(v -> {
            editText.setSelected(true);
            MainServiceProvider.INSTANCE.selectVariable(v, this.activity, enumbean, (it) -> {
                        if (it.getSecond() != null)
                            editText.setTextVar(it.getSecond());
                    }, 2,
                    new KeyboardListener() {
                        @Override
                        public void onNumberClick(String number) {
                            // Only keys that RegularUtil.IsNum accepts are appended; any other key
                            // is dropped.
                            if (RegularUtil.IsNum(number)) {
                                editText.append(number);
                            }

                        }

                        @Override
                        public void onBackClick() {
                            // On an empty field the back key does nothing; otherwise it drops the
                            // last character.
                            if (editText.getText() != null && editText.getText().length() > 0)
                                editText.setText(editText.getText().toString().substring(0, editText.getText().length() - 1));
                        }

                        @Override
                        public void onKeyDown() {
                            // Closing the keypad clears the selected mark set when the field was
                            // clicked.
                            editText.setSelected(false);
                        }
                    });
        });
    }

    /**
     * Writes the field values into the given params and passes it to setParams; with null params
     * nothing is written and setParams receives null.
     */
    private BaseModel generateModelParam(HolidayA3Params mParams, A3LayoutBindHolidayBinding mBinding) {
        if (mParams != null) {
            // A new map is built on each save, so a variable id is kept only when its field still
            // holds a variable now.
            Map<String, String> idMap = new HashMap<>();
            //提前时间
            if (mBinding.includeLeadTime.etDuration.isVar()) {
                idMap.put(VAR_HOLIDAY_LEAD_TIME, mBinding.includeLeadTime.etDuration.getVarParamsBean().getId());
                mParams.setLeadTimeUnit(String.valueOf(mBinding.includeLeadTime.tvDurationUnit.getText()));
                mParams.setLeadTimeUnitIndex(0);
            } else if (!TextUtils.isEmpty(mBinding.includeLeadTime.etDuration.getText())) {
                // The text is parsed as an int. Digits beyond int range are rejected and the
                // previously stored number is kept.
                try {
                    mParams.setLeadTime(Integer.parseInt(mBinding.includeLeadTime.etDuration.getText().toString()));
                } catch (NumberFormatException e) {
                    // 超出int范围时保留原值
                }
                mParams.setLeadTimeUnit(String.valueOf(mBinding.includeLeadTime.tvDurationUnit.getText()));
                mParams.setLeadTimeUnitIndex(0);
            }

            //持续时长
            if (mBinding.layoutDurationSetting.etDuration.isVar()) {
                idMap.put(VAR_HOLIDAY_DURATION, mBinding.layoutDurationSetting.etDuration.getVarParamsBean().getId());
            } else if (!TextUtils.isEmpty(mBinding.layoutDurationSetting.etDuration.getText())) {
                try {
                    mParams.setDuration(Integer.parseInt(mBinding.layoutDurationSetting.etDuration.getText().toString()));
                } catch (NumberFormatException e) {
                    // 超出int范围时保留原值
                }
            }
            // The unit is saved from the label on every save, even when the duration field is
            // empty.
            mParams.setDurationUnit(mBinding.layoutDurationSetting.tvType.getText().toString());

            mParams.setVarIdMap(idMap);
            // A new time bean is built on each save; each part stores either the variable or its
            // text, which is the same choice loadData makes when restoring.
            ThreeValBean hmsBean = new ThreeValBean();
            if (mBinding.tvHms.getVarBean0() != null) {
                hmsBean.setVarParamsBeanVal0(mBinding.tvHms.getVarBean0());
            } else {
                hmsBean.setVal0(mBinding.tvHms.getText0());
            }
            if (mBinding.tvHms.getVarBean1() != null) {
                hmsBean.setVarParamsBeanVal1(mBinding.tvHms.getVarBean1());
            } else {
                hmsBean.setVal1(mBinding.tvHms.getText1());
            }
            if (mBinding.tvHms.getVarBean2() != null) {
                hmsBean.setVarParamsBeanVal2(mBinding.tvHms.getVarBean2());
            } else {
                hmsBean.setVal2(mBinding.tvHms.getText2());
            }
            mParams.setHmsBean(hmsBean);
        }
        return setParams(mParams);
    }
}
