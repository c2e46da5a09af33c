/*
 * One page of typhoon track points: a page count and records, each an observation with an id,
 * names, grade, time, movement direction, position, central pressure, and wind and movement
 * speeds. All fields are plain values with getters and setters; numbers read 0 and strings null
 * until set.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

import java.util.List;

/**
 * 台风路径分页列表
 */
public class TyphoonPathBean {
    /**
     * Total page count, 0 until set.
     */
    private int pages;
    /**
     * Null until set, so check before iterating.
     */
    private List<TyphoonPathItemBean> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<TyphoonPathItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<TyphoonPathItemBean> records) {
        this.records = records;
    }

    public static class TyphoonPathItemBean {
        /**
         * Identifier only; this class does not group or sort records by it.
         */
        private String typhoonId;
        private String typhoonName;// 中文名称
        private String nameEn;// 英文名称
        /**
         * The grade is kept as a string, so no numeric ordering applies.
         */
        private String typhoonGrade;// 强度等级
        /**
         * Time as a raw string; records keep the order they were given in, since nothing here
         * sorts by it.
         */
        private String dateTime;
        /**
         * Direction is text here, unlike the numeric direction in FloodPreWindPoint.
         */
        private String moveDirection;// 移动方向
        private double longitude;
        private double latitude;
        /**
         * Units follow the trailing comments, e.g. pressure 980 means 980 hPa, windSpeed 33 means
         * 33 m/s and moveSpeed 20 means 20 km/h.
         */
        private double pressure;// 中心气压 百帕
        private double windSpeed;// 风速 米/秒
        private double moveSpeed;// 移动速度 公里/小时

        public String getTyphoonId() {
            return typhoonId;
        }

        public void setTyphoonId(String typhoonId) {
            this.typhoonId = typhoonId;
        }

        public String getTyphoonName() {
            return typhoonName;
        }

        public void setTyphoonName(String typhoonName) {
            this.typhoonName = typhoonName;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getTyphoonGrade() {
            return typhoonGrade;
        }

        public void setTyphoonGrade(String typhoonGrade) {
            this.typhoonGrade = typhoonGrade;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getMoveDirection() {
            return moveDirection;
        }

        public void setMoveDirection(String moveDirection) {
            this.moveDirection = moveDirection;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getPressure() {
            return pressure;
        }

        public void setPressure(double pressure) {
            this.pressure = pressure;
        }

        public double getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(double windSpeed) {
            this.windSpeed = windSpeed;
        }

        public double getMoveSpeed() {
            return moveSpeed;
        }

        public void setMoveSpeed(double moveSpeed) {
            this.moveSpeed = moveSpeed;
        }

    }
}
