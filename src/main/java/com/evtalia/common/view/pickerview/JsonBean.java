package com.evtalia.common.view.pickerview;

import java.util.List;

/**
 * A province of the area list (asset province.json: [{"name", "city": [{"name", "area": [..]}]}]).
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /** A city and the names of its districts. */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
