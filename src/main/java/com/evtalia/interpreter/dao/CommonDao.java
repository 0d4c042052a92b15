/*
 * Checks a proposed name against names already stored, returning a Pair of (clash, message), where
 * the message is empty when there is no clash. Each check loads whole lists from CategoryDao,
 * LcAppDao and DriverDao and scans them in a fixed order, returning on the first match, so the
 * message names only the first table that clashes. The overloads taking an LcAppDb, DriverInDb or
 * DriverOutDb are edit cases: they skip the record itself and, for drivers, records sharing its
 * non-null broId.
 */
package com.evtalia.interpreter.dao;

import android.text.TextUtils;

import com.evtalia.interpreter.db.CategoryInDb;
import com.evtalia.interpreter.db.CategoryOutDb;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.LcAppDb;

import java.util.List;

import kotlin.Pair;

public class CommonDao {
    /**
     * 判断名称是重复
     * @param appName
     * @return <是否重复，错误信息>
     */
    public static Pair<Boolean,String> categoryNameRepeat(String appName) {
        // Empty or null names count as a clash (true) with their own message, so true alone does
        // not mean a real duplicate.
        if(TextUtils.isEmpty(appName)) return new Pair<>(true,"名称不能为空");
        // Only category names are compared here; app, driver and variable names are not checked by
        // this method.
        List<CategoryInDb> categoryInList = CategoryDao.getCategoryInList();
        List<CategoryOutDb> categoryOutList = CategoryDao.getCategoryOutList();
        for(CategoryInDb categoryInDb : categoryInList) {
            if(appName.equals(categoryInDb.getName())) {
                return new Pair<>(true,"该名称已在条件类别中使用");
            }
        }
        for(CategoryOutDb categoryOutDb : categoryOutList) {
            if(appName.equals(categoryOutDb.getName())) {
                return new Pair<>(true,"该名称已在结果类别中使用");
            }
        }
        return new Pair<>(false,"");
    }

    /**
     * 判断条件、结果中的名称和函数库的名称不能重复
     * @param appName
     * @return <是否重复，错误信息>
     */
    public static Pair<Boolean,String> nameRepeat(String appName) {
        if(TextUtils.isEmpty(appName)) return new Pair<>(true,"名称不能为空");
        // Both current programs and those in the recycle bin reserve a name, each with its own
        // message.
        List<LcAppDb> appDbs = LcAppDao.getAllAppList();
        for(LcAppDb db: appDbs) {
            if(appName.equals(db.getAppName())) {
                return new Pair<>(true,"该名称已在程序中使用");
            }
        }
        List<LcAppDb> delAppDbs = LcAppDao.getAllDelAppList();
        for(LcAppDb db: delAppDbs) {
            if(appName.equals(db.getAppName())) {
                return new Pair<>(true,"该程序已被回收站中程序使用");
            }
        }
        List<DriverInDb> driverInDbs = DriverDao.getDriverInDbs(null, -1);
        for(DriverInDb db: driverInDbs) {
            // A name clashes if it equals either a driver's variable name (paramsName) or its
            // display name.
            if(appName.equals(db.getParamsName()) || appName.equals(db.getName())) {
                return new Pair<>(true,"该名称已在条件中使用");
            }
        }
        List<DriverOutDb> driverOutDbs = DriverDao.getDriverOutDbs(null, -1);
        for(DriverOutDb db: driverOutDbs) {
            if(appName.equals(db.getParamsName()) || appName.equals(db.getName())) {
                return new Pair<>(true,"该名称已在结果中使用");
            }
        }
        // No clash in any list: false with an empty message.
        return new Pair<>(false,"");
    }

    /**
     * 判断条件、结果中的名称和函数库的名称不能重复(编辑情况)
     * @param lcAppDb
     * @return <是否重复，错误信息>
     */
    public static Pair<Boolean,String> nameRepeat(LcAppDb lcAppDb) {
        String appName = lcAppDb.getAppName();
        if(TextUtils.isEmpty(appName)) return new Pair<>(true,"名称不能为空");
        List<LcAppDb> appDbs = LcAppDao.getAllAppList();
        for(LcAppDb db: appDbs) {
            // The app being edited is skipped by id, so keeping its own name is not a clash;
            // stored ids are dereferenced, so each must be non-null.
            if(!db.getId().equals(lcAppDb.getId())&&appName.equals(db.getAppName())) {
                return new Pair<>(true,"该名称已在程序中使用");
            }
        }
        List<LcAppDb> delAppDbs = LcAppDao.getAllDelAppList();
        for(LcAppDb db: delAppDbs) {
            if(!db.getId().equals(lcAppDb.getId())&&appName.equals(db.getAppName())) {
                return new Pair<>(true,"该程序已被回收站中程序使用");
            }
        }
        // Driver lists are not filtered here, so an app whose name matches any driver still
        // clashes.
        List<DriverInDb> driverInDbs = DriverDao.getDriverInDbs(null, -1);
        for(DriverInDb db: driverInDbs) {
            if(appName.equals(db.getParamsName()) || appName.equals(db.getName())) {
                return new Pair<>(true,"该名称已在条件中使用");
            }
        }
        List<DriverOutDb> driverOutDbs = DriverDao.getDriverOutDbs(null, -1);
        for(DriverOutDb db: driverOutDbs) {
            if(appName.equals(db.getParamsName()) || appName.equals(db.getName())) {
                return new Pair<>(true,"该名称已在结果中使用");
            }
        }
        return new Pair<>(false,"");
    }

    /**
     * 判断条件中的名称和函数库和条件的名称、变量名不能重复(编辑情况)
     * @param conditionIn
     * @return <是否重复，错误信息>
     */
    public static Pair<Boolean,String> nameRepeat(DriverInDb conditionIn) {
        // The variable name (paramsName) is what gets checked, not the driver's display name.
        String paramsName = conditionIn.getParamsName();
        if(TextUtils.isEmpty(paramsName)) return new Pair<>(true,"名称不能为空");
        //函数库的名称重复
        List<LcAppDb> appDbs = LcAppDao.getAllAppList();
        for(LcAppDb db: appDbs) {
            if(paramsName.equals(db.getAppName())) {
                return new Pair<>(true,"该名称已在程序中使用");
            }
        }
        List<LcAppDb> delAppDbs = LcAppDao.getAllDelAppList();
        for(LcAppDb db: delAppDbs) {
            if(paramsName.equals(db.getAppName())) {
                return new Pair<>(true,"该程序已被回收站中程序使用");
            }
        }
        //条件、结果中的名称重复
        List<DriverInDb> driverInDbs = DriverDao.getDriverInDbs(null, -1);
        for(DriverInDb db: driverInDbs) {
            // Skips the driver itself by id and, when broId is set, every driver sharing that
            // broId; with a null broId only the id exclusion applies. Example: editing id 5 with
            // broId b ignores row 5 and any row whose broId is b.
            if((conditionIn.getBroId()==null || !conditionIn.getBroId().equals(db.getBroId())) && !db.getId().equals(conditionIn.getId())) {
                if(paramsName.equals(db.getParamsName()) || paramsName.equals(db.getName())) {
                    return new Pair<>(true,"该名称已在条件中使用");
                }
            }
        }
        List<DriverOutDb> driverOutDbs = DriverDao.getDriverOutDbs(null, -1);
        for(DriverOutDb db: driverOutDbs) {
            // Output drivers are skipped only when they share a non-null broId; this loop has no
            // id exclusion.
            if(conditionIn.getBroId()==null || !conditionIn.getBroId().equals(db.getBroId())) {
                if(paramsName.equals(db.getParamsName()) || paramsName.equals(db.getName())) {
                    return new Pair<>(true,"该名称已在结果中使用");
                }
            }
        }
        return new Pair<>(false,"");
    }

    /**
     * 判断结果中的名称和函数库和变量名、结果的名称不能重复(编辑情况)
     * @param conditionOut
     * @return <是否重复，错误信息>
     */
    public static Pair<Boolean,String> nameRepeat(DriverOutDb conditionOut) {
        // Mirror of the DriverInDb overload with the tables swapped: here the own-id exclusion
        // applies to the output list.
        String paramsName = conditionOut.getParamsName();
        if(TextUtils.isEmpty(paramsName)) return new Pair<>(true,"名称不能为空");
        //函数库的名称重复
        List<LcAppDb> appDbs = LcAppDao.getAllAppList();
        for(LcAppDb db: appDbs) {
            if(paramsName.equals(db.getAppName())) {
                return new Pair<>(true,"该名称已在程序中使用");
            }
        }
        List<LcAppDb> delAppDbs = LcAppDao.getAllDelAppList();
        for(LcAppDb db: delAppDbs) {
            if(paramsName.equals(db.getAppName())) {
                return new Pair<>(true,"该程序已被回收站中程序使用");
            }
        }
        //条件、结果中的名称重复
        List<DriverInDb> driverInDbs = DriverDao.getDriverInDbs(null, -1);
        for(DriverInDb db: driverInDbs) {
            // Input drivers are skipped only when they share a non-null broId, with no id check.
            if(conditionOut.getBroId()==null || !conditionOut.getBroId().equals(db.getBroId())) {
                if(paramsName.equals(db.getParamsName()) || paramsName.equals(db.getName())) {
                    return new Pair<>(true,"该名称已在条件中使用");
                }
            }
        }
        List<DriverOutDb> driverOutDbs = DriverDao.getDriverOutDbs(null, -1);
        for(DriverOutDb db: driverOutDbs) {
            if((conditionOut.getBroId()==null || !conditionOut.getBroId().equals(db.getBroId())) && !db.getId().equals(conditionOut.getId())) {
                if(paramsName.equals(db.getParamsName()) || paramsName.equals(db.getName())) {
                    return new Pair<>(true,"该名称已在结果中使用");
                }
            }
        }
        return new Pair<>(false,"");
    }

}
