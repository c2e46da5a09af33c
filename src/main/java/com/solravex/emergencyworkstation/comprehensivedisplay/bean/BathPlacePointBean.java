/*
 * Wraps a bathing-spot point's attributes in a nested attr object, with plain getters and setters.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

/**
 * 浴场点位
 */
public class BathPlacePointBean {
    private AttrBean attr;

    public AttrBean getAttr() {
        return attr;
    }

    public void setAttr(AttrBean attr) {
        this.attr = attr;
    }

    public static class AttrBean {
        /**
         * Coordinates are strings here, unlike the double fields of other point beans, so they
         * need parsing before any numeric use.
         */
        private String lat;
        private String lon;
        private String name;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
