/*
 * Plain data holder for one record: a nullable Long key, a String id and four more String fields.
 * They are filled through the six-argument constructor or through setters after the no-argument
 * constructor. Getters return the stored references unchanged.
 */
package com.privevio.entity.census;

/**
 * 煤矿
 */
public class InvestigationNaturalCoalmine {

    /**
     * Boxed Long, so null can stand for a key that is not yet assigned. No code here relates it to
     * id.
     */
    private Long dataId;
    private String id;
    private String coalName;
    private String shape;
    private String unitPerson;
    private String phoneNumber;

    public InvestigationNaturalCoalmine() {
    }

    /**
     * Stores each argument as given, with no checks. Because the last five parameters are all
     * Strings, callers must keep this order: dataId, id, coalName, shape, unitPerson, phoneNumber.
     */
    public InvestigationNaturalCoalmine(Long dataId, String id, String coalName, String shape, String unitPerson, String phoneNumber) {
        this.dataId = dataId;
        this.id = id;
        this.coalName = coalName;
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

    public String getCoalName() {
        return this.coalName;
    }

    public void setCoalName(String coalName) {
        this.coalName = coalName;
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
