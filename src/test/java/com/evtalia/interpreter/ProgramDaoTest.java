package com.evtalia.interpreter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtalia.interpreter.config.OperatorEnum;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.dao.ExeDriverDao;
import com.evtalia.interpreter.dao.LcAppDao;
import com.evtalia.interpreter.dao.LcBlockDao;
import com.evtalia.interpreter.dao.LcDriverDao;
import com.evtalia.interpreter.dao.OperatorDao;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcDriverDb;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A program stored, loaded, edited, recycled and deleted through the DAOs the screens use. */
public class ProgramDaoTest extends DbTestBase {

    @Before
    public void seedCatalogue() {
        OperatorDao.createOperatorData();
        DriverDao.insertOrUpdateDriverIn(conditionRow("SJ21I00010", "21", "timer"));
        DriverDao.insertOrUpdateDriverOut(actionRow("SJ23O00010", "23", "counter"));
    }

    /** One block [condition, "=", action], built the way BuildProgramUtils/DbFlowUtils build it. */
    private static LcAppDb program(String name, int orderNum) {
        ExeDriverInDb in = new ExeDriverInDb();
        in.setInId("SJ21I00010");
        in.setParams("{\"time\":10}");
        LcDriverDb condition = new LcDriverDb();
        condition.setType(-1);
        condition.setExeInDriver(in);
        LcDriverDb out = new LcDriverDb();
        out.setType(0);
        out.setExeId(OperatorDao.getOperatorId(OperatorEnum.OUT));
        ExeDriverOutDb outDriver = new ExeDriverOutDb();
        outDriver.setOutId("SJ23O00010");
        outDriver.setA5Params("{\"autoStop\":false}");
        LcDriverDb action = new LcDriverDb();
        action.setType(1);
        action.setExeOutDriver(outDriver);
        List<LcDriverDb> tokens = new ArrayList<>();
        tokens.add(condition);
        tokens.add(out);
        tokens.add(action);
        for (int i = 0; i < tokens.size(); i++) tokens.get(i).setOrderNum(i);
        LcBlockDb block = new LcBlockDb();
        block.setDrivers(tokens);
        LcAppDb app = new LcAppDb();
        app.setAppName(name);
        app.setType(2);
        app.setEnable(1);
        app.setPriority(3);
        app.setOrderNum(orderNum);
        List<LcBlockDb> blocks = new ArrayList<>();
        blocks.add(block);
        app.setBlocks(blocks);
        return app;
    }

    @Test
    public void savedProgramLoadsBackWholeForTheInterpreter() {
        assertTrue(LcAppDao.saveOrUpdateLcAppDb(program("first", 1)));
        assertTrue(LcAppDao.saveOrUpdateLcAppDb(program("second", 2)));
        // A repeated name is refused.
        assertFalse(LcAppDao.saveOrUpdateLcAppDb(program("first", 3)));

        List<LcAppDb> apps = LcAppDao.getRunAppList();
        assertEquals(2, apps.size());
        assertEquals("second", apps.get(0).getAppName()); // orderNum descending
        LcAppDb app = LcAppDao.getLcAppDetailsById(apps.get(1).getId());
        assertEquals("first", app.getAppName());
        List<LcDriverDb> tokens = app.getBlocks().get(0).getDrivers();
        assertEquals(3, tokens.size());
        assertEquals("SJ21I00010", tokens.get(0).getExeInDriver().getInId());
        assertEquals("{\"time\":10}", tokens.get(0).getExeInDriver().getParams());
        assertEquals("checkState", tokens.get(0).getExeInDriver().getDiver().getFunName());
        assertEquals(OperatorEnum.OUT.getOperator(), tokens.get(1).getOperator().getOpTag());
        ExeDriverOutDb action = tokens.get(2).getExeOutDriver();
        assertEquals("changeState", action.getDiver().getFunName());
        // Params left null are copied from the catalogue row; a5Params is parsed.
        assertEquals("{}", action.getParams());
        assertFalse(action.getA5ParamsBean().getAutoStop());
    }

    @Test
    public void editRecycleRestoreAndDeleteForGood() {
        LcAppDao.saveOrUpdateLcAppDb(program("prog", 1));
        LcAppDb stored = LcAppDao.getRunAppList().get(0);
        int id = stored.getId();

        // Editing keeps the id and replaces the blocks.
        LcAppDb edited = program("renamed", 1);
        edited.setId(id);
        assertTrue(LcAppDao.saveOrUpdateLcAppDb(edited));
        LcAppDb reloaded = LcAppDao.getLcAppDetailsById(id);
        assertEquals("renamed", reloaded.getAppName());
        assertEquals(1, reloaded.getBlocks().size());

        // Soft delete: out of the run list, in the recycle bin; restore brings it back.
        assertTrue(LcAppDao.deleteLcApp(id, true));
        assertTrue(LcAppDao.getRunAppList().isEmpty());
        assertEquals(1, LcAppDao.getAllDelAppList().size());
        assertTrue(LcAppDao.deleteLcApp(id, false));
        assertTrue(LcAppDao.getAllDelAppList().isEmpty());
        assertEquals(1, LcAppDao.getAllAppList().size());

        // Deleting for good (recycle bin) removes its blocks, tokens and exe rows too.
        LcBlockDb block = LcAppDao.getLcAppDetailsById(id).getBlocks().get(0);
        int inId = block.getDrivers().get(0).getExeId();
        int outId = block.getDrivers().get(2).getExeId();
        assertTrue(LcAppDao.deleteLcAppById(id));
        assertNull(LcAppDao.getLcAppById(id));
        assertTrue(LcBlockDao.getLcBlockDbByAppId(id).isEmpty());
        assertTrue(LcDriverDao.getLcDriverDbByBlockId(block.getId()).isEmpty());
        assertNull(ExeDriverDao.getExeDriverInDbNoDriver(inId));
        assertNull(ExeDriverDao.getExeDriverOutDbNoDriver(outId));
    }

    @Test
    public void runListKeepsOnlyEnabledProgramsOfThisUser() {
        LcAppDao.saveOrUpdateLcAppDb(program("mine", 1));
        LcAppDb disabled = program("disabled", 2);
        LcAppDao.saveOrUpdateLcAppDb(disabled);
        LcAppDao.updateLcAppEnableById(disabled.getId(), false);
        LcAppDb other = program("other user", 3);
        LcAppDao.saveOrUpdateLcAppDb(other);
        other.setUserId(5);
        assertTrue(other.update());

        // enable = 1 AND delTag = 0 AND (userId IS NULL OR userId = current): the OR stays grouped.
        List<LcAppDb> apps = LcAppDao.getRunAppList();
        assertEquals(1, apps.size());
        assertEquals("mine", apps.get(0).getAppName());
        assertNotNull(LcAppDao.getLcAppById(other.getId()));
    }

    @Test
    public void aNewDriverAfterADeleteLeavesTheOthersAlone() {
        DriverInDb first = conditionRow("SJ21I00010", "21", "timer");
        first.setParamsName("first");
        first = DriverDao.createNewDriverInV1(first).getFirst();
        DriverInDb second = conditionRow("SJ21I00010", "21", "timer");
        second.setParamsName("second");
        second = DriverDao.createNewDriverInV1(second).getFirst();
        assertTrue(DriverDao.deleteDrive(first));

        DriverInDb third = conditionRow("SJ21I00010", "21", "timer");
        third.setParamsName("third");
        third = DriverDao.createNewDriverInV1(third).getFirst();
        assertNotNull(third);
        assertEquals("second", DriverDao.getDriverInDbById(second.getId()).getParamsName());
        assertEquals("third", DriverDao.getDriverInDbById(third.getId()).getParamsName());
    }
}
