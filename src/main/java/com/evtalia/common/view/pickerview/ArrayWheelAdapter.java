package com.evtalia.common.view.pickerview;

import com.evtalia.common.view.wheel.WheelView;

import java.util.List;

/**
 * Wheel adapter over a list.
 */
public class ArrayWheelAdapter<T> implements WheelView.WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
