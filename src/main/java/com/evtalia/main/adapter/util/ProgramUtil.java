package com.evtalia.main.adapter.util;

import com.evtalia.interpreter.db.DraftBoxDb;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.main.adapter.data.DraftData;
import com.evtalia.main.adapter.data.ProgramData;
import com.evtalia.main.adapter.data.ProgramDatas;
import com.evtalia.main.ui.adapter.CloudsAdapter;
import com.evtalia.main.ui.adapter.DraftBoxAdapter;
import com.evtalia.main.ui.adapter.ProgramManageAdapter;
import com.evtalia.main.ui.adapter.RecycleBinAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps stored programs and drafts as unselected list rows, and selects or clears every row of
 * a management list (select all).
 */
public class ProgramUtil {
    public static List<ProgramData> getDb(List<LcAppDb> list) {
        List<ProgramData> res = new ArrayList<>();
        for (LcAppDb db : list) res.add(new ProgramData(db, false));
        return res;
    }

    public static List<DraftData> getDbs(List<DraftBoxDb> list) {
        List<DraftData> res = new ArrayList<>();
        for (DraftBoxDb db : list) res.add(new DraftData(db, false));
        return res;
    }

    /** Clears the cloud rows' selection when the management mode switches (either way). */
    public static List<ProgramDatas> getDb1(List<ProgramDatas> list, boolean exitManage) {
        for (ProgramDatas d : list) d.setChecked(false);
        return new ArrayList<>(list);
    }

    public static void getData(List<ProgramData> list, ProgramManageAdapter adapter, boolean checked) {
        for (ProgramData d : list) d.setChecked(checked);
        adapter.notifyDataSetChanged();
    }

    public static void getDatas(List<DraftData> list, DraftBoxAdapter adapter, boolean checked) {
        for (DraftData d : list) d.setChecked(checked);
        adapter.notifyDataSetChanged();
    }

    public static void getBaseQuick(List<ProgramData> list, RecycleBinAdapter adapter, boolean checked) {
        for (ProgramData d : list) d.setChecked(checked);
        adapter.notifyDataSetChanged();
    }

    public static void getClouds(List<ProgramDatas> list, CloudsAdapter adapter, boolean checked) {
        for (ProgramDatas d : list) d.setChecked(checked);
        adapter.notifyDataSetChanged();
    }
}
