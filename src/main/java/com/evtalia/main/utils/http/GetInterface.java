/*
 * Receives one page of programs: sent cursor, next cursor, item count and items.
 */
package com.evtalia.main.utils.http;

import com.evtalia.main.adapter.data.ProgramDatas;

import java.util.List;

public interface GetInterface {
    void getDb(String last_id, String otherLast, int count, List<ProgramDatas> programDbList);
}
