package com.evtalia.interpreter.dao;

import com.evtalia.interpreter.lottery.LotteryDb;
import com.evtalia.interpreter.lottery.LotteryDb_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class LotteryDao {

    /**
     * Matching is by lottery name. An existing name leads to update() of that row with db, otherwise save().
     */
    public static boolean insertLottery (LotteryDb db){
       LotteryDb lotteryDb = getLotteryByName(db.getLotteryName());
       if(lotteryDb != null){
           db.setLotteryId(lotteryDb.getLotteryId());
           return db.update();
       } else {
           return db.save();
       }
    }

    public static LotteryDb getLotteryByName(String name) {
        return SQLite.select().from(LotteryDb.class)
                .where(LotteryDb_Table.lotteryName.eq(name))
                .querySingle();
    }


    public static List<LotteryDb> getLotteryList() {
        return null;
    }

}
