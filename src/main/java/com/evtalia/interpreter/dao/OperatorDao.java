/*
 * Keeps operator rows, each pairing a fixed id with a display name and a tag from OperatorEnum,
 * and maps tags back to ids. createOperatorData seeds ids 0 to 4, getOperatorId caches the
 * tag-to-id table in memory, and getOperator fetches a row by id.
 */
package com.evtalia.interpreter.dao;

import com.evtalia.interpreter.config.OperatorEnum;
import com.evtalia.interpreter.db.OperatorDb;
import com.evtalia.interpreter.db.OperatorDb_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperatorDao {

    /**
     * Tag-to-id cache filled on first use; it is rebuilt whenever found null or empty, so with an
     * empty table every call queries again.
     */
    private static Map<String, Integer> operatorMap;

    public static int getOperatorId(OperatorEnum operatorEnum) {
        if (operatorMap == null || operatorMap.size() == 0) {
            operatorMap = new HashMap<>();
            List<OperatorDb> operatorDbs = SQLite.select().from(OperatorDb.class)
                    .queryList();
            for (OperatorDb operatorDb : operatorDbs) {
                operatorMap.put(operatorDb.getOpTag(), operatorDb.getId());
            }
        }
        // An unknown tag returns 0, which is also the id createOperatorData gives to START.
        Integer id = operatorMap.get(operatorEnum.getOperator());
        if (id == null) {
            return 0;
        }
        return id.intValue();
    }

    public static void createOperatorData() {
        // Seeds five rows with fixed ids 0 to 4, names in Chinese and tags from OperatorEnum;
        // save() results are not checked.
        getOperatorDb(0, "前括号", OperatorEnum.START.getOperator()).save();
        getOperatorDb(1, "后括号", OperatorEnum.END.getOperator()).save();
        getOperatorDb(2, "或", OperatorEnum.OR.getOperator()).save();
        getOperatorDb(3, "和", OperatorEnum.AND.getOperator()).save();
        getOperatorDb(4, "等于", OperatorEnum.OUT.getOperator()).save();

    }

    private static OperatorDb getOperatorDb(int id, String opName, String opTag) {
        OperatorDb operatorDb = new OperatorDb();
        operatorDb.setId(id);
        operatorDb.setOpName(opName);
        operatorDb.setOpTag(opTag);
        return operatorDb;
    }

    public static OperatorDb getOperator(int exeId) {
        // exeId here is the operator id stored on a type 0 driver; null if no row matches.
        return SQLite.select().from(OperatorDb.class).where(OperatorDb_Table.id.eq(exeId)).querySingle();
    }
}
