/*
 * Builds list data for the instructions screens from CategoryDao. getDb3 flattens input and output
 * categories into SyData rows, each section led by a header row, with the info codes "0", "1", "2"
 * and "3". getDb4 and getDb5 flatten every driver of the input or output categories into one list
 * and return the entry at an index. Each call queries CategoryDao again.
 */
package com.evtalia.main.ui.adapter.instructions;

import com.evtalia.interpreter.dao.CategoryDao;
import com.evtalia.interpreter.db.CategoryInDb;
import com.evtalia.interpreter.db.CategoryOutDb;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;

import java.util.ArrayList;
import java.util.List;

public class HttpInstrucionsDb {

    /**
     * 数据库
     */
    public static List<SyData> getDb3() {
        // For example, two input categories with 3 and 1 drivers plus one output category give
        // five rows. These are header "0", input A (selected), input B, header "2" and output C.
        List<SyData> list = new ArrayList<>();
        List<CategoryInDb> categoryIn = CategoryDao.getCategoryInIncludeSub();
        List<CategoryOutDb> categoryOut = CategoryDao.getCategoryOutIncludeSub();
        // Header rows carry an empty driver list and are never selected.
        list.add(new SyData("0", "条件", new ArrayList<>(), false));
        for (int i = 0; i < categoryIn.size(); i++) {
            List<SyDatas> d = new ArrayList<>();
            List<DriverInDb> d1 = categoryIn.get(i).getDriverList();
            for (int i1 = 0; i1 < d1.size(); i1++) {
                // Input drivers are tagged "1" and output drivers "3", matching their category
                // rows' codes.
                d.add(new SyDatas(d1.get(i1).getOriginalId(), d1.get(i1).getName(), "1"));
            }
            // Only the first input category starts selected, at index 1 after the header, which
            // matches Instructions1Adapter's default num of 1. With no input categories, nothing
            // is selected.
            list.add(new SyData("1", categoryIn.get(i).getName(), d, i == 0));
        }
        list.add(new SyData("2", "结果", new ArrayList<>(), false));
        for (int i = 0; i < categoryOut.size(); i++) {
            List<SyDatas> d = new ArrayList<>();
            List<DriverOutDb> d1 = categoryOut.get(i).getDriverList();
            for (int i1 = 0; i1 < d1.size(); i1++) {
                d.add(new SyDatas(d1.get(i1).getOriginalId(), d1.get(i1).getName(), "3"));
            }
            list.add(new SyData("3", categoryOut.get(i).getName(), d, false));
        }
        return list;
    }

    public static SyDatas getDb4(int i) {
        // Drivers are appended category by category. With categories of 2 and 3 drivers, i = 3
        // returns the second driver of the second category.
        List<SyDatas> list = new ArrayList<>();
        List<CategoryInDb> categoryIn = CategoryDao.getCategoryInIncludeSub();
        for (int i1 = 0; i1 < categoryIn.size(); i1++) {
            List<DriverInDb> d1 = categoryIn.get(i1).getDriverList();
            for (int i2 = 0; i2 < d1.size(); i2++) {
                list.add(new SyDatas(d1.get(i2).getOriginalId(), d1.get(i2).getName(), "1"));
            }
        }
        // If i is past the end, a SyDatas of three empty strings is returned. A negative i passes
        // this test and makes list.get throw, so i must not be negative.
        if (list.size() > i) {
            return list.get(i);
        } else {
            return new SyDatas("", "", "");
        }


    }

    public static SyDatas getDb5(int i) {
        // Same as getDb4, but over output categories, with every driver tagged "3".
        List<SyDatas> list = new ArrayList<>();
        List<CategoryOutDb> categoryOut = CategoryDao.getCategoryOutIncludeSub();
        for (int i1 = 0; i1 < categoryOut.size(); i1++) {
            List<DriverOutDb> d1 = categoryOut.get(i1).getDriverList();
            for (int i2 = 0; i2 < d1.size(); i2++) {
                list.add(new SyDatas(d1.get(i2).getOriginalId(), d1.get(i2).getName(), "3"));
            }
        }
        if (list.size() > i) {
            return list.get(i);
        } else {
            return new SyDatas("", "", "");
        }

    }
}
