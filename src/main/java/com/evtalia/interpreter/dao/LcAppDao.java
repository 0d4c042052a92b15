/*
 * Reads and writes stored programs as a tree of program rows, their blocks and each block's
 * drivers, using DBFlow queries. Read methods filter program rows by delete tag, enable flag, type
 * or user, then attach blocks through LcBlockDao, which in turn attaches drivers through
 * LcDriverDao. Saves write the program row first so its id can be given to each block, and blocks
 * pass theirs on to drivers. Deletes are either soft, setting the delete tag, or hard, removing
 * child rows before the program row.
 */
package com.evtalia.interpreter.dao;

import com.blankj.utilcode.util.AppUtils;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.BaseBean;
import com.evtalia.interpreter.data.InDriverLog;
import com.evtalia.interpreter.db.BaseAppData;
import com.evtalia.interpreter.db.DriverOutDb_Table;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcAppDb_Table;
import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcDriverDb;
import com.evtalia.interpreter.utils.SyncTools;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Calendar;
import java.util.List;

public class LcAppDao {
    /**
     * Programs that are enabled and not marked deleted, sorted descending by orderNum (orderBy
     * with false), each with blocks and full driver details attached; the user condition comes
     * from SyncTools.operatorUserId, given a null-userId condition and one matching
     * SyncTools.getUserId().
     */
    public static List<LcAppDb> getRunAppList() {
        List<LcAppDb> lcAppDbs = SQLite.select().from(LcAppDb.class).where(LcAppDb_Table.enable.eq(1))
                .and(LcAppDb_Table.delTag.eq(0))
                .and(SyncTools.operatorUserId(LcAppDb_Table.userId.isNull(), LcAppDb_Table.userId.eq(SyncTools.getUserId())))
                .orderBy(LcAppDb_Table.orderNum, false).queryList();
        // One block query per program and one driver query per block, so the number of queries
        // grows with the size of the tree.
        for (LcAppDb lcAppDb : lcAppDbs) {
            lcAppDb.setBlocks(LcBlockDao.getLcBlockDbByAppId(lcAppDb.getId()));
        }
        return lcAppDbs;
    }

    /**
     * Like getRunAppList but ignores the enable flag and sorts by updateTime, newest first.
     */
    public static List<LcAppDb> getAllAppList() {
        List<LcAppDb> lcAppDbs = SQLite.select().from(LcAppDb.class)
                .where(LcAppDb_Table.delTag.eq(0))
                .and(SyncTools.operatorUserId(LcAppDb_Table.userId.isNull(), LcAppDb_Table.userId.eq(SyncTools.getUserId())))
                .orderBy(LcAppDb_Table.updateTime, false).queryList();
        for (LcAppDb lcAppDb : lcAppDbs) {
            lcAppDb.setBlocks(LcBlockDao.getLcBlockDbByAppId(lcAppDb.getId()));
        }

        return lcAppDbs;
    }

    /**
     * Programs whose type is above 1000, with no delete-tag filter, so soft-deleted ones are
     * included; no ordering is applied.
     */
    public static List<LcAppDb> getAllDebugAppList() {
        List<LcAppDb> lcAppDbs = SQLite.select().from(LcAppDb.class)
                .where(LcAppDb_Table.type.greaterThan(1000))
                .and(SyncTools.operatorUserId(LcAppDb_Table.userId.isNull(), LcAppDb_Table.userId.eq(SyncTools.getUserId())))
                .queryList();
        for (LcAppDb lcAppDb : lcAppDbs) {
            lcAppDb.setBlocks(LcBlockDao.getLcBlockDbByAppId(lcAppDb.getId()));
        }

        return lcAppDbs;
    }


    /**
     * Programs with delTag 1, newest update first, with their blocks and drivers.
     */
    public static List<LcAppDb> getAllDelAppList() {
        List<LcAppDb> lcAppDbs = SQLite.select().from(LcAppDb.class)
                .where(LcAppDb_Table.delTag.eq(1))
                .and(SyncTools.operatorUserId(LcAppDb_Table.userId.isNull(), LcAppDb_Table.userId.eq(SyncTools.getUserId())))
                .orderBy(LcAppDb_Table.updateTime, false).queryList();
        for (LcAppDb lcAppDb : lcAppDbs) {
            lcAppDb.setBlocks(LcBlockDao.getLcBlockDbByAppId(lcAppDb.getId()));
        }

        return lcAppDbs;
    }

    /**
     * 判断是否存在立即执行
     */
    private static void updateLcAppExecuteNow(List<LcAppDb> lcAppDbs) {
        // An app gets displayExecuteNow when, within one block, a type -1 driver with original id
        // SJ00I000100 comes before a type 1 driver. Example: drivers [-1 SJ00I000100, 0, 1] give
        // true; [1, -1 SJ00I000100] leave it false, because the flag is set only after the output
        // has been passed.
        boolean isClickRun = false;
        for (LcAppDb app : lcAppDbs) {
            // Reset once per app; after any block sets it true it stays true for that app.
            app.setDisplayExecuteNow(false);
            List<LcBlockDb> blocks = app.getBlocks();
            for (LcBlockDb block : blocks) {
                // The flag is per block, so an input in one block never enables an output in the
                // next.
                isClickRun = false;
                List<LcDriverDb> drivers = block.getDrivers();
                for (LcDriverDb driver : drivers) {
                    try {
                        //点击运行驱动之后存在输出驱动时显示立即执行
                        if (isClickRun == false && driver.getType() == -1 && driver.getExeInDriver().getDiver().getOriginalId().equals("SJ00I000100")) {
                            // continue skips the type 1 check, so the same driver is not also
                            // tested as an output.
                            isClickRun = true;
                            continue;
                        }
                        if (driver.getType() == 1) {
                            if (isClickRun) {
                                app.setDisplayExecuteNow(true);
                            }
                        }
                    } catch (Exception ex) {
                        // A driver whose input chain cannot be read, such as a null
                        // getExeInDriver, is logged and skipped while the scan goes on.
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 设置点击运行驱动的状态
     */
    private static void setClickRunDriveInState(List<LcAppDb> lcAppDbs) {
        // For each block, sets the state of every type -1 driver with original id SJ00I000100 to 1
        // if the block also holds some other type -1 driver, otherwise to 0.
        for (LcAppDb app : lcAppDbs) {
            List<LcBlockDb> blocks = app.getBlocks();
            for (LcBlockDb block : blocks) {
                boolean isClickRun = false;
                List<LcDriverDb> drivers = block.getDrivers();
                for (LcDriverDb driver : drivers) {
                    try {
                        //块中存在非点击运行的输入驱动时，点击运行驱动状态置为1，否则置为0
                        if (driver.getType() != -1 || driver.getExeInDriver().getDiver().getOriginalId().equals("SJ00I000100")) {
                            continue;
                        } else {
                            isClickRun = true;
                            // One other input driver is enough to decide the whole block.
                            break;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Second pass over the same drivers; exceptions are caught per driver so one bad
                // entry does not stop the rest.
                for (LcDriverDb driver : block.getDrivers()) {
                    if (!isClickRun) {
                        try {
                            if (driver.getType() == -1 && driver.getExeInDriver().getDiver().getOriginalId().equals("SJ00I000100")) {
                                driver.getExeInDriver().setState(0);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        try {
                            if (driver.getType() == -1 && driver.getExeInDriver().getDiver().getOriginalId().equals("SJ00I000100")) {
                                driver.getExeInDriver().setState(1);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

            }
        }

    }


    /**
     * 获取本地需同步的程序，包括已标记删除的
     */
    public static List<LcAppDb> getLocalSyncProgram() {
        // Every program with delTag 0 or 1, soft-deleted ones included, with blocks from the
        // NoDriver loader.
        List<LcAppDb> lcAppDbs = SQLite.select().from(LcAppDb.class)
                .where(LcAppDb_Table.id.isNotNull())
                .and(SyncTools.operatorUserId(DriverOutDb_Table.userId.isNull(), DriverOutDb_Table.userId.in(-1)))
                .and(LcAppDb_Table.delTag.in(0, 1))
                .queryList();
        for (LcAppDb lcAppDb : lcAppDbs) {
            lcAppDb.setBlocks(LcBlockDao.getLcBlockDbByAppIdNoDriver(lcAppDb.getId()));
        }

        return lcAppDbs;
    }

    /**
     * Returns null when no row has this id; blocks are not loaded.
     */
    public static LcAppDb getLcAppById(int appId) {
        return SQLite.select().from(LcAppDb.class)
                .where(LcAppDb_Table.id.eq(appId))
                .querySingle();
    }

    /**
     * Looks up by serverId rather than the local id; null if absent.
     */
    public static LcAppDb getLcAppByServerId(int serverId) {
        return SQLite.select().from(LcAppDb.class)
                .where(LcAppDb_Table.serverId.eq(serverId))
                .querySingle();
    }

    /**
     * Returns the program with its blocks and their drivers, or null when the id is unknown.
     */
    public static LcAppDb getLcAppDetailsById(int appId) {
        LcAppDb appDb = SQLite.select().from(LcAppDb.class)
                .where(LcAppDb_Table.id.eq(appId))
                .querySingle();
        List<LcBlockDb> lcBlockDbs = null;
        if (appDb != null) {
            lcBlockDbs = LcBlockDao.getLcBlockDbByAppId(appDb.getId());
        }
        if (appDb != null) {
            appDb.setBlocks(lcBlockDbs);
        }
        return appDb;
    }

    public static boolean saveOrUpdateLcAppDb(LcAppDb db) {
        // A name clash reported by CommonDao.nameRepeat stops the save before anything is written.
        if (CommonDao.nameRepeat(db).getFirst()) {
            return false;
        }
        // A non-null id means an edit; an id with no stored row is refused rather than inserted.
        if (db.getId() != null) {
            LcAppDb stored = getLcAppById(db.getId());
            if (stored == null) {
                return false;
            }
            // An edit keeps the stored creation time and owner.
            db.setCreateTime(stored.getCreateTime());
            db.setUserId(stored.getUserId());
            db.setUpdateTime(Calendar.getInstance().getTimeInMillis());
            if (!db.update()) {
                return false;
            }
            // Existing block rows of this program are removed; the loop below then writes the
            // blocks held in db.
            LcBlockDao.deleteLcBlockDbByAppId(db.getId());
        } else {
            // A new program gets equal create and update times and the current user as owner.
            db.setCreateTime(Calendar.getInstance().getTimeInMillis());
            db.setUpdateTime(db.getCreateTime());
            db.setUserId(SyncTools.getUserId());
            if (!db.save()) {
                return false;
            }
        }
        // Blocks take the program's id, assigned by save() for a new program. It stops at the
        // first failing block; blocks already written stay.
        for (LcBlockDb lcBlockDb : db.getBlocks()) {
            lcBlockDb.setAppId(db.getId());
            if (!LcBlockDao.saveOrUpdateLcBlockDb(lcBlockDb)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears the log stored under key InDriverLog plus the id (id 7 gives InDriverLog7), even when
     * the program row is missing, then writes enable as 1 or 0.
     */
    public static boolean updateLcAppEnableById(int id, boolean enable) {
        //清除日志
        InDriverLog inDriverLog = BaseBean.loadByKey(InDriverLog.class, "InDriverLog" + id);
        if (inDriverLog != null) {
            inDriverLog.getLogs().clear();
            inDriverLog.saveAsJson();
        }

        LcAppDb lcAppDb = getLcAppById(id);
        if (lcAppDb != null) {
            lcAppDb.setEnable(enable ? 1 : 0);
            return lcAppDb.update();
        }
        return false;
    }

    /**
     * A missing program counts as success. Driver rows of each block are removed by query, then
     * the blocks, then the program row; the result is that of the last delete.
     */
    public static boolean deleteLcAppByServerId(int serverId) {
        LcAppDb lcAppDb = getLcAppByServerId(serverId);
        if (lcAppDb == null) {
            return true;
        }
        List<LcBlockDb> lcBlockDbs = LcBlockDao.getLcBlockDbByAppId(lcAppDb.getId());
        if (!lcBlockDbs.isEmpty()) {
            for (LcBlockDb lcBlockDb : lcBlockDbs) {
                LcDriverDao.deleteLcDriverDbByBlockId(lcBlockDb.getId());
            }
        }
        LcBlockDao.deleteLcBlockDbByAppId(lcAppDb.getId());
        return lcAppDb.delete();
    }

    public static boolean deleteLcAppById(int id) {
        // -1 selects a hard delete of the whole tree.
        return deleteLcApp(id, -1);
    }

    public static boolean deleteLcApp(int id, boolean enable) {
        // true marks the program deleted and disabled; false sets delTag back to 0 and leaves
        // enable as it was.
        return deleteLcApp(id, enable ? 1 : 0);
    }

    private static boolean deleteLcApp(int id, int enable) {
        LcAppDb lcAppDb = getLcAppById(id);
        if (lcAppDb != null) {
            if (enable == -1) {
                // The details reload attaches blocks and drivers so the cascade can reach them.
                return deleteLcAppAll(getLcAppDetailsById(id));
            }
            lcAppDb.setDelTag(enable);
            // A nonzero tag also sets enable to 0; restoring with 0 leaves enable unchanged.
            if (enable != 0) {
                lcAppDb.setEnable(0);
            }
            return lcAppDb.update();
        }
        return false;
    }

    /**
     * 批量删除所有调试模式创建数据
     */
    public static void deleteAllDebugLcApp(List<LcAppDb> lcAppDbs) {
        // Each program goes through the cascade, which reaches only blocks already attached, as in
        // lists from getAllDebugAppList.
        for (LcAppDb lcAppDb : lcAppDbs) {
            deleteLcAppAll(lcAppDb);
        }
    }

    /**
     * 删除所有程序
     */
    public static void deleteLcAppAll() {
        // Empties the program table only; block, driver and executable driver rows are left.
        Delete.table(LcAppDb.class);
    }

    //删除程序及其所有块、驱动和相关信息
    public static boolean deleteLcAppAll(LcAppDb appDb) {
        // Walks the attached tree bottom-up: each driver's input and output executable rows, the
        // driver, its block, then the program. Only the program delete's result is returned; child
        // delete results are ignored. With no blocks attached only the program row goes.
        if (appDb == null) {
            return false;
        }
        if (appDb.getBlocks() == null || appDb.getBlocks().isEmpty()) {
            return appDb.delete();
        } else {
            for (LcBlockDb blockDb : appDb.getBlocks()) {
                if (blockDb.getDrivers() == null || blockDb.getDrivers().isEmpty()) {
                    blockDb.delete();
                    continue;
                } else {
                    for (LcDriverDb driverDb : blockDb.getDrivers()) {
                        if (driverDb.getExeInDriver() != null) {
                            driverDb.getExeInDriver().delete();
                        }
                        if (driverDb.getExeOutDriver() != null) {
                            driverDb.getExeOutDriver().delete();
                        }
                        driverDb.delete();
                    }
                }
                blockDb.delete();
            }
            return appDb.delete();
        }
    }

    public static boolean clearDbAllData() {
        try {
            // The database is reset only when the installed package's version code equals 120, and
            // any exception is printed; the method returns false on every path.
            if (120 == AppUtils.getAppVersionCode(QLAppHelper.INSTANCE.getApplication().getPackageName())) {
                FlowManager.getDatabase(BaseAppData.class).reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
