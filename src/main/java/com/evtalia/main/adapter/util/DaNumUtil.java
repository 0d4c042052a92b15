package com.evtalia.main.adapter.util;

import com.evtalia.main.adapter.data.DraftData;
import com.evtalia.main.adapter.data.ProgramData;
import com.evtalia.main.adapter.data.ProgramDatas;

import java.util.List;

/**
 * Counts the selected rows of the management lists, as text ("0" when none is selected).
 */
public class DaNumUtil {
    public static String getNum(List<ProgramData> list) {
        int n = 0;
        for (ProgramData d : list) if (d.isChecked()) n++;
        return String.valueOf(n);
    }

    public static String getNum1(List<DraftData> list) {
        int n = 0;
        for (DraftData d : list) if (d.isChecked()) n++;
        return String.valueOf(n);
    }

    public static String getNum2(List<ProgramDatas> list) {
        int n = 0;
        for (ProgramDatas d : list) if (d.isChecked()) n++;
        return String.valueOf(n);
    }
}
