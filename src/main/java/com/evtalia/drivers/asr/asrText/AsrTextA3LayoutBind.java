/*
 * Builds the editing panel for keyword listening. loadData shows a tip, reads the saved
 * AsrTextParams, fills an AddTextLineAdapter with its keywords, and keeps the subtitle in step
 * with the list through setTitle. Save and Save As both run getParams when clicked. That copies
 * the edited rows and the subtitle back before the result of setParams is handed to the callback.
 */
package com.evtalia.drivers.asr.asrText;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtalia.common.databinding.A3LayoutBindAsrBinding;
import com.evtalia.drivers.adapter.AddTextLineAdapter;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.tel.StringVarBean;
import com.evtalia.interpreter.db.DriverInDb;

import java.util.ArrayList;
import java.util.List;

public class AsrTextA3LayoutBind extends BaseLayoutBind<A3LayoutBindAsrBinding> {
    private AddTextLineAdapter contentAdapter;



    @Override
    public A3LayoutBindAsrBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindAsrBinding.inflate(inflater);
    }

    @Override
    public void loadData(BaseLayoutBind.Callback callback) {
        setA3TipText("您可以设定听到内容的关键字，并根据听到内容进行状态设置，以便符合您的使用习惯。");

        visibleMergeView(null, null, true, null, mBinding.getRoot(),false,null);
        //获取传递过来的数据
        AsrTextParams params = getParams(AsrTextParams.class);

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mBinding.rvContent.getContext()));
        contentAdapter = new AddTextLineAdapter(activity);
        contentAdapter.setHint("可输入如：’你好‘或’救命‘",false);
        mBinding.rvContent.setAdapter(contentAdapter);
        // With no saved keywords, one blank StringVarBean gives the user a row to type into, and
        // the subtitle stays empty.
        if (params.getKeywords()!=null && params.getKeywords().size()>0){
            contentAdapter.setData(params.getKeywords());
            setTitle(params.getKeywords());
        }else {
            List<StringVarBean> keywords=new ArrayList<>();
            keywords.add(new StringVarBean());
            contentAdapter.setData(keywords);
            setSubTitle("");
        }

        contentAdapter.setOnItemClickCallback(()->{
            setTitle(contentAdapter.getData());
        });


        btnSaveAs.setOnClickListener(v -> {
            callback.saveAs(getParams(params));
        });

        btnSave.setOnClickListener(v -> {
            callback.save(getParams(params));
        });
    }

    /**
     * Here a plain name wins over a variable, and a variable's value is shown through
     * String.valueOf. Example: names 你好 and 救命 give 听到：你好 或 救命.
     */
    private void setTitle(List<StringVarBean> keywords) {
        StringBuilder stringBuilder=new StringBuilder();
        for (int i = 0; i < keywords.size(); i++) {
            // Rows with neither a name nor a variable add nothing.
            if (keywords.get(i).getName()==null){
                if(keywords.get(i).getVarParamsBean()!=null){
                    stringBuilder.append((i==0?"听到：":" 或 ")).append(
                            String.valueOf(GetVarParams.getObjVar(keywords.get( i).getVarParamsBean().getId()))
                    );
                }
            }else {
                stringBuilder.append((i==0?"听到：":" 或 "))
                        .append(keywords.get( i).getName());
            }
        }
        if(stringBuilder.toString().equals("")){
            setSubTitle("");
        }else {
            setSubTitle(stringBuilder.toString());
        }


    }

    /**
     * Writes only the adapter's non-empty rows into params and stores the current subtitle as the
     * model's monitor value, so model must be a DriverInDb.
     */
    private Object getParams(AsrTextParams params) {
        // contentAdapter is null only before loadData has run; params then keeps its keywords.
        if (contentAdapter!=null){
            params.setKeywords(contentAdapter.getDataNotEmpty());
        }
        ((DriverInDb) model).setMonitorValue(baseGetSubTitle());
        return setParams(params);
    }
}
