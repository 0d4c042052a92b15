/*
 * Builds the settings screen for the note action from the record's NoteData params. It shows a
 * collapsible header with a summary of recipients and message, a recipient list in NoteAdapter,
 * and a PopEditText1 editor for the message and its variables. Edits to the message update the
 * shared NoteData in place. The save buttons copy the adapter's recipients into it, serialize it
 * back into the record's params and hand the record to the callback, where ActionNote later reads
 * it.
 */
package com.evtalia.drivers.note;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evtalia.common.R;
import com.evtalia.common.databinding.A5LayoutBindNoteBinding;
import com.evtalia.common.utils.L;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.PopEditText1;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.util.a5util.A5ViewUtil;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class NoteA5LayoutBind extends BaseLayoutBind {
    private A5LayoutBindNoteBinding binding;
    private NoteAdapter noteAdapter;

    @Override
    public ViewBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindNoteBinding.inflate(inflater);
    }

    /**
     * Copies each ParamsBean into a VarParamsBean with the same id, name, value, type and variable
     * type, keeping their order, for the editor.
     */
    public List<VarParamsBean> getlistaData(List<ParamsBean> mListfaData) {
        List<VarParamsBean> mlist = new ArrayList<>();
        for (int i = 0; i < mListfaData.size(); i++) {
            VarParamsBean varParamsBean = new VarParamsBean();
            varParamsBean.setId(mListfaData.get(i).getId());
            varParamsBean.setName(mListfaData.get(i).getName());
            varParamsBean.setVal(mListfaData.get(i).getVal());
            varParamsBean.setType(mListfaData.get(i).getType());
            varParamsBean.setVarType(mListfaData.get(i).getVarType());
            mlist.add(varParamsBean);
        }
        return mlist;
    }

    @Override
    public void loadData(Callback callback) {
        //设置提示文本
        setA3TipText("在【程序文件/消息】专区，轻松管理您的收发消息。对方需已下载并注册轻连APP，且需在联网状态下才能发送成功。");
        //将基类中的binding赋值
        binding = (A5LayoutBindNoteBinding) mBinding;
        // model is the record being edited; it is changed in place and passed to the save
        // callbacks.
        DriverOutDb exeDriverOutDb = (DriverOutDb) model;

        //接收数据单元
        NoteData result = GsonUtil.toBean(exeDriverOutDb.getParams(), NoteData.class);
        L.e("jsonjsonNote", "---" + result);
        binding.a3Box.setRes(R.mipmap.icon_sq1, R.mipmap.icon_sq2);
        binding.a3Box.getIv1().setImageResource(R.mipmap.ic_xxjg2);
        binding.a3Box.setText1("设定发送消息参数");
        binding.a3Box.setText2("");
        binding.a3Box.getTv3().setVisibility(View.VISIBLE);
        binding.a3Box.getTv2().setTextColor(Color.parseColor("#04B697"));
        binding.a3Box.getV().setVisibility(View.INVISIBLE);
        binding.a3Box.setClick(false);
        binding.liss.setVisibility(View.GONE);
        // The header toggles the details panel, which starts hidden.
        binding.a3Box.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean iv1, String text2, int res2, int res1) {
                if (iv1) {
                    binding.liss.setVisibility(View.VISIBLE);
                } else {
                    binding.liss.setVisibility(View.GONE);
                }
            }
        });
        //如果是第一次使用这个，那么需要如下一些数据写入
        if (result.getDb().size() == 0) {
            // First use seeds one placeholder recipient and a location parameter, and sets the
            // message text to that parameter's name, so the default message is just the location
            // variable.
            result.getDb().add(new NoteData1(new ParamsBean("", "", "12300000000", 0, 0), "1"));

            result.getParamsBeanList().add(new ParamsBean("1", "实时定位", "实时定位", 1, 1));
            result.setNote1("实时定位");

        }
        // The editor gets the text together with its variables, converted by getlistaData.
        binding.popEt1.setText(result.getNote1(), getlistaData(result.getParamsBeanList()));

        // The summary is 给 plus the recipients joined by commas, ending with 发送消息: before the
        // message, e.g. values 111 and 222 give 给111,222 发送消息: followed by note1; recipients with
        // an empty value are skipped.
        StringBuilder con = new StringBuilder("给");
        for (int i = 0; i < result.getDb().size(); i++) {
            if (!result.getDb().get(i).getVarParamsBean().getVal().equals("")) {
                con.append(result.getDb().get(i).getVarParamsBean().getVal()).append(result.getDb().size() == 1 ? " 发送消息: " : result.getDb().size() - 1 == i ? " 发送消息: " : ",");
            }
        }
        // With no listed recipient or an empty message, the summary is cleared and the tv3 hint is
        // shown instead.
        if (con.toString().equals("给") || result.getNote1().equals("")) {
            binding.a3Box.setText2("");
            binding.a3Box.getTv3().setVisibility(View.VISIBLE);
        } else {
            binding.a3Box.setText2(con + result.getNote1());
            binding.a3Box.getTv3().setVisibility(View.GONE);
        }

        List<NoteData1> db = result.getDb();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        noteAdapter = new NoteAdapter(activity);
        binding.recyclerView.setAdapter(noteAdapter);
        noteAdapter.setOnItemClickCallback(new NoteAdapter.Back() {
            @Override
            public void onClick1() {
                // After a recipient change, the summary is rebuilt from the adapter's current list
                // and the editor's current text, not from the saved data.
                String s = A5ViewUtil.getPhone(noteAdapter.getMediaDtoList());
                if (s.equals("") || binding.popEt1.getData().length() <= 0) {
                    binding.a3Box.setText2("");
                    binding.a3Box.getTv3().setVisibility(View.VISIBLE);
                } else {
                    binding.a3Box.setText2(s + binding.popEt1.getData());
                    binding.a3Box.getTv3().setVisibility(View.GONE);
                }
            }
        });

        if (db.size() == 0) {
            db.add(new NoteData1(new ParamsBean("", "", "", 0, 0), "0"));
            noteAdapter.setList(db);
        } else {
            noteAdapter.setList(db);

        }
        // Each text change replaces note1 and rebuilds the parameter list from the editor's
        // variables, so ActionNote substitutes exactly those names.
        binding.popEt1.setAfterTextChangedListener(new PopEditText1.PopDb() {
            @Override
            public void getDb(List<VarParamsBean> listfaData, String date) {
                result.setNote1(date);
                result.getParamsBeanList().clear();
                List<ParamsBean> list = new ArrayList<>();

                for (int i = 0; i < listfaData.size(); i++) {
                    list.add(new ParamsBean(listfaData.get(i).getId(), listfaData.get(i).getName(), listfaData.get(i).getVal(), listfaData.get(i).getType(), listfaData.get(i).getVarType()));
                }
                result.setParamsBeanList(list);

            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // broId is stamped with the current time on every save.
                exeDriverOutDb.setBroId(System.currentTimeMillis());
                // Recipients are copied from the adapter only at save time; the message side was
                // already updated by the editor listener.
                result.setDb(noteAdapter.getMediaDtoList());
                exeDriverOutDb.setParams(GsonUtil.toJson(result));
                callback.save(exeDriverOutDb);
            }
        });

        btnSaveAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save-as builds the record the same way and differs only in the callback it
                // calls.
                exeDriverOutDb.setBroId(System.currentTimeMillis());
                result.setDb(noteAdapter.getMediaDtoList());
                exeDriverOutDb.setParams(GsonUtil.toJson(result));
                callback.saveAs(exeDriverOutDb);
            }
        });

    }
}
