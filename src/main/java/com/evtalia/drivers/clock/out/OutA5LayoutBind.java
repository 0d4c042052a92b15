/*
 * Builds the editing screen for an alarm step. The step's params JSON is read into an OutData,
 * shown and edited through the bound views, and written back as JSON on save. Two modes share the
 * header box a3Box1: a countdown in minutes (type true, field etCustomName1) and a clock time
 * (type false, hour in etCustomName2 and minute in etCustomName3, mirrored by wheelView). The
 * outData object and its listDay list are created once in loadData and captured by every listener,
 * so all edits change them in place until btnSave or btnSaveAs flushes the fields and serializes
 * them. setInfo syncs the repeat radio buttons and the seven day checkboxes from outData, and
 * setNum wires each number field to a variable picker plus a numeric keyboard with a per-field
 * upper limit.
 */
package com.evtalia.drivers.clock.out;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.R;
import com.evtalia.common.databinding.A5LayoutBindOutBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.DayWheelView;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.drivers.util.a5util.A5Time;
import com.evtalia.drivers.util.a5util.A5ViewUtil;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.Calendar;
import java.util.List;


public class OutA5LayoutBind extends BaseLayoutBind {
    /**
     * Assigned in loadData; setEtNum, setInfo and every listener read it, so none of them may run
     * before loadData has set it.
     */
    private A5LayoutBindOutBinding binding;

    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindOutBinding.inflate(inflater);
    }

    @Override
    public void loadData(BaseLayoutBind.Callback callback) {
        // The model must be a DriverOutDb; its params string is parsed as OutData here, and the
        // same object receives the updated JSON on save.
        DriverOutDb exeDriverOutDb = (DriverOutDb) model;
        OutData outData = GsonUtil.toBean(exeDriverOutDb.getParams(), OutData.class);
        // This is the very list held by outData, so the checkbox listeners and the rb1/rb2 resets
        // change what gets serialized without any call to setListDay.
        List<String> list = outData.getListDay();

        binding = (A5LayoutBindOutBinding) mBinding;

        // The header box starts with an empty summary in text2; the mode branches below fill it
        // in.
        binding.a3Box1.setRes(R.mipmap.icon_sq1, R.mipmap.icon_sq2);
        binding.a3Box1.getIv1().setImageResource(R.mipmap.ic_nz1jg);
        binding.a3Box1.setText1("设定结果执行参数");
        binding.a3Box1.setText2("");
        binding.a3Box1.getTv3().setVisibility(View.GONE);
        binding.a3Box1.getTv2().setTextColor(Color.parseColor("#04B697"));

        binding.a3Box1.getV().setVisibility(View.INVISIBLE);
        binding.a3Box1.setClick(false);

        // li1 starts hidden and is shown only while the header box reports boo as true.
        binding.li1.setVisibility(View.GONE);
        setA3TipText("创建的闹钟可以在“系统闹钟”中查看。");
        setA3A3BoxIconBg(binding.a3Box1, "#FE3932");
        binding.a3Box1.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean boo, String text, int pos, int layOutPos) {
                if (boo) {
                    binding.li1.setVisibility(View.VISIBLE);
                } else {
                    binding.li1.setVisibility(View.GONE);
                }
            }
        });

        // Restores the saved mode: both radio buttons are set directly and lis1 or lis2 shows the
        // matching input group.
        if (outData.isType()) {
            binding.R5ruRb1.setChecked(true);
            binding.R5ruRb2.setChecked(false);
            binding.lis1.setVisibility(View.VISIBLE);
            binding.lis2.setVisibility(View.GONE);
            // An empty value leaves the summary blank; otherwise a value of 15 reads as "15分钟后".
            if (String.valueOf(outData.getTime().getVal()).equals("")) {
                binding.a3Box1.setText2("");
            } else {
                binding.a3Box1.setText2(outData.getTime().getVal() + "分钟后");
                binding.a3Box1.getTv3().setVisibility(View.GONE);
            }
            A5ViewUtil.SetPopEtText(binding.etCustomName1, outData.getTime().getName(), String.valueOf(outData.getTime().getVal()),
                    outData.getTime());
        } else {
            binding.R5ruRb1.setChecked(false);
            binding.R5ruRb2.setChecked(true);
            binding.lis1.setVisibility(View.GONE);
            binding.lis2.setVisibility(View.VISIBLE);

            // Both hour and minute at -1 marks an unset time point, which is replaced by the
            // device's current time; e.g. 08:05 becomes time1 "8" and time2 "5", with no zero
            // padding.
            if (String.valueOf(outData.getTime1().getVal()).equals("-1")
                    && String.valueOf(outData.getTime2().getVal()).equals("-1")) {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                outData.setTime1(new VarParamsData("", String.valueOf(hour), "", "", 0));
                outData.setTime2(new VarParamsData("", String.valueOf(minute), "", "", 0));
            }

            A5ViewUtil.SetPopEtText(binding.etCustomName2, outData.getTime1().getName(), String.valueOf(outData.getTime1().getVal()),
                    outData.getTime1());
            A5ViewUtil.SetPopEtText(binding.etCustomName3, outData.getTime2().getName(), String.valueOf(outData.getTime2().getVal()),
                    outData.getTime2());

            String hourText = String.valueOf(outData.getTime1().getVal());
            String minuteText = String.valueOf(outData.getTime2().getVal());

            // Gives a summary such as "8时5分".
            binding.a3Box1.setText2(hourText + "时" + minuteText + "分");

            // Empty text maps to 0 for the wheel; any other text that is not an integer makes
            // parseInt throw.
            binding.wheelView.setNum1(Integer.parseInt(hourText.equals("") ? "0" : hourText));
            binding.wheelView.setNum2(Integer.parseInt(minuteText.equals("") ? "0" : minuteText));
        }

        // Runs before setClick attaches the checkbox listeners, so these first setChecked calls do
        // not write back into list.
        setInfo(outData.getInfo(), outData);

        // A name made of a single space is shown as an empty field; on save, the field text
        // becomes the name whether it is empty or not.
        binding.et.setText(outData.getName().equals(" ") ? "" : outData.getName());

        binding.cfRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.rg1.setVisibility(View.VISIBLE);
                } else {
                    binding.rg1.setVisibility(View.GONE);
                }
            }
        });

        binding.tsxxRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tsxxli.setVisibility(View.VISIBLE);
                } else {
                    binding.tsxxli.setVisibility(View.GONE);
                }
            }
        });

        // Indexes 0 to 6 of listDay map to cb1 to cb7; each check change writes "1" or "0" back
        // into that slot.
        setClick(binding.cb1, list, 0);
        setClick(binding.cb2, list, 1);
        setClick(binding.cb3, list, 2);
        setClick(binding.cb4, list, 3);
        setClick(binding.cb5, list, 4);
        setClick(binding.cb6, list, 5);
        setClick(binding.cb7, list, 6);

        // Switching to countdown only flips type and the visible group; time1 and time2 are kept,
        // so switching back restores them.
        binding.R5ruRb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outData.setType(true);
                binding.lis1.setVisibility(View.VISIBLE);
                binding.lis2.setVisibility(View.GONE);
                binding.wheelView.setVisibility(View.GONE);
                A5ViewUtil.SetPopEtText(binding.etCustomName1, outData.getTime().getName(),
                        String.valueOf(outData.getTime().getVal()), outData.getTime());
                // The summary always uses the stored countdown value, so an empty value shows just
                // "分钟后".
                binding.a3Box1.setText2(outData.getTime().getVal() + "分钟后");
            }
        });

        binding.R5ruRb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outData.setType(false);
                binding.lis1.setVisibility(View.GONE);
                binding.lis2.setVisibility(View.VISIBLE);
                binding.wheelView.setVisibility(View.GONE);

                // This is the same unset check as at load, so the first switch to clock mode on an
                // unset time fills in the current hour and minute.
                if (String.valueOf(outData.getTime1().getVal()).equals("-1")
                        && String.valueOf(outData.getTime2().getVal()).equals("-1")) {
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    outData.setTime1(new VarParamsData("", String.valueOf(hour), "", "", 0));
                    outData.setTime2(new VarParamsData("", String.valueOf(minute), "", "", 0));
                }

                String hourText = String.valueOf(outData.getTime1().getVal());
                String minuteText = String.valueOf(outData.getTime2().getVal());

                A5ViewUtil.SetPopEtText(binding.etCustomName2, outData.getTime1().getName(),
                        String.valueOf(outData.getTime1().getVal()), outData.getTime1());
                A5ViewUtil.SetPopEtText(binding.etCustomName3, outData.getTime2().getName(),
                        String.valueOf(outData.getTime2().getVal()), outData.getTime2());
                binding.wheelView.setNum1(Integer.parseInt(hourText.equals("") ? "0" : hourText));
                binding.wheelView.setNum2(Integer.parseInt(minuteText.equals("") ? "0" : minuteText));

                binding.a3Box1.setText2(hourText + "时" + minuteText + "分");
            }
        });

        // The string type picks both the clamp limit in setNum and which part of the summary the
        // callback redraws.
        setEtNum(binding.etCustomName1, "1");
        setEtNum(binding.etCustomName2, "2");
        setEtNum(binding.etCustomName3, "3");

        binding.wheelView.setWheelView3(true);
        binding.wheelView.setTv3(true);
        // dayTv toggles the wheel; both mode buttons hide it again.
        binding.dayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.wheelView.getVisibility() == View.GONE) {
                    binding.wheelView.setVisibility(View.VISIBLE);
                } else {
                    binding.wheelView.setVisibility(View.GONE);
                }
            }
        });
        // The wheel positions are used directly as hour and minute values, so position 0 means 0;
        // the third position is not stored.
        binding.wheelView.setOnClickListener(new DayWheelView.Click() {
            @Override
            public void onClick(int wheelViewPos, int wheelView2Pos, int wheelView3Pos) {
                outData.setTime1(new VarParamsData("", String.valueOf(wheelViewPos), "", "", 0));
                outData.setTime2(new VarParamsData("", String.valueOf(wheelView2Pos), "", "", 0));

                A5ViewUtil.SetPopEtText(binding.etCustomName2, outData.getTime1().getName(),
                        String.valueOf(outData.getTime1().getVal()), outData.getTime1());
                A5ViewUtil.SetPopEtText(binding.etCustomName3, outData.getTime2().getName(),
                        String.valueOf(outData.getTime2().getVal()), outData.getTime2());

                binding.a3Box1.setText2(outData.getTime1().getVal() + "时" + outData.getTime2().getVal() + "分");
            }
        });
        // Live updates while the wheels scroll: the first callback replaces the hour and the
        // second the minute, each redrawing the summary with the other part unchanged; the third
        // callback does nothing.
        binding.wheelView.setWheelViewChangeListener((pos) -> {
            outData.setTime1(new VarParamsData("", String.valueOf(pos), "", "", 0));
            A5ViewUtil.SetPopEtText(binding.etCustomName2, outData.getTime1().getName(),
                    String.valueOf(outData.getTime1().getVal()), outData.getTime1());
            binding.a3Box1.setText2(outData.getTime1().getVal() + "时" + outData.getTime2().getVal() + "分");
        }, (pos) -> {
            outData.setTime2(new VarParamsData("", String.valueOf(pos), "", "", 0));
            A5ViewUtil.SetPopEtText(binding.etCustomName3, outData.getTime2().getName(),
                    String.valueOf(outData.getTime2().getVal()), outData.getTime2());
            binding.a3Box1.setText2(outData.getTime1().getVal() + "时" + outData.getTime2().getVal() + "分");
        }, (pos) -> {

        });

        // Option "0" sets every custom day to "0" before setInfo redraws, so listDay is saved all
        // "0" with this option.
        binding.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outData.setInfo("0");
                list.replaceAll(s -> "0");
                setInfo(outData.getInfo(), outData);
                binding.xqli.setVisibility(View.GONE);
            }
        });
        // Same as rb1, with option "1".
        binding.rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outData.setInfo("1");
                list.replaceAll(s -> "0");
                setInfo(outData.getInfo(), outData);
                binding.xqli.setVisibility(View.GONE);
            }
        });
        // Option "2" keeps the current day picks and shows the day row xqli.
        binding.rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outData.setInfo("2");
                setInfo(outData.getInfo(), outData);
                binding.xqli.setVisibility(View.VISIBLE);
            }
        });

        // The fields are flushed into outData before serializing, because typed digits live only
        // in the PopEditText views until then.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEtNum(binding.etCustomName1, "1", outData);
                setEtNum(binding.etCustomName2, "2", outData);
                setEtNum(binding.etCustomName3, "3", outData);
                outData.setName(binding.et.getText().toString());
                exeDriverOutDb.setParams(GsonUtil.toJson(outData));
                callback.save(exeDriverOutDb);
            }
        });

        // Identical to save, except that broId is first set to the current time in milliseconds,
        // so the object passed to saveAs carries a new broId value.
        btnSaveAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exeDriverOutDb.setBroId(System.currentTimeMillis());
                setEtNum(binding.etCustomName1, "1", outData);
                setEtNum(binding.etCustomName2, "2", outData);
                setEtNum(binding.etCustomName3, "3", outData);
                outData.setName(binding.et.getText().toString());
                exeDriverOutDb.setParams(GsonUtil.toJson(outData));
                callback.saveAs(exeDriverOutDb);
            }
        });
    }

    /**
     * Only wires the input popup, and its callback redraws the summary text; outData itself is
     * updated later by the three-argument overload on save.
     */
    public void setEtNum(PopEditText view, String type) {
        setNum(view, type, new A5Time() {
            @Override
            public void BackData(String str) {
                binding.a3Box1.getTv3().setVisibility(View.GONE);
                if (type.equals("1")) {
                    binding.a3Box1.setText2(str + "分钟后");
                } else if (type.equals("2")) {
                    // For the hour field the minute part is read from etCustomName3; e.g. str "7"
                    // with "30" in the minute field gives "7时30分".
                    binding.a3Box1.setText2(str + "时" + A5ViewUtil.getNum(binding.etCustomName3) + "分");
                } else if (type.equals("3")) {
                    binding.a3Box1.setText2(A5ViewUtil.getNum(binding.etCustomName2) + "时" + str + "分");
                }
            }
        });
    }

    /**
     * Stores the checkbox state at index num; list must hold at least num+1 entries or set throws.
     */
    private void setClick(CheckBox compoundButton, List<String> list, int num) {
        compoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                list.set(num, isChecked ? "1" : "0");
            }
        });
    }

    /**
     * Reads listDay indexes 0 to 6, so listDay needs at least seven entries. info must not be
     * null, because switching on a null String throws. Any value other than "0", "1" or "2" leaves
     * the radio buttons and xqli as they are.
     */
    private void setInfo(String info, OutData outData) {
        List<String> list = outData.getListDay();
        binding.cb1.setChecked(list.get(0).equals("1"));
        binding.cb2.setChecked(list.get(1).equals("1"));
        binding.cb3.setChecked(list.get(2).equals("1"));
        binding.cb4.setChecked(list.get(3).equals("1"));
        binding.cb5.setChecked(list.get(4).equals("1"));
        binding.cb6.setChecked(list.get(5).equals("1"));
        binding.cb7.setChecked(list.get(6).equals("1"));

        switch (info) {
            case "0":
                binding.rb1.setChecked(true);
                binding.rb2.setChecked(false);
                binding.rb3.setChecked(false);
                binding.xqli.setVisibility(View.GONE);
                break;
            case "1":
                binding.rb1.setChecked(false);
                binding.rb2.setChecked(true);
                binding.rb3.setChecked(false);
                binding.xqli.setVisibility(View.GONE);
                break;
            case "2":
                binding.rb1.setChecked(false);
                binding.rb2.setChecked(false);
                binding.rb3.setChecked(true);
                binding.xqli.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Copies one field's content into outData: type "1" goes to time, "2" to time1 and "3" to
     * time2; any other type changes nothing.
     */
    private void setEtNum(PopEditText edit, String type, OutData outData) {
        // A variable in the field is stored with its name, value, id and type, and an empty time
        // unit.
        if (edit.isVar()) {
            VarParamsBean varParamsBean = edit.getVarParamsBean();

            if (type.equals("1"))
                outData.setTime(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType()));
            else if (type.equals("2"))
                outData.setTime1(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType()));
            else if (type.equals("3"))
                outData.setTime2(new VarParamsData(varParamsBean.getName(), varParamsBean.getVal(), "", varParamsBean.getId(), varParamsBean.getType()));
        } else {
            // An empty field is saved as the literal "0".
            if (TextUtils.isEmpty(edit.getTextStr())) {
                if (type.equals("1")) {
                    outData.setTime(new VarParamsData("", "0", "", "", 0));

                } else if (type.equals("2")) {
                    outData.setTime1(new VarParamsData("", "0", "", "", 0));

                } else if (type.equals("3")) {
                    outData.setTime2(new VarParamsData("", "0", "", "", 0));
                }
            } else {
                if (type.equals("1")) {
                    // Typed text replaces the stored value only when the stored entry has an empty
                    // name and the text passes RegularUtil.IsNums; otherwise the entry is rebuilt
                    // from its own fields, so the previous value stays.
                    if (outData.getTime().getName().equals("")) {
                        if (RegularUtil.IsNums(edit.getTextStr()))
                            outData.setTime(new VarParamsData("", edit.getTextStr(), "", "", 0));
                        else
                            outData.setTime(new VarParamsData(outData.getTime().getName(),
                                    outData.getTime().getVal(), outData.getTime().getTimeUnit(), outData.getTime().getId(), outData.getTime().getType()));
                    } else
                        outData.setTime(new VarParamsData(outData.getTime().getName(),
                                outData.getTime().getVal(), outData.getTime().getTimeUnit(), outData.getTime().getId(), outData.getTime().getType()));
                } else if (type.equals("2")) {
                    // Same rule as for time, applied to time1.
                    if (outData.getTime1().getName().equals("")) {
                        if (RegularUtil.IsNums(edit.getTextStr()))
                            outData.setTime1(new VarParamsData("", edit.getTextStr(), "", "", 0));
                        else
                            outData.setTime1(new VarParamsData(outData.getTime1().getName(),
                                    outData.getTime1().getVal(), outData.getTime1().getTimeUnit(), outData.getTime1().getId(), outData.getTime1().getType()));
                    } else
                        outData.setTime1(new VarParamsData(outData.getTime1().getName(),
                                outData.getTime1().getVal(), outData.getTime1().getTimeUnit(), outData.getTime1().getId(), outData.getTime1().getType()));
                } else if (type.equals("3")) {
                    // Same rule as for time, applied to time2.
                    if (outData.getTime2().getName().equals("")) {
                        if (RegularUtil.IsNums(edit.getTextStr()))
                            outData.setTime2(new VarParamsData("", edit.getTextStr(), "", "", 0));
                        else
                            outData.setTime2(new VarParamsData(outData.getTime2().getName(),
                                    outData.getTime2().getVal(), outData.getTime2().getTimeUnit(), outData.getTime2().getId(), outData.getTime2().getType()));
                    } else {
                        outData.setTime2(new VarParamsData(outData.getTime2().getName(),
                                outData.getTime2().getVal(), outData.getTime2().getTimeUnit(), outData.getTime2().getId(), outData.getTime2().getType()));
                    }
                }
            }
        }
    }

    /**
     * A click opens MainServiceProvider's NUM variable picker with a numeric keyboard; both a
     * chosen variable and each key press report the new text through a5Time.BackData.
     */
    private void setNum(PopEditText view, String type, A5Time a5Time) {
        view.setOnClickListener(v -> {
            MainServiceProvider.INSTANCE
                    .selectVariable(view, activity, VarParamsEnum.NUM, varParamsBeanPair -> {
                            // A null second element means no variable was picked, and the field
                            // stays as it was.
                            if (varParamsBeanPair.getSecond() != null) {
                                view.setTextVar(varParamsBeanPair.getSecond());
                                view.setTextColor(Color.parseColor("#04B697"));
                                a5Time.BackData(varParamsBeanPair.getSecond().getVal());
                            }
                    }, 2, new KeyboardListener() {
                        @Override
                        public void onNumberClick(String num) {
                            if (RegularUtil.IsNum(num)) {
                                // Only input that RegularUtil.IsNum accepts is appended. A variable
                                // name in the field is cleared first.
                                if (!TextUtils.isEmpty(view.getTextStr()) && !RegularUtil.IsNums(view.getTextStr())) {
                                    view.setTextVar(null);
                                }
                                view.append(num);

                                // After appending, the value is capped at 600 for type "1", 23 for
                                // "2" and 59 for "3"; e.g. "6" then "5" in the minute field gives
                                // "65", which is reset to "59".
                                String st = view.getText().toString();
                                if (type.equals("1")) {
                                    if (Integer.parseInt(st) > 600) {
                                        view.setText("600");
                                    }
                                } else if (type.equals("2")) {
                                    if (Integer.parseInt(st) > 23) {
                                        view.setText("23");
                                    }
                                } else if (type.equals("3")) {
                                    if (Integer.parseInt(st) > 59) {
                                        view.setText("59");
                                    }
                                }

                                a5Time.BackData(view.getText().toString());
                                // Typed digits are drawn black, while a picked variable is drawn
                                // in the green color.
                                view.setTextColor(Color.parseColor("#FF000000"));
                            }
                        }

                        @Override
                        public void onBackClick() {
                            // Backspace drops the last digit of numeric text, e.g. "45" becomes
                            // "4", but clears a variable name entirely; an empty field is left
                            // alone and reports nothing.
                            if (!TextUtils.isEmpty(view.getTextStr())) {
                                if (RegularUtil.IsNums(view.getTextStr())) {
                                    view.setText(view.getTextStr().substring(0, view.getTextStr().length() - 1));
                                } else {
                                    view.setText("");
                                }

                                a5Time.BackData(view.getText().toString());
                            }
                        }
                    });
        });
    }
}
