/*
 * Loads and stores the drivers of a block, where the sign of a driver's type selects what its
 * exeId refers to: below 0 an input executable driver, 0 an operator row, above 0 an output
 * executable driver. Loaders attach that linked object; savers write it first through ExeDriverDao
 * so its returned id can be stored in exeId before the driver row itself is written.
 */
package com.evtalia.interpreter.dao;

import com.evtalia.interpreter.db.LcDriverDb;
import com.evtalia.interpreter.db.LcDriverDb_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class LcDriverDao {
    /**
     * Drivers come back sorted ascending by orderNum.
     */
    public static List<LcDriverDb> getLcDriverDbByBlockId(int blockId) {
        List<LcDriverDb> lcDriverDbs = SQLite.select().from(LcDriverDb.class)
                .where(LcDriverDb_Table.blockId.eq(blockId))
                .orderBy(LcDriverDb_Table.orderNum, true).queryList();
        for (LcDriverDb lcDriverDb : lcDriverDbs) {
            if (lcDriverDb.getType() < 0) {
                lcDriverDb.setExeInDriver(ExeDriverDao.getExeDriverInDb(lcDriverDb.getExeId()));
            } else if (lcDriverDb.getType() == 0) {
                lcDriverDb.setOperator(OperatorDao.getOperator(lcDriverDb.getExeId()));
            } else {
                lcDriverDb.setExeOutDriver(ExeDriverDao.getExeDriverOutDb(lcDriverDb.getExeId()));
            }
        }

        return lcDriverDbs;
    }

    /**
     * Same order and type split, but executable drivers come from the NoDriver loaders; operators
     * load the same way.
     */
    public static List<LcDriverDb> getLcDriverDbByBlockIdNoDriver(int blockId) {
        List<LcDriverDb> lcDriverDbs = SQLite.select().from(LcDriverDb.class)
                .where(LcDriverDb_Table.blockId.eq(blockId))
                .orderBy(LcDriverDb_Table.orderNum, true).queryList();
        for (LcDriverDb lcDriverDb : lcDriverDbs) {
            if (lcDriverDb.getType() < 0) {
                lcDriverDb.setExeInDriver(ExeDriverDao.getExeDriverInDbNoDriver(lcDriverDb.getExeId()));
            } else if (lcDriverDb.getType() == 0) {
                lcDriverDb.setOperator(OperatorDao.getOperator(lcDriverDb.getExeId()));
            } else {
                lcDriverDb.setExeOutDriver(ExeDriverDao.getExeDriverOutDbNoDriver(lcDriverDb.getExeId()));
            }
        }

        return lcDriverDbs;
    }

    public static boolean saveOrUpdateLcDriverDao(LcDriverDb db) {
        // A returned -1 from ExeDriverDao ends with false before the driver row is written. A type
        // 0 driver saves no operator and keeps its current exeId.
        int id = -1;
        if (db.getType() < 0) {
            id = ExeDriverDao.saveOrUpdateExDriverInDb(db.getExeInDriver());
            if (id == -1) {
                return false;
            }
            db.setExeId(id);
        }
        if (db.getType() > 0) {
            id = ExeDriverDao.saveOrUpdateExDriverOutDb(db.getExeOutDriver());
            if (id == -1) {
                return false;
            }
            db.setExeId(id);
        }
        // An existing id updates the row; otherwise save() inserts it.
        if (db.getId() != null) {
            return db.update();
        }
        return db.save();
    }


    /**
     * Linked executable drivers go through the Sync save methods, and the driver row is always
     * saved, never updated.
     */
    public static boolean saveLcDriverDaoSync(LcDriverDb db) {
        int id = -1;
        if (db.getType() < 0) {
            id = ExeDriverDao.saveExDriverInDbSync(db.getExeInDriver());
            if (id == -1) {
                return false;
            }
            db.setExeId(id);
        }
        if (db.getType() > 0) {
            id = ExeDriverDao.saveExDriverOutDbSync(db.getExeOutDriver());
            if (id == -1) {
                return false;
            }
            db.setExeId(id);
        }

        return db.save();
    }

    /**
     * Removes driver rows only; linked executable driver and operator rows remain.
     */
    public static void deleteLcDriverDbByBlockId(int blockId) {
        SQLite.delete().from(LcDriverDb.class).where(LcDriverDb_Table.blockId.eq(blockId)).execute();
    }

}
