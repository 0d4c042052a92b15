/*
 * Editor screen for a ringing record's parameters. loadData parses the params JSON, fills in
 * maxNum and defaults, configures the collapsible A3Box header and its li1 panel, and wires up a
 * slider whose range is the device maximum. The slider's change listener keeps the percent text
 * and res in step with the thumb, and its touch listener stores the value. Both listeners work on
 * one shared RingingData instance, which is re-serialized into the same record. The Save and Save
 * As buttons hand that record to the callback.
 */
package com.evtalia.drivers.ringing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.evtalia.common.R;
import com.evtalia.common.databinding.A5LayoutBindRingingBinding;
import com.evtalia.common.view.A3Box;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

/**
 * Editor for RingingData params. The loaded values (the device's maximum, a fresh record's half)
 * are written back at once; slider changes live in memory until touch release writes them back to
 * the record.
 */
public class RingingA5LayoutBind extends BaseLayoutBind {
    @Override
    public ViewBinding bindLayout(LayoutInflater layoutInflater) {
        return A5LayoutBindRingingBinding.inflate(layoutInflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData(Callback callback) {
        A5LayoutBindRingingBinding binding = (A5LayoutBindRingingBinding) mBinding;
        DriverOutDb exeDriverOutDb = (DriverOutDb) model;

        RingingData ringingData = GsonUtil.toBean(exeDriverOutDb.getParams(), RingingData.class);

        AudioManager audioManager = (AudioManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.AUDIO_SERVICE);

        // The slider range and maxNum come from the music stream's maximum, while ActionRinging
        // multiplies the resulting ratio by the ring stream's own maximum.
        int maxRingtoneVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        ringingData.setMaxNum(maxRingtoneVolume);


        // A num1 of 0 together with an empty res marks a record from getDriverOutDb; integer
        // division halves the maximum, so a maximum of 15 gives a num1 of 7 while res reads 50.
        if(ringingData.getNum1() == 0f && ringingData.getRes().equals("")){
            ringingData.setNum1(maxRingtoneVolume/2);
            ringingData.setRes("50");
        }
        exeDriverOutDb.setParams(GsonUtil.toJson(ringingData));




        binding.a3Box.setRes(R.mipmap.icon_sq1,R.mipmap.icon_sq2);
        binding.a3Box.getIv1().setImageResource(R.mipmap.ic_lsdxjg);
        binding.a3Box.setText1("设定结果执行参数");
        binding.a3Box.setText2("");
        binding.a3Box.getTv3().setVisibility(View.VISIBLE);
        binding.a3Box.getTv2().setTextColor(Color.parseColor("#04B697"));
        binding.a3Box.getV().setVisibility(View.INVISIBLE);
        binding.a3Box.setClick(false);
        // li1 starts hidden and is shown only while the A3Box is expanded.
        binding.li1.setVisibility(View.GONE);

        setA3TipText("此功能为设置系统铃声大小，当开启震动模式后可能会影响实现效果。");
        setA3A3BoxIconBg(binding.a3Box,"#FE9402");



        binding.a3Box.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean expanded, String title,int page,int type) {
                if(expanded){
                    binding.li1.setVisibility(View.VISIBLE);
                }else {
                    binding.li1.setVisibility(View.GONE);
                }
            }
        });

        // The upper bound is set before the value, because the Material slider rejects a value
        // outside its range.
        binding.slideView1.setValueTo(maxRingtoneVolume);

        binding.slideView1.setValue(ringingData.getNum1());

        // A stored percent replaces the tv3 hint; an empty res keeps the hint visible with blank
        // result text.
        if(ringingData.getRes()!= null && !ringingData.getRes().equals("")){
            binding.a3Box.setText2(ringingData.getRes()+"%");
            binding.a3Box.getTv3().setVisibility(View.GONE);

        }else {
            binding.a3Box.setText2("");
            binding.a3Box.getTv3().setVisibility(View.VISIBLE);
        }


        binding.slideView1.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {

            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // num keeps the truncated step and num1 the exact slider value. Params are written
                // on load and on release.
                ringingData.setNum((int) slider.getValue());
                ringingData.setNum1(slider.getValue());
                exeDriverOutDb.setParams(GsonUtil.toJson(ringingData));
            }
        });

        // This listener is attached after setValue, so the loaded value does not pass through it,
        // and the stored res text stays as loaded until the thumb moves. Each change truncates the
        // percentage: a value of 7 on a maximum of 15 gives 46, which is shown as 46% and kept in
        // res, and res reaches params only on the next touch release.
        binding.slideView1.addOnChangeListener((slider, value, fromUser) -> {
            int num = (int) (value/maxRingtoneVolume*100);
            slider.setLabelFormatter(value1 -> num+"%");
            ringingData.setRes(String.valueOf(num));
            binding.a3Box.setText2(String.valueOf(num)+"%");
            binding.a3Box.getTv3().setVisibility(View.GONE);





        });

        // Save passes the record whose params were last written, either on load or on a touch
        // release.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.save(exeDriverOutDb);

            }
        });


        btnSaveAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save As stamps a new broId, taken from the current time in milliseconds, before
                // handing the same record to the callback.
                exeDriverOutDb.setBroId(System.currentTimeMillis());
                callback.saveAs(exeDriverOutDb);
            }
        });

















    }
}
