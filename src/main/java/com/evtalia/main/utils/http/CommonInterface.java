/*
 * Receives the parsed common-problem list, with at most one entry checked.
 */
package com.evtalia.main.utils.http;

import com.evtalia.main.ui.adapter.assist.data.AssisDb;

import java.util.List;

public interface CommonInterface {
    void getDb(List<AssisDb> list);
}
