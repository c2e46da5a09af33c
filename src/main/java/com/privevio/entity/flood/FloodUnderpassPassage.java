/*
 * Holds one passage record as plain mutable state: text fields for an identifier, name, address,
 * management unit, contacts, contact phone, remark and shape, plus primitive longitude and
 * latitude. It offers a no-argument constructor, an all-arguments constructor, and one getter and
 * setter per field. None of them validates anything, so any value, including null for every
 * reference field, is stored as given.
 */
package com.privevio.entity.flood;

/**
 * 下穿通道
 */
public class FloodUnderpassPassage {

    /**
     * Nullable Long, held apart from the text id; the no-argument constructor leaves it null.
     */
    private Long dataId;
    private String id;
    private String name;
    private String address;
    private String managementUnit;
    private String contacts;
    private String contactPhone;
    /**
     * Primitive coordinates, so an object built with the no-argument constructor reports 0.0 for
     * both until they are set.
     */
    private double longitude;
    private double latitude;
    private String remark;
    private String shape;

    public FloodUnderpassPassage() {
    }

    /**
     * Assigns parameters in declaration order, with longitude before latitude; passing 120.1 then
     * 30.2 in those positions sets longitude 120.1 and latitude 30.2.
     */
    public FloodUnderpassPassage(Long dataId, String id, String name, String address, String managementUnit, String contacts, String contactPhone, double longitude, double latitude, String remark, String shape) {
        this.dataId = dataId;
        this.id = id;
        this.name = name;
        this.address = address;
        this.managementUnit = managementUnit;
        this.contacts = contacts;
        this.contactPhone = contactPhone;
        this.longitude = longitude;
        this.latitude = latitude;
        this.remark = remark;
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

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getManagementUnit() {
        return this.managementUnit;
    }

    public void setManagementUnit(String managementUnit) {
        this.managementUnit = managementUnit;
    }

    public String getContacts() {
        return this.contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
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

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShape() {
        return this.shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

}
