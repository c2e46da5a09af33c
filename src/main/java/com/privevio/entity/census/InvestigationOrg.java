/*
 * Holds one record in a plain mutable object: a nullable Long dataId and five Strings, orgName
 * among them. The constructor and setters store values unchanged with no checks, so any field may
 * be null. An instance from the no-argument constructor starts with all six fields null.
 */
package com.privevio.entity.census;

/**
 * 社会组织减灾能力
 */
public class InvestigationOrg {

    private Long dataId;
    private String id;
    private String orgName;
    private String shape;
    private String unitPerson;
    /**
     * Kept as a String, so the characters given, such as leading zeros, spaces or a plus sign, are
     * stored exactly as passed.
     */
    private String phoneNumber;

    public InvestigationOrg() {
    }

    public InvestigationOrg(Long dataId, String id, String orgName, String shape, String unitPerson, String phoneNumber) {
        this.dataId = dataId;
        this.id = id;
        this.orgName = orgName;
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

    public String getOrgName() {
        return this.orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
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
