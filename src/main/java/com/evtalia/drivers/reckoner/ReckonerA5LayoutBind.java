/*
 * Configuration screen for the calculator driver. It fills the output and start-value inputs and a
 * row list from the record's params JSON, lets the user edit them, and writes everything back on
 * save. timerData is the parsed TheReckonerData shared by all handlers. listdb holds the rows and
 * is handed to ReckonerAdapter, which the save handler reads back through getMediaDtoList. Saving
 * requires an output value and then either creates a new driver record (type 3) or passes the
 * updated params to the callback.
 */
package com.evtalia.drivers.reckoner;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.R;
import com.evtalia.common.databinding.A5LayoutBindReckonerBinding;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.drivers.util.a5util.A5ViewUtil;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.dao.CommonDao;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class ReckonerA5LayoutBind extends BaseLayoutBind {

    private A5LayoutBindReckonerBinding binding;
    private ReckonerAdapter reckonerAdapter;
    /**
     * Operand rows, assigned in loadData after the pop1 listener is installed; that listener reads
     * them only on a later click, after assignment.
     */
    private List<TheReckonersData> listdb;
    /**
     * Parameters parsed from exeDriverOutDb; each save writes the input fields into it before
     * serializing.
     */
    private TheReckonerData timerData;
    /**
     * The record being edited; its params string is rewritten on variable selection and on save.
     */
    private DriverOutDb exeDriverOutDb;


    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindReckonerBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        binding = (A5LayoutBindReckonerBinding) mBinding;
        setA3TipText("1. 在使用计算器时，至少使用一个变量。\n2. 计算器可以通过条件的达成情况对变量进行修改。");
        // model must be a DriverOutDb whose params hold TheReckonerData JSON, or the cast throws.
        exeDriverOutDb = (DriverOutDb) model;
        timerData = GsonUtil.toBean(exeDriverOutDb.getParams(), TheReckonerData.class);
        binding.a3Box.setRes(R.mipmap.icon_sq1, R.mipmap.icon_sq2);
        binding.a3Box.getIv1().setImageResource(R.mipmap.ic_jsqjg);
        binding.a3Box.setText1("设置计算器");
        binding.a3Box.setText2("");
        binding.a3Box.getTv3().setVisibility(View.GONE);
        binding.a3Box.getTv2().setTextColor(Color.parseColor("#3777FD"));
        binding.a3Box.getV().setVisibility(View.INVISIBLE);
        binding.a3Box.setClick(false);
        binding.lis1.setVisibility(View.GONE);
        // The header box acts as a toggle: its click flag shows or hides the lis1 section, which
        // starts hidden.
        binding.a3Box.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean click, String str, int type, int num) {
                if (click) {
                    binding.lis1.setVisibility(View.VISIBLE);
                } else {
                    binding.lis1.setVisibility(View.GONE);
                }
            }
        });
        /**
         * 输出
         */
        setDb(binding.pop1, timerData.getVarParamsData1());
        setDb(binding.pop21, timerData.getVarParamsData2());
        // Only numeric variables are offered. A chosen variable is shown on pop1 and also replaces
        // row 0 of the list with an empty symbol, or becomes row 0 if the list is empty. The
        // params are then reserialized immediately.
        binding.pop1.setOnClickListener(view -> MainServiceProvider.INSTANCE.selectVariable(view, activity, VarParamsEnum.NUM, pair -> {
            if (pair.getSecond() != null) {
                binding.pop1.setTextVar(pair.getSecond());
                binding.pop1.setTextColor(Color.parseColor("#04B697"));
                if (listdb.size() > 0) {
                    listdb.set(0, new TheReckonersData(new VariableData(pair.getSecond().getId(), pair.getSecond().getName(), pair.getSecond().getVal(), pair.getSecond().getType(), pair.getSecond().getVarType()), ""));
                } else {
                    listdb.add(new TheReckonersData(new VariableData(pair.getSecond().getId(), pair.getSecond().getName(), pair.getSecond().getVal(), pair.getSecond().getType(), pair.getSecond().getVarType()), ""));
                }
                exeDriverOutDb.setParams(GsonUtil.toJson(timerData));
            }
        }));
        A5ViewUtil.SetPopEditTexts(activity, binding.pop21);
        // Info "1" is the unconfigured state set by ActionThereckoner.getDriverOutDb, so a single
        // blank "+" row is offered; saved configs reuse their stored rows.
        if (timerData.getInfo().equals("1")) {//无内容
            listdb = new ArrayList<>();
            listdb.add(new TheReckonersData(new VariableData("", "", "", 1, 1), "+"));
        } else {//有内容
            listdb = timerData.getTheReckonersData();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        reckonerAdapter = new ReckonerAdapter(activity);
        binding.recyclerView.setAdapter(reckonerAdapter);
        reckonerAdapter.setList(listdb);
        binding.frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New rows default to a blank operand with "+" as the symbol.
                TheReckonersData reckoner = new TheReckonersData(new VariableData("", "", "", 1, 1), "+");
                reckonerAdapter.add(reckoner);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the config as filled so the next load uses the stored rows.
                timerData.setInfo("2");
                // The output has three cases. A chosen variable is copied, with its varType kept
                // as a string in timeUnit. An empty box clears the data. Typed text becomes a
                // literal value with no id, so ActionThereckoner will not store a result for it.
                if (binding.pop1.isVar()) {
                    VarParamsBean varParamsBean = binding.pop1.getVarParamsBean();
                    timerData.getVarParamsData1().setId(varParamsBean.getId());
                    timerData.getVarParamsData1().setName(varParamsBean.getName());
                    timerData.getVarParamsData1().setVal(varParamsBean.getVal());
                    timerData.getVarParamsData1().setType(varParamsBean.getType());
                    timerData.getVarParamsData1().setTimeUnit(String.valueOf(varParamsBean.getVarType()));
                } else if (TextUtils.isEmpty(binding.pop1.getTextStr())) {
                    timerData.getVarParamsData1().setId("");
                    timerData.getVarParamsData1().setName("");
                    timerData.getVarParamsData1().setVal("");
                    timerData.getVarParamsData1().setType(1);
                    timerData.getVarParamsData1().setTimeUnit("");
                } else {
                    timerData.getVarParamsData1().setId("");
                    timerData.getVarParamsData1().setName("");
                    timerData.getVarParamsData1().setVal(binding.pop1.getTextStr());
                    timerData.getVarParamsData1().setType(1);
                    timerData.getVarParamsData1().setTimeUnit("");
                }
                // The start value follows the same three cases; a literal here is used directly as
                // the first number of the expression.
                if (binding.pop21.isVar()) {
                    VarParamsBean varParamsBean = binding.pop21.getVarParamsBean();
                    timerData.getVarParamsData2().setId(varParamsBean.getId());
                    timerData.getVarParamsData2().setName(varParamsBean.getName());
                    timerData.getVarParamsData2().setVal(varParamsBean.getVal());
                    timerData.getVarParamsData2().setType(varParamsBean.getType());
                    timerData.getVarParamsData2().setTimeUnit(String.valueOf(varParamsBean.getVarType()));
                } else if (TextUtils.isEmpty(binding.pop21.getTextStr())) {
                    timerData.getVarParamsData2().setId("");
                    timerData.getVarParamsData2().setName("");
                    timerData.getVarParamsData2().setVal("");
                    timerData.getVarParamsData2().setType(1);
                    timerData.getVarParamsData2().setTimeUnit("");
                } else {
                    timerData.getVarParamsData2().setId("");
                    timerData.getVarParamsData2().setName("");
                    timerData.getVarParamsData2().setVal(binding.pop21.getTextStr());
                    timerData.getVarParamsData2().setType(1);
                    timerData.getVarParamsData2().setTimeUnit("");
                }
                // The check uses the value field, so a chosen variable passes because its val was
                // copied above.
                if (String.valueOf(timerData.getVarParamsData1().getVal()).equals("")) {
                    TipsToast.INSTANCE.showTips("结果不能为空");
                } else {
                    // Type 3 saves as a new driver record, and other types update this record in
                    // place. Both first copy the adapter's rows into listdb.
                    if (getType() == 3) {
                        List<TheReckonersData> mediaDtoList = reckonerAdapter.getMediaDtoList();
                        listdb.clear();
                        listdb.addAll(mediaDtoList);
                        timerData.setTheReckonersData(listdb);
                        callback.saveAs(createNewDriver(timerData));
                    } else {
                        List<TheReckonersData> mediaDtoList = reckonerAdapter.getMediaDtoList();
                        listdb.clear();
                        listdb.addAll(mediaDtoList);
                        timerData.setTheReckonersData(listdb);
                        exeDriverOutDb.setParams(GsonUtil.toJson(timerData));
                        callback.saveAs(setParams(timerData));
                    }
                }
            }
        });
    }

    /**
     * 设置输入框
     */
    public void setDb(PopEditText popEditText, VarParamsData db) {
        // An empty name means a literal, shown as plain black text. Otherwise the stored variable
        // is rebuilt as a VarParamsBean and shown in the variable color.
        if (db.getName().equals("")) {
            popEditText.setTextColor(Color.parseColor("#FF000000"));
            popEditText.setText(String.valueOf(db.getVal()));
        } else {
            popEditText.setTextColor(Color.parseColor("#04B697"));
            VarParamsBean varParamsBean = new VarParamsBean();
            varParamsBean.setId(db.getId());
            varParamsBean.setName(db.getName());
            varParamsBean.setVal(db.getVal());
            varParamsBean.setType(db.getType());
            popEditText.setTextVar(varParamsBean);
        }
    }

    /**
     * 创建新驱动
     */
    private boolean createNewDriver(TheReckonerData timerData) {
        // The current time in milliseconds becomes the broId of the new record.
        long currentTimeMillis = System.currentTimeMillis();
        String paramsName = getParamsName();
        // Starts from the default calculator record, then overrides its params with the edited
        // data.
        DriverOutDb driverOut = ActionThereckoner.getDriverOutDb("32", "SJ32O00010", paramsName, "ic_use_tip_popup_normal_svg", 5, 5);
        driverOut.setParamsName(paramsName);
        driverOut.setParams(GsonUtil.toJson(timerData));
        driverOut.setBroId(currentTimeMillis);
        setScope(driverOut);
        // A name clash shows the returned message and aborts. Otherwise success means the DAO
        // returned a stored record.
        Pair<Boolean, String> pair = CommonDao.nameRepeat(driverOut);
        if (pair.getFirst()) {
            ToastUtils.showShort(pair.getSecond());
            return false;
        } else {
            DriverOutDb driverOutDb = DriverDao.createNewDriverOut(driverOut);
            return driverOutDb != null;
        }
    }

}
