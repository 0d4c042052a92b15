/*
 * Reads and writes condition and result category rows through DBFlow queries, ordering lists by
 * orderNum. The IncludeSub variants first load every category, then attach each one's drivers from
 * DriverDao filtered by an os code, so they run one extra query per category. Writes look for an
 * existing row by id before choosing update or save.
 */
package com.evtalia.interpreter.dao;

import com.evtalia.interpreter.db.CategoryInDb;
import com.evtalia.interpreter.db.CategoryInDb_Table;
import com.evtalia.interpreter.db.CategoryOutDb;
import com.evtalia.interpreter.db.CategoryOutDb_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class CategoryDao {

    /**
     * 获取所有所有条件分类信息
     *
     * @return
     */
    public static List<CategoryInDb> getCategoryInIncludeSub() {
        // The overloads chain: no arguments becomes os 0, which then becomes os 0 with
        // supportManySet false.
        return getCategoryInIncludeSub(0);
    }

    /**
     * 获取所有所有条件分类信息(条件过滤)
     *
     * @param os 1:安卓特有条件 0:安卓全部条件 -1:安卓所有非通用条件
     * @return
     */
    public static List<CategoryInDb> getCategoryInIncludeSub(int os) {
        // supportManySet defaults to false and is passed through unchanged to
        // DriverDao.getDriverInDbs.
        return getCategoryInIncludeSub(os, false);
    }

    /**
     * 获取分类条件信息(包括子条件)
     *
     * @param os 1:安卓特有条件 0:安卓全部条件 -1:安卓所有非通用条件 -2.安卓所有通用条件
     * @return
     */
    public static List<CategoryInDb> getCategoryInIncludeSub(int os, boolean supportManySet) {
        List<CategoryInDb> categoryInList = getCategoryInList();
        // Each category is changed in place by replacing its driver list with the DriverDao
        // result; an empty category list returns empty with no driver queries.
        for (CategoryInDb categoryInDb : categoryInList) {
            categoryInDb.setDriverList(DriverDao.getDriverInDbs(categoryInDb.getId(), os, supportManySet));
        }
        return categoryInList;
    }

    /**
     * 获取所有所有结果分类(包含子结果)
     *
     * @return
     */
    public static List<CategoryOutDb> getCategoryOutIncludeSub() {
        return getCategoryOutIncludeSub(0);
    }

    /**
     * 获取所有所有结果分类(包含子结果)
     *
     * @param os 1:安卓特有条件 0:安卓全部条件 -1:安卓所有非通用条件
     * @return
     */
    public static List<CategoryOutDb> getCategoryOutIncludeSub(int os) {
        List<CategoryOutDb> categoryOutList = getCategoryOutList();
        for (CategoryOutDb categoryOutDb : categoryOutList) {
            categoryOutDb.setDriverList(DriverDao.getDriverOutDbs(categoryOutDb.getId(), os));
        }
        // The list returned here comes from the two-argument overload with supportMultiSetting
        // false, which loads its own category list and sets its drivers again.
        return getCategoryOutIncludeSub(os, false);
    }


    /**
     * 获取所有所有结果分类(包含子结果)
     *
     * @param os 1:安卓特有条件 0:安卓全部条件 -1:安卓所有非通用条件
     * @return
     */
    public static List<CategoryOutDb> getCategoryOutIncludeSub(int os, boolean supportMultiSetting) {
        List<CategoryOutDb> categoryOutList = getCategoryOutList();
        for (CategoryOutDb categoryOutDb : categoryOutList) {
            categoryOutDb.setDriverList(DriverDao.getDriverOutDbs(categoryOutDb.getId(), os, supportMultiSetting));
        }
        return categoryOutList;
    }

    /**
     * 获取所有所有条件分类信息
     *
     * @return
     */
    public static List<CategoryInDb> getCategoryInList() {
        // Ascending orderNum gives the list order; rows with equal orderNum come back in whatever
        // order SQLite returns.
        return SQLite.select()
                .from(CategoryInDb.class)
                .orderBy(CategoryInDb_Table.orderNum.asc())
                .queryList();
    }

    /**
     * 获取所有所有结果分类
     *
     * @return
     */
    public static List<CategoryOutDb> getCategoryOutList() {
        return SQLite.select()
                .from(CategoryOutDb.class)
                .orderBy(CategoryOutDb_Table.orderNum.asc())
                .queryList();
    }

    /**
     * 根据id获取条件分类信息
     *
     * @param id
     * @return
     */
    public static CategoryInDb getCategoryInById(String id) {
        // querySingle returns null when no row has this id; the write methods below use that null
        // to choose between update and save.
        return SQLite.select()
                .from(CategoryInDb.class)
                .where(CategoryInDb_Table.id.eq(id))
                .querySingle();
    }

    /**
     * 根据id获取结果分类信息
     *
     * @param id
     * @return
     */
    public static CategoryOutDb getCategoryOutById(String id) {
        return SQLite.select()
                .from(CategoryOutDb.class)
                .where(CategoryOutDb_Table.id.eq(id))
                .querySingle();
    }

    /**
     * 插入或更新条件
     *
     * @param categoryInDb
     * @return
     */
    public static boolean insertOrUpdateCategoryIn(CategoryInDb categoryInDb) {
        // An existing row is updated, otherwise a new row is saved; the boolean is DBFlow's
        // success flag for that call.
        if (getCategoryInById(categoryInDb.getId()) != null) {
            return categoryInDb.update();
        } else {
            return categoryInDb.save();
        }
    }

    /**
     * 更新条件
     *
     * @param categoryInDb
     * @return
     */
    public static boolean updateCategoryIn(CategoryInDb categoryInDb) {
        // Unlike insertOrUpdateCategoryIn, an absent id is not inserted and the method returns
        // false.
        if (getCategoryInById(categoryInDb.getId()) != null) {
            return categoryInDb.update();
        }
        return false;
    }

    /**
     * 插入或更新结果
     *
     * @param categoryOutDb
     * @return
     */
    public static boolean insertOrUpdateCategoryOut(CategoryOutDb categoryOutDb) {
        // Same existence check as the condition version, applied to result categories.
        if (getCategoryOutById(categoryOutDb.getId()) != null) {
            return categoryOutDb.update();
        } else {
            return categoryOutDb.save();
        }
    }

    /**
     * 更新结果
     *
     * @param categoryOutDb
     * @return
     */
    public static boolean updateCategoryOut(CategoryOutDb categoryOutDb) {
        // No row with this id means nothing is written and false is returned.
        if (getCategoryOutById(categoryOutDb.getId()) != null) {
            return categoryOutDb.update();
        }
        return false;
    }
}
