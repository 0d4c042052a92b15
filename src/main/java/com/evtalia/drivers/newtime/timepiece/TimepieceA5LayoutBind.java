/*
 * Edits one timer output driver and saves it. loadData parses the model's JSON params into one
 * TimerData object and uses it to fill two expandable boxes, the start/pause/reset radios, the
 * three start options, the threshold field and the unit picker. Every listener then changes that
 * same object. The save button writes the threshold back and stores the object as JSON on the
 * model. When getType() is 3 it creates a new linked input/output driver pair through
 * createNewDriver; otherwise it updates the existing output driver and passes it to the callback.
 * getTime supplies the seconds-per-unit factor used on the first path, and getSecondVar rebuilds a
 * bound variable on reload.
 */
package com.evtalia.drivers.newtime.timepiece;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.R;
import com.evtalia.common.databinding.A5LayoutBindTimepieceBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.utils.L;
import com.evtalia.common.view.A3Box;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.BroDriveSyncDataUtil;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

import kotlin.Pair;

/**
 * Holds one piece of state across calls, InfoCode. All other editing state lives in the local
 * timerData that loadData's listeners capture.
 */
public class TimepieceA5LayoutBind extends BaseLayoutBind {

    /**
     * The info value as loaded. On the non-create save path it is written back whenever the code
     * is not "1", so start options picked while pause or reset is selected are not kept.
     */
    private String InfoCode = "";

    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        // loadData casts mBinding to this same binding type, so the two must stay in step.
        return A5LayoutBindTimepieceBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        final A5LayoutBindTimepieceBinding binding = (A5LayoutBindTimepieceBinding) mBinding;
        setA3TipText("1.在新建后条件和结果列表各出现一个，需要组合使用。\n" +
                "2.同一名称的定时器，可使多行程序互相联系（通用型可使不同程序之间数据互通）。\n" +
                "3. 结果侧定时器到达设定数值，条件侧定时器便随之达成。");
        // model must be a DriverOutDb here, or the cast throws ClassCastException. Every listener
        // below changes timerData and exeDriverOutDb, and the params are rewritten from timerData
        // on save and on each unit click.
        DriverOutDb exeDriverOutDb = (DriverOutDb) model;
        TimerData timerData = GsonUtil.toBean(exeDriverOutDb.getParams(), TimerData.class);
        L.e("jsonjsonexe", "---" + timerData);


        //__________________________________________________________________________________________
        //这是定时器参数的dribox
        if (timerData.getCode() == null) {
            // A null code is treated as a new timer: it defaults to start ("1"), and start is also
            // set to "1". Code is non-null from here on, which the switch and equals calls below
            // rely on.
            timerData.setCode("1");
            timerData.setStart("1");
        }
        binding.a3Box.setRes(R.drawable.icon_arrow_up_down_expand_3777fd, R.drawable.icon_arrow_up_down_unexpand_3777fd);
        binding.a3Box.getIv1().setImageResource(R.mipmap.ic_dsq1);
        binding.a3Box.setText1("设定定时器参数");
        // The summary joins value and unit with no separator, for example secondval "5" and type
        // "分" give "计时阈值5分".
        binding.a3Box.setText2("计时阈值" + timerData.getSecondval() + timerData.getType());
        // tv3 is shown only when there is no stored threshold text. The keyboard and picker
        // callbacks hide or show it again as the field changes.
        if (timerData.getSecondval().equals("")) {
            binding.a3Box.getTv3().setVisibility(View.VISIBLE);
        } else {
            binding.a3Box.getTv3().setVisibility(View.GONE);
        }
        binding.a3Box.getTv2().setTextColor(Color.parseColor("#3777FD"));
        binding.a3Box.getV().setVisibility(View.INVISIBLE);
        // Both boxes start collapsed with their panels GONE. Each click listener shows or hides
        // the panel from isClick alone and ignores the other three arguments.
        binding.a3Box.setClick(false);
        binding.li.setVisibility(View.GONE);
        binding.a3Box.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean isClick, String value, int reset, int resettime) {
                if (isClick) {
                    binding.li.setVisibility(View.VISIBLE);
                } else {
                    binding.li.setVisibility(View.GONE);
                }

            }
        });

        //__________________________________________________________________________________________
        //这是选择器的dribox
        binding.a3Box1.setRes(R.drawable.icon_arrow_up_down_expand_3777fd, R.drawable.icon_arrow_up_down_unexpand_3777fd);
        binding.a3Box1.getIv1().setImageResource(R.mipmap.ic_dsq2);
        binding.a3Box1.setText1("定时器功能选择");
        binding.a3Box1.getTv3().setVisibility(View.GONE);
        // Code "1" picks one of three start texts by info. Any other info value, or a code outside
        // 1 to 3, leaves text2 unset. The rbqd listener repeats this mapping, so keep the two in
        // step.
        if (timerData.getCode().equals("1")) {
            if (timerData.getInfo().equals("1")) {
                binding.a3Box1.setText2("启动:到达阈值后重置");
            } else if (timerData.getInfo().equals("2")) {
                binding.a3Box1.setText2("启动:立即重置");
            } else if (timerData.getInfo().equals("3")) {
                binding.a3Box1.setText2("启动:暂停计时，条件恢复，继续计时");
            }
        } else if (timerData.getCode().equals("2")) {
            binding.a3Box1.setText2("暂停");
        } else if (timerData.getCode().equals("3")) {
            binding.a3Box1.setText2("重置");
        }
        binding.a3Box1.getTv2().setTextColor(Color.parseColor("#3777FD"));
        binding.a3Box1.getV().setVisibility(View.INVISIBLE);
        binding.a3Box1.setClick(false);
        binding.litj.setVisibility(View.GONE);
        binding.a3Box1.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean isClick, String value, int reset, int resettime) {
                if (isClick) {
                    binding.litj.setVisibility(View.VISIBLE);
                } else {
                    binding.litj.setVisibility(View.GONE);
                }

            }
        });


        // Snapshot taken before any listener can change info.
        InfoCode = timerData.getInfo();
        //初始化启动、暂停、重置选项的数据
        switch (timerData.getCode()) {
            case "1":
                //启动
                binding.a5li.setVisibility(View.VISIBLE);
                binding.rbqd.setChecked(true);
                binding.rbzt.setChecked(false);
                binding.rbcz.setChecked(false);
                break;
            case "2":
                binding.a5li.setVisibility(View.GONE);
                //暂停
                binding.rbqd.setChecked(false);
                binding.rbzt.setChecked(true);
                binding.rbcz.setChecked(false);
                break;
            case "3":
                binding.a5li.setVisibility(View.GONE);
                //重置
                binding.rbqd.setChecked(false);
                binding.rbzt.setChecked(false);
                binding.rbcz.setChecked(true);
                break;
        }


        // Choosing start sets code "1", shows the start options and sets the nameTip directly on
        // the driver. The code reaches the params only on save.
        binding.rbqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //有设定值，可编辑
                timerData.setCode("1");
                binding.a5li.setVisibility(View.VISIBLE);
                exeDriverOutDb.setNameTip("启动");
                if (timerData.getInfo().equals("1")) {
                    binding.a3Box1.setText2("启动:到达阈值后重置");
                } else if (timerData.getInfo().equals("2")) {
                    binding.a3Box1.setText2("启动:立即重置");
                } else if (timerData.getInfo().equals("3")) {
                    binding.a3Box1.setText2("启动:暂停计时，条件恢复，继续计时");
                }
            }
        });
        // Pause and reset hide the start options. They leave info untouched; the save path
        // restores it from InfoCode later.
        binding.rbzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //没有设定值
                timerData.setCode("2");
                binding.a5li.setVisibility(View.GONE);
                exeDriverOutDb.setNameTip("暂停");
                binding.a3Box1.setText2("暂停");
            }
        });
        binding.rbcz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timerData.setCode("3");
                //没有设定值
                binding.a5li.setVisibility(View.GONE);
                exeDriverOutDb.setNameTip("重置");
                binding.a3Box1.setText2("重置");
            }
        });
        // This editor saves only through btnSave.
        btnSaveAs.setVisibility(View.GONE);

        //__________________________________________________________________________________________

        //初始化到达设定值后的选项
        String info = timerData.getInfo().toString();
        // Selects the radio matching the stored info. Any other value leaves all three as the
        // layout defines them.
        if (info.equals("1")) {
            binding.rb1.setChecked(true);
            binding.rb2.setChecked(false);
            binding.rb3.setChecked(false);
        } else if (info.equals("2")) {
            binding.rb1.setChecked(false);
            binding.rb2.setChecked(true);
            binding.rb3.setChecked(false);
        } else if (info.equals("3")) {
            binding.rb1.setChecked(false);
            binding.rb2.setChecked(false);
            binding.rb3.setChecked(true);
        }

        //初始化定时器变量
        if (timerData.getSecondname().equals("")) {
            // A literal threshold of "0" is shown as an empty field, matching how empty input is
            // saved. A non-empty secondname means a variable was chosen, so the field is bound to
            // it again and shows its name instead of the value.
            binding.etCustomName.setText(timerData.getSecondval().equals("0") ? "" : timerData.getSecondval());
        } else {
            // Rebuilds the bound variable from the stored second* fields, so isVar() and
            // getVarParamsBean() answer for it on save.
            binding.etCustomName.setTextVar(getSecondVar(timerData));
        }
        // Green (#04B697) marks a variable-bound threshold and black marks typed digits. The
        // picker and keyboard callbacks use the same two colours.
        if (timerData.getSecondname().equals("")) {
            binding.etCustomName.setTextColor(Color.parseColor("#FF000000"));
        } else {
            binding.etCustomName.setTextColor(Color.parseColor("#04B697"));
        }

        //__________________________________________________________________________________________
        String type = timerData.getType();
        //初始化时间选择器
        String[] sa = {"秒", "分", "时", "天"};
        // Unit strings are matched exactly. An unknown type leaves spTv and the four unit radios
        // unchanged, and getTime treats it as factor 1.
        switch (type) {
            case "秒":
                binding.spTv.setText("秒");
                binding.include.rb11.setChecked(true);
                binding.include.rb22.setChecked(false);
                binding.include.rb33.setChecked(false);
                binding.include.rb44.setChecked(false);
                break;
            case "分":
                binding.spTv.setText("分");
                binding.include.rb11.setChecked(false);
                binding.include.rb22.setChecked(true);
                binding.include.rb33.setChecked(false);
                binding.include.rb44.setChecked(false);
                break;
            case "时":
                binding.spTv.setText("时");
                binding.include.rb11.setChecked(false);
                binding.include.rb22.setChecked(false);
                binding.include.rb33.setChecked(true);
                binding.include.rb44.setChecked(false);
                break;
            case "天":
                binding.spTv.setText("天");
                binding.include.rb11.setChecked(false);
                binding.include.rb22.setChecked(false);
                binding.include.rb33.setChecked(false);
                binding.include.rb44.setChecked(true);
                break;
        }


        // spTv only toggles the unit list. The choice itself is made by the four radios below.
        binding.spTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.rbli.getVisibility() == View.GONE) {
                    binding.rbli.setVisibility(View.VISIBLE);
                } else {
                    binding.rbli.setVisibility(View.GONE);
                }
            }
        });
        // Unlike the other edits, a unit click writes params to the driver at once, before save.
        // The summary uses the bound variable's value when there is one, otherwise the typed text.
        binding.include.rb11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.spTv.setText("秒");
                timerData.setType("秒");
                binding.rbli.setVisibility(View.GONE);
                exeDriverOutDb.setParams(GsonUtil.toJson(timerData));

                if (binding.etCustomName.isVar()) {
                    binding.a3Box.setText2("计时阈值" + binding.etCustomName.getVarParamsBean().getVal() + "秒");
                } else {
                    binding.a3Box.setText2("计时阈值" + binding.etCustomName.getText().toString() + "秒");
                }
            }
        });
        // Same as the seconds handler, with the unit "分" (minutes, factor 60 in getTime).
        binding.include.rb22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.spTv.setText("分");
                timerData.setType("分");
                binding.rbli.setVisibility(View.GONE);
                exeDriverOutDb.setParams(GsonUtil.toJson(timerData));

                if (binding.etCustomName.isVar()) {
                    binding.a3Box.setText2("计时阈值" + binding.etCustomName.getVarParamsBean().getVal() + "分");
                } else {
                    binding.a3Box.setText2("计时阈值" + binding.etCustomName.getText().toString() + "分");
                }
            }
        });
        // Same as the seconds handler, with the unit "时" (hours, factor 3600 in getTime).
        binding.include.rb33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.spTv.setText("时");
                timerData.setType("时");
                binding.rbli.setVisibility(View.GONE);
                exeDriverOutDb.setParams(GsonUtil.toJson(timerData));

                if (binding.etCustomName.isVar()) {
                    binding.a3Box.setText2("计时阈值" + binding.etCustomName.getVarParamsBean().getVal() + "时");
                } else {
                    binding.a3Box.setText2("计时阈值" + binding.etCustomName.getText().toString() + "时");
                }
            }
        });
        // Same as the seconds handler, with the unit "天" (days, factor 86400 in getTime).
        binding.include.rb44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.spTv.setText("天");
                timerData.setType("天");
                binding.rbli.setVisibility(View.GONE);
                exeDriverOutDb.setParams(GsonUtil.toJson(timerData));

                if (binding.etCustomName.isVar()) {
                    binding.a3Box.setText2("计时阈值" + binding.etCustomName.getVarParamsBean().getVal() + "天");
                } else {
                    binding.a3Box.setText2("计时阈值" + binding.etCustomName.getText().toString() + "天");
                }

            }
        });
        // Tapping the field opens the variable picker limited to numeric variables, with a keypad.
        // The picker callback and the keypad both update the field and the box summary, but
        // timerData changes only on save.
        binding.etCustomName.setOnClickListener(view -> {
                    MainServiceProvider.INSTANCE.selectVariable(view, activity, VarParamsEnum.NUM, addVariableTypeVarParamsBeanPair -> {
                        // A pick with a null variable changes nothing.
                        if (addVariableTypeVarParamsBeanPair.getSecond() != null) {
                            binding.etCustomName.setTextVar(addVariableTypeVarParamsBeanPair.getSecond());
                            binding.etCustomName.setTextColor(Color.parseColor("#04B697"));
                            binding.a3Box.getTv3().setVisibility(View.GONE);
                            binding.a3Box.setText2("计时阈值" + addVariableTypeVarParamsBeanPair.getSecond().getVal() + timerData.getType());
                        }
                    }, 2, new KeyboardListener() {
                        @Override
                        public void onNumberClick(String num) {
                            // Keys that RegularUtil.IsNum rejects are ignored. An accepted key
                            // appends to the current text and turns the field black.
                            if (RegularUtil.IsNum(num)) {
                                binding.etCustomName.append(num);
                                binding.etCustomName.setTextColor(Color.parseColor("#FF000000"));
                                binding.a3Box.getTv3().setVisibility(View.GONE);
                                binding.a3Box.setText2("计时阈值" + binding.etCustomName.getText().toString() + timerData.getType());
                            }
                        }

                        @Override
                        public void onBackClick() {
                            // Pressing back on an empty field does nothing. If the text passes
                            // IsNums, only the last character is dropped, for example "123"
                            // becomes "12". Otherwise the whole text is cleared in one press.
                            if (TextUtils.isEmpty(binding.etCustomName.getTextStr())) return;
                            if (RegularUtil.IsNums(binding.etCustomName.getTextStr())) {
                                binding.etCustomName.setText(binding.etCustomName.getTextStr().substring(0, binding.etCustomName.getTextStr().length() - 1));
                            } else {
                                binding.etCustomName.setText("");
                            }
                            binding.a3Box.setText2("计时阈值" + binding.etCustomName.getText().toString() + timerData.getType());
                            // Shows the empty-threshold hint again once the field is empty.
                            if (binding.etCustomName.getText().toString().equals("")) {
                                binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                            } else {
                                binding.a3Box.getTv3().setVisibility(View.GONE);
                            }
                        }
                    });
                }
        );
        // These set info and the start summary whatever code is selected. The non-create save path
        // undoes info for pause and reset through InfoCode.
        binding.rb1.setOnClickListener(view -> {
            timerData.setInfo("1");
            binding.a3Box1.setText2("启动:到达阈值后重置");
        });
        binding.rb2.setOnClickListener(view -> {
            timerData.setInfo("2");
            binding.a3Box1.setText2("启动:立即重置");
        });
        binding.rb3.setOnClickListener(view -> {
            timerData.setInfo("3");
            binding.a3Box1.setText2("启动:暂停计时，条件恢复，继续计时");
        });

        // getType() chooses between creating a new linked driver pair (3) and updating the current
        // output driver (any other value).
        btnSave.setOnClickListener(view -> {
            // This path stores num in seconds. It neither restores InfoCode nor sets the monitor
            // value nor calls the sync utility.
            if (getType() == 3) {
                if (binding.etCustomName.isVar()) {
                    VarParamsBean paramsBean = binding.etCustomName.getVarParamsBean();
                    // A variable's value must parse as a double. A NumberFormatException from
                    // parseDouble is not caught on this path.
                    timerData.setSecondid(paramsBean.getId());
                    timerData.setSecondname(paramsBean.getName());
                    // secondval keeps the variable's value in the chosen unit, as the editor shows it.
                    // num is that value cast to int and converted to seconds. For example "12.7"
                    // with type "分" gives secondval "12.7" and num 720.
                    long secondNum = (int) Double.parseDouble(paramsBean.getVal()) * getTime(timerData.getType());
                    timerData.setSecondval(paramsBean.getVal());
                    timerData.setNum(secondNum);
                    timerData.setSecondtype(paramsBean.getType());
                    timerData.setSecondvarType(paramsBean.getVarType());
                } else if (TextUtils.isEmpty(binding.etCustomName.getTextStr())) {
                    // Empty input is stored as "0" with num 0, which loadData shows again as an
                    // empty field.
                    timerData.setSecondid("");
                    timerData.setSecondname("");
                    timerData.setSecondval("0");
                    timerData.setNum(0L);
                    timerData.setSecondtype(0);
                    timerData.setSecondvarType(0);
                } else {
                    timerData.setSecondid("");
                    timerData.setSecondname("");
                    // Typed text is kept in the chosen unit and converted to seconds for num. For
                    // example "2" with type "分" gives secondval "2" and num 120. Digits beyond int
                    // range keep the stored secondval and num.
                    try {
                        // Integer.parseInt yields an int and getTime a long, so the product is
                        // computed as a long. Even 2147483647 with "天" gives 185542587100800
                        // without overflow.
                        long secondNum = Integer.parseInt(binding.etCustomName.getTextStr()) * getTime(timerData.getType());
                        timerData.setSecondval(binding.etCustomName.getTextStr());
                        timerData.setNum(secondNum);
                    } catch (NumberFormatException e) {
                        // 超出int范围时保留原值
                    }
                    // The literal-threshold marker fields are reset even when the parse fails and
                    // the old secondval is kept.
                    timerData.setSecondtype(0);
                    timerData.setSecondvarType(0);
                }
                L.e("jsonjsonexe1", "---" + timerData);
                if (model instanceof DriverOutDb) {
                    ((DriverOutDb) model).setParams(GsonUtil.toJson(timerData));
                }
                // This path passes the callback createNewDriver's boolean result. The other path
                // passes the updated driver itself.
                callback.saveAs(createNewDriver((DriverOutDb) model));
            } else {
                // On this path num is always 0. secondval keeps the variable's value or the typed
                // text as a string, as the getType() == 3 path does, which also stores num in
                // seconds. Typed digits beyond int range keep the stored secondval.
                if (binding.etCustomName.isVar()) {
                    // Same variable binding as the create path, but num is stored as 0 instead of
                    // a converted seconds count.
                    VarParamsBean paramsBean = binding.etCustomName.getVarParamsBean();
                    timerData.setSecondid(paramsBean.getId());
                    timerData.setSecondname(paramsBean.getName());
                    timerData.setSecondval(paramsBean.getVal());
                    timerData.setNum(0L);
                    timerData.setSecondtype(paramsBean.getType());
                    timerData.setSecondvarType(paramsBean.getVarType());
                } else if (TextUtils.isEmpty(binding.etCustomName.getTextStr())) {
                    timerData.setSecondid("");
                    timerData.setSecondname("");
                    timerData.setSecondval("0");
                    timerData.setNum(0L);
                    timerData.setSecondtype(0);
                    timerData.setSecondvarType(0);
                } else {
                    timerData.setSecondid("");
                    timerData.setSecondname("");
                    timerData.setNum(0L);
                    timerData.setSecondtype(0);
                    timerData.setSecondvarType(0);
                    try {
                        // The parse result is discarded; it only checks that the text fits in an
                        // int before the text is stored.
                        Integer.parseInt(binding.etCustomName.getTextStr());
                        timerData.setSecondval(binding.etCustomName.getText().toString());
                    } catch (NumberFormatException e) {
                        // 超出int范围时保留原值
                    }
                }

                //非启动时恢复加载时的InfoCode
                if (!timerData.getCode().equals("1")) {
                    // For example, info loaded as "2", then rb3 clicked and pause chosen, saves
                    // with info "2".
                    timerData.setInfo(InfoCode);
                }

                // Params are serialized only after info has been settled above.
                exeDriverOutDb.setParams(GsonUtil.toJson(timerData));
                // The monitor value is the stored threshold text plus unit, for example "5分", or
                // "0秒" for empty input.
                exeDriverOutDb.setMonitorValue(timerData.getSecondval() + timerData.getType());
                // Passes the saved model and timerData, with the four driver lists held by the
                // base class, to the sync utility before the callback fires.
                BroDriveSyncDataUtil.updateM2Drivers(model, timerData, leftInDbs, proAreaInDbs, rightOutDbs, proAreaOutDbs);
                callback.saveAs(exeDriverOutDb);
            }
        });

        //__________________________________________________________________________________________
    }

    /**
     * Seconds per unit: "秒" 1, "分" 60, "时" 3600, "天" 86400. Any other string falls through to 1,
     * and a null type throws NullPointerException from the String switch.
     */
    public long getTime(String type) {
        long time = 1;
        switch (type) {
            case "秒":
                time = 1;
                break;
            case "分":
                time = 60;
                break;
            case "时":
                time = 60 * 60;
                break;
            case "天":
                time = 60 * 60 * 24;
                break;
        }
        return time;
    }

    /**
     * The variable a stored threshold is bound to, as the variable picker hands it over, so a
     * reopened editor binds its field to it again.
     */
    public static VarParamsBean getSecondVar(TimerData timerData) {
        VarParamsBean varParamsBean = new VarParamsBean();
        // Copies the same five second* fields that save writes from a variable, so a save followed
        // by a reload keeps the binding.
        varParamsBean.setId(timerData.getSecondid());
        varParamsBean.setName(timerData.getSecondname());
        varParamsBean.setVal(timerData.getSecondval());
        varParamsBean.setType(timerData.getSecondtype());
        varParamsBean.setVarType(timerData.getSecondvarType());
        return varParamsBean;
    }

    /**
     * Creates an input and an output driver that share one broId, and returns true only when both
     * are created. If the output fails, the input just created is deleted, so neither is left
     * alone.
     */
    public boolean createNewDriver(DriverOutDb driverOutDb) {
        long broId;
        // A null or zero broId means a new pair, which takes the current time in milliseconds as
        // its id. Otherwise the existing id is reused.
        if (driverOutDb.getBroId() == null || driverOutDb.getBroId() == 0L) {
            //新建
            broId = System.currentTimeMillis();
        } else {
            broId = driverOutDb.getBroId();
        }

        // The same params name labels both drivers and is built into the output's display name.
        String tipName = getParamsName();
        // The input side starts from the driver loaded by this fixed id and is then given type 5,
        // the "到达" tip and the output's own params string.
        DriverInDb driverInDb = DriverDao.getDriverInDbById("SJ21I00010");
        driverInDb.setNameTip("到达");
        driverInDb.setType(5);
        driverInDb.setParamsName(tipName);
        driverInDb.setParams(driverOutDb.getParams());
        driverInDb.setBroId(broId);
        setScope(driverInDb);
        Pair<DriverInDb, String> createInPair = DriverDao.createNewDriverInV1(driverInDb);
        // A null first element means creation failed; the second element is the message shown in
        // the toast.
        if (createInPair.getFirst() == null) {
            ToastUtils.showShort(createInPair.getSecond());
            return false;
        }


        // The output name puts the params name between two fixed texts, separated by a line break.
        driverOutDb.setName("对" + tipName + "\n开始计时");
        driverOutDb.setType(5);
        driverOutDb.setParamsName(tipName);
        driverOutDb.setDriveTip("");
        driverOutDb.setBroId(broId);
        setScope(driverOutDb);
        Pair<DriverOutDb, String> pairOut = DriverDao.createNewDriverOutV1(driverOutDb);
        if (pairOut.getFirst() == null) {
            // Removes the already created input driver, so a failed output creation leaves neither
            // half saved.
            createInPair.getFirst().delete();
            ToastUtils.showShort(pairOut.getSecond());
            return false;
        }
        return true;
    }
}
