/*
 * Loads and stores execution records for input and output drivers, keyed by an int id, and links
 * each to its driver row through DriverDao. The plain getters attach the driver object, and for
 * output records also the parsed A5 params, while the NoDriver variants return the stored row
 * alone. Saves fill a missing params value from the linked driver before writing and report the
 * record id, or -1 on failure.
 */
package com.evtalia.interpreter.dao;

import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb_Table;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb_Table;
import com.evtalia.interpreter.utils.GsonUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class ExeDriverDao {
    public static ExeDriverInDb getExeDriverInDb(int id) {
        ExeDriverInDb driver = SQLite.select().from(ExeDriverInDb.class).where(ExeDriverInDb_Table.id.eq(id)).querySingle();
        if (driver == null) {
            return null;
        }
        // The driver is looked up by inId; if no such row exists, setDiver receives null and the
        // record is still returned.
        driver.setDiver(DriverDao.getDriverInDbById(driver.getInId()));
        return driver;
    }

    public static ExeDriverInDb getExeDriverInDbNoDriver(int id) {
        return SQLite.select().from(ExeDriverInDb.class).where(ExeDriverInDb_Table.id.eq(id)).querySingle();
    }

    public static ExeDriverOutDb getExeDriverOutDb(int id) {
        ExeDriverOutDb exeDriverOut = SQLite.select().from(ExeDriverOutDb.class).where(ExeDriverOutDb_Table.id.eq(id)).querySingle();
        if (exeDriverOut == null) {
            return null;
        }
        // a5Params is stored as JSON and is parsed into an A5ParamsBean before the driver is
        // attached.
        exeDriverOut.setA5ParamsBean(GsonUtil.toBean(exeDriverOut.getA5Params(), A5ParamsBean.class));
        exeDriverOut.setDiver(DriverDao.getDriverOutDbById(exeDriverOut.getOutId()));
        return exeDriverOut;
    }

    public static ExeDriverOutDb getExeDriverOutDbNoDriver(int id) {
        return SQLite.select().from(ExeDriverOutDb.class).where(ExeDriverOutDb_Table.id.eq(id)).querySingle();
    }

    public static List<ExeDriverOutDb> getExeDriverOutDbAll() {
        return SQLite.select().from(ExeDriverOutDb.class).queryList();
    }

    /**
     * 保存或新建驱动输入指令的执行过程
     *
     * @param exeDriverInDb 数据
     * @return 数据的id，失败返回-1
     */
    public static int saveOrUpdateExDriverInDb(ExeDriverInDb exeDriverInDb) {
        // When params is null it is copied from the driver named by inId; that driver must exist,
        // or getParams() is called on null and throws NullPointerException.
        if (exeDriverInDb.getParams() == null) {
            exeDriverInDb.setParams(DriverDao.getDriverInDbById(exeDriverInDb.getInId()).getParams());
        }
        // A non-null id means the record was stored before and is updated; a null id means a new
        // row is saved, and the id read back after save() is returned.
        if (exeDriverInDb.getId() != null) {
            return exeDriverInDb.update() ? exeDriverInDb.getId() : -1;
        } else {
            return exeDriverInDb.save() ? exeDriverInDb.getId() : -1;
        }

    }

    /**
     * 保存或新建驱动输出指令的执行过程
     *
     * @param exDriverOutDb 数据
     * @return 数据的id，失败返回-1
     */
    public static int saveOrUpdateExDriverOutDb(ExeDriverOutDb exDriverOutDb) {
        if (exDriverOutDb.getParams() == null) {
            exDriverOutDb.setParams(DriverDao.getDriverOutDbById(exDriverOutDb.getOutId()).getParams());
        }
        if (exDriverOutDb.getId() != null) {
            return exDriverOutDb.update() ? exDriverOutDb.getId() : -1;
        } else {
            return exDriverOutDb.save() ? exDriverOutDb.getId() : -1;
        }
    }

    /**
     * 保存驱动输入指令的执行过程
     *
     * @param exDriverInDb 数据
     * @return 新插入的id，失败返回-1
     */
    public static int saveExDriverInDbSync(ExeDriverInDb exDriverInDb) {
        // Always inserts, never updates, with the same params fallback as
        // saveOrUpdateExDriverInDb.
        if (exDriverInDb.getParams() == null) {
            exDriverInDb.setParams(DriverDao.getDriverInDbById(exDriverInDb.getInId()).getParams());
        }
        return exDriverInDb.save() ? exDriverInDb.getId() : -1;
    }

    /**
     * 保存驱动输出指令的执行过程
     *
     * @param exeDriverOutDb 数据
     * @return 新插入的id，失败返回-1
     */
    public static int saveExDriverOutDbSync(ExeDriverOutDb exeDriverOutDb) {
        // Output counterpart; the driver named by outId must exist when params is null.
        if (exeDriverOutDb.getParams() == null) {
            exeDriverOutDb.setParams(DriverDao.getDriverOutDbById(exeDriverOutDb.getOutId()).getParams());
        }
        return exeDriverOutDb.save() ? exeDriverOutDb.getId() : -1;
    }
}
