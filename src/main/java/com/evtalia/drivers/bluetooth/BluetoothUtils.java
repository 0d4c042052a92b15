/*
 * Maps a Bluetooth device class either to a small category number or to a drawable selector for
 * the device's icon. classify compares only the major class. getDeviceType switches on the major
 * class value and returns the default selector both for a null class and for any value it does not
 * list.
 */
package com.evtalia.drivers.bluetooth;

import android.bluetooth.BluetoothClass;

import com.evtalia.lib_drivers.R;

public class BluetoothUtils {
    /**
     * Compares the major class: a phone returns 1, major class 0x800 returns 2, anything else
     * returns 3.
     */
    public static int classify(BluetoothClass btClass) {
        int klass = btClass.getMajorDeviceClass();
        if (klass == BluetoothClass.Device.Major.PHONE) {
            return 1;
        }
        if (klass == 0x800) {
            return 2;
        }
        return 3;
    }

    public static int getDeviceType(BluetoothClass btClass) {
        if (btClass == null) {
            return R.drawable.selector_ble_default;
        }
        // Several cases share a selector: the audio-video values use the headset icon, and the
        // loudspeaker and hi-fi values both use the loudspeaker icon.
        switch (btClass.getMajorDeviceClass()) {
            case BluetoothClass.Device.Major.COMPUTER:
                return R.drawable.selector_ble_computer;
            case BluetoothClass.Device.Major.PHONE:
                return R.drawable.selector_ble_cellphone;
            case BluetoothClass.Device.Major.AUDIO_VIDEO:
            case BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET:
            case BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES:
                return R.drawable.selector_ble_headset;
            case BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER:
                return R.drawable.selector_ble_loudspeaker;
            case BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO:
                return R.drawable.selector_ble_loudspeaker;
            case BluetoothClass.Device.Major.MISC:
                return R.drawable.selector_ble_micro;
            default:
                return R.drawable.selector_ble_default;
        }
    }
}
