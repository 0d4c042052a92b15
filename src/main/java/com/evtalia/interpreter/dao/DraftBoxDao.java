/*
 * Keeps draft-box rows through DBFlow, scoping reads to users resolved by SyncTools. Upsert stamps
 * the current user id on the row before choosing update or save, and deletion looks the row up by
 * id first.
 */
package com.evtalia.interpreter.dao;

import android.util.Log;

import com.evtalia.interpreter.db.DraftBoxDb;
import com.evtalia.interpreter.db.DraftBoxDb_Table;
import com.evtalia.interpreter.db.DriverOutDb_Table;
import com.evtalia.interpreter.utils.SyncTools;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class DraftBoxDao {
    public static List<DraftBoxDb> getDraftBoxList() {
        return SQLite.select()
                .from(DraftBoxDb.class)
                .where(SyncTools.operatorUserId(DraftBoxDb_Table.userId.isNull(),DraftBoxDb_Table.userId.in(SyncTools.getUserId())))
                .orderBy(DraftBoxDb_Table.updateTime.desc())
                .queryList();
    }

    /**
     * 查询所有的本地草稿
     * @return
     */
    public static List<DraftBoxDb> getLocalDraftBoxList() {
        return SQLite.select()
                .from(DraftBoxDb.class)
                .where(SyncTools.operatorUserId(DriverOutDb_Table.userId.isNull(), DriverOutDb_Table.userId.in(-1)))
                .queryList();
    }

    public static DraftBoxDb getDraftBoxById(int id) {
        return SQLite.select()
                .from(DraftBoxDb.class)
                .where(DraftBoxDb_Table.id.eq(id))
                .querySingle();
    }

    public static boolean insertOrUpdateDraftBox(DraftBoxDb draftBoxDb) {
        // The user id is overwritten before any write, so an upsert always assigns the row to the
        // id SyncTools returns at that moment.
        draftBoxDb.setUserId(SyncTools.getUserId());
        // Same rule as the other upserts: a null or unknown id saves a new row, a known id updates
        // it.
        if(draftBoxDb.getId() != null) {
            if(getDraftBoxById(draftBoxDb.getId()) != null) {
                return draftBoxDb.update();
            }
        }
        return draftBoxDb.save();
    }

    public static boolean deleteDraftBoxById(int id) {
        DraftBoxDb draftBoxDb = getDraftBoxById(id);
        if(draftBoxDb != null) {
            // Each deletion is logged at error level; an id with no row returns false without
            // logging.
            Log.e("删除草稿", "id = " + id);
            return draftBoxDb.delete();
        }
        return false;
    }
}
