/*
 * Holds one response made of a success flag and a list of records, each record being nine text
 * fields with plain getters and setters. Callers read isSuccess and then walk getResultObject, but
 * nothing here checks that the two agree, so a true flag can still come with a null or empty list.
 * Every record field is a String, so any number or time inside it must be parsed by whoever reads
 * it.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

import java.util.List;

public class BathPlacePointDetailsBean {

    private boolean success;
    /**
     * Stays null until setResultObject is called; the getter hands back this same list object, so
     * changes made through it show up here.
     */
    private List<ResultObjectBean> resultObject;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ResultObjectBean> getResultObject() {
        return resultObject;
    }

    public void setResultObject(List<ResultObjectBean> resultObject) {
        this.resultObject = resultObject;
    }

    /**
     * Static nested type, so records can be created without an outer instance, for example new
     * BathPlacePointDetailsBean.ResultObjectBean().
     */
    public static class ResultObjectBean {

        /**
         * All nine fields start as null and no setter checks its argument, so a missing value and
         * an empty string stay distinct.
         */
        private String rockdrowmtime;
        private String waterquality;
        private String watertemp;
        private String beachreceation;
        private String bestswimtime;
        private String forecasttime;
        private String swimindex;
        private String wavevalue;
        private String swimsuita;

        public String getRockdrowmtime() {
            return rockdrowmtime;
        }

        public void setRockdrowmtime(String rockdrowmtime) {
            this.rockdrowmtime = rockdrowmtime;
        }

        public String getWaterquality() {
            return waterquality;
        }

        public void setWaterquality(String waterquality) {
            this.waterquality = waterquality;
        }

        public String getWatertemp() {
            return watertemp;
        }

        public void setWatertemp(String watertemp) {
            this.watertemp = watertemp;
        }

        public String getBeachreceation() {
            return beachreceation;
        }

        public void setBeachreceation(String beachreceation) {
            this.beachreceation = beachreceation;
        }

        public String getBestswimtime() {
            return bestswimtime;
        }

        public void setBestswimtime(String bestswimtime) {
            this.bestswimtime = bestswimtime;
        }

        public String getForecasttime() {
            return forecasttime;
        }

        public void setForecasttime(String forecasttime) {
            this.forecasttime = forecasttime;
        }

        public String getSwimindex() {
            return swimindex;
        }

        public void setSwimindex(String swimindex) {
            this.swimindex = swimindex;
        }

        public String getWavevalue() {
            return wavevalue;
        }

        public void setWavevalue(String wavevalue) {
            this.wavevalue = wavevalue;
        }

        public String getSwimsuita() {
            return swimsuita;
        }

        public void setSwimsuita(String swimsuita) {
            this.swimsuita = swimsuita;
        }
    }
}
