/*
 * Moves driver, program, draft and category data between the local DBFlow database and a server
 * sync. Local-only rows are found by a user id that is null or -1, and server-known rows by a
 * positive serverId, whose ids are sent as a JSON array. Incoming records are written through the
 * DAOs. saveOrUpdateLcAppDb inserts a program and its blocks as new rows, and the sort helpers
 * copy only order numbers onto stored rows.
 */
package com.evtalia.interpreter.utils;

import com.evtalia.interpreter.dao.CategoryDao;
import com.evtalia.interpreter.dao.CommonDao;
import com.evtalia.interpreter.dao.DraftBoxDao;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.dao.LcAppDao;
import com.evtalia.interpreter.dao.LcBlockDao;
import com.evtalia.interpreter.db.CategoryInDb;
import com.evtalia.interpreter.db.CategoryOutDb;
import com.evtalia.interpreter.db.DraftBoxDb;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverInDb_Table;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.DriverOutDb_Table;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcAppDb_Table;
import com.evtalia.interpreter.db.LcBlockDb;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SyncTools {

    public static int getUserId() {
        // Gives -1 when no user id is stored, the same value that marks local rows in the queries
        // below.
        return com.evtalia.framework.utils.MMKVUtils.getInt("user_id", -1);
    }

    /**
     * 通过userId获取Operator
     * userId = -1 为本地数据
     */
    public static OperatorGroup operatorUserId(SQLOperator... sqlOperators) {
        // All operators are OR-ed inside one bracketed group so callers can AND it with other
        // conditions, e.g. userId IS NULL OR userId IN (-1).
        return OperatorGroup.clause().orAll(sqlOperators);
    }

    /**
     * 本地数据或尚未同步到服务端的程序的条件
     */
    public static OperatorGroup operatorUserOrServerId() {
        // A program qualifies when it has no user, the -1 user, or a serverId of 0 or less.
        return OperatorGroup.clause()
                .orAll(LcAppDb_Table.userId.isNull(),
                        LcAppDb_Table.userId.in(-1),
                        LcAppDb_Table.serverId.lessThanOrEq(0));
    }
    /**
     * 获取需同步的输入表数据
     */
    public static List<DriverInDb> getLocalSyncDriverIn(){
        // The id IS NOT NULL clause only starts the where chain. The full filter is: id present
        // AND local user AND delFlag 0.
        Where<DriverInDb> whereCondition = SQLite.select().from(DriverInDb.class)
                .where(DriverInDb_Table.id.isNotNull());
        whereCondition.and(operatorUserId(DriverInDb_Table.userId.isNull(),
                DriverInDb_Table.userId.in(-1)));
        whereCondition.and(DriverInDb_Table.delFlag.eq(0));
        return whereCondition.queryList();
    }

    /**
     * 获取需同步的输出表数据
     */
    public static List<DriverOutDb> getLocalSyncDriverOut(){
        // Same filter as the input table, applied to output drivers.
        Where<DriverOutDb> whereCondition = SQLite.select().from(DriverOutDb.class)
                .where(DriverOutDb_Table.id.isNotNull());
        whereCondition.and(operatorUserId(DriverOutDb_Table.userId.isNull(),
                DriverOutDb_Table.userId.in(-1)));
        whereCondition.and(DriverOutDb_Table.delFlag.eq(0));
        return whereCondition.queryList();
    }

    /**
     * 获取输入表serverid数据的Json
     */
    public static String getDriverInWithServerId() {
        // Only the serverId column is selected, so each returned object carries just that field.
        // Ids 3 and 7 become the JSON [3,7], and no rows give [].
        List<DriverInDb> list = SQLite.select(DriverInDb_Table.serverId)
                .from(DriverInDb.class)
                .where(LcAppDb_Table.serverId.greaterThan(0))
                .queryList();
        List<Integer> ids = new ArrayList<>();
        for (DriverInDb item : list) {
            ids.add(item.getServerId());
        }
        return GsonUtil.toJson(ids);
    }

    /**
     * 获取输出表serverid数据的Json
     */
    public static String getDriverOutWithServerId() {
        // Builds the output-table id array the same way as the input-table version.
        List<DriverOutDb> list = SQLite.select(DriverOutDb_Table.serverId)
                .from(DriverOutDb.class)
                .where(LcAppDb_Table.serverId.greaterThan(0))
                .queryList();
        List<Integer> ids = new ArrayList<>();
        for (DriverOutDb item : list) {
            ids.add(item.getServerId());
        }
        return GsonUtil.toJson(ids);
    }

    /**
     * 将服务端数据同步至本地数据库
     */
    public static void syncDriverInToLocal(DriverInDb serverDriverIn) {
        DriverDao.updateDriverIn(serverDriverIn);
    }

    public static void syncDriverOutToLocal(DriverOutDb serverDriverOut) {
        DriverDao.updateDriverOut(serverDriverOut);
    }

    /**
     * 获取输入表根据id获取数据
     */
    public static DriverInDb getDriverInDbById(String id) {
        return DriverDao.getDriverInDbById(id);
    }

    /**
     * 获取输出表根据id获取数据
     */
    public static DriverOutDb getDriverOutDbById(String id) {
        return DriverDao.getDriverOutDbById(id);
    }


    /**
     * 获取需同步的程序
     */
    public static List<LcAppDb> getLocalSyncProgram() {
        return LcAppDao.getLocalSyncProgram();
    }

    /**
     * 获取serverid数据的Json
     */
    public static String getAppWithServerId() {
        // Programs with a serverId above 0, returned as a JSON array like [3,7].
        List<LcAppDb> list = SQLite.select(LcAppDb_Table.serverId)
                .from(LcAppDb.class)
                .where(LcAppDb_Table.serverId.greaterThan(0))
                .queryList();
        List<Integer> ids = new ArrayList<>();
        for (LcAppDb item : list) {
            ids.add(item.getServerId());
        }
        return GsonUtil.toJson(ids);
    }


    /**
     * 修改本地数据
     */
    public static void modifyLcAppDb(LcAppDb program) {
        // Rows without an id are ignored; the others get updateTime set to now before the update.
        if (program.getId() != null) {
            program.setUpdateTime(Calendar.getInstance().getTimeInMillis());
            program.update();
        }
    }

    /**
     * 获取程序
     */

    public static LcAppDb getLcAppDaoById(int programId) {
        return LcAppDao.getLcAppById(programId);
    }



    /**
     * 同步草稿箱数据
     */
    public static void syncLocalDraftBoxList() {
        List<DraftBoxDb> localDrafts = DraftBoxDao.getLocalDraftBoxList();
        if (!localDrafts.isEmpty()) {
            for (DraftBoxDb item : localDrafts) {
                // Each local draft is claimed by the current user id and written back.
                item.setUserId(getUserId());
                DraftBoxDao.insertOrUpdateDraftBox(item);
            }
        }
    }

    /**
     * 保存服务端程序 本地已有相同serverId的记录时替换 名称重复时不保存
     */
    public static boolean saveOrUpdateLcAppDb(LcAppDb lcAppDb) {
        //查询是否有重复的id
        LcAppDb local = LcAppDao.getLcAppByServerId(lcAppDb.getServerId());
        // A program already stored under this serverId is replaced. The old row is deleted and its
        // delTag and enable values are carried onto the incoming record, so local settings
        // survive.
        if (local != null) {
            LcAppDao.deleteLcAppByServerId(local.getServerId());
            lcAppDb.setDelTag(local.getDelTag());
            lcAppDb.setEnable(local.getEnable());
        }else {
            // A new program whose name clashes with an existing one is not saved.
            if (CommonDao.nameRepeat(lcAppDb).getFirst()) {
                return false;
            }
        }
        //保存主体
        lcAppDb.setId(null);
        lcAppDb.setCreateTime(Calendar.getInstance().getTimeInMillis());
        lcAppDb.setUpdateTime(lcAppDb.getCreateTime());
        lcAppDb.setUserId(getUserId());
        if (!lcAppDb.save()) {
            return false;
        }
        // Blocks are linked to the new app id only after the app is saved. A false return here
        // means the app row and any earlier blocks are already written.
        for (LcBlockDb lcBlockDb : lcAppDb.getBlocks()) {
            lcBlockDb.setId(null);
            lcBlockDb.setAppId(lcAppDb.getId());
            if (!LcBlockDao.insertLcBlockDbSync(lcBlockDb)) {
                return false;
            }
        }
        return true;
    }


    /***
     * 修改排序
     * @param ids 分类的集合
     */
    public static void modifyCategoryInSort(List<CategoryInDb> ids) {
        // Only orderNum is copied from each item onto the stored row; items whose id has no stored
        // row are skipped.
        for (CategoryInDb item : ids) {
            CategoryInDb inDb = CategoryDao.getCategoryInById(item.getId());
            if (inDb != null) {
                inDb.setOrderNum(item.getOrderNum());
                inDb.update();
            }
        }
    }

    /**
     * Same order-number copy for output categories.
     */
    public static void modifyCategoryOutSort(List<CategoryOutDb> ids) {
        for (CategoryOutDb item : ids) {
            CategoryOutDb inDb = CategoryDao.getCategoryOutById(item.getId());
            if (inDb != null) {
                inDb.setOrderNum(item.getOrderNum());
                inDb.update();
            }
        }
    }

    /**
     * Same order-number copy for input drivers, looked up by id through DriverDao.
     */
    public static void modifyDriverInSort(List<DriverInDb> list) {
        for (DriverInDb item : list) {
            DriverInDb inDb = DriverDao.getDriverInDbById(item.getId());
            if (inDb != null) {
                inDb.setOrderNum(item.getOrderNum());
                inDb.update();
            }
        }
    }

    /**
     * Same order-number copy for output drivers.
     */
    public static void modifyDriverOutSort(List<DriverOutDb> list) {
        for (DriverOutDb item : list) {
            DriverOutDb inDb = DriverDao.getDriverOutDbById(item.getId());
            if (inDb != null) {
                inDb.setOrderNum(item.getOrderNum());
                inDb.update();
            }
        }
    }
}
