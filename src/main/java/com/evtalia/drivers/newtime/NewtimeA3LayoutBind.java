/*
 * Builds the settings panel for a timer driver and writes the chosen threshold back into the
 * driver model. loadData reads TimerData from the stored params and fills a collapsible box, a
 * unit picker and a threshold field. The threshold can be typed on a numeric keyboard or picked as
 * a numeric variable. The unit buttons, the field handlers and btnSave all capture and change that
 * one TimerData instance, and the unit buttons rewrite the driver's params JSON at once. On save,
 * getType() 3 creates a linked input and output driver pair through createNewDriver. Any other
 * type syncs the edited driver and passes it to the callback.
 */
package com.evtalia.drivers.newtime;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.R;
import com.evtalia.common.databinding.A5LayoutBindNewtimeBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.utils.L;
import com.evtalia.common.view.A3Box;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.newtime.timepiece.TimepieceA5LayoutBind;
import com.evtalia.drivers.newtime.timepiece.TimerData;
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
 * The generic argument fixes which generated view binding mBinding holds; model, params, the
 * driver lists and the buttons used below come from the base class.
 */
public class NewtimeA3LayoutBind extends BaseLayoutBind<A5LayoutBindNewtimeBinding> {
    public NewtimeA3LayoutBind() {
    }

    @Override
    public A5LayoutBindNewtimeBinding bindLayout(LayoutInflater layoutInflater) {
        return A5LayoutBindNewtimeBinding.inflate(layoutInflater);
    }

    @Override
    public void loadData(Callback callback) {
        // Sets the fixed help text for this panel.
        setA3TipText("1\u002e\u5728\u65b0\u5efa\u540e\u6761\u4ef6\u548c\u7ed3\u679c\u5217\u8868\u5404\u51fa\u73b0\u4e00\u4e2a\uff0c\u9700\u8981\u7ec4\u5408\u4f7f\u7528\u3002\n2\u002e\u540c\u4e00\u540d\u79f0\u7684\u5b9a\u65f6\u5668\uff0c\u53ef\u4f7f\u591a\u884c\u7a0b\u5e8f\u4e92\u76f8\u8054\u7cfb\uff08\u901a\u7528\u578b\u53ef\u4f7f\u4e0d\u540c\u7a0b\u5e8f\u4e4b\u95f4\u6570\u636e\u4e92\u901a\uff09\u3002\n3\u002e \u7ed3\u679c\u4fa7\u5b9a\u65f6\u5668\u5230\u8fbe\u8bbe\u5b9a\u6570\u503c\uff0c\u6761\u4ef6\u4fa7\u5b9a\u65f6\u5668\u4fbf\u968f\u4e4b\u8fbe\u6210\u3002");

        // Parsed from the model's stored params; the listeners below keep a reference to this
        // object rather than reparsing it.
        TimerData timerData = getParams(TimerData.class);
        // Unit buttons and the non-creating save path write serialized timer data into this
        // driver's params.
        DriverInDb driverInDb = (DriverInDb) model;
        L.e("jsonjsonInExe", "---" + timerData);
        mBinding.a3Box.setRes(R.drawable.icon_arrow_up_down_expand_3777fd, R.drawable.icon_arrow_up_down_unexpand_3777fd);
        mBinding.a3Box.getIv1().setImageResource(R.mipmap.ic_dsq1);
        mBinding.a3Box.setText1("设定定时器参数");


        // The header is the label, the stored value and the unit joined together, so value 30 with
        // unit 秒 reads 计时阈值30秒.
        mBinding.a3Box.setText2("计时阈值" + timerData.getSecondval() + timerData.getType());
        // An empty stored value shows the box's third text view, and any other value hides it; the
        // keyboard handlers later toggle the same view the same way.
        if (timerData.getSecondval().equals("")) {

            mBinding.a3Box.getTv3().setVisibility(View.VISIBLE);
        } else {
            mBinding.a3Box.getTv3().setVisibility(View.GONE);

        }
        mBinding.a3Box.getTv2().setTextColor(Color.parseColor("#3777FD"));
        mBinding.a3Box.getV().setVisibility(View.INVISIBLE);
        // The box starts collapsed with row li hidden, and the listener below shows or hides li
        // from the box's expanded flag b.
        mBinding.a3Box.setClick(false);
        mBinding.li.setVisibility(View.GONE);
        mBinding.a3Box.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean b, String s, int i, int i1) {
                if (b) {

                    mBinding.li.setVisibility(View.VISIBLE);
                } else {
                    mBinding.li.setVisibility(View.GONE);
                }

            }
        });
        // A bound variable is bound to the field again and shows its name. Otherwise the stored
        // value is shown, except "0", which shows as an empty field. For example, name "" and
        // value "30" shows "30".
        if (timerData.getSecondname().equals("")) {
            mBinding.etCustomName.setText(timerData.getSecondval().equals("0") ? "" : timerData.getSecondval());
        } else {
            mBinding.etCustomName.setTextVar(TimepieceA5LayoutBind.getSecondVar(timerData));
        }
        // The monitor value is the stored threshold in its chosen unit, not num converted to
        // seconds.
        driverInDb.setMonitorValue(timerData.getSecondval());
        // Black marks a typed number and green a bound variable; the picker and keyboard handlers
        // below reuse these two colors.
        if (timerData.getSecondname().equals("")) {
            mBinding.etCustomName.setTextColor(Color.parseColor("#FF000000"));
        } else {
            mBinding.etCustomName.setTextColor(Color.parseColor("#04B697"));
        }
        // Save-as is hidden, so btnSave is the only save entry in this panel.
        btnSaveAs.setVisibility(View.GONE);
        // Checks the radio button for the stored unit: rb11 is 秒, rb22 分, rb33 时 and rb44 天, whose
        // getTime factors are 1, 60, 3600 and 86400. A type outside these four leaves spTv and the
        // buttons as the layout set them.
        switch (timerData.getType()) {
            case "天":
                mBinding.spTv.setText("天");
                mBinding.include.rb11.setChecked(false);
                mBinding.include.rb22.setChecked(false);
                mBinding.include.rb33.setChecked(false);
                mBinding.include.rb44.setChecked(true);
                break;
            case "时":
                mBinding.spTv.setText("时");
                mBinding.include.rb11.setChecked(false);
                mBinding.include.rb22.setChecked(false);
                mBinding.include.rb33.setChecked(true);
                mBinding.include.rb44.setChecked(false);
                break;
            case "分":
                mBinding.spTv.setText("分");
                mBinding.include.rb11.setChecked(false);
                mBinding.include.rb22.setChecked(true);
                mBinding.include.rb33.setChecked(false);
                mBinding.include.rb44.setChecked(false);


                break;
            case "秒":
                mBinding.spTv.setText("秒");
                mBinding.include.rb11.setChecked(true);
                mBinding.include.rb22.setChecked(false);
                mBinding.include.rb33.setChecked(false);
                mBinding.include.rb44.setChecked(false);


                break;
        }

        // Tapping the unit label shows or hides the rbli list of unit buttons.
        mBinding.spTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.rbli.getVisibility() == View.GONE) {

                    mBinding.rbli.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rbli.setVisibility(View.GONE);
                }

            }

        });
        // Each unit button sets the label and timerData's type, closes the list, stores the params
        // JSON right away and rebuilds the header; secondval and num change only at save.
        mBinding.include.rb11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.spTv.setText("秒");
                timerData.setType("秒");
                mBinding.rbli.setVisibility(View.GONE);
                driverInDb.setParams(GsonUtil.toJson(timerData));
                // A bound variable shows its current value and typed text shows as it is, so typed
                // 45 reads 计时阈值45秒 after this tap.
                if (mBinding.etCustomName.isVar()) {

                    mBinding.a3Box.setText2("计时阈值" + mBinding.etCustomName.getVarParamsBean().getVal() + "秒");
                } else {
                    mBinding.a3Box.setText2("计时阈值" + mBinding.etCustomName.getText().toString() + "秒");
                }
            }

        });
        // Same steps as rb11 with unit 分, which getTime converts at 60 seconds.
        mBinding.include.rb22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.spTv.setText("分");
                timerData.setType("分");
                mBinding.rbli.setVisibility(View.GONE);
                driverInDb.setParams(GsonUtil.toJson(timerData));
                if (mBinding.etCustomName.isVar()) {
                    mBinding.a3Box.setText2("计时阈值" + mBinding.etCustomName.getVarParamsBean().getVal() + "分");
                } else {
                    mBinding.a3Box.setText2("计时阈值" + mBinding.etCustomName.getText().toString() + "分");
                }

            }
        });
        // Same steps with unit 时, which getTime converts at 3600 seconds.
        mBinding.include.rb33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.spTv.setText("时");
                timerData.setType("时");
                mBinding.rbli.setVisibility(View.GONE);
                driverInDb.setParams(GsonUtil.toJson(timerData));
                if (mBinding.etCustomName.isVar()) {
                    mBinding.a3Box.setText2("计时阈值" + mBinding.etCustomName.getVarParamsBean().getVal() + "时");

                } else {
                    mBinding.a3Box.setText2("计时阈值" + mBinding.etCustomName.getText().toString() + "时");

                }
            }
        });
        // Same steps with unit 天, which getTime converts at 86400 seconds.
        mBinding.include.rb44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.spTv.setText("天");
                timerData.setType("天");
                mBinding.rbli.setVisibility(View.GONE);


                driverInDb.setParams(GsonUtil.toJson(timerData));

                if (mBinding.etCustomName.isVar()) {
                    mBinding.a3Box.setText2("计时阈值" + mBinding.etCustomName.getVarParamsBean().getVal() + "天");

                } else {
                    mBinding.a3Box.setText2("计时阈值" + mBinding.etCustomName.getText().toString() + "天");

                }

            }


        });
        // Tapping the field opens the picker for numeric variables; the first callback handles a
        // chosen variable and the KeyboardListener handles typed keys.
        mBinding.etCustomName.setOnClickListener(v -> {
            MainServiceProvider.INSTANCE.selectVariable(v, activity, VarParamsEnum.NUM, booleanVarParamsBeanPair -> {
                    // A null second element leaves the field and header unchanged.
                    if (booleanVarParamsBeanPair.getSecond() != null) {
                        mBinding.etCustomName.setTextVar(booleanVarParamsBeanPair.getSecond());
                        mBinding.etCustomName.setTextColor(Color.parseColor("#04B697"));
                        mBinding.a3Box.getTv3().setVisibility(View.GONE);
                        // The header shows the variable's current value with the current unit, not
                        // its name.
                        mBinding.a3Box.setText2("计时阈值" + booleanVarParamsBeanPair.getSecond().getVal() + timerData.getType());
                    }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(String number) {
                    // Only keys passing RegularUtil.IsNum are appended; each refreshes the header
                    // with the whole text, so 1 then 5 with unit 分 reads 计时阈值15分.
                    if (RegularUtil.IsNum(number)) {
                        mBinding.etCustomName.append(number);
                        mBinding.etCustomName.setTextColor(Color.parseColor("#FF000000"));
                        mBinding.a3Box.getTv3().setVisibility(View.GONE);
                        mBinding.a3Box.setText2("计时阈值" + mBinding.etCustomName.getText().toString() + timerData.getType());

                    }
                }

                @Override
                public void onBackClick() {
                    // An empty field ignores the key. Text passing RegularUtil.IsNums loses its
                    // last character, so 123 becomes 12, and other text is cleared at once; the
                    // header and the third text view then follow the new text.
                    if (!TextUtils.isEmpty(mBinding.etCustomName.getTextStr())) {
                        if (RegularUtil.IsNums(mBinding.etCustomName.getTextStr())) {
                            mBinding.etCustomName.setText(mBinding.etCustomName.getTextStr().substring(0, mBinding.etCustomName.getTextStr().length() - 1));
                        } else {
                            mBinding.etCustomName.setText("");
                        }
                        mBinding.a3Box.setText2("计时阈值" + mBinding.etCustomName.getText().toString() + timerData.getType());
                        if (mBinding.etCustomName.getText().toString().equals("")) {
                            mBinding.a3Box.getTv3().setVisibility(View.VISIBLE);
                        } else {
                            mBinding.a3Box.getTv3().setVisibility(View.GONE);

                        }
                    }
                }

            });
        });
        // Fills timerData's second fields and num from the field, then hands the result to
        // callback.saveAs; which branch runs depends only on getType().
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 creates a new in/out driver pair and stores the threshold converted to
                // seconds in num. Both paths keep secondval in its chosen unit; any other type
                // leaves num at 0.
                if (getType() == 3) {
                    // New driver: num holds the threshold in seconds
                    if (mBinding.etCustomName.isVar()) {
                        // The variable's id, name, type and varType are stored so the threshold
                        // stays bound to the variable, and its current value is kept as secondval.
                        VarParamsBean bean = mBinding.etCustomName.getVarParamsBean();

                        timerData.setSecondid(bean.getId());
                        timerData.setSecondname(bean.getName());
                        // The variable's value may have a fractional part, so it is parsed as a
                        // double and the product is truncated to long. For example, 5 with
                        // type "时" gives secondval "5" and num 5 * 3600 = 18000.
                        long i = (long) (Double.parseDouble(bean.getVal()) * getTime(timerData.getType()));
                        timerData.setSecondval(bean.getVal());
                        timerData.setNum(i);
                        timerData.setSecondtype(bean.getType());
                        timerData.setSecondvarType(bean.getVarType());
                    } else {
                        // Empty text resets the threshold to value 0 and num 0 with no variable
                        // binding.
                        if (TextUtils.isEmpty(mBinding.etCustomName.getTextStr()) ) {
                            timerData.setSecondid("");
                            timerData.setSecondname("");
                            timerData.setSecondval("0");
                            timerData.setNum(0);
                            timerData.setSecondtype(0);
                            timerData.setSecondvarType(0);
                        } else {
                            timerData.setSecondid("");
                            timerData.setSecondname("");
                            // The typed text is parsed as an int; digits beyond int range keep the
                            // stored secondval and num. The product is still computed in long, so 2
                            // with "天" gives secondval "2" and num 172800.
                            try {
                                long i = Integer.parseInt(mBinding.etCustomName.getTextStr()) * getTime(timerData.getType());

                                timerData.setSecondval(mBinding.etCustomName.getTextStr());
                                timerData.setNum(i);
                            } catch (NumberFormatException e) {
                                // 超出int范围时保留原值
                            }
                            timerData.setSecondtype(0);
                            timerData.setSecondvarType(0);
                        }
                    }
                    // code is set to 1 only on this new-driver path.
                    timerData.setCode("1");
                    if (model instanceof DriverInDb) {
                        ((DriverInDb) model).setParams(GsonUtil.toJson(timerData));
                    }
                    // saveAs gets createNewDriver's result, which is true only when both the input
                    // and the output driver were stored.
                    callback.saveAs(NewtimeA3LayoutBind.this.createNewDriver((DriverInDb) model));

                } else {
                    // On an existing driver a bound variable is kept with num 0, so no seconds
                    // conversion happens on this path.
                    if (mBinding.etCustomName.isVar()) {
                        VarParamsBean bean = mBinding.etCustomName.getVarParamsBean();
                        timerData.setSecondid(bean.getId());
                        timerData.setSecondname(bean.getName());
                        timerData.setSecondval(bean.getVal());
                        timerData.setNum(0);

                        timerData.setSecondtype(bean.getType());
                        timerData.setSecondvarType(bean.getVarType());
                    } else {
                        if (TextUtils.isEmpty(mBinding.etCustomName.getTextStr())) {
                            timerData.setSecondid("");
                            timerData.setSecondname("");
                            timerData.setSecondval("0");
                            timerData.setNum(0);
                            timerData.setSecondtype(0);
                            timerData.setSecondvarType(0);
                        } else {
                            timerData.setSecondid("");
                            timerData.setSecondname("");
                            // The typed value is stored in its chosen unit, without conversion.
                            // Digits beyond int range keep the stored secondval.
                            try {
                                Integer.parseInt(mBinding.etCustomName.getTextStr());
                                timerData.setSecondval(mBinding.etCustomName.getText().toString());
                            } catch (NumberFormatException e) {
                                // 超出int范围时保留原值
                            }
                            timerData.setNum(0);

                            timerData.setSecondtype(0);
                            timerData.setSecondvarType(0);
                        }

                    }
                    // Params are written before the sync, which is passed the model, timerData and
                    // the four inherited driver lists, and only then is the driver passed to the
                    // callback.
                    driverInDb.setParams(GsonUtil.toJson(timerData));
                    BroDriveSyncDataUtil.updateM2Drivers(model, timerData, leftInDbs, proAreaInDbs, rightOutDbs, proAreaOutDbs);

                    callback.saveAs(driverInDb);
                }
            }

        });

    }

    // Number of seconds in one unit of the given time type
    public long getTime(String ii) {
        long i;
        switch (ii) {
            case "秒":
                i = 1;
                break;
            case "分":
                i = 60;
                break;
            case "时":
                i = 3600;

                break;
            case "天":
                i = 86400;
                break;

            // Any unknown type, including an empty one, counts as seconds, so num equals the
            // entered number.
            default:
                i = 1;
                break;

        }
        return i;
    }

    /**
     * Turns the given input driver into type 5 with the current params name and scope and stores
     * it. It then builds a matching output driver from a fixed record and stores that. It returns
     * false after showing the error message if either store fails.
     */
    public boolean createNewDriver(DriverInDb inDb) {
        // A set, non-zero broId is reused; null or 0 takes the current time in milliseconds, and
        // that id then links the input and output drivers.
        long broId = (inDb.getBroId() != null && inDb.getBroId() != 0) ? inDb.getBroId() : System.currentTimeMillis();


        // The same params name goes to both drivers and into the output's display name.
        String driverInParamsName = getParamsName();
        inDb.setDriveTip("");
        inDb.setNameTip("到达");
        inDb.setType(5);
        inDb.setParamsName(driverInParamsName);
        inDb.setA4Params(getA4Params());
        inDb.setBroId(broId);
        setScope(inDb);
        // The first element is the stored driver, or null with an error message in the second
        // element.
        Pair<DriverInDb, String> p = DriverDao.createNewDriverInV1(inDb);
        if (p.getFirst() == null) {
            ToastUtils.showShort(p.getSecond());
            return false;
        }
        // The output starts from the record fetched by this id, then takes the input's params,
        // broId and scope, so both drivers carry the same timer JSON.
        DriverOutDb outDb = DriverDao.getDriverOutDbById("SJ21O00010");
        outDb.setName("对" + driverInParamsName + "\n开始计时");
        outDb.setParamsName(driverInParamsName);
        outDb.setDriveTip("");
        outDb.setType(5);
        outDb.setParams(inDb.getParams());
        outDb.setBroId(broId);
        setScope(outDb);

        Pair<DriverOutDb, String> p2 = DriverDao.createNewDriverOutV1(outDb);
        if (p2.getFirst() == null) {
            // Roll back the input driver created above
            p.getFirst().delete();
            ToastUtils.showShort(p2.getSecond());
            return false;
        }
        // Reached only when both drivers were created.
        return true;
    }

}
