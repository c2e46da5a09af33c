/*
 * Holds one team record as plain mutable state: text fields for the identifier, name, person in
 * charge and that person's phone, address, remark and shape, plus primitive longitude and
 * latitude. FloodTeamDao fills it through the all-arguments constructor and the setters, and reads
 * it back through the getters. The constructor's parameter order has to match the column order
 * used by that DAO's readEntity.
 */
package com.privevio.entity.flood;

/**
 * 抢险队伍
 */
public class FloodTeam {

    /**
     * Row key held in the "_id" column by FloodTeamDao. It is null until the row is inserted, then
     * set to the new row id.
     */
    private Long dataId;
    /**
     * Separate text identifier whose column is UNIQUE, so no two stored teams share a non-null
     * value.
     */
    private String id;
    private String name;
    private String personCharge;
    private String personChargePhone;
    private String address;
    /**
     * Primitive double, so it reads 0.0 until assigned; stored in a NOT NULL column.
     */
    private double longitude;
    private double latitude;
    private String remark;
    private String shape;

    public FloodTeam() {
    }

    public FloodTeam(Long dataId, String id, String name, String personCharge, String personChargePhone, String address, double longitude, double latitude, String remark, String shape) {
        this.dataId = dataId;
        this.id = id;
        this.name = name;
        this.personCharge = personCharge;
        this.personChargePhone = personChargePhone;
        this.address = address;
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

    public String getPersonCharge() {
        return this.personCharge;
    }

    public void setPersonCharge(String personCharge) {
        this.personCharge = personCharge;
    }

    public String getPersonChargePhone() {
        return this.personChargePhone;
    }

    public void setPersonChargePhone(String personChargePhone) {
        this.personChargePhone = personChargePhone;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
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
