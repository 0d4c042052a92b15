/*
 * Binds the settings panel for a shake-count condition. loadData fills the count field and
 * subtitle from the saved ShakeParams, using either a bound variable or a literal number, and
 * wires the save buttons and the number keyboard. The keyboard callbacks edit the field text and
 * keep the subtitle "shake N times" in step. On save, getParams writes either the variable id or a
 * count clamped to 1..1000 into the same params object and updates the record's monitor text.
 */
package com.evtalia.drivers.sensor.shake;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.databinding.A3LayoutBindShakeBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.db.DriverInDb;

public class ShakeA3LayoutBind extends BaseLayoutBind<A3LayoutBindShakeBinding> {
    /**
     * True right after the field is tapped, so the first digit replaces the old text instead of
     * being appended. It is cleared by that digit or by a backspace.
     */
    private boolean mCleanTag = false;
    @Override
    public A3LayoutBindShakeBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindShakeBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        ShakeParams params = getParams(ShakeParams.class);
        visibleMergeView(null,null,mBinding.getRoot(),null);
        setA3TipText("您可以设置摇动手机的次数，以便符合您的使用习惯。");
        // A stored variable id takes precedence over the plain shakeNumber when the field is
        // filled.
        if (params.containsFirst()) {
            mBinding.etShakeTimes.setTextVar(GetVarParams.getVarParamsBean(params.getFirst()));
            setSubTitle("摇" + GetVarParams.getVarParamsBean(params.getFirst()).getVal() + "下");
        } else {
            mBinding.etShakeTimes.setText(String.valueOf(params.getShakeNumber()));
            setSubTitle("摇" + params.getShakeNumber() + "下");
        }
        // Both buttons read the field at click time and write into the params object loaded above,
        // not into a fresh one.
        btnSaveAs.setOnClickListener(view -> callback.saveAs(getParams(params)));
        btnSave.setOnClickListener(view -> callback.save(getParams(params)));
        mBinding.etShakeTimes.setOnClickListener(view -> {
            mCleanTag = true;
            MainServiceProvider.INSTANCE.selectVariable(view, activity, VarParamsEnum.NUM, varParamsBeanStringTriple -> {
                if (varParamsBeanStringTriple.getSecond() != null) {
                    ((A3LayoutBindShakeBinding) mBinding).etShakeTimes.setTextVar(varParamsBeanStringTriple.getSecond());
                    setSubTitle("摇" + varParamsBeanStringTriple.getSecond().getVal() + "下");
                }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(String number) {
                    // Example: the field shows "2", and the user taps it and presses 5 then 0. The
                    // first press replaces the text with "5" and the second appends to give "50".
                    if (mCleanTag) {
                        mCleanTag = false;
                        mBinding.etShakeTimes.setText(number);
                    } else {
                        if (RegularUtil.IsNum(number)) {
                            mBinding.etShakeTimes.append(number);
                        }
                    }
                    // This runs even when IsNum rejected the key, so the subtitle always mirrors
                    // the current text.
                    setSubTitle("摇" + mBinding.etShakeTimes.getText() + "下");
                }

                @Override
                public void onBackClick() {
                    mCleanTag = false;
                    if (!TextUtils.isEmpty(mBinding.etShakeTimes.getTextStr())){
                        // Drops the last character, and an emptied field also clears the subtitle.
                        mBinding.etShakeTimes.setText(mBinding.etShakeTimes.getTextStr().substring(0, mBinding.etShakeTimes.getTextStr().length() - 1));
                        if (((A3LayoutBindShakeBinding) mBinding).etShakeTimes.getText().toString().equals("")) {
                            setSubTitle("");
                        } else {
                            setSubTitle("摇" + ((A3LayoutBindShakeBinding) mBinding).etShakeTimes.getText() + "下");
                        }
                    }
                }

                @Override
                public void onKeyDown() {
                    // Range checking applies only to literal numbers; a bound variable is left as
                    // it is.
                    if (((A3LayoutBindShakeBinding) mBinding).etShakeTimes.getVarParamsBean() == null) {
                        int i = 0;
                        try {
                            i = Integer.parseInt(((A3LayoutBindShakeBinding) mBinding).etShakeTimes.getTextStr());
                        } catch (Exception e) {
                        }
                        // Empty or unparsable text leaves i at 0 and becomes 1, and "2500" becomes
                        // 1000. Values from 1 to 1000 are left unchanged.
                        if (i < 1) {
                            mBinding.etShakeTimes.setText("1");
                            ToastUtils.showShort("最小值为1");
                            setSubTitle("摇" + "1" + "下");
                        } else if (i > 1000) {
                            mBinding.etShakeTimes.setText("1000");
                            setSubTitle("摇1000下");
                            ToastUtils.showShort("最大值为1000");
                        }
                    }
                }
            });
        });
    }

    private Object getParams(ShakeParams params) {
        DriverInDb driverInDb = (DriverInDb) model;
        if (((A3LayoutBindShakeBinding) mBinding).etShakeTimes.isVar()) {
            params.putFirst(((A3LayoutBindShakeBinding) mBinding).etShakeTimes.getVarParamsBean().getId());
            driverInDb.setMonitorValue("摇" + ((A3LayoutBindShakeBinding) mBinding).etShakeTimes.getVarParamsBean().getVal() + "下");
        } else {
            // With no variable and an empty field, the params and the monitor value keep their
            // previous content.
            if (mBinding.etShakeTimes.getText() != null && !TextUtils.isEmpty(((A3LayoutBindShakeBinding) mBinding).etShakeTimes.getText().toString())) {
                String text = ((A3LayoutBindShakeBinding) mBinding).etShakeTimes.getText().toString();
                int i;
                try {
                    i = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    // A digits-only string that fails to parse is too large for an int, for
                    // example "99999999999", and maps to 1000. Anything else maps to 0 and is then
                    // raised to 1.
                    i = TextUtils.isDigitsOnly(text) ? 1000 : 0;
                }
                i = Math.max(1, Math.min(1000, i));
                params.setShakeNumber(i);
                // Replaces any variable id with null so that the literal count is saved on its
                // own.
                params.putFirst(null);
                driverInDb.setMonitorValue("摇" + i + "下");
            }
        }
        return setParams(params);
    }


}
