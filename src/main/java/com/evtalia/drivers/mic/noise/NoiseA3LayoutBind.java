/*
 * Binds the noise-condition editor. loadData fills the decibel and sound-count fields from saved
 * NoiseParams, wires each field to a variable picker plus a numeric keypad, and hooks up the save
 * buttons. Each field holds either a bound variable or literal digits. The keypad's done key
 * clamps literals to 0–194 decibels and 1–9 sources. On save, getObj writes the field state back
 * into the same NoiseParams instance that loadData read, so save and save-as both serialize
 * whatever the fields hold at that moment.
 */
package com.evtalia.drivers.mic.noise;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.databinding.A3LayoutBindNoiseBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.interpreter.config.VarParamsEnum;

public class NoiseA3LayoutBind extends BaseLayoutBind<A3LayoutBindNoiseBinding> {

    /**
     * Shared by both fields: it is set when a field is tapped so that the first keypad digit
     * replaces the existing text instead of appending. It is cleared by that digit or by
     * backspace.
     */
    private boolean mCleanTag = false;

    @Override
    public A3LayoutBindNoiseBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindNoiseBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        toggleViewVisibility(mBinding.includeBaseSettings.cbExpand, mBinding.llCondition);
        toggleViewVisibility(mBinding.includeAdvancedSettings.cbExpand, mBinding.llAdvanced);
        mBinding.includeBaseSettings.tvAdvancedSettings.setText("基础设置");

        NoiseParams noiseParams = getParams(NoiseParams.class);
        // A bound variable wins over the literal. The literal is shown only when no variable is
        // stored and it is non-null; otherwise the field stays empty.
        if (noiseParams.containsFirst()) {
            mBinding.etDecibel.setTextVar(GetVarParams.getVarParamsBean(noiseParams.getFirst()));
        } else {
            if (noiseParams.getDecibel() != null) {
                mBinding.etDecibel.setText(String.valueOf(noiseParams.getDecibel()));
            }
        }
        if (noiseParams.containsSecond()) {
            mBinding.etSoundNum.setTextVar(GetVarParams.getVarParamsBean(noiseParams.getSecond()));
        } else {
            if (noiseParams.getSoundNum() != null) {
                mBinding.etSoundNum.setText(String.valueOf(noiseParams.getSoundNum()));
            }
        }

        // Tapping opens the picker: choosing a variable replaces the field with it, while keypad
        // input edits the literal text.
        mBinding.etDecibel.setOnClickListener(v -> {
            mCleanTag = true;
            MainServiceProvider.INSTANCE.selectVariable(v, activity, VarParamsEnum.NUM, it -> {
                // A selection that carries no variable leaves the field unchanged.
                if (it.getSecond() != null) {
                    mBinding.etDecibel.setTextVar(it.getSecond());
                }
            }, 1, new KeyboardListener() {
                @Override
                public void onNumberClick(String number) {
                    // The first key after tapping overwrites, so text 120 followed by 5 gives 5.
                    // Later digits append only if RegularUtil.IsNum accepts them, so another 5
                    // gives 55.
                    if (mCleanTag) {
                        mCleanTag = false;
                        mBinding.etDecibel.setText(number);
                    } else {
                        if (RegularUtil.IsNum(number)) {
                            mBinding.etDecibel.append(number);
                        }
                    }
                }

                @Override
                public void onBackClick() {
                    mCleanTag = false;
                    // Empty text is skipped so the substring end never becomes -1. Otherwise one
                    // character is dropped, e.g. 120 becomes 12.
                    if (!TextUtils.isEmpty(mBinding.etDecibel.getTextStr())) {
                        mBinding.etDecibel.setText(mBinding.etDecibel.getTextStr().substring(0, mBinding.etDecibel.getTextStr().length() - 1));
                    }
                }

                @Override
                public void onKeyDown() {
                    // Only literal text is checked, not a bound variable. Values above 194 become
                    // 194 and values below 0 become 0, each with a toast, e.g. 250 becomes 194.
                    // Text that does not parse, including empty text, is cleared.
                    if (mBinding.etDecibel.getVarParamsBean() == null) {
                        try {
                            int decibel = Integer.parseInt(mBinding.etDecibel.getTextStr());
                            if (decibel > 194) {
                                mBinding.etDecibel.setText("194");
                                ToastUtils.showShort("分贝最大值为194");
                            } else if (decibel < 0) {
                                mBinding.etDecibel.setText(String.valueOf(0));
                                ToastUtils.showShort("分贝最小值为" + 0);
                            }
                        } catch (Exception e) {
                            mBinding.etDecibel.setText("");
                        }
                    }
                }
            });
        });

        // Same flow as the decibel field and the same shared mCleanTag, but with picker argument 2
        // and bounds of 1 to 9.
        mBinding.etSoundNum.setOnClickListener(v -> {
            mCleanTag = true;
            MainServiceProvider.INSTANCE.selectVariable(v, activity, VarParamsEnum.NUM, it -> {
                if (it.getSecond() != null) {
                    mBinding.etSoundNum.setTextVar(it.getSecond());
                }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(String number) {
                    if (mCleanTag) {
                        mCleanTag = false;
                        mBinding.etSoundNum.setText(number);
                    } else {
                        if (RegularUtil.IsNum(number)) {
                            mBinding.etSoundNum.append(number);
                        }
                    }
                }

                @Override
                public void onBackClick() {
                    mCleanTag = false;
                    if (!TextUtils.isEmpty(mBinding.etSoundNum.getTextStr())) {
                        mBinding.etSoundNum.setText(mBinding.etSoundNum.getTextStr().substring(0, mBinding.etSoundNum.getTextStr().length() - 1));
                    }
                }

                @Override
                public void onKeyDown() {
                    if (mBinding.etSoundNum.getVarParamsBean() == null) {
                        try {
                            int decibel = Integer.parseInt(mBinding.etSoundNum.getTextStr());
                            // Example: 12 is lowered to 9, 0 is raised to 1, and anything
                            // unparsable is cleared.
                            if (decibel > 9) {
                                mBinding.etSoundNum.setText("9");
                                ToastUtils.showShort("音源数量最大为9");
                            } else if (decibel < 1) {
                                mBinding.etSoundNum.setText(String.valueOf(1));
                                ToastUtils.showShort("音源数量最小为" + 1);
                            }
                        } catch (Exception e) {
                            mBinding.etSoundNum.setText("");
                        }
                    }
                }
            });
        });

        // noiseParams was read once above, and getObj mutates and reuses it on every press of
        // either button.
        btnSave.setOnClickListener(v -> {
            callback.save(getObj(noiseParams));
        });

        btnSaveAs.setOnClickListener(v -> {
            callback.saveAs(getObj(noiseParams));
        });
    }

    /**
     * For each field, a bound variable's id is stored as first or second. Otherwise that id is
     * removed and the text is parsed and stored as the literal, using the same bounds as the
     * keypad check. Text that is out of range or unparsable is stored as null.
     */
    private Object getObj(NoiseParams params) {
        if (mBinding.etDecibel.getVarParamsBean() != null) {
            params.putFirst(mBinding.etDecibel.getVarParamsBean().getId());
        } else {
            // Clearing the first slot drops any earlier variable binding, so the literal is what
            // loadData will show next time.
            params.putFirst(null);
            Integer decibel = null;
            try {
                decibel = Integer.parseInt(mBinding.etDecibel.getTextStr());
                if (decibel > 194 || decibel < 0) {
                    decibel = null;
                }
            } catch (Exception e) {
                // not a number: leave unset
            }
            params.setDecibel(decibel);
        }
        // Mirrors the decibel branch using the second slot and bounds of 1 to 9, so a field left
        // holding 0 saves soundNum as null rather than 1.
        if (mBinding.etSoundNum.getVarParamsBean() != null) {
            params.putSecond(mBinding.etSoundNum.getVarParamsBean().getId());
        } else {
            params.putSecond(null);
            Integer soundNum = null;
            try {
                soundNum = Integer.parseInt(mBinding.etSoundNum.getTextStr());
                if (soundNum > 9 || soundNum < 1) {
                    soundNum = null;
                }
            } catch (Exception e) {
                // not a number: leave unset
            }
            params.setSoundNum(soundNum);
        }
        return setParams(params);
    }

}
