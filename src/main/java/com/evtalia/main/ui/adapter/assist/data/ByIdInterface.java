/*
 * A callback that hands one ByIdDb record to its receiver through getDb.
 */
package com.evtalia.main.ui.adapter.assist.data;

public interface ByIdInterface {
    void getDb(ByIdDb data);
}
