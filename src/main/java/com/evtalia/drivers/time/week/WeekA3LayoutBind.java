/*
 * Drives an editing screen for a rule that fires on chosen weekdays. The rule is set by years,
 * months, which week of the month, weekdays, one or more daily times and a duration with a unit.
 * loadData fills the bound views from the stored WeekA3Params and wires two three-column grids of
 * WeekBean toggles, a time list adapter and a duration field that takes either a number or a
 * variable. Each edit rebuilds a readable summary through getWeekSubTitle and shows it with
 * setSubTitle. Save and Save As first require a checked weekday, then copy the views back into the
 * same params object through generateModelParam and pass the result to the callback.
 */
package com.evtalia.drivers.time.week;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtalia.common.R;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.adapter.SpacesItemDecoration;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.time.Utils;
import com.evtalia.drivers.time.adapter.TextCheckedAdapter2;
import com.evtalia.drivers.time.adapter.YmdOrHmsAdapter;
import com.evtalia.drivers.time.bean.ThreeValBean;
import com.evtalia.drivers.time.bean.WeekBean;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.lib_drivers.databinding.A3LayoutBindWeekBinding;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 每周执行
 */
public class WeekA3LayoutBind extends BaseLayoutBind<A3LayoutBindWeekBinding> {

    /**
     * Key for the duration variable's id inside the params' var id map; generateModelParam writes
     * it and loadData reads it back.
     */
    public static final String VAR_WEEK_DURATION = "var_week_duration";

    @Override
    public A3LayoutBindWeekBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindWeekBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        // Everything below needs the inflated binding; without it no views are filled and no
        // listeners are set.
        if (mBinding != null) {
            setA3TipText("您可以设定年月日、第几周、周几、持续时长等情况，以便符合您的使用习惯。");
            visibleMergeView(null,
                    null,
                    mBinding.getRoot(),
                    null);
            //设置标题文字
            mBinding.layoutYear.tvUnit.setText(R.string.text_year);
            // "Each" placeholders are shown first; a stored year or month list replaces them
            // further down.
            mBinding.layoutYear.tvContent.setText(R.string.text_each);
            mBinding.layoutMonth.tvUnit.setText(R.string.text_month);
            mBinding.layoutMonth.tvContent.setText(R.string.text_each);
            //设置适配器
            mBinding.rvWhichWeek.setLayoutManager(new GridLayoutManager(activity,3));
            TextCheckedAdapter2<WeekBean> whichWeekAdapter = new TextCheckedAdapter2<>();
            // Both grids start from the default lists and are replaced below by saved lists only
            // when those are non-empty, so an empty saved list falls back to the defaults.
            whichWeekAdapter.setData(WeekBean.getWhichWeekList());
            mBinding.rvWhichWeek.setAdapter(whichWeekAdapter);
            mBinding.rvWeek.setLayoutManager(new GridLayoutManager(activity,3));
            TextCheckedAdapter2<WeekBean> weekAdapter = new TextCheckedAdapter2<>();
            weekAdapter.setData(WeekBean.getWeekList());
            mBinding.rvWeek.setAdapter(weekAdapter);
            //设置标签
            mBinding.tvHms.setTagChar("时","分","秒");
            //每日时间设置
            mBinding.tvHms.setMaxVal(23L,59L,59L);
            mBinding.tvHms.setMinVal(0L,0L,0L);

            //设置标题后缀
            mBinding.layoutYear.tvContent.setValueUnit("年");
            mBinding.layoutMonth.tvContent.setValueUnit("月");

            WeekA3Params params = getParams(WeekA3Params.class);
            // Without stored params, none of the year, month, duration or time editors are filled
            // or wired, and both save buttons do nothing.
            if (params != null) {
                //年设置
                mBinding.layoutYear.tvContent.setFirst(true);
                if (params.getYearList() != null && params.getYearList().size() > 0) {
                    mBinding.layoutYear.tvContent.setObjList(params.getYearList());
                } else {
                    mBinding.layoutYear.tvContent.setText(R.string.text_each);
                }
                //月设置
                mBinding.layoutMonth.tvContent.setFirst(true);
                if (params.getMonthList() != null && params.getMonthList().size() > 0) {
                    mBinding.layoutMonth.tvContent.setObjList(params.getMonthList());
                } else {
                    mBinding.layoutMonth.tvContent.setText(R.string.text_each);
                }
                //设置第几周
                if (params.getWhichWeekBeanList() != null && params.getWhichWeekBeanList().size() > 0) {
                    whichWeekAdapter.setData(params.getWhichWeekBeanList());
                }
                //周设置
                if (params.getWeekBeanList() != null && params.getWeekBeanList().size() > 0) {
                    weekAdapter.setData(params.getWeekBeanList());
                }
                //时分秒设置
                setHmsAdapter(params,mBinding);
                //duration设置

                if(params.getVarIdMap() != null && !TextUtils.isEmpty(params.getVarId(VAR_WEEK_DURATION))){
                    VarParamsBean varParamsBean = GetVarParams.getVarParamsBean(params.getVarId(VAR_WEEK_DURATION));
                    if(varParamsBean != null){
                        mBinding.layoutDurationSetting.etDuration.setTextVar(varParamsBean);
                    }else if (params.getDuration() >= 0) {
                        mBinding.layoutDurationSetting.etDuration.setText(String.valueOf(params.getDuration()));
                    }
                }else if (params.getDuration() >= 0) {
                    mBinding.layoutDurationSetting.etDuration.setText(String.valueOf(params.getDuration()));
                }
                //durationUnit设置
                mBinding.layoutDurationSetting.tvType.setText(params.getDurationUnit() != null && !params.getDurationUnit().isEmpty() ? params.getDurationUnit() : "秒");
                // Picking a unit updates the label and the params together and refreshes the
                // summary; the null return satisfies the listener's return type.
                mBinding.layoutDurationSetting.viewSelectType.setOnItemClickListener(type -> {
                    mBinding.layoutDurationSetting.tvType.setText(type.getType());
                    params.setDurationUnit(type.getType());

                    setSubTitle(getWeekSubTitle(whichWeekAdapter.getCheckedFestivalList(),weekAdapter.getCheckedFestivalList(),mBinding.layoutYear.tvContent.getObjList(),mBinding.layoutMonth.tvContent.getObjList(),mHmsAdapter.getData().get(0)));
                    return null;
                });

                mBinding.layoutDurationSetting.etDuration.setAfterTextChangedListener(editable -> setSubTitle(getWeekSubTitle(whichWeekAdapter.getCheckedFestivalList(),weekAdapter.getCheckedFestivalList(),mBinding.layoutYear.tvContent.getObjList(),mBinding.layoutMonth.tvContent.getObjList(),mHmsAdapter.getData().get(0))));
                // 选中的时间单位类型
                mBinding.layoutDurationSetting.viewSelectType.setCurrentType(mBinding.layoutDurationSetting.tvType.getText().toString());
                // 时间单位选择按钮事件
                mBinding.layoutDurationSetting.tvType.setOnClickListener(view -> {
                    // Each opening refreshes the choices and re-highlights the unit currently
                    // shown in the label before the picker is displayed.
                    mBinding.layoutDurationSetting.viewSelectType.notifyDataSetChanged();
                    mBinding.layoutDurationSetting.viewSelectType.setCurrentType(mBinding.layoutDurationSetting.tvType.getText().toString());
                    mBinding.layoutDurationSetting.viewSelectType.show();
                });
            }

            btnSave.setOnClickListener(view -> {
                if (params != null) {
                    // Saving is refused unless at least one weekday is checked; no week-of-month
                    // choice is required.
                    if(!params.isCheckedDayOfWeek(weekAdapter.getData())){
                        TipsToast.INSTANCE.showTips(com.evtalia.lib_drivers.R.string.text_select_which_day);
                        return;
                    }

                    params.setWhichWeekBeanList(whichWeekAdapter.getData());
                    params.setWeekBeanList(weekAdapter.getData());
                    setMonitorValue( getWeekSubTitle(whichWeekAdapter.getCheckedFestivalList(),weekAdapter.getCheckedFestivalList(),mBinding.layoutYear.tvContent.getObjList(),mBinding.layoutMonth.tvContent.getObjList(),mHmsAdapter.getData().get(0)));
                    callback.save(generateModelParam(params,mBinding));
                }
            });
            btnSaveAs.setOnClickListener(view -> {
                if (params != null) {
                    if(!params.isCheckedDayOfWeek(weekAdapter.getData())){
                        TipsToast.INSTANCE.showTips(com.evtalia.lib_drivers.R.string.text_select_which_day);
                        return;
                    }

                    params.setWhichWeekBeanList(whichWeekAdapter.getCheckedFestivalList());
                    params.setWeekBeanList(weekAdapter.getCheckedFestivalList());
                    setMonitorValue( getWeekSubTitle(whichWeekAdapter.getCheckedFestivalList(),weekAdapter.getCheckedFestivalList(),mBinding.layoutYear.tvContent.getObjList(),mBinding.layoutMonth.tvContent.getObjList(),mHmsAdapter.getData().get(0)));
                    callback.saveAs(generateModelParam(params,mBinding));
                }
            });

            // Clicking the duration field opens the numeric variable picker wired in openPopup.
            openPopup(VarParamsEnum.NUM,mBinding.layoutDurationSetting.etDuration);

            whichWeekAdapter.setOnItemSelectedListener((weekBean, isSelected) -> {
                // mHmsAdapter is null when no params were loaded, so the summary is then built
                // without a time.
                setSubTitle(getWeekSubTitle(whichWeekAdapter.getCheckedFestivalList(),weekAdapter.getCheckedFestivalList(),mBinding.layoutYear.tvContent.getObjList(),mBinding.layoutMonth.tvContent.getObjList(),mHmsAdapter != null ? mHmsAdapter.getData().get(0) : null));
            });
            weekAdapter.setOnItemSelectedListener((weekBean, isSelected) -> {
                setSubTitle(getWeekSubTitle(whichWeekAdapter.getCheckedFestivalList(),weekAdapter.getCheckedFestivalList(),mBinding.layoutYear.tvContent.getObjList(),mBinding.layoutMonth.tvContent.getObjList(),mHmsAdapter != null ? mHmsAdapter.getData().get(0) : null));
            });
            if (mHmsAdapter != null) {
                mHmsAdapter.setDataChangeListener(() -> {
                    setSubTitle(getWeekSubTitle(whichWeekAdapter.getCheckedFestivalList(),weekAdapter.getCheckedFestivalList(),mBinding.layoutYear.tvContent.getObjList(),mBinding.layoutMonth.tvContent.getObjList(),mHmsAdapter.getData().get(0)));
                });
            }
            // Shows the first summary once every view holds its loaded value.
            setSubTitle(getWeekSubTitle(whichWeekAdapter.getCheckedFestivalList(),weekAdapter.getCheckedFestivalList(),mBinding.layoutYear.tvContent.getObjList(),mBinding.layoutMonth.tvContent.getObjList(),mHmsAdapter != null ? mHmsAdapter.getData().get(0) : null));
        }
    }

    /**
     * Daily time list, created in setHmsAdapter; that method runs only when params exist, so the
     * field stays null otherwise.
     */
    private YmdOrHmsAdapter mHmsAdapter;

    /**
     * 设置每日时分秒Adapter
     */
    private void setHmsAdapter(WeekA3Params params,A3LayoutBindWeekBinding binding) {

        // A new adapter is made on every call, so each loadData starts a fresh time list that the
        // listeners and generateModelParam read later.
        mHmsAdapter = new YmdOrHmsAdapter(activity,1,2);
        mHmsAdapter.setOnlyOneData(true);
        //设置adapter
        binding.rvHms.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.rvHms.addItemDecoration(new SpacesItemDecoration(8));
        binding.rvHms.setAdapter(mHmsAdapter);
        //设置数据
        List<ThreeValBean> hmsBeanList = params.getHmsBeanList();
        if (hmsBeanList == null) {
            hmsBeanList = new ArrayList<>();
        }
        // An absent or empty saved list is seeded with one row at the current hour, minute and
        // second, so the summary has a row 0 to read.
        if (hmsBeanList.size() == 0) {//默认第一个
            ThreeValBean bean = new ThreeValBean();
            bean.setVal0(String.valueOf(Utils.getCurrHour()));
            bean.setVal1(String.valueOf(Utils.getCurrMinute()));
            bean.setVal2(String.valueOf(Utils.getCurrSecond()));
            hmsBeanList.add(bean);
        }
        mHmsAdapter.setData(hmsBeanList);
        //设置监听
        mHmsAdapter.setOnClickItemBtnListener(new YmdOrHmsAdapter.OnClickItemBtn() {
            @Override
            public void onClickRemove(int position) {
                // After removal, row 0 is redrawn when it is the only row left; otherwise the row
                // just above the removed position is redrawn. For example, removing position 3 of
                // 4 redraws position 2.
                mHmsAdapter.removeAt(position);
                if (mHmsAdapter.getData().size() == 1) {
                    mHmsAdapter.notifyItemChanged(0);
                } else {
                    mHmsAdapter.notifyItemChanged(position - 1);
                }
            }

            @Override
            public void onClickAdd(int position) {
                // New rows default to the current time, like the seeded row; row 0 is redrawn only
                // when the list grows from one row to two.
                ThreeValBean bean = new ThreeValBean();
                bean.setVal0(String.valueOf(Utils.getCurrHour()));
                bean.setVal1(String.valueOf(Utils.getCurrMinute()));
                bean.setVal2(String.valueOf(Utils.getCurrSecond()));
                mHmsAdapter.addItem(bean);
                if (mHmsAdapter.getData().size() == 2) {
                    mHmsAdapter.notifyItemChanged(0);
                }
            }
        });
    }

    private void openPopup(VarParamsEnum vpe, PopEditText binding) {
        // The field stays selected while the picker is open; onKeyDown clears it again.
        binding.setOnClickListener(v -> {
            binding.setSelected(true);
            MainServiceProvider.INSTANCE.selectVariable(v,activity, vpe, pair -> {
                // A chosen variable replaces the field's content; a pair without a variable leaves
                // the field unchanged.
                if(pair.getSecond() != null){
                    binding.setTextVar(pair.getSecond());
                }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(String i) {
                    // Keypad digits are appended to the end of the text, not at a cursor position.
                    if(RegularUtil.IsNum(i)) binding.append(i);
                }

                @Override
                public void onBackClick() {
                    // Back deletes the last character and does nothing on empty text; for example,
                    // "120" becomes "12".
                    if(binding.getText() != null && binding.getText().length() > 0){
                        binding.setText(binding.getText().toString().substring(0,binding.getText().length() - 1));
                    }
                }

                @Override
                public void onKeyDown() {
                    binding.setSelected(false);
                }
            });
        });
    }

    /**
     * 生成数据
     */
    private BaseModel generateModelParam(WeekA3Params params, A3LayoutBindWeekBinding binding) {
        // Copies the current views back into the same params object; with null params only
        // setParams runs.
        if (params != null) {
            params.setYearList(binding.layoutYear.tvContent.getObjList());
            params.setMonthList(binding.layoutMonth.tvContent.getObjList());
            // Variable mode replaces the whole id map with this single entry, while number mode
            // sets the map to null, so loadData will not bring back a stale variable.
            if(binding.layoutDurationSetting.etDuration.isVar()){
                 Map<String,String> map = new HashMap<>();
                 map.put(VAR_WEEK_DURATION,binding.layoutDurationSetting.etDuration.getVarParamsBean().getId());
                 params.setVarIdMap(map);
            }else{
                // Empty text, or digits beyond int range, keep the previously stored duration.
                if (!TextUtils.isEmpty(binding.layoutDurationSetting.etDuration.getText())) {
                    try {
                        params.setDuration(Integer.parseInt(binding.layoutDurationSetting.etDuration.getText().toString()));
                    } catch (NumberFormatException e) {
                        // 超出int范围时保留原值
                    }
                }
                params.setVarIdMap(null);
            }
            // The unit is read from the label, so it matches what is displayed even when the
            // picker was never used.
            params.setDurationUnit(binding.layoutDurationSetting.tvType.getText().toString());
            if(mHmsAdapter != null){
                params.setHmsBeanList(mHmsAdapter.getData());
            }
        }
        // The returned model is what Save and Save As pass to the callback.
        return setParams(params);
    }



    /**
     * Builds the summary from years, months, the chosen weeks and weekdays, the first daily time
     * and the duration, in that order. years and months must be non-null because isEmpty is called
     * on them; the two WeekBean lists and the time may be null and are then left out.
     */
    private String getWeekSubTitle(List<WeekBean> weekBean1s,List<WeekBean> weekBeans, List<Object> years, List<Object> months, ThreeValBean hmsBeans) {
        StringBuilder sb = new StringBuilder();
        // An empty list means every year. A variable entry is shown by its current value, and ","
        // separator entries are skipped; for example, months ["3", ",", "5"] give "3月5月".
        if (years.isEmpty()) sb.append("每年");
        else {
            for (Object year : years) {
                if(year instanceof VarParamsBean){
                    sb.append(GetVarParams.getObjVar(((VarParamsBean) year).getId())).append("年");
                }else{
                    if(! ",".equals(year)){
                        sb.append(year).append("年");
                    }
                }
            }
        }
        if (months.isEmpty()) sb.append("每月");
        else {
            for (Object month : months) {
                if(month instanceof VarParamsBean){
                    sb.append(GetVarParams.getObjVar(((VarParamsBean) month).getId())).append("月");
                }else{
                    if(! ",".equals(month)){
                        sb.append(month).append("月");
                    }
                }
            }
        }
        if (weekBean1s != null) {
            if (!weekBean1s.isEmpty()) {
                // Each non-empty week list gets its own "的" joiner, and its names are concatenated
                // with no separator.
                sb.append("的");
                for (WeekBean weekBean : weekBean1s) {
                    sb.append(weekBean.getName());
                }
            }
        }
        if (weekBeans != null) {
            if (!weekBeans.isEmpty()) {
                sb.append("的");
                for (WeekBean weekBean : weekBeans) {
                    sb.append(weekBean.getName());
                }
            }
        }

        if (hmsBeans != null) {
            sb.append(hmsBeans.getSubTitle("时","分","秒"));
        }
        // The duration text is read from the field and label, not from the arguments, so the
        // summary shows unsaved edits.
        sb.append("，持续").append(mBinding.layoutDurationSetting.etDuration.getSubTitle()).append(mBinding.layoutDurationSetting.tvType.getText().toString());
        return sb.toString();
    }


}
