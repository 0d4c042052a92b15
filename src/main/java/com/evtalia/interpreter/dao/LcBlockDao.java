/*
 * Loads and stores the blocks of a program, handing each block's drivers to LcDriverDao. Writes go
 * block first, because drivers take the block's id as their blockId.
 */
package com.evtalia.interpreter.dao;

import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcBlockDb_Table;
import com.evtalia.interpreter.db.LcDriverDb;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class LcBlockDao {
    /**
     * Blocks of the program with full driver details; one driver query per block.
     */
    public static List<LcBlockDb> getLcBlockDbByAppId(int appId) {
        List<LcBlockDb> lcBlockDbs = SQLite.select().from(LcBlockDb.class)
                .where(LcBlockDb_Table.appId.eq(appId)).queryList();
        for (LcBlockDb lcBlockDb : lcBlockDbs) {
            lcBlockDb.setDrivers(LcDriverDao.getLcDriverDbByBlockId(lcBlockDb.getId()));
        }
        return lcBlockDbs;
    }


    /**
     * Same blocks, but drivers come from the NoDriver loader.
     */
    public static List<LcBlockDb> getLcBlockDbByAppIdNoDriver(int appId) {
        List<LcBlockDb> lcBlockDbs = SQLite.select().from(LcBlockDb.class)
                .where(LcBlockDb_Table.appId.eq(appId)).queryList();
        for (LcBlockDb lcBlockDb : lcBlockDbs) {
            lcBlockDb.setDrivers(LcDriverDao.getLcDriverDbByBlockIdNoDriver(lcBlockDb.getId()));
        }
        return lcBlockDbs;
    }

    public static boolean saveOrUpdateLcBlockDb(LcBlockDb db) {
        // A block with an id goes through update() and then save(); either returning false ends
        // with false, and drivers already written before a failing one stay.
        if (db.getId() != null) {
            if (!db.update()) {
                return false;
            }
        }

        if (!db.save()) {
            return false;
        }
        for (LcDriverDb lcDriverDb : db.getDrivers()) {
            lcDriverDb.setBlockId(db.getId());
            if (!LcDriverDao.saveOrUpdateLcDriverDao(lcDriverDb)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Inserts the block and its drivers as new rows: each driver id is cleared so save() assigns a
     * fresh one.
     */
    public static boolean insertLcBlockDbSync(LcBlockDb db) {
        if (!db.save()) {
            return false;
        }
        for (LcDriverDb lcDriverDb : db.getDrivers()) {
            lcDriverDb.setId(null);
            lcDriverDb.setBlockId(db.getId());
            if (!LcDriverDao.saveLcDriverDaoSync(lcDriverDb)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deletes block rows only; their drivers are not touched here.
     */
    public static void deleteLcBlockDbByAppId(Integer appId) {
        SQLite.delete().from(LcBlockDb.class).where(LcBlockDb_Table.appId.eq(appId)).execute();
    }

}
