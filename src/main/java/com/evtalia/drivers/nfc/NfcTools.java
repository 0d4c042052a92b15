/*
 * Reads the device NFC status through the platform NfcAdapter of the application held by
 * QLAppHelper.
 */
package com.evtalia.drivers.nfc;

import android.nfc.NfcAdapter;

import com.evtalia.framework.helper.QLAppHelper;

public class NfcTools {
    /**
     * NFC 状态
     * -1：不支持， 0：未打开， 1：打开
     *
     * @return 状态值
     */
    public static int getNfcState() {
        // Without the helper the result is 0, not -1, so NFC reads as off rather than unsupported.
        if (QLAppHelper.INSTANCE == null) {
            return 0;
        }
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(QLAppHelper.INSTANCE.getApplication());
        if (adapter == null) {
            return -1;
        }
        return adapter.isEnabled() ? 1 : 0;
    }
}
