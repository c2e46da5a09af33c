/*
 * One wind observation point: name, coordinates, direction, speed and a wind level wrapped in its
 * own object.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

/**
 * 风情信息点位
 */
public class FloodPreWindPoint {
    /**
     * May be null; no default is applied here.
     */
    private String name;
    /**
     * Unset coordinates read 0.0, which is itself a valid position.
     */
    private double lat;
    private double lng;
    private double direction;// 风向
    private double speed;// 风速 米/秒
    /**
     * The level sits in a nested object, so reading it needs a null check on windLevel first.
     */
    private WindLevelBean windLevel;// 风力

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

    public double getDirection() {
        return direction;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public WindLevelBean getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(WindLevelBean windLevel) {
        this.windLevel = windLevel;
    }

    /**
     * Wraps only the integer level; unset reads 0.
     */
    public static class WindLevelBean {
        private int level;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
