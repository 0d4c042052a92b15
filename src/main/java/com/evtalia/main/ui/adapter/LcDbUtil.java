/*
 * Builds the icon lists that the icon strips display from saved programs. getDb walks the drivers
 * in every block of an LcAppDb and picks input or output driver icons according to the program
 * type. getDbs reads only the first block of a BoxData's program. getIc looks only at the first
 * seven programming-area entries. Each method returns a new list, which is empty when nothing
 * matches.
 */
package com.evtalia.main.ui.adapter;

import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcDriverDb;
import com.evtalia.main.adapter.data.IconData;
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity;
import com.evtalia.main.utils.http.db.BoxData;

import java.util.ArrayList;
import java.util.List;

public class LcDbUtil {
    public static List<String> getDb(LcAppDb db) {
        List<String> res = new ArrayList<>();
        // Type 1: lcDbPos 0 or 1 adds the input driver's icon, 2 adds the output driver's icon,
        // and any other value adds nothing. Program types other than 1 and 2 return an empty list.
        if (db.getType() == 1) { // 常规变成
            for (LcBlockDb block : db.getBlocks()) {
                List<LcDriverDb> list = block.getDrivers();
                for (LcDriverDb param : list) {
                    switch (param.getLcDbPos()) {
                        case 0:
                        case 1: {
                            res.add(param.getExeInDriver().getDiver().getIcon());
                            break;
                        }
                        case 2: {
                            res.add(param.getExeOutDriver().getDiver().getIcon());
                            break;
                        }
                    }
                }
            }
        } else if (db.getType() == 2) { //条件变成
            for (LcBlockDb block : db.getBlocks()) {
                List<LcDriverDb> list = block.getDrivers();
                for (LcDriverDb param : list) {
                    // Type 2 chooses by driver type instead: -1 adds an input icon, while 1 adds
                    // an output icon and ends the whole walk, so drivers typed [-1, -1, 1, -1]
                    // give three icons.
                    switch (param.getType()) {
                        case -1: {
                            res.add(param.getExeInDriver().getDiver().getIcon());
                            break;
                        }
                        case 1: {
                            // 找到第一个输出后直接返回
                            res.add(param.getExeOutDriver().getDiver().getIcon());
                            return res;
                        }
                    }
                }
            }
        }

        return res;

    }

    public static List<String> getDbs(BoxData db) {
        List<String> res = new ArrayList<>();
        List<LcBlockDb> bb = db.getLcAppDb().getBlocks();
        // Only the block at index 0 is read; later blocks add nothing.
        for (int y = 0; y < bb.size(); y++) {
            if (y == 0) {
                List<LcDriverDb> list = bb.get(y).getDrivers();
                for (int i = 0; i < list.size(); i++) {
                    LcDriverDb param = list.get(i);
                    // Drivers with an operator add nothing. Of the rest, the last driver in the
                    // list gives its output icon and the others give their input icons. For [A, B
                    // with an operator, C] the result is [A input, C output]; if the last driver
                    // has an operator, no output icon is added.
                    if (param.getOperator() == null) {
                        if (i == list.size() - 1) {
                            res.add(param.getExeOutDriver().getDiver().getIcon());
                        } else {
                            res.add(param.getExeInDriver().getDiver().getIcon());
                        }
                    }
                }

            }
        }
        return res;

    }

    public static List<IconData> getIc(List<ProgrammingAreaMultipleEntity> list) {
        List<IconData> res = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Entries from index 7 onward are ignored, so at most seven icons are returned.
            if (i < 7) {
                int c = list.get(i).getItemType();
                // Item type 2 adds its input drive icon tagged "1", but only when getIconSave is
                // non-null. Type 4 adds its output drive icon tagged "2", and other types add
                // nothing.
                if (c == 2) {
                    if (list.get(i).getDriveInDb().getIconSave() != null) {
                        res.add(new IconData("1", list.get(i).getDriveInDb().getIcon()));
                    }
                } else if (c == 4) {
                    res.add(new IconData("2", list.get(i).getDriveOutDb().getIcon()));
                }
            }
        }
        return res;

    }
}
