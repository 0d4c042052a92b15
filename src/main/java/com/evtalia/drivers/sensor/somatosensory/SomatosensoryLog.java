/*
 * Collects the float values recorded for each direction, creating the map and lists on demand, and
 * stamps the log time on every add.
 */
package com.evtalia.drivers.sensor.somatosensory;

import android.util.ArrayMap;

import com.evtalia.drivers.all.BaseDevicesLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SomatosensoryLog extends BaseDevicesLog {

    private ArrayMap<MoveDirectionEnum,List<Float>> directionAxisValues;

    public ArrayMap<MoveDirectionEnum, List<Float>> getDirectionAxisValues() {
        // The map is created here too, so this getter never returns null.
        if(directionAxisValues ==null){
            directionAxisValues = new ArrayMap<>();
        }
        return directionAxisValues;
    }

    public void setDirectionAxisValues(ArrayMap<MoveDirectionEnum, List<Float>> directionAxisValues) {
        this.directionAxisValues = directionAxisValues;
    }
    public void putValue(MoveDirectionEnum direction,float value) {
        if(directionAxisValues ==null){
            directionAxisValues = new ArrayMap<>();
        }
        List<Float> values = directionAxisValues.get(direction);
        if(values ==null){
            values = new ArrayList<>();
        }
        values.add(value);
        // Sorting after each add keeps every list ascending.
        Collections.sort(values);
        directionAxisValues.put(direction,values);
        // The state driver counts an entry only when this time is no earlier than DriverLog's last
        // time.
        setTime(System.currentTimeMillis());
    }
}
