/*
 * Plain settings bean for the getup rule, written to and read from the driver record as JSON
 * through GsonUtil.
 */
package com.evtalia.drivers.sleep.getup;

import com.evtalia.interpreter.data.VarParamsBean;

public class GetupA3Params {
    private int type;
    private String typeName;
    /**
     * Fixed start hour, 0 to 23 from the picker, or -1 when startVar supplies it; endTime follows
     * the same rule with endVar.
     */
    private int startTime;
    private VarParamsBean startVar;
    private int endTime;
    private VarParamsBean endVar;
    /**
     * In GetupState's check, option 1 pairs with the phone being open, option 2 with a light swing
     * and option 3 with a noise swing.
     */
    private boolean checkedOption1;
    private boolean checkedOption2;
    private boolean checkedOption3;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public VarParamsBean getStartVar() {
        return startVar;
    }

    public void setStartVar(VarParamsBean startVar) {
        this.startVar = startVar;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public VarParamsBean getEndVar() {
        return endVar;
    }

    public void setEndVar(VarParamsBean endVar) {
        this.endVar = endVar;
    }

    public boolean isCheckedOption1() {
        return checkedOption1;
    }

    public void setCheckedOption1(boolean checkedOption1) {
        this.checkedOption1 = checkedOption1;
    }

    public boolean isCheckedOption2() {
        return checkedOption2;
    }

    public void setCheckedOption2(boolean checkedOption2) {
        this.checkedOption2 = checkedOption2;
    }

    public boolean isCheckedOption3() {
        return checkedOption3;
    }

    public void setCheckedOption3(boolean checkedOption3) {
        this.checkedOption3 = checkedOption3;
    }

    /**
     * Returns the constant 2 and has no backing field, so Gson leaves it out of the stored JSON.
     */
    public int getSnoring() {
        return 2;
    }
}
