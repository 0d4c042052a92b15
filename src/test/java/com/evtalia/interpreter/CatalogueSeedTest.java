package com.evtalia.interpreter;

import static org.junit.Assert.assertEquals;

import android.text.TextUtils;

import com.evtalia.drivers.InitDb;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.dao.CategoryDao;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.db.OperatorDb;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;

/** The seed HomePageActivity runs: operators, categories and rows the interpreter can call. */
public class CatalogueSeedTest extends DbTestBase {

    @Test
    public void seedFillsTheCatalogueOnceWithCallableRows() throws Exception {
        QLAppHelper.INSTANCE.init(app, false, new LinkedHashMap<>()); // as QLApplication does before the seed runs
        InitDb.init();
        InitDb.init();
        assertEquals(5, SQLite.select().from(OperatorDb.class).queryList().size());
        assertEquals(23, CategoryDao.getCategoryInList().size());
        assertEquals(21, CategoryDao.getCategoryOutList().size());
        List<DriverInDb> conditions = DriverDao.getDriverInDbs(null, -1);
        List<DriverOutDb> actions = DriverDao.getDriverOutDbs(null, -1);
        assertEquals(69, conditions.size());
        assertEquals(37, actions.size());
        // The interpreter calls funName by reflection with these parameter types (variables have none).
        for (DriverInDb row : conditions) {
            if (TextUtils.isEmpty(row.getFunName())) continue;
            Class<?> type = Class.forName(row.getClazzPath());
            if (row.getIsForce() == 0) type.getMethod(row.getFunName(), ExeDriverInDb.class);
            else type.getMethod(row.getFunName(), ExeDriverInDb.class, int.class);
        }
        for (DriverOutDb row : actions) {
            if (TextUtils.isEmpty(row.getFunName())) continue;
            Class.forName(row.getClazzPath()).getMethod(row.getFunName(), ExeDriverOutDb.class, int.class);
        }
    }

    /** The power-saving condition answers to its catalogue id, as every other row does. */
    @Test
    public void thePowerSavingConditionIsFoundByItsId() {
        QLAppHelper.INSTANCE.init(app, false, new LinkedHashMap<>());
        InitDb.init();
        assertEquals("省电模式", DriverDao.getDriverInDbById("SJ13I00010").getName());
    }
}
