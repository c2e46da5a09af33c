/*
 * Holds one water monitoring point with its location, status, latest reading and its water-level
 * and rainfall series, as plain fields with getters and setters; the two nested classes are the
 * element types of those lists.
 */
package com.solravex.emergencyworkstation.bean;

import java.util.List;

/**
 * 水情监测点及其监测数据
 */
public class FloodWaterMonitorSet {
    private String uid;
    private String name;
    /**
     * Primitive doubles, so unset coordinates read 0.0, not null.
     */
    private double lat;
    private double lng;
    /** 0 在线 1 离线 2 告警 */
    private int status;
    /** 最新监测数据 */
    private FloodWaterMonitorData floodWaterMonitorData;
    /** 水位监测数据列表 */
    private List<FloodWaterMonitorData> floodWaterMonitorDataList;
    /** 雨量监测数据列表 */
    private List<FloodPreRainData> floodPreRainDataList;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Null until set; the map loader in this package shows "0" for a point whose latest reading is
     * null.
     */
    public FloodWaterMonitorData getFloodWaterMonitorData() {
        return floodWaterMonitorData;
    }

    public void setFloodWaterMonitorData(FloodWaterMonitorData floodWaterMonitorData) {
        this.floodWaterMonitorData = floodWaterMonitorData;
    }

    /**
     * Returns the stored list itself, null until set, so changes made through it show up here.
     */
    public List<FloodWaterMonitorData> getFloodWaterMonitorDataList() {
        return floodWaterMonitorDataList;
    }

    public void setFloodWaterMonitorDataList(List<FloodWaterMonitorData> floodWaterMonitorDataList) {
        this.floodWaterMonitorDataList = floodWaterMonitorDataList;
    }

    /**
     * Same as the water-level list: the stored list, or null.
     */
    public List<FloodPreRainData> getFloodPreRainDataList() {
        return floodPreRainDataList;
    }

    public void setFloodPreRainDataList(List<FloodPreRainData> floodPreRainDataList) {
        this.floodPreRainDataList = floodPreRainDataList;
    }

    /**
     * 水位监测数据
     */
    public static class FloodWaterMonitorData {
        /**
         * Kept as a raw string; no date parsing happens in this class.
         */
        private String createTime;
        /** 水位 */
        private double value;
        /** 井深 */
        private double wellDepth;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * The map loader renders this with toString(), so a level of 3.5 shows as "3.5".
         */
        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public double getWellDepth() {
            return wellDepth;
        }

        public void setWellDepth(double wellDepth) {
            this.wellDepth = wellDepth;
        }
    }

    /**
     * 雨量监测数据
     */
    public static class FloodPreRainData {
        /**
         * Raw time string, unparsed, like createTime.
         */
        private String time;
        private double val;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public double getVal() {
            return val;
        }

        public void setVal(double val) {
            this.val = val;
        }
    }
}
