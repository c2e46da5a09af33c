/*
 * Holds one record in a plain mutable object: a nullable Long dataId, the Strings id, name and
 * shape, and primitive longitude and latitude. The constructor and setters store values unchanged,
 * with no range or null checks.
 */
package com.privevio.entity.flood;

/**
 * 码头
 */
public class FloodPier {

    private Long dataId;
    private String id;
    private String name;
    /**
     * Primitive doubles, so an object from the no-argument constructor reports 0.0 for both, and a
     * caller cannot tell an unset coordinate from a real zero.
     */
    private double longitude;
    private double latitude;
    private String shape;

    public FloodPier() {
    }

    public FloodPier(Long dataId, String id, String name, double longitude, double latitude, String shape) {
        this.dataId = dataId;
        this.id = id;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
        this.shape = shape;
    }

    public Long getDataId() {
        return this.dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getShape() {
        return this.shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

}
