package com.evtalia.common.view.mywheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel text adapter interface
 */
public interface WheelViewAdapter {
    /**
     * Gets wheel view item count
     *
     * @return wheel view items count
     */
    int getItemsCount();

    /**
     * Gets a wheel view item by specified index
     *
     * @param index       the item index
     * @param convertView the old view to reuse if possible
     * @param parent      the parent wheel view
     * @return the item view or empty view if index is out of bounds
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Gets a wheel view empty item
     *
     * @param convertView the old view to reuse if possible
     * @param parent      the parent wheel view
     * @return the empty item view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used
     * by
     * this adapter.
     *
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     *
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
