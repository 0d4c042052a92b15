/*
 * Maintenance routines for stored data. handleExeDriver resets the parameters of execution records
 * with one specific output id, and delApp empties the app table a single time, remembered through
 * a SharedPreferences flag.
 */
package com.evtalia.drivers.util;

import com.blankj.utilcode.util.SPUtils;
import com.evtalia.drivers.flash.FlashA5Params;
import com.evtalia.interpreter.dao.ExeDriverDao;
import com.evtalia.interpreter.dao.LcAppDao;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.List;

public class DBUpdateUtils {

    public static void handleExeDriver() {
        List<ExeDriverOutDb> exeDriverOutDbs = ExeDriverDao.getExeDriverOutDbAll();
        // Records with any other outId are left untouched. Matching ones get default FlashA5Params
        // built from two VarParamsData with identical arguments and an empty A5ParamsBean, and are
        // then written back.
        for (ExeDriverOutDb exeDriverOutDb : exeDriverOutDbs) {
            switch (exeDriverOutDb.getOutId()) {
                case "SJ0AO00010":
                    //定义当前闪光的默认数据
                    VarParamsData lastedLon1 = new VarParamsData("", "15", "", "", 0);
                    VarParamsData lastedLon2 = new VarParamsData("", "15", "", "", 0);
                    FlashA5Params flashA5Params = new FlashA5Params("SJ0AO00010", "2", lastedLon1, 0, "秒", lastedLon2, "秒");
                    exeDriverOutDb.setParams(GsonUtil.toJson(flashA5Params));//执行内容
                    exeDriverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));//执行内容
                    exeDriverOutDb.update();
                    break;
            }
        }
    }

    /**
     * 删除app的数据库的数据（只清除一次）
     */
    public static void delApp() {
        try {
            // The flag is stored only after every row is deleted, so an exception during deletion
            // leaves it false and the clearing runs again on the next call.
            if (!SPUtils.getInstance().getBoolean("is_clear_once",false)){
                List<LcAppDb> lcAppDbList = LcAppDao.getAllAppList();
                for (LcAppDb item : lcAppDbList) {
                    LcAppDao.deleteLcAppById(item.getId());
                }
                SPUtils.getInstance().put("is_clear_once",true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
