/*
 * Holds one record in a plain mutable object: a nullable Long dataId and five Strings for id,
 * name, shape, unit person and phone number. The constructor and setters store values unchanged,
 * with no validation, trimming or null checks. Any field may be null, and callers must check
 * before use.
 */
package com.privevio.entity.census;

/**
 * 露天矿山承灾体
 */
public class InvestigationOpenMime {

    /**
     * Boxed Long rather than long, so an instance can carry no value here; the no-argument
     * constructor leaves it null.
     */
    private Long dataId;
    private String id;
    private String name;
    private String shape;
    private String unitPerson;
    private String phoneNumber;

    public InvestigationOpenMime() {
    }

    public InvestigationOpenMime(Long dataId, String id, String name, String shape, String unitPerson, String phoneNumber) {
        this.dataId = dataId;
        this.id = id;
        this.name = name;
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

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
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
