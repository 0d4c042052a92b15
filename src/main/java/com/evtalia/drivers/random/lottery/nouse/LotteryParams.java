/*
 * Holds the settings of a lottery selection (category, name, region and display flags) and lazily
 * resolves the lottery record that matches the name.
 */
package com.evtalia.drivers.random.lottery.nouse;

import com.evtalia.interpreter.dao.LotteryDao;
import com.evtalia.interpreter.lottery.LotteryDb;

public class LotteryParams {

    private String lotteryCategory;

    private String lotteryName;
    private String region;

    private boolean autoExecute;

    /**
     * Defaults to true, as does modifiableSetting; autoExecute starts false and
     * selectedLotteryResId starts at 0.
     */
    private boolean showRunPage = true;

    private boolean modifiableSetting = true;

    private int selectedLotteryResId;

    private LotteryDb lotteryDb;

    public String getLotteryCategory() {
        return lotteryCategory;
    }

    public void setLotteryCategory(String lotteryCategory) {
        this.lotteryCategory = lotteryCategory;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean isAutoExecute() {
        return autoExecute;
    }

    public void setAutoExecute(boolean autoExecute) {
        this.autoExecute = autoExecute;
    }

    public boolean isShowRunPage() {
        return showRunPage;
    }

    public void setShowRunPage(boolean showRunPage) {
        this.showRunPage = showRunPage;
    }

    public boolean isModifiableSetting() {
        return modifiableSetting;
    }

    public void setModifiableSetting(boolean modifiableSetting) {
        this.modifiableSetting = modifiableSetting;
    }

    public int getSelectedLotteryResId() {
        return selectedLotteryResId;
    }

    public void setSelectedLotteryResId(int selectedLotteryResId) {
        this.selectedLotteryResId = selectedLotteryResId;
    }

    public LotteryDb getLotteryDb() {
        // Looks the record up by lotteryName on first use and keeps it. A null result is retried
        // on the next call, but a found record stays cached even if setLotteryName later changes
        // the name.
        if (lotteryDb == null) {
            lotteryDb = LotteryDao.getLotteryByName(lotteryName);
        }
        return lotteryDb;
    }
}
