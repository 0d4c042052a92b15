package com.evtalia.drivers.gps.activity;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Administrative areas (province → city → district) for the area picker, read from the asset
 * area.json: {"data":[{"adName","adCode","cityCode","infoList":[...]}]}.
 */
public class MapAddressBean {
    private List<DataDTO> data = new ArrayList<>();

    /**
     * The asset's JSON text, empty when it cannot be read.
     */
    public static String area(Context context) {
        try (InputStream in = context.getAssets().open("area.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Province names, the first picker column.
     */
    public List<String> list1() {
        List<String> list = new ArrayList<>();
        for (DataDTO p : data) {
            list.add(p.getAdName());
        }
        return list;
    }

    /**
     * City names of each province.
     */
    public List<List<String>> list2() {
        List<List<String>> list = new ArrayList<>();
        for (DataDTO p : data) {
            List<String> cities = new ArrayList<>();
            for (DataDTO c : p.getInfoList()) {
                cities.add(c.getAdName());
            }
            list.add(cities);
        }
        return list;
    }

    /**
     * District names of each city of each province.
     */
    public List<List<List<String>>> list3() {
        List<List<List<String>>> list = new ArrayList<>();
        for (DataDTO p : data) {
            List<List<String>> cities = new ArrayList<>();
            for (DataDTO c : p.getInfoList()) {
                List<String> districts = new ArrayList<>();
                for (DataDTO d : c.getInfoList()) {
                    districts.add(d.getAdName());
                }
                cities.add(districts);
            }
            list.add(cities);
        }
        return list;
    }

    public static class DataDTO {
        private String adName;
        private int adCode;
        private String cityCode;
        private List<DataDTO> infoList = new ArrayList<>();

        public String getAdName() {
            return adName;
        }

        public int getAdCode() {
            return adCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public List<DataDTO> getInfoList() {
            return infoList;
        }
    }
}
