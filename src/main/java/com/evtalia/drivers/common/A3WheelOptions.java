/*
 * Drives up to three wheel pickers found in a given view, each backed by its own list of items,
 * and reports selections as a triple of positions. setNPicker installs an adapter for each
 * non-null list. If a change listener was set beforehand, it also hooks each wheel so that
 * scrolling one reports its new position together with the other two wheels' current positions.
 * setCurrentItems moves the wheels, and getCurrentItems and getCurrItemN translate positions back
 * to data. The remaining setters push styling to all three wheels.
 */
package com.evtalia.drivers.common;

import android.graphics.Typeface;
import android.view.View;

import com.evtalia.common.R;
import com.evtalia.common.view.pickerview.ArrayWheelAdapter;
import com.evtalia.common.view.pickerview.OnOptionsSelectChangeListener;
import com.evtalia.common.view.wheel.WheelView;

import java.util.List;

/**
 * T is the element type shared by all three option lists; the lists are kept by reference and read
 * back in getCurrItem1 to getCurrItem3.
 */
public class A3WheelOptions<T> {

    /**
     * Each backing list stays null until setNPicker receives a non-null list for that level; while
     * null, getCurrentItems reports 0 for that level and getCurrItemN returns null.
     */
    private List<T> mOptions1Items;
    private List<T> mOptions2Items;
    private List<T> mOptions3Items;

    /**
     * Every method dereferences these wheels without a null check, so the view passed to the
     * constructor must contain all three ids.
     */
    private WheelView wv_option1;
    private WheelView wv_option2;
    private WheelView wv_option3;

    //条目选中的监听
    private OnOptionsSelectChangeListener optionsSelectChangeListener;

    /**
     * When true, setCurrentItems goes through itemSelected, which skips levels without data
     * instead of skipping negative positions; false by default.
     */
    private boolean linkage = false;

    public A3WheelOptions(View view, boolean b) {
        wv_option1 = view.findViewById(R.id.options1);
        wv_option2 = view.findViewById(R.id.options2);
        // The third wheel is resolved from the driver library's resources rather than the common R
        // used for the first two.
        wv_option3 = view.findViewById(com.evtalia.lib_drivers.R.id.options_single);
    }

    /**
     * 设置选项的值
     *
     * @param options1Items 选项1的值
     * @param options2Items 选项2的值
     * @param options3Items 选项3的值
     */
    public void setNPicker(List<T> options1Items,
                           List<T> options2Items,
                           List<T> options3Items) {

        // A null argument leaves that wheel's previous list and adapter in place, so a later call
        // can replace one level alone.
        if (options1Items != null) {
            this.mOptions1Items = options1Items;
            wv_option1.setAdapter(new ArrayWheelAdapter(mOptions1Items));
            // Re-applies the wheel's own current position after the adapter swap, so the index
            // carries over to the new list instead of being reset.
            wv_option1.setCurrentItem(wv_option1.getCurrentItem());
            wv_option1.setIsOptions(true);
        }
        if (options2Items != null) {
            this.mOptions2Items = options2Items;
            wv_option2.setAdapter(new ArrayWheelAdapter(mOptions2Items));
            wv_option2.setCurrentItem(wv_option2.getCurrentItem());
            wv_option2.setIsOptions(true);
        }
        if (options3Items != null) {
            this.mOptions3Items = options3Items;
            wv_option3.setAdapter(new ArrayWheelAdapter(mOptions3Items));
            wv_option3.setCurrentItem(wv_option3.getCurrentItem());
            wv_option3.setIsOptions(true);
        }

        // Listeners are attached only here and only when optionsSelectChangeListener is already
        // set, so setOptionsSelectChangeListener must be called before setNPicker. Each callback
        // passes the moved wheel's new index plus the other wheels' current ones: scrolling wheel
        // 2 to 4 while the others sit at 1 and 0 reports (1, 4, 0).
        if (options1Items != null && optionsSelectChangeListener != null) {
            wv_option1.setOnItemSelectedListener(option1 -> {
                optionsSelectChangeListener.onOptionsSelectChanged(option1, wv_option2.getCurrentItem(), wv_option3.getCurrentItem());
            });
        }
        if (options2Items != null && optionsSelectChangeListener != null) {
            wv_option2.setOnItemSelectedListener(option2 -> {
                optionsSelectChangeListener.onOptionsSelectChanged(wv_option1.getCurrentItem(), option2, wv_option3.getCurrentItem());
            });
        }
        if (options3Items != null && optionsSelectChangeListener != null) {
            wv_option3.setOnItemSelectedListener(option3 -> {
                optionsSelectChangeListener.onOptionsSelectChanged(wv_option1.getCurrentItem(), wv_option2.getCurrentItem(), option3);
            });
        }

    }

    /**
     * 返回当前选中的结果对应的位置数组，分三个级别索引 0，1，2。
     *
     * @return 索引数组
     */
    public int[] getCurrentItems() {
        // Slots default to 0, so a level with a null or empty list reads as 0 whatever its wheel
        // shows; with only lists 1 and 3 set, at positions 2 and 5, the result is [2, 0, 5].
        int[] currentItems = new int[3];
        if (mOptions1Items != null && mOptions1Items.size() > 0) {
            currentItems[0] = wv_option1.getCurrentItem();
        }
        if (mOptions2Items != null && mOptions2Items.size() > 0) {
            currentItems[1] = wv_option2.getCurrentItem();
        }
        if (mOptions3Items != null && mOptions3Items.size() > 0) {
            currentItems[2] = wv_option3.getCurrentItem();
        }
        return currentItems;
    }

    /**
     * 设置选项的单位
     *
     * @param label1 单位
     * @param label2 单位
     * @param label3 单位
     */
    public void setLabels(String label1, String label2, String label3) {
        // A null label is skipped, leaving that wheel's existing label unchanged.
        if (label1 != null) {
            wv_option1.setLabel(label1);
        }
        if (label2 != null) {
            wv_option2.setLabel(label2);
        }
        if (label3 != null) {
            wv_option3.setLabel(label3);
        }
    }

    /**
     * 设置x轴偏移量
     */
    public void setTextXOffset(int x1, int x2, int x3) {

        wv_option1.setTextXOffset(x1);
        wv_option2.setTextXOffset(x2);
        wv_option3.setTextXOffset(x3);

    }

    /**
     * 单独重置参数
     */
    public void setCurrentItems(int option1, int option2, int option3) {

        // In linkage mode every level that has data is moved, even to a negative index. Otherwise
        // a negative index leaves that wheel where it is, so (3, -1, 0) moves wheels 1 and 3 only.
        if (linkage) {
            itemSelected(option1, option2, option3);
        } else {
            if (option1 >= 0)
                wv_option1.setCurrentItem(option1);
            if (option2 >= 0)
                wv_option2.setCurrentItem(option2);
            if (option3 >= 0)
                wv_option3.setCurrentItem(option3);
        }

    }

    /**
     * 切换选项
     *
     * @param option1
     * @param option2
     * @param option3
     */
    private void itemSelected(int option1, int option2, int option3) {
        // A level whose list was never set keeps its position regardless of the requested index.
        if (mOptions1Items != null) {
            wv_option1.setCurrentItem(option1);
        }
        if (mOptions2Items != null) {
            wv_option2.setCurrentItem(option2);
        }
        if (mOptions3Items != null) {
            wv_option3.setCurrentItem(option3);
        }
    }

    /**
     * 获取第1个选项当前位置
     *
     * @return
     */
    public int getCurrPosition1() {
        // Reads the wheel directly, unlike getCurrentItems, so it returns the wheel's position
        // even when no list was set for that level.
        return wv_option1.getCurrentItem();
    }

    /**
     * 获取第2个选项当前位置
     *
     * @return
     */
    public int getCurrPosition2() {
        return wv_option2.getCurrentItem();
    }

    /**
     * 获取第3个选项当前位置
     *
     * @return
     */
    public int getCurrPosition3() {
        return wv_option3.getCurrentItem();
    }

    /**
     * 获取第1个选项的数据
     *
     * @param options1
     * @return
     */
    public T getCurrItem1(int options1) {
        // Returns null for a missing or empty list; otherwise the index goes straight to List.get,
        // so callers must pass a position within range, such as one from getCurrPosition1 or
        // getCurrentItems.
        if (mOptions1Items == null || mOptions1Items.isEmpty()) {
            return null;
        }
        return mOptions1Items.get(options1);
    }

    /**
     * 获取第2个选项的数据
     *
     * @param options2
     * @return
     */
    public T getCurrItem2(int options2) {
        // Same contract as getCurrItem1, applied to the second list.
        if (mOptions2Items == null || mOptions2Items.isEmpty()) {
            return null;
        }
        return mOptions2Items.get(options2);
    }

    /**
     * 获取第3个选项的数据
     * @param options3
     * @return
     */
    public T getCurrItem3(int options3) {
        // Same contract as getCurrItem1, applied to the third list.
        if (mOptions3Items == null || mOptions3Items.isEmpty()) {
            return null;
        }
        return mOptions3Items.get(options3);
    }


    /**
     * 设置文字的大小
     *
     * @param textSize 文字的大小
     */
    public void setTextContentSize(int textSize) {

        // One size is applied to all three wheels; there is no per-wheel size.
        wv_option1.setTextSize(textSize);
        wv_option2.setTextSize(textSize);
        wv_option3.setTextSize(textSize);

    }

    /**
     * 设置字体样式
     *
     * @param font
     */
    public void setTypeface(Typeface font) {
        wv_option1.setTypeface(font);
        wv_option2.setTypeface(font);
        wv_option3.setTypeface(font);
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic  选项1是否循环
     * @param cyclic1 选项2是否循环
     * @param cyclic2 选项3是否循环
     */
    public void setCyclic(boolean cyclic, boolean cyclic1, boolean cyclic2) {

        // Each wheel gets its own flag here, unlike setCyclic(boolean), which applies one value to
        // all three.
        wv_option1.setCyclic(cyclic);
        wv_option2.setCyclic(cyclic1);
        wv_option3.setCyclic(cyclic2);

    }

    /**
     * 设置间距倍数
     *
     * @param lineSpacingMultiplier 间距倍数
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {

        wv_option1.setLineSpacingMultiplier(lineSpacingMultiplier);
        wv_option2.setLineSpacingMultiplier(lineSpacingMultiplier);
        wv_option3.setLineSpacingMultiplier(lineSpacingMultiplier);

    }

    /**
     * 设置分割线的颜色
     *
     * @param dividerColor 颜色
     */
    public void setDividerColor(int dividerColor) {

        wv_option1.setDividerColor(dividerColor);
        wv_option2.setDividerColor(dividerColor);
        wv_option3.setDividerColor(dividerColor);

    }

    /**
     * 设置分割线的类型
     *
     * @param dividerType 类型
     */
    public void setDividerType(WheelView.DividerType dividerType) {

        wv_option1.setDividerType(dividerType);
        wv_option2.setDividerType(dividerType);
        wv_option3.setDividerType(dividerType);

    }

    /**
     * 设置分割线之间的文字的颜色
     *
     * @param textColorCenter 颜色
     */
    public void setTextColorCenter(int textColorCenter) {

        wv_option1.setTextColorCenter(textColorCenter);
        wv_option2.setTextColorCenter(textColorCenter);
        wv_option3.setTextColorCenter(textColorCenter);

    }

    /**
     * 设置分割线以外文字的颜色
     *
     * @param textColorOut 颜色
     */
    public void setTextColorOut(int textColorOut) {

        wv_option1.setTextColorOut(textColorOut);
        wv_option2.setTextColorOut(textColorOut);
        wv_option3.setTextColorOut(textColorOut);

    }

    /**
     * 是否只显示中间选中项的label文字
     *
     * @param isCenterLabel
     */
    public void isCenterLabel(boolean isCenterLabel) {

        wv_option1.isCenterLabel(isCenterLabel);
        wv_option2.isCenterLabel(isCenterLabel);
        wv_option3.isCenterLabel(isCenterLabel);

    }

    /**
     * 设置选项的监听
     *
     * @param optionsSelectChangeListener 选项变化的监听
     */
    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener optionsSelectChangeListener) {
        // Only stored; it reaches the wheels when setNPicker is next called.
        this.optionsSelectChangeListener = optionsSelectChangeListener;
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic 是否循环
     */
    public void setCyclic(boolean cyclic) {
        wv_option1.setCyclic(cyclic);
        wv_option2.setCyclic(cyclic);
        wv_option3.setCyclic(cyclic);
    }

    /**
     * Selects the branch taken by setCurrentItems; it does not change how setNPicker hooks the
     * wheels.
     */
    public void setLinkage(boolean linkage) {
        this.linkage = linkage;
    }

    /**
     * 设置可见的item的条数
     *
     * @param visibleItemsCount item条数
     */
    public void setItemsVisible(int visibleItemsCount) {

        wv_option1.setItemsVisibleCount(visibleItemsCount);
        wv_option2.setItemsVisibleCount(visibleItemsCount);
        wv_option3.setItemsVisibleCount(visibleItemsCount);

    }

    /**
     * 设置渐变
     *
     * @param alphaGradient true 是否渐变，反之亦然
     */
    public void setAlphaGradient(boolean alphaGradient) {

        wv_option1.setAlphaGradient(alphaGradient);
        wv_option2.setAlphaGradient(alphaGradient);
        wv_option3.setAlphaGradient(alphaGradient);

    }

}
