/*
 * Stores divination history rows through DBFlow: lists them newest first by updateTime, fetches
 * one by id, upserts and deletes.
 */
package com.evtalia.interpreter.dao;

import com.evtalia.interpreter.db.DivinationDb;
import com.evtalia.interpreter.db.DivinationDb_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class DivinationDao {

    public static List<DivinationDb> getDivinationHistoryList() {
        return SQLite.select()
                .from(DivinationDb.class)
                .orderBy(DivinationDb_Table.updateTime.desc())
                .queryList();
    }

    public static DivinationDb getDivinationHistoryById(int id) {
        return SQLite.select()
                .from(DivinationDb.class)
                .where(DivinationDb_Table.id.eq(id))
                .querySingle();
    }

    public static boolean insertOrUpdateDivinationHistory(DivinationDb divinationDb) {
        // A null id always leads to save, creating a fresh row; a non-null id with no matching row
        // is also saved rather than updated.
        if (divinationDb.getId() != null) {
            if (getDivinationHistoryById(divinationDb.getId()) != null) {
                return divinationDb.update();
            }
        }
        return divinationDb.save();
    }


    private static boolean deleteDivinationHistory(int id) {
        DivinationDb divinationDb = getDivinationHistoryById(id);
        if(divinationDb != null) {
            return divinationDb.delete();
        }
        return false;
    }

    public static void deleteAllDivinationHistory() {
        // Deletes every row in the table at once, with no per-row lookup.
        Delete.table(DivinationDb.class);
    }
}
