/*
 * Plain holder for a region lookup response: a status block and a list of region entries, exposed
 * through getters and setters with no checks or copying. Field names keep their capitalised
 * spelling, so anything that maps by field name sees those exact names.
 */
package com.evtalia.common.model;

import java.util.List;

public class CityBean {

    private DataStatusBean DataStatus;
    /**
     * Null until set; getData and setData hand over the list reference itself.
     */
    private List<DataBean> Data;

    public DataStatusBean getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(DataStatusBean dataStatus) {
        DataStatus = dataStatus;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Status block; only toString adds behaviour beyond plain field access.
     */
    public static class DataStatusBean {

        private String RequestParameter;
        /**
         * Primitive ints default to 0, so an absent code or count reads the same as a real 0.
         */
        private int StatusCode;
        private String StatusDescription;
        private String ResponseDateTime;
        private int DataTotalCount;

        @Override
        public String toString() {
            // Strings are quoted even when null, so a fresh instance prints
            // DataStatusBean{RequestParameter='null', StatusCode=0, StatusDescription='null',
            // ResponseDateTime='null', DataTotalCount=0}.
            return "DataStatusBean{" +
                    "RequestParameter='" + RequestParameter + '\'' +
                    ", StatusCode=" + StatusCode +
                    ", StatusDescription='" + StatusDescription + '\'' +
                    ", ResponseDateTime='" + ResponseDateTime + '\'' +
                    ", DataTotalCount=" + DataTotalCount +
                    '}';
        }

        public String getRequestParameter() {
            return RequestParameter;
        }

        public void setRequestParameter(String requestParameter) {
            RequestParameter = requestParameter;
        }

        public int getStatusCode() {
            return StatusCode;
        }

        public void setStatusCode(int statusCode) {
            StatusCode = statusCode;
        }

        public String getStatusDescription() {
            return StatusDescription;
        }

        public void setStatusDescription(String statusDescription) {
            StatusDescription = statusDescription;
        }

        public String getResponseDateTime() {
            return ResponseDateTime;
        }

        public void setResponseDateTime(String responseDateTime) {
            ResponseDateTime = responseDateTime;
        }

        public int getDataTotalCount() {
            return DataTotalCount;
        }

        public void setDataTotalCount(int dataTotalCount) {
            DataTotalCount = dataTotalCount;
        }
    }

    /**
     * One region entry; the class has no toString, so it prints in Object's default form.
     */
    public static class DataBean {
        private String RegionCode;
        private String RegionName;
        private String RegionType;
        /**
         * Typed as Object, so any value shape can be held, and readers must check its type before
         * use.
         */
        private Object V2Code;

        public String getRegionCode() {
            return RegionCode;
        }

        public void setRegionCode(String regionCode) {
            RegionCode = regionCode;
        }

        public String getRegionName() {
            return RegionName;
        }

        public void setRegionName(String regionName) {
            RegionName = regionName;
        }

        public String getRegionType() {
            return RegionType;
        }

        public void setRegionType(String regionType) {
            RegionType = regionType;
        }

        public Object getV2Code() {
            return V2Code;
        }

        public void setV2Code(Object v2Code) {
            V2Code = v2Code;
        }
    }
}
