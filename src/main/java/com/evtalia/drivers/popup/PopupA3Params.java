/*
 * Holds the popup driver's settings, which the layout bind fills from its widgets and stores as
 * JSON in both the input and output driver rows. Duration and voice text each have a display value
 * (num, text) and an optional variable (timeVar, textVar); the variable is null when a literal was
 * typed.
 */
package com.evtalia.drivers.popup;

import com.evtalia.drivers.all.BaseVarParams;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.interpreter.data.VarParamsBean;

public class PopupA3Params extends BaseVarParams {
    /**
     * id and outId point at the input and output driver rows, and createNewDriver sets both after
     * the pair is created.
     */
    private String id;
    private String outId;
    private int type;
    private String typeName;
    public String name;
    private String paramsName;
    /**
     * Display value for the duration, holding either the literal text or the variable's value,
     * together with the unit label.
     */
    private VarParamsData num;
    private VarParamsBean timeVar;
    /**
     * Literal duration as an int, set only when the typed text parses; it keeps its old value
     * while a variable is used.
     */
    private int seconds;
    /**
     * Spinner position, with secondsUnit holding the label at this position.
     */
    private int secondsIndex;
    private String secondsUnit;
    private boolean isVoiceBroadcast;
    /**
     * Defaults to true, matching autoExecuteIndex 0; the layout bind sets both together, with true
     * only at index 0.
     */
    private boolean isAutoExecute = true;
    private int autoExecuteIndex;
    /**
     * Literal voice text only; it is left as is when a variable supplies the text.
     */
    private String voiceText;
    private VarParamsData text;
    private VarParamsBean textVar;
    /**
     * statusTime and num1, like name, are public and are filled by the constructor below.
     */
    public long statusTime;
    public String num1;

    public PopupA3Params() {
    }

    /**
     * Sets the listed fields and resets secondsIndex to 0. outId, paramsName, both variables and
     * the auto-execute settings keep their defaults, so isAutoExecute stays true.
     */
    public PopupA3Params(String id, String name, VarParamsData num, String num1, String secondsUnit, VarParamsData text, boolean isVoiceBroadcast, long statusTime) {
        this.id = id;
        this.name = name;
        this.num = num;
        this.num1 = num1;
        this.secondsUnit = secondsUnit;
        this.secondsIndex = 0;
        this.text = text;
        this.isVoiceBroadcast = isVoiceBroadcast;
        this.statusTime = statusTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOutId() {
        return outId;
    }

    public void setOutId(String outId) {
        this.outId = outId;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParamsName() {
        return paramsName;
    }

    public void setParamsName(String paramsName) {
        this.paramsName = paramsName;
    }

    public VarParamsData getNum() {
        return num;
    }

    public void setNum(VarParamsData num) {
        this.num = num;
    }

    public VarParamsBean getTimeVar() {
        return timeVar;
    }

    public void setTimeVar(VarParamsBean timeVar) {
        this.timeVar = timeVar;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getSecondsIndex() {
        return secondsIndex;
    }

    public void setSecondsIndex(int secondsIndex) {
        this.secondsIndex = secondsIndex;
    }

    public String getSecondsUnit() {
        return secondsUnit;
    }

    public void setSecondsUnit(String secondsUnit) {
        this.secondsUnit = secondsUnit;
    }

    public boolean isVoiceBroadcast() {
        return isVoiceBroadcast;
    }

    public void setVoiceBroadcast(boolean voiceBroadcast) {
        isVoiceBroadcast = voiceBroadcast;
    }

    public boolean isAutoExecute() {
        return isAutoExecute;
    }

    public void setAutoExecute(boolean autoExecute) {
        isAutoExecute = autoExecute;
    }

    public int getAutoExecuteIndex() {
        return autoExecuteIndex;
    }

    public void setAutoExecuteIndex(int autoExecuteIndex) {
        this.autoExecuteIndex = autoExecuteIndex;
    }

    public String getVoiceText() {
        return voiceText;
    }

    public void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }

    public VarParamsData getText() {
        return text;
    }

    public void setText(VarParamsData text) {
        this.text = text;
    }

    public VarParamsBean getTextVar() {
        return textVar;
    }

    public void setTextVar(VarParamsBean textVar) {
        this.textVar = textVar;
    }

    public long getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(long statusTime) {
        this.statusTime = statusTime;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    /**
     * Lists every field, including nested variables through their own toString.
     */
    @Override
    public String toString() {
        return "PopupA3Params{" +
                "id='" + id + '\'' +
                ", outId='" + outId + '\'' +
                ", type=" + type +
                ", typeName='" + typeName + '\'' +
                ", name='" + name + '\'' +
                ", paramsName='" + paramsName + '\'' +
                ", num=" + num +
                ", timeVar=" + timeVar +
                ", seconds=" + seconds +
                ", secondsIndex=" + secondsIndex +
                ", secondsUnit='" + secondsUnit + '\'' +
                ", isVoiceBroadcast=" + isVoiceBroadcast +
                ", isAutoExecute=" + isAutoExecute +
                ", autoExecuteIndex=" + autoExecuteIndex +
                ", voiceText='" + voiceText + '\'' +
                ", text=" + text +
                ", textVar=" + textVar +
                ", statusTime=" + statusTime +
                ", num1='" + num1 + '\'' +
                '}';
    }
}
