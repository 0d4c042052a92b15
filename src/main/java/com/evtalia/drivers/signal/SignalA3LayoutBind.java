/*
 * Builds the editor for a signal-strength condition: six tabs (five preset dBm bands plus a custom
 * band) write the user's choice into a SignalA3Params from getParams. A tab click updates the
 * check marks and the params' type, range and monitor text together. For the custom tab, the two
 * number fields rebuild that text through setEditInfo. Saving checks the choice, copies the custom
 * values or variables into the params, and passes the model from setParams to the callback's save
 * or saveAs.
 */
package com.evtalia.drivers.signal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.evtalia.common.databinding.A3LayoutBindSignalBinding;
import com.evtalia.common.databinding.LayoutSignalTabBinding;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.base.BaseA3LayoutBind;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class SignalA3LayoutBind extends BaseA3LayoutBind<A3LayoutBindSignalBinding> {

    /**
     * Popup bounds for both custom fields, as positive magnitudes (40 means −40 dBm), the same
     * 40–170 range checkDataValid gets on save.
     */
    private final int dbmStartHint = 40;
    private final int dbmEndHint = 170;

    @Override
    public A3LayoutBindSignalBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindSignalBinding.inflate(inflater);
    }

    @Override
    public void loadData(BaseLayoutBind.Callback callback) {
        if (null == mBinding) {
            return;
        }
        setA3TipText("您可以自定义手机信号强弱参数，并根据实际信号达成情况智能地调整程序状态，为您编写的程序赋予更高的智能性，使其在各种信号环境下都能表现出色。");
        visibleMergeView(null, "#FF3777FD", true, null, mBinding.getRoot(), true, null);

        // Without params, setup stops after the tip and merge view, so the tabs stay empty and the
        // save buttons get no listeners.
        SignalA3Params properties = getParams(SignalA3Params.class);
        if (properties == null) {
            return;
        }

        mBinding.tab6.viewLine.setVisibility(View.GONE);
        // Each tab's number (1–6) is the value kept in SignalA3Params.type and tested by
        // setCheckedState and by the click switch in setTabData.
        setTabData(mBinding.tab1, "信号极强", "在负 40 dBm 和 负 50 dBm 之间时", 1, properties);
        setTabData(mBinding.tab2, "信号正常", "在负 50 dBm 和 负 70 dBm 之间时", 2, properties);
        setTabData(mBinding.tab3, "信号较弱", "在负 70 dBm 和 负 80 dBm 之间时", 3, properties);
        setTabData(mBinding.tab4, "信号极弱", "在负 80 dBm 和 负 110 dBm 之间时", 4, properties);
        setTabData(mBinding.tab5, "无信号", "在负 110 dBm 和 负 170 dBm 之间时", 5, properties);
        setTabData(mBinding.tab6, "自定义信号强度", "在负   dBm 和 负   dBm 之间时", 6, properties);
        // Restores the check mark and custom-row visibility from the saved type; type 0 checks no
        // tab.
        setCheckedState(properties.getType());

        mBinding.etValueStart.setAfterTextChangedListener(editable -> setEditInfo(properties));
        mBinding.etValueEnd.setAfterTextChangedListener(editable -> setEditInfo(properties));
        setSubTitle(properties.getMonitorStr());
        // Custom values are restored only for type 6; a stored 0 shows as an empty field because
        // getDbmStartStr and getDbmEndStr blank non-positive values.
        if (properties.getType() == 6) {
            setValueToView(mBinding.etValueStart, properties.getVarParamsStart(), properties.getDbmStartStr());
            setValueToView(mBinding.etValueEnd, properties.getVarParamsEnd(), properties.getDbmEndStr());
        }

        // 弹窗
        openPopup(2, VarParamsEnum.NUM, mBinding.etValueStart, dbmStartHint, dbmEndHint, true, mBinding.etValueEnd);
        openPopup(2, VarParamsEnum.NUM, mBinding.etValueEnd, dbmStartHint, dbmEndHint, false, mBinding.etValueStart);

        // 保存
        btnSave.setOnClickListener(v -> saveParam(callback, properties, 1));

        // 另存为
        btnSaveAs.setOnClickListener(v -> saveParam(callback, properties, 2));
    }

    /**
     * Keeps the marks exclusive by comparing each tab's fixed number with mType, and shows the
     * custom input row only for type 6.
     */
    private void setCheckedState(int mType) {
        mBinding.tab1.tvChecked.setChecked(mType == 1);
        mBinding.tab2.tvChecked.setChecked(mType == 2);
        mBinding.tab3.tvChecked.setChecked(mType == 3);
        mBinding.tab4.tvChecked.setChecked(mType == 4);
        mBinding.tab5.tvChecked.setChecked(mType == 5);
        mBinding.tab6.tvChecked.setChecked(mType == 6);
        mBinding.llDbmValue.setVisibility(mType == 6 ? View.VISIBLE : View.GONE);
    }

    /**
     * Every handler writes into the same properties object, so the last tab clicked decides what
     * saveParam stores.
     */
    private void setTabData(LayoutSignalTabBinding mLayoutSignalBinding, String title, String titleDesc, int type, SignalA3Params properties) {
        mLayoutSignalBinding.getRoot().setTag(type);
        mLayoutSignalBinding.tvTitle.setText(title);
        mLayoutSignalBinding.tvTitleDesc.setText(titleDesc);
        mLayoutSignalBinding.getRoot().setOnClickListener(view -> {
            setCheckedState(type);
            properties.setType(type);
            // Presets store positive magnitudes, e.g. tab 2 sets 50 and 70 for −50 to −70 dBm, and
            // push one label to the params, the monitor value and the subtitle.
            switch (type) {
                case 1:
                    properties.setDbmStart(40);
                    properties.setDbmEnd(50);
                    properties.setMonitorStr("信号极强时");
                    setMonitorValue("信号极强时");
                    setSubTitle("信号极强时");
                    break;
                case 2:
                    properties.setDbmStart(50);
                    properties.setDbmEnd(70);
                    properties.setMonitorStr("信号正常时");
                    setMonitorValue("信号正常时");
                    setSubTitle("信号正常时");
                    break;
                case 3:
                    properties.setDbmStart(70);
                    properties.setDbmEnd(80);
                    properties.setMonitorStr("信号较弱时");
                    setMonitorValue("信号较弱时");
                    setSubTitle("信号较弱时");
                    break;
                case 4:
                    properties.setDbmStart(80);
                    properties.setDbmEnd(110);
                    properties.setMonitorStr("信号极弱时");
                    setMonitorValue("信号极弱时");
                    setSubTitle("信号极弱时");
                    break;
                case 5:
                    properties.setDbmStart(110);
                    properties.setDbmEnd(170);
                    properties.setMonitorStr("无信号时");
                    setMonitorValue("无信号时");
                    setSubTitle("无信号时");
                    break;
                case 6:
                    // The custom tab leaves dbmStart and dbmEnd as they were and only rebuilds the
                    // text; generateModelParam copies the numbers at save time.
                    setEditInfo(properties);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Field edits are ignored unless the custom type is selected, so typing cannot overwrite a
     * preset's label.
     */
    private void setEditInfo(SignalA3Params properties) {
        if (properties.getType() != 6) {
            return;
        }
        String mCurrentVal = "在负 " + getValueByView(mBinding.etValueStart.getVarParamsBean(), mBinding.etValueStart.getTextStr()) +
                " dBm 和 负 " + getValueByView(mBinding.etValueEnd.getVarParamsBean(), mBinding.etValueEnd.getTextStr()) + " dBm 之间时";
        properties.setMonitorStr(mCurrentVal);
        setMonitorValue(mCurrentVal);
        setSubTitle(mCurrentVal);
    }

    @SuppressWarnings("all")
    private void saveParam(BaseLayoutBind.Callback callback, SignalA3Params properties, int saveType) {
        // Type 0, the value of a new params object, means no tab was chosen, so the save is
        // refused with a tip.
        if (properties.getType() < 1) {
            TipsToast.INSTANCE.showTips("请选择参数选项！");
            return;
        }
        if (properties.getType() == 6) {
            // Only the custom range goes through checkDataValid, with both fields and the 40 and
            // 170 bounds.
            if (!checkDataValid(mBinding.etValueStart, mBinding.etValueEnd, "请输入信号值！", 40, 170)) {
                return;
            }
        }
        // Save passes 1 and Save As passes 2; any value other than 1 goes to saveAs.
        if (saveType == 1) {
            callback.save(generateModelParam(properties));
        } else {
            callback.saveAs(generateModelParam(properties));
        }
    }

    /**
     * For type 6 only: a field bound to a variable stores its bean; otherwise the typed number, or
     * the hint when the field is empty, is parsed into dbmStart or dbmEnd.
     */
    private BaseModel generateModelParam(SignalA3Params properties) {
        if (mBinding != null && properties.getType() == 6) {
            if (mBinding.etValueStart.isVar()) {
                properties.setVarParamsStart(mBinding.etValueStart.getVarParamsBean());
            } else {
                if (TextUtils.isEmpty(mBinding.etValueStart.getTextStr())) {
                    properties.setDbmStart(Integer.parseInt(mBinding.etValueStart.getHint().toString()));
                } else {
                    properties.setDbmStart(Integer.parseInt(mBinding.etValueStart.getTextStr()));
                }
            }
            if (mBinding.etValueEnd.isVar()) {
                properties.setVarParamsEnd(mBinding.etValueEnd.getVarParamsBean());
            } else {
                if (TextUtils.isEmpty(mBinding.etValueEnd.getTextStr())) {
                    properties.setDbmEnd(Integer.parseInt(mBinding.etValueEnd.getHint().toString()));
                } else {
                    properties.setDbmEnd(Integer.parseInt(mBinding.etValueEnd.getTextStr()));
                }
            }
        }
        return setParams(properties);
    }
}
