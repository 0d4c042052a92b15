/*
 * Reads and writes the driver rows of two DBFlow tables, DriverInDb (input) and DriverOutDb
 * (output), together with their category rows, through static methods that each build one SQLite
 * query. Lists can be filtered by category, delete flag and the current user, and ordered by
 * either the current or the original category position. Creation copies the incoming id and
 * category into the original fields, rejects repeated names through CommonDao.nameRepeat, then
 * assigns an order number and an id derived from a per-category counter that skips ids already
 * taken. Variable parameters are rebuilt by parsing each driver's params JSON into VarParamsBean
 * objects.
 */
package com.evtalia.interpreter.dao;

import android.text.TextUtils;

import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.BaseDrive;
import com.evtalia.interpreter.db.CategoryInDb;
import com.evtalia.interpreter.db.CategoryInDb_Table;
import com.evtalia.interpreter.db.CategoryOutDb;
import com.evtalia.interpreter.db.CategoryOutDb_Table;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverInDb_Table;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.DriverOutDb_Table;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.interpreter.utils.SyncTools;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public class DriverDao {
    /**
     * 获取驱动
     *
     * @return 结果
     */
    public static List<DriverInDb> getDriverInDbAll() {
        // Returns the input rows whose id is not null, with no category, user or delete-flag
        // condition.
        return SQLite.select()
                .from(DriverInDb.class)
                .where(DriverInDb_Table.id.isNotNull())
                .queryList();
    }

    /**
     * 获取驱动
     *
     * @return 结果
     */
    public static List<DriverOutDb> getDriverOutDbAll() {
        // Output-table counterpart of getDriverInDbAll, with the same single condition.
        return SQLite.select()
                .from(DriverOutDb.class)
                .where(DriverOutDb_Table.id.isNotNull())
                .queryList();
    }

    /**
     * 获取指令集内的指令
     *
     * @param categoryId 所属分类
     * @param delFlag    删除标记，小于0时不按删除标记过滤
     * @return 结果
     */
    public static List<DriverInDb> getDriverInDbs(String categoryId, int delFlag) {
        return getDriverInDbs(categoryId, delFlag, false);
    }

    /**
     * 获取指令集内的指令
     *
     * @param categoryId 所属分类
     * @param delFlag    删除标记，小于0时不按删除标记过滤
     * @param local      true-按原始分类查找并排序，false-按当前分类查找并排序
     * @return 结果
     */
    public static List<DriverInDb> getDriverInDbs(String categoryId, int delFlag, boolean local) {
        // The id-not-null test is the base condition that the optional category, user and
        // delete-flag conditions below are appended to with and().
        Where<DriverInDb> where = SQLite.select()
                .from(DriverInDb.class)
                .where(DriverInDb_Table.id.isNotNull());
        // A null categoryId adds no category condition, so rows of all categories come back; with
        // local true and a null category only the ordering changes.
        if (categoryId != null) {
            if (local) {
                where.and(DriverInDb_Table.originalCategoryId.eq(categoryId));
            } else {
                where.and(DriverInDb_Table.categoryId.eq(categoryId));
            }
        }
        where.and(SyncTools.operatorUserId(DriverInDb_Table.userId.isNull(), DriverInDb_Table.userId.in(0, SyncTools.getUserId())));
        // Before this step the user condition is appended: SyncTools.operatorUserId receives two
        // conditions, userId null and userId equal to 0 or to SyncTools.getUserId(), and how they
        // combine is decided inside operatorUserId.
        if (delFlag >= 0) {
            where.and(DriverInDb_Table.delFlag.eq(delFlag));
        }
        // The local flag selects both the category column filtered above and the sort column, so
        // local results follow originalOrderNum and the others follow orderNum, ascending.
        if (local) {
            where.orderBy(DriverInDb_Table.originalOrderNum.asc());
        } else {
            where.orderBy(DriverInDb_Table.orderNum.asc());
        }
        return where.queryList();
    }

    /**
     * 获取指令集内的指令
     *
     * @param categoryId 所属分类
     * @param delFlag    删除标记，小于0时不按删除标记过滤
     * @return 结果
     */
    public static List<DriverOutDb> getDriverOutDbs(String categoryId, int delFlag) {
        return getDriverOutDbs(categoryId, delFlag, false);
    }

    /**
     * 获取指令集内的指令
     *
     * @param categoryId 所属分类
     * @param delFlag    删除标记，小于0时不按删除标记过滤
     * @param local      true-按原始分类查找并排序，false-按当前分类查找并排序
     * @return 结果
     */
    public static List<DriverOutDb> getDriverOutDbs(String categoryId, int delFlag, boolean local) {
        // Mirrors getDriverInDbs step by step, using the DriverOutDb_Table columns.
        Where<DriverOutDb> where = SQLite.select()
                .from(DriverOutDb.class)
                .where(DriverOutDb_Table.id.isNotNull());
        if (categoryId != null) {
            if (local) {
                where.and(DriverOutDb_Table.originalCategoryId.eq(categoryId));
            } else {
                where.and(DriverOutDb_Table.categoryId.eq(categoryId));
            }
        }
        where.and(SyncTools.operatorUserId(DriverOutDb_Table.userId.isNull(), DriverOutDb_Table.userId.in(0, SyncTools.getUserId())));

        if (delFlag >= 0) {
            where.and(DriverOutDb_Table.delFlag.eq(delFlag));
        }
        if (local) {
            where.orderBy(DriverOutDb_Table.originalOrderNum.asc());
        } else {
            where.orderBy(DriverOutDb_Table.orderNum.asc());
        }
        return where.queryList();
    }

    /**
     * 获取指令集内的指令
     *
     * @param broId broId
     * @return 结果
     */
    public static List<DriverInDb> getDriverInDbsByBroId(Long broId) {
        // Filters only by broId and delFlag 0; unlike getDriverInDbs there is no user condition.
        return SQLite.select()
                .from(DriverInDb.class)
                .where(DriverInDb_Table.broId.eq(broId))
                .and(DriverInDb_Table.delFlag.eq(0))
                .queryList();
    }

    /**
     * 获取指令集内的指令
     *
     * @param broId broId
     * @return 结果
     */
    public static List<DriverOutDb> getDriverOutDbsByBroId(Long broId) {
        // Output-table counterpart of getDriverInDbsByBroId, with the same two conditions.
        return SQLite.select()
                .from(DriverOutDb.class)
                .where(DriverOutDb_Table.broId.eq(broId))
                .and(DriverOutDb_Table.delFlag.eq(0))
                .queryList();
    }

    /**
     * 获取所有的变量参数
     *
     * @param varParamsEnum 变量参数类型
     * @return map集合
     */
    public static Map<String, VarParamsBean> getAllVarParams(VarParamsEnum varParamsEnum) {
        // The map is keyed by driver id, and output rows are put after input rows, so an output
        // row sharing an id with an input row replaces it.
        Map<String, VarParamsBean> varMap = new HashMap<>();
        // Only rows with delFlag 0, in category "B0" and whose type is not 3 are read.
        List<DriverInDb> driverInDbs = SQLite.select()
                .from(DriverInDb.class)
                .where(DriverInDb_Table.delFlag.eq(0))
                .and(DriverInDb_Table.categoryId.eq("B0"))
                .and(DriverInDb_Table.type.notEq(3))
                .queryList();
        for (DriverInDb driverInDb : driverInDbs) {
            // params holds JSON; rows whose params do not parse to a bean (toBean gives null) are
            // skipped.
            VarParamsBean driverParamsBean = GsonUtil.toBean(driverInDb.getParams(), VarParamsBean.class);
            if (driverParamsBean != null) {
                // A bean is kept only when its own type field equals the ordinal of the requested
                // enum constant; for the constant at ordinal 2, only beans with type 2 pass.
                if (driverParamsBean.getType() == varParamsEnum.ordinal()) {
                    driverParamsBean.setId(driverInDb.getId());
                    // The display name prefers paramsName and falls back to the driver's name when
                    // paramsName is null or empty.
                    driverParamsBean.setName(TextUtils.isEmpty(driverInDb.getParamsName()) ?
                            driverInDb.getName() : driverInDb.getParamsName());
                    driverParamsBean.setBroLocalId(driverInDb.getBroLocalId());
                    // Beans from the input table leave with type 1 whatever ordinal was requested.
                    driverParamsBean.setType(1);
                    varMap.put(driverInDb.getId(), driverParamsBean);
                }
            }
        }
        // Second pass, over the output table, whose rows are parsed and filled like the input rows
        // above.
        List<DriverOutDb> driverOutDbs = SQLite.select()
                .from(DriverOutDb.class)
                .where(DriverOutDb_Table.delFlag.eq(0))
                .and(DriverInDb_Table.categoryId.eq("B0"))
                .and(DriverInDb_Table.type.notEq(3))
                .queryList();
        for (DriverOutDb driverOutDb : driverOutDbs) {
            VarParamsBean driverParamsBean = GsonUtil.toBean(driverOutDb.getParams(), VarParamsBean.class);
            if (driverParamsBean != null) {
                if (driverParamsBean.getType() == varParamsEnum.ordinal()) {
                    driverParamsBean.setId(driverOutDb.getId());
                    driverParamsBean.setName(TextUtils.isEmpty(driverOutDb.getParamsName()) ?
                            driverOutDb.getName() : driverOutDb.getParamsName());
                    driverParamsBean.setBroLocalId(driverOutDb.getBroLocalId());
                    // Beans from the output table keep the requested ordinal as their type, so a
                    // requested ordinal of 2 stays 2.
                    driverParamsBean.setType(varParamsEnum.ordinal());
                    varMap.put(driverOutDb.getId(), driverParamsBean);
                }
            }
        }
        return varMap;
    }

    /**
     * 通过id获取变量参数
     *
     * @param id id
     * @return varParam
     */
    public static VarParamsBean getVarParamsById(String id) {
        // The input table is searched first; the output table is read only when no input row has
        // this id.
        DriverInDb driverInDb = SQLite.select()
                .from(DriverInDb.class)
                .where(DriverInDb_Table.id.eq(id))
                .querySingle();
        if (driverInDb != null) {
            VarParamsBean varParamsBean = GsonUtil.toBean(driverInDb.getParams(), VarParamsBean.class);
            // If the input row exists but its params do not parse, null is returned below without
            // looking at the output table.
            if (varParamsBean != null) {
                varParamsBean.setId(id);
                // Type is set to 1 for a match from either table, and id, name and broLocalId are
                // filled as in getAllVarParams.
                varParamsBean.setType(1);
                varParamsBean.setName(TextUtils.isEmpty(driverInDb.getParamsName()) ?
                        driverInDb.getName() : driverInDb.getParamsName());
                varParamsBean.setBroLocalId(driverInDb.getBroLocalId());
            }
            return varParamsBean;
        } else {
            DriverOutDb driverOutDb = SQLite.select()
                    .from(DriverOutDb.class)
                    .where(DriverOutDb_Table.id.eq(id))
                    .querySingle();
            if (driverOutDb != null) {
                VarParamsBean varParamsBean = GsonUtil.toBean(driverOutDb.getParams(), VarParamsBean.class);
                if (varParamsBean != null) {
                    varParamsBean.setId(id);
                    varParamsBean.setType(1);
                    varParamsBean.setName(TextUtils.isEmpty(driverOutDb.getParamsName()) ?
                            driverOutDb.getName() : driverOutDb.getParamsName());
                    varParamsBean.setBroLocalId(driverOutDb.getBroLocalId());
                }
                return varParamsBean;
            }
        }
        // Reached only when neither table has a row with this id.
        return null;
    }

    /**
     * 获取驱动
     *
     * @param id id
     * @return 结果
     */
    public static DriverInDb getDriverInDbById(String id) {
        // querySingle gives null when no row has this id; the update and insert methods below use
        // that as their existence test.
        return SQLite.select()
                .from(DriverInDb.class)
                .where(DriverInDb_Table.id.eq(id))
                .querySingle();
    }

    /**
     * 获取驱动
     *
     * @param id id
     * @return 结果
     */
    public static DriverOutDb getDriverOutDbById(String id) {
        return SQLite.select()
                .from(DriverOutDb.class)
                .where(DriverOutDb_Table.id.eq(id))
                .querySingle();
    }

    /**
     * 获取驱动指令集
     *
     * @param id id
     * @return 结果
     */
    public static CategoryOutDb getCategoryOutDbById(String id) {
        return SQLite.select()
                .from(CategoryOutDb.class)
                .where(CategoryOutDb_Table.id.eq(id))
                .querySingle();
    }

    /**
     * 获取驱动指令集
     *
     * @param id id
     * @return 结果
     */
    public static CategoryInDb getCategoryInDbById(String id) {
        return SQLite.select()
                .from(CategoryInDb.class)
                .where(CategoryInDb_Table.id.eq(id))
                .querySingle();
    }

    /**
     * 新建来自指令集的驱动指令
     *
     * @param driverInDb driverInDb
     * @return 保存后的驱动，失败返回null
     */
    public static DriverInDb createNewDriverIn(DriverInDb driverInDb) {
        // An originalId, once set, is kept; a copy whose originalId is empty takes its current id
        // as its original, which must be read before the id is blanked two steps later.
        driverInDb.setOriginalId(TextUtils.isEmpty(driverInDb.getOriginalId())
                ? driverInDb.getId() : driverInDb.getOriginalId());
        // Likewise the original category is fixed on first creation and carried unchanged through
        // later copies.
        driverInDb.setOriginalCategoryId(TextUtils.isEmpty(driverInDb.getOriginalCategoryId())
                ? driverInDb.getCategoryId() : driverInDb.getOriginalCategoryId());
        // The id is cleared before the name check and before the new id is built, so after a name
        // clash the caller's object is left with an empty id and the original fields already set.
        driverInDb.setId("");
        if (CommonDao.nameRepeat(driverInDb).getFirst()) {
            return null;
        }
        // The counter starts at the number of rows in the category and skips ids already taken;
        // see getDriverInCountByCategory.
        long inCount = getDriverInCountByCategory(driverInDb.getCategoryId());
        // Order numbers step by 1000 per counter value: a counter of 7 gives orderNum 7000.
        driverInDb.setOrderNum((int) (1000 * inCount));
        // The id is built from the category and a zero-padded count. Category "B0" with 7 rows
        // gives "SJB0I0007U" when that id is free. Counts above 9999 take more digits, so 12345 gives "SJB0I12345U".
        driverInDb.setId(String.format(Locale.CHINA, "SJ%sI%04dU", driverInDb.getCategoryId(), inCount));
        //记录驱动所属的用户id
        driverInDb.setUserId(SyncTools.getUserId());
        // A failed save() gives null, as does the name clash above, so a null result alone does
        // not tell the caller which step failed.
        return driverInDb.save() ? driverInDb : null;
    }

    /**
     * 更新驱动指令
     *
     * @param driverInDb driverInDb
     * @return 更新后的驱动，失败返回null
     */
    public static DriverInDb updateDriverIn(DriverInDb driverInDb) {
        // Delegates with checkName true, so the repeated-name check runs.
        return updateDriverIn(driverInDb, true);
    }

    /**
     * Updates only rows that already exist by id; a missing row, a repeated name when checkName is
     * true, or a failed update all give null.
     */
    public static DriverInDb updateDriverIn(DriverInDb driverInDb, boolean checkName) {
        if (getDriverInDbById(driverInDb.getId()) != null) {
            if (checkName && CommonDao.nameRepeat(driverInDb).getFirst()) {
                return null;
            }
            return driverInDb.update() ? driverInDb : null;
        }
        return null;
    }

    public static Pair<DriverInDb, String> createNewDriverInV1(DriverInDb driverInDb) {
        return createNewDriverInV1(driverInDb, true);
    }

    /**
     * Differs from createNewDriverIn in order and result: the name check runs first, on the object
     * as passed with its id intact, it can be turned off, and failures come back with a message
     * instead of a bare null.
     */
    public static Pair<DriverInDb, String> createNewDriverInV1(DriverInDb driverInDb, boolean checkName) {
        if (checkName) {
            Pair<Boolean, String> pair = CommonDao.nameRepeat(driverInDb);
            if (pair.getFirst()) {
                // The message from nameRepeat is passed through unchanged as the second element.
                return new Pair<>(null, pair.getSecond());
            }
        }
        driverInDb.setOriginalId(TextUtils.isEmpty(driverInDb.getOriginalId())
                ? driverInDb.getId() : driverInDb.getOriginalId());
        driverInDb.setOriginalCategoryId(TextUtils.isEmpty(driverInDb.getOriginalCategoryId())
                ? driverInDb.getCategoryId() : driverInDb.getOriginalCategoryId());
        driverInDb.setId("");
        long inCount = getDriverInCountByCategory(driverInDb.getCategoryId());
        driverInDb.setOrderNum((int) (1000 * inCount));
        driverInDb.setId(String.format(Locale.CHINA, "SJ%sI%04dU", driverInDb.getCategoryId(), inCount));
        //记录驱动所属的用户id
        driverInDb.setUserId(SyncTools.getUserId());
        // Success carries an empty message here, whereas createNewDriverOutV1 returns "保存成功" on
        // success.
        return driverInDb.save() ? new Pair<>(driverInDb, "") : new Pair<>(null, "保存失败");
    }

    /**
     * 通过分类id获取指令集内的指令数量，对应id已被占用时顺延
     *
     * @param categoryId 分类id
     * @return 数量
     */
    private static long getDriverInCountByCategory(String categoryId) {
        // Only the id column is selected because just the row count is used; rows of every user
        // and delete flag in the category are counted.
        List<DriverInDb> dataList = SQLite.select(DriverInDb_Table.id)
                .from(DriverInDb.class)
                .where(DriverInDb_Table.categoryId.eq(categoryId))
                .queryList();
        long count = dataList.size();
        // Probes ids upward from the count until one is free: category "B0" holding 3 rows, with
        // "SJB0I0003U" present and "SJB0I0004U" absent, returns 4.
        while (getDriverInDbById(String.format(Locale.CHINA, "SJ%sI%04dU", categoryId, count)) != null) {
            count++;
        }
        return count;
    }

    /**
     * Same flow as updateDriverIn with the name check on, but each outcome carries a message: the
     * nameRepeat text, "保存成功", "保存失败", or "驱动不存在" when no row has the id.
     */
    public static Pair<DriverInDb, String> updateDriverInV1(DriverInDb driverInDb) {
        if (getDriverInDbById(driverInDb.getId()) != null) {
            Pair<Boolean, String> pair = CommonDao.nameRepeat(driverInDb);
            if (pair.getFirst()) {
                return new Pair<>(null, pair.getSecond());
            }
            return driverInDb.update() ? new Pair<>(driverInDb, "保存成功") : new Pair<>(null, "保存失败");
        }
        return new Pair<>(null, "驱动不存在");
    }

    /**
     * 新建来自指令集的驱动指令
     *
     * @param driverOutDb driverOutDb
     * @return 保存后的驱动，失败返回null
     */
    public static DriverOutDb createNewDriverOut(DriverOutDb driverOutDb) {
        // Output-table twin of createNewDriverIn: original fields first, id blanked, name check,
        // then counter, order number and id.
        driverOutDb.setOriginalId(TextUtils.isEmpty(driverOutDb.getOriginalId())
                ? driverOutDb.getId() : driverOutDb.getOriginalId());
        driverOutDb.setOriginalCategoryId(TextUtils.isEmpty(driverOutDb.getOriginalCategoryId())
                ? driverOutDb.getCategoryId() : driverOutDb.getOriginalCategoryId());
        driverOutDb.setId("");
        if (CommonDao.nameRepeat(driverOutDb).getFirst()) {
            return null;
        }
        long outCount = getDriverOutCountByCategory(driverOutDb.getCategoryId());
        driverOutDb.setOrderNum((int) (1000 * outCount));
        // Output ids use the letter O where input ids use I, so category "C3" with a counter of 12
        // gives "SJC3O0012U".
        driverOutDb.setId(String.format(Locale.CHINA, "SJ%sO%04dU", driverOutDb.getCategoryId(), outCount));
        //记录驱动所属的用户id
        driverOutDb.setUserId(SyncTools.getUserId());
        return driverOutDb.save() ? driverOutDb : null;
    }

    /**
     * 更新驱动指令
     *
     * @param driverOutDb driverOutDb
     * @return 更新后的驱动，失败返回null
     */
    public static DriverOutDb updateDriverOut(DriverOutDb driverOutDb) {
        return updateDriverOut(driverOutDb, true);
    }

    /**
     * 更新驱动指令
     *
     * @param driverOutDb driverOutDb
     * @return 更新后的驱动，失败返回null
     */
    public static DriverOutDb updateDriverOut(DriverOutDb driverOutDb, boolean checkName) {
        // Returns null when no row has the id, when checkName is true and the name repeats, or
        // when update() fails.
        if (getDriverOutDbById(driverOutDb.getId()) != null) {
            if (checkName && CommonDao.nameRepeat(driverOutDb).getFirst()) {
                return null;
            }
            return driverOutDb.update() ? driverOutDb : null;
        }
        return null;
    }

    /**
     * 更新驱动指令集
     *
     * @param categoryOutDb categoryOutDb
     * @return 更新后的指令集，失败返回null
     */
    public static CategoryOutDb updateCategoryOut(CategoryOutDb categoryOutDb) {
        // Category updates run only for ids that already exist and do no name check.
        if (getCategoryOutDbById(categoryOutDb.getId()) != null) {
            return categoryOutDb.update() ? categoryOutDb : null;
        }
        return null;
    }

    /**
     * 更新驱动指令集
     *
     * @param categoryInDb categoryInDb
     * @return 更新后的指令集，失败返回null
     */
    public static CategoryInDb updateCategoryIn(CategoryInDb categoryInDb) {
        if (getCategoryInDbById(categoryInDb.getId()) != null) {
            return categoryInDb.update() ? categoryInDb : null;
        }
        return null;
    }

    /**
     * Unlike createNewDriverInV1, the name check here cannot be skipped and runs after the id is
     * blanked, in the same order as createNewDriverOut.
     */
    public static Pair<DriverOutDb, String> createNewDriverOutV1(DriverOutDb driverOutDb) {
        driverOutDb.setOriginalId(TextUtils.isEmpty(driverOutDb.getOriginalId())
                ? driverOutDb.getId() : driverOutDb.getOriginalId());
        driverOutDb.setOriginalCategoryId(TextUtils.isEmpty(driverOutDb.getOriginalCategoryId())
                ? driverOutDb.getCategoryId() : driverOutDb.getOriginalCategoryId());
        driverOutDb.setId("");
        Pair<Boolean, String> pair = CommonDao.nameRepeat(driverOutDb);
        if (pair.getFirst()) {
            return new Pair<>(null, pair.getSecond());
        }
        long outCount = getDriverOutCountByCategory(driverOutDb.getCategoryId());
        driverOutDb.setOrderNum((int) (1000 * outCount));
        driverOutDb.setId(String.format(Locale.CHINA, "SJ%sO%04dU", driverOutDb.getCategoryId(), outCount));
        //记录驱动所属的用户id
        driverOutDb.setUserId(SyncTools.getUserId());
        return driverOutDb.save() ? new Pair<>(driverOutDb, "保存成功") : new Pair<>(null, "保存失败");
    }


    /**
     * Mirrors updateDriverInV1 for output rows, with the same four possible messages.
     */
    public static Pair<DriverOutDb, String> updateDriverOutV1(DriverOutDb driverOutDb) {
        if (getDriverOutDbById(driverOutDb.getId()) != null) {
            Pair<Boolean, String> pair = CommonDao.nameRepeat(driverOutDb);
            if (pair.getFirst()) {
                return new Pair<>(null, pair.getSecond());
            }
            return driverOutDb.update() ? new Pair<>(driverOutDb, "保存成功") : new Pair<>(null, "保存失败");
        }
        return new Pair<>(null, "驱动不存在");
    }

    /**
     * 通过分类id获取指令集内的指令数量，对应id已被占用时顺延
     *
     * @param categoryId 分类id
     * @return 数量
     */
    private static long getDriverOutCountByCategory(String categoryId) {
        // Output-table counterpart of getDriverInCountByCategory, probing ids of the form
        // "SJ%sO%04dU".
        List<DriverOutDb> dataList = SQLite.select(DriverOutDb_Table.id)
                .from(DriverOutDb.class)
                .where(DriverOutDb_Table.categoryId.eq(categoryId))
                .queryList();
        long count = dataList.size();
        while (getDriverOutDbById(String.format(Locale.CHINA, "SJ%sO%04dU", categoryId, count)) != null) {
            count++;
        }
        return count;
    }

    /**
     * 添加或者更新数据
     *
     * @param driverInDb 数据
     * @return 结果
     */
    public static boolean insertOrUpdateDriverIn(DriverInDb driverInDb) {
        // Inserts or updates with the id as given: no name check, no new id and no order number;
        // only an empty originalId is filled from the id.
        driverInDb.setOriginalId(TextUtils.isEmpty(driverInDb.getOriginalId())
                ? driverInDb.getId() : driverInDb.getOriginalId());
        // The existence lookup chooses between update() and save(), so an existing row with this
        // id is updated in place.
        if (getDriverInDbById(driverInDb.getId()) != null) {
            return driverInDb.update();
        }
        return driverInDb.save();
    }

    /**
     * 添加或者更新数据
     *
     * @param driverOutDb 数据
     * @return 结果
     */
    public static boolean insertOrUpdateDriverOut(DriverOutDb driverOutDb) {
        // Same as insertOrUpdateDriverIn, for the output table.
        driverOutDb.setOriginalId(TextUtils.isEmpty(driverOutDb.getOriginalId())
                ? driverOutDb.getId() : driverOutDb.getOriginalId());
        if (getDriverOutDbById(driverOutDb.getId()) != null) {
            return driverOutDb.update();
        }
        return driverOutDb.save();
    }

    /**
     * 删除驱动
     */
    public static boolean deleteDrive(BaseDrive baseDrive) {
        // Takes a row through BaseDrive; a null argument gives false instead of calling delete().
        if (baseDrive == null) {
            return false;
        }
        return baseDrive.delete();
    }
}
