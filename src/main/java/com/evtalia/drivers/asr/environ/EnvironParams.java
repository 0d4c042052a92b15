/*
 * Holds the list of environmental sound codes a driver watches for, plus the fixed codes 0 to 12
 * used by the settings panel, the driver and the stored JSON. The codes are written to JSON as
 * plain ints, so changing a constant's value changes the meaning of settings already saved.
 */
package com.evtalia.drivers.asr.environ;

import java.util.List;

public class EnvironParams {

    /**
     * May be null, e.g. when the JSON lacks this field; setCheckBox and getState both check for
     * null before iterating.
     */
    private List<Integer> eventList;

    public static final int SMILE = 0;

    public static final int INFANT_CRY = 1;

    public static final int SNORE = 2;

    public static final int SNEEZE = 3;

    public static final int SHOUT = 4;

    public static final int CAT_CRY = 5;

    public static final int DOG_CRY = 6;

    public static final int RUNNING_WATER = 7;

    public static final int HORN = 8;

    public static final int DOOR_BELL = 9;

    public static final int KNOCK_DOOR = 10;

    public static final int CLOCK = 11;

    public static final int COOK_WATER = 12;



    public List<Integer>  getEventList() {
        return eventList;
    }

    public void setEventList(List<Integer> eventList) {
        this.eventList = eventList;
    }

    /**
     * Display name for an event code. Any other code gives an empty string.
     */
    public String getNameByInteger(int num){
        switch (num){
            case SMILE:
                return "笑声";
            case INFANT_CRY:
                return "婴儿啼哭声";
            case SNORE:
                return "打鼾声";
            case SNEEZE:
                return "喷嚏声";
            case SHOUT:
                return "叫喊声";
            case CAT_CRY:
                return "猫叫声";
            case DOG_CRY:
                return "狗叫声";
            case RUNNING_WATER:
                return "水流声";
            case HORN:
                return "汽车警报声";
            case DOOR_BELL:
                return "门铃声";
            case KNOCK_DOOR:
                return "敲门声";
            case CLOCK:
                return "闹钟声";
            case COOK_WATER:
                return "烧水声";
            default:
                return "";
        }
    }
}
