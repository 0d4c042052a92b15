/*
 * Holds one lottery number's display text and a selection state that stores one of the int
 * constants, and builds numbered lists of such numbers.
 */
package com.evtalia.drivers.random.lottery;

import java.util.ArrayList;
import java.util.List;

public class LotteryNumber {

    public static final int _0 = 0;
    public static final int _1 = 1;
    public static final int _2 = 2;
    public static final int _3 = 3;

    private String content;

    /**
     * Starts at _0; the number adapter shows _1, _2 and _3 as its view's selected, checked and
     * activated states.
     */
    private int selectedType = 0x00;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSelectedType() {
        return selectedType;
    }

    public boolean getSelectedType(int selectedType) {
        return this.selectedType == selectedType;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public static List<LotteryNumber> generateLotteryList(int max) {
        // Zero or a negative max falls back to nine numbers. For example, max 12 gives "01" to
        // "09", then "10", "11" and "12", while max 0 gives "01" to "09".
        int k = max > 0 ? max : 9;
        List<LotteryNumber> list = new ArrayList<>();
        for (int i = 1; i <= k; i++) {
            LotteryNumber lotteryNumber = new LotteryNumber();
            if (i < 10) {
                lotteryNumber.setContent("0" + i);
            } else {
                lotteryNumber.setContent(String.valueOf(i));
            }
            list.add(lotteryNumber);
        }
        return list;
    }
}
