/*
 * Plain data holder for one record with a nullable Long key, a String id and four more String
 * fields. Values are set either all at once through the six-argument constructor or one by one
 * through setters after the no-argument constructor. Getters return the stored references as they
 * are, without copying or checking them.
 */
package com.privevio.entity.census;

/**
 * 体育场馆
 */
public class InvestigationGym {

    /**
     * Boxed Long, so it stays null until a value is assigned. Nothing in this class ties it to id.
     */
    private Long dataId;
    private String id;
    private String gymName;
    private String shape;
    private String unitPerson;
    private String phoneNumber;

    public InvestigationGym() {
    }

    /**
     * Assigns each argument as given, with no null or format checks. Callers must pass arguments
     * in this exact order: dataId, id, gymName, shape, unitPerson, phoneNumber.
     */
    public InvestigationGym(Long dataId, String id, String gymName, String shape, String unitPerson, String phoneNumber) {
        this.dataId = dataId;
        this.id = id;
        this.gymName = gymName;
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

    public String getGymName() {
        return this.gymName;
    }

    public void setGymName(String gymName) {
        this.gymName = gymName;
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
