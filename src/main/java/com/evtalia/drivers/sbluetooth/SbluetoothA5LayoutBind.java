/*
 * Editor screen for a Bluetooth record. loadData parses the params JSON, sets the tv1 prompt from
 * the record id, and wires up two collapsible sections: the basic one shows tv1 and the radio
 * group, and the advanced one shows the save button. The radio buttons act on the adapter at once
 * through ActionSbluetooth rather than editing params. loadData ends by passing the record to
 * callback.save.
 */
package com.evtalia.drivers.sbluetooth;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evtalia.common.databinding.A5LayoutBindSbluetoothBinding;
import com.evtalia.common.view.AdvancedSettingsView;
import com.evtalia.common.view.BasicSetUpView;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

public class SbluetoothA5LayoutBind extends BaseLayoutBind {
    @Override
    public ViewBinding bindLayout(LayoutInflater layoutInflater) {
        return A5LayoutBindSbluetoothBinding.inflate(layoutInflater);
    }

    @Override
    public void loadData(Callback callback) {
        A5LayoutBindSbluetoothBinding binding = (A5LayoutBindSbluetoothBinding) mBinding;
        DriverOutDb exeDriverOutDb = (DriverOutDb) model;

        SbluetoothData sbluetoothData = GsonUtil.toBean(exeDriverOutDb.getParams(), SbluetoothData.class);


binding.basic.setText("执行规则");

if(sbluetoothData.getId().equals("")){
    binding.tv1.setText("当前已 开启蓝牙，执行动作时：");


}else if(sbluetoothData.getId().equals("")){
    binding.tv1.setText("当前已 关闭蓝牙，执行动作时：");

}else if(sbluetoothData.getId().equals("")){
    binding.tv1.setText("当前已 开启蓝牙，执行动作时：");

}else if(sbluetoothData.getId().equals("")){

}



        binding.basic.setOnClickListener(new BasicSetUpView.BasicClick(){

            @Override
            public void onClick(boolean expanded) {
                if(expanded){
                    binding.tv1.setVisibility(View.VISIBLE);
                    binding.radioGroupPlaySound.setVisibility(View.VISIBLE);
                }else {
                    binding.tv1.setVisibility(View.GONE);
                    binding.radioGroupPlaySound.setVisibility(View.GONE);
                }
            }
        });

        binding.advanced.setOnClickListener(new AdvancedSettingsView.BasicClick() {
            @Override
            public void onClick(boolean expanded) {
                if(expanded){
                    binding.btnSave.setVisibility(View.VISIBLE);
                }else {
                    binding.btnSave.setVisibility(View.GONE);
                }
            }
        });

        // Bluetooth is turned on immediately on click, and nothing is written back to params.
        binding.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionSbluetooth.startSbluetooth();
            }

        });

        binding.rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new instance is created for each click, so each scan registers that instance's
                // own receiver.
                ActionSbluetooth  actionSbluetooth = new ActionSbluetooth();
                actionSbluetooth.SbluetoothScan();
            }

        });


        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving from the advanced section always stores a copy under a new broId, taken
                // from the current time in milliseconds.
                exeDriverOutDb.setBroId(System.currentTimeMillis());
                callback.saveAs(exeDriverOutDb);
            }
        });

        // Runs at the end of every load, before any user input, so the record is saved exactly as
        // parsed.
        callback.save(exeDriverOutDb);
    }
}
