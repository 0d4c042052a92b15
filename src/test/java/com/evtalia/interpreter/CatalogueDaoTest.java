package com.evtalia.interpreter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtalia.interpreter.config.OperatorEnum;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.dao.CategoryDao;
import com.evtalia.interpreter.dao.DivinationDao;
import com.evtalia.interpreter.dao.DraftBoxDao;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.dao.OperatorDao;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.CategoryInDb;
import com.evtalia.interpreter.db.DivinationDb;
import com.evtalia.interpreter.db.DraftBoxDb;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The catalogue (operators, categories, drivers, variables) and the drafts and divination history. */
public class CatalogueDaoTest extends DbTestBase {

    private static CategoryInDb category(String id, String name, int orderNum) {
        CategoryInDb category = new CategoryInDb();
        category.setId(id);
        category.setName(name);
        category.setOrderNum(orderNum);
        return category;
    }

    @Test
    public void seededCatalogueIsReadBackInOrderAndSeedingTwiceKeepsOneRowEach() {
        for (int i = 0; i < 2; i++) {
            OperatorDao.createOperatorData();
            CategoryDao.insertOrUpdateCategoryIn(category("B0", "variables", 1));
            CategoryDao.insertOrUpdateCategoryIn(category("00", "common", 0));
            DriverDao.insertOrUpdateDriverIn(conditionRow("SJ00I00010", "00", "shake"));
            DriverInDb second = conditionRow("SJ00I00030", "00", "flip");
            second.setOrderNum(-1);
            DriverDao.insertOrUpdateDriverIn(second);
        }
        assertEquals(3, OperatorDao.getOperatorId(OperatorEnum.AND));
        assertEquals(OperatorEnum.START.getOperator(), OperatorDao.getOperator(0).getOpTag());

        List<CategoryInDb> categories = CategoryDao.getCategoryInIncludeSub();
        assertEquals(2, categories.size());
        assertEquals("00", categories.get(0).getId());
        assertTrue(categories.get(0).isVisible());
        List<DriverInDb> drivers = categories.get(0).getDriverList();
        assertEquals(2, drivers.size());
        assertEquals("SJ00I00030", drivers.get(0).getId());
        // originalId defaults to the row's own id.
        assertEquals("SJ00I00010", drivers.get(1).getOriginalId());
    }

    @Test
    public void hiddenRowsAndVariablesAreStored() {
        CategoryDao.insertOrUpdateCategoryIn(category("0A", "media", 0));
        DriverInDb torch = conditionRow("SJ0AI00010", "0A", "torch");
        DriverDao.insertOrUpdateDriverIn(torch);
        torch.setVisible(false);
        assertTrue(DriverDao.updateDriverIn(torch, false) != null);
        CategoryInDb media = CategoryDao.getCategoryInById("0A");
        media.setVisible(false);
        media.setExpanded(true);
        assertTrue(CategoryDao.updateCategoryIn(media));
        assertFalse(DriverDao.getDriverInDbById("SJ0AI00010").isVisible());
        assertFalse(CategoryDao.getCategoryInById("0A").isVisible());
        assertTrue(CategoryDao.getCategoryInById("0A").isExpanded());
        // An action moved to another category keeps its original one.
        DriverDao.insertOrUpdateDriverOut(actionRow("SJ0AO00010", "0A", "torch on"));
        DriverOutDb moved = DriverDao.getDriverOutDbById("SJ0AO00010");
        moved.setCategoryId("B1");
        assertTrue(DriverDao.updateDriverOut(moved, false) != null);
        assertEquals("0A", DriverDao.getDriverOutDbs("0A", 0, true).get(0).getOriginalCategoryId());
        assertEquals("B1", DriverDao.getDriverOutDbById("SJ0AO00010").getCategoryId());

        // A variable is a category "B0" row whose params are a VarParamsBean.
        DriverInDb variable = conditionRow("SJB0I0001U", "B0", "var");
        variable.setParamsName("count");
        variable.setParams("{\"type\":0,\"val\":\"7\"}");
        DriverDao.insertOrUpdateDriverIn(variable);
        Map<String, VarParamsBean> numbers = DriverDao.getAllVarParams(VarParamsEnum.NUM);
        assertEquals("count", numbers.get("SJB0I0001U").getName());
        assertTrue(DriverDao.getAllVarParams(VarParamsEnum.STR).isEmpty());
        assertEquals("7", DriverDao.getVarParamsById("SJB0I0001U").getVal());
    }

    @Test
    public void draftsAndDivinationHistoryAreKept() {
        DraftBoxDb draft = new DraftBoxDb();
        draft.setAppName("draft");
        draft.setType(2);
        draft.setUpdateTime(1L);
        assertTrue(DraftBoxDao.insertOrUpdateDraftBox(draft));
        DraftBoxDb newer = new DraftBoxDb();
        newer.setAppName("newer");
        newer.setUpdateTime(2L);
        assertTrue(DraftBoxDao.insertOrUpdateDraftBox(newer));
        draft.setProgrammingList("[]");
        assertTrue(DraftBoxDao.insertOrUpdateDraftBox(draft));
        List<DraftBoxDb> drafts = DraftBoxDao.getDraftBoxList();
        assertEquals(2, drafts.size());
        assertEquals("newer", drafts.get(0).getAppName());
        assertEquals("[]", drafts.get(1).getProgrammingList());
        assertTrue(DraftBoxDao.deleteDraftBoxById(newer.getId()));
        assertEquals(1, DraftBoxDao.getDraftBoxList().size());

        DivinationDb lot = new DivinationDb();
        lot.setName("lot 1");
        lot.setUpdateTime(5L);
        assertTrue(DivinationDao.insertOrUpdateDivinationHistory(lot));
        assertEquals("lot 1", DivinationDao.getDivinationHistoryList().get(0).getName());
        DivinationDao.deleteAllDivinationHistory();
        assertTrue(DivinationDao.getDivinationHistoryList().isEmpty());
        assertNull(DivinationDao.getDivinationHistoryById(lot.getId()));
    }
}
