/*
 * Holds one record in a plain mutable object: a nullable Long dataId and five Strings, scenicName
 * among them. Nothing is checked or converted on the way in or out. Each getter returns exactly
 * what the last constructor call or setter stored, null included.
 */
package com.privevio.entity.census;

/**
 * 旅游景区
 */
public class InvestigationScenic {

    private Long dataId;
    private String id;
    private String scenicName;
    /**
     * Stored as an opaque String that this class never parses or checks, so any handling of its
     * format is left to whoever reads it.
     */
    private String shape;
    private String unitPerson;
    private String phoneNumber;

    /**
     * Leaves all six fields null; callers fill them through the setters.
     */
    public InvestigationScenic() {
    }

    public InvestigationScenic(Long dataId, String id, String scenicName, String shape, String unitPerson, String phoneNumber) {
        this.dataId = dataId;
        this.id = id;
        this.scenicName = scenicName;
        this.shape = shape;
        this.unitPerson = unitPerson;
        this.phoneNumber = phoneNumber;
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

    public String getScenicName() {
        return this.scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public String getShape() {
        return this.shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getUnitPerson() {
        return this.unitPerson;
    }

    public void setUnitPerson(String unitPerson) {
        this.unitPerson = unitPerson;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
