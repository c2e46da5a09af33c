/*
 * Holds one storage-site record as plain mutable state: text fields for the identifier, street,
 * address, custodian, remark, contact phone, org code and shape, plus primitive longitude and
 * latitude. FloodStoreHouseDao reads and writes every field through the getters, the setters and
 * the all-arguments constructor. The constructor's parameter order must therefore stay in step
 * with the column order that the DAO's readEntity passes in.
 */
package com.privevio.entity.flood;

/**
 * 物资仓库
 */
public class FloodStoreHouse {

    /**
     * Local row key, mapped by FloodStoreHouseDao to the "_id" column. It is null until an insert,
     * after which updateKeyAfterInsert fills it with the new row id.
     */
    private Long dataId;
    /**
     * Text identifier kept apart from dataId. Its column is declared UNIQUE, so two stored rows
     * cannot share a non-null value.
     */
    private String id;
    private String street;
    private String storeAddress;
    private String custodian;
    private String remark;
    /**
     * Primitive, so it is never null and reads as 0.0 until set. The DAO always binds it to a NOT
     * NULL column.
     */
    private double longitude;
    private double latitude;
    private String contactPhone;
    private String sysOrgCode;
    private String shape;

    /**
     * Leaves every reference field null and both coordinates at 0.0.
     */
    public FloodStoreHouse() {
    }

    public FloodStoreHouse(Long dataId, String id, String street, String storeAddress, String custodian, String remark, double longitude, double latitude, String contactPhone, String sysOrgCode, String shape) {
        this.dataId = dataId;
        this.id = id;
        this.street = street;
        this.storeAddress = storeAddress;
        this.custodian = custodian;
        this.remark = remark;
        this.longitude = longitude;
        this.latitude = latitude;
        this.contactPhone = contactPhone;
        this.sysOrgCode = sysOrgCode;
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

    public String getStreet() {
        return this.street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStoreAddress() {
        return this.storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getCustodian() {
        return this.custodian;
    }

    public void setCustodian(String custodian) {
        this.custodian = custodian;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getContactPhone() {
        return this.contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getSysOrgCode() {
        return this.sysOrgCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public String getShape() {
        return this.shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

}
