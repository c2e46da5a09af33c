/*
 * Holds one record of twenty fields and makes it a Parcelable so Android can pass it between
 * components. writeToParcel writes the fields in a fixed sequence. The protected Parcel
 * constructor, reached through CREATOR, reads them back in exactly that sequence, so the two must
 * be changed together. Only dataId, a boxed Long, carries a presence byte; the Strings go through
 * writeString, which carries null itself, and the two doubles are written bare.
 */
package com.privevio.entity.flood;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No equals, hashCode or toString is defined, so two instances with identical values compare as
 * different objects.
 */
public class FloodDangerHouse implements Parcelable {

    /*
       唯一值id
    */
    private Long dataId;
    /*
      主键id,业务编码
     */
    private String id;
    /**
     * 街道
     **/
    private String street;
    /**
     * 重点部位
     **/
    private String keyParts;
    /**
     * 地址
     **/
    private String address;
    /**
     * 建筑类型
     **/
    private String dangerType;
    /**
     * 防灾措施
     **/
    private String preventiveMeasures;
    /**
     * 责任单位
     **/
    private String responsibleUnit;
    /**
     * 责任人
     **/
    private String personLiable;
    /**
     * 联系电话
     **/
    private String contactPhone;
    /**
     * 经度
     **/
    private double longitude;
    /**
     * 纬度
     **/
    private double latitude;
    /**
     * 备注
     **/
    private String remark;
    /**
     * 危险等级
     **/
    private String hiddenDanger;
    /**
     * 定义类型
     **/
    private String shape;
    /**
     * 系统组织机构code
     **/
    private String sysOrgCode;
    /**
     * 更新时间
     **/
    private String updateTime;
    /**
     * 更新人
     **/
    private String updateBy;
    /**
     * 创建时间
     **/
    private String createTime;
    /**
     * 创建人
     **/
    private String createBy;

    /**
     * Leaves all Strings and dataId null and both coordinates at 0.0 until the setters fill them.
     */
    public FloodDangerHouse() {
    }

    /**
     * Reads back in writeToParcel's order; a mismatch in type or position shifts every later
     * field.
     */
    protected FloodDangerHouse(Parcel in) {
        // Flag byte 0 means dataId was null and no long follows. For example, a dataId of 7
        // arrives as byte 1 then long 7.
        if (in.readByte() == 0) {
            dataId = null;
        } else {
            dataId = in.readLong();
        }
        id = in.readString();
        street = in.readString();
        keyParts = in.readString();
        address = in.readString();
        dangerType = in.readString();
        preventiveMeasures = in.readString();
        responsibleUnit = in.readString();
        personLiable = in.readString();
        contactPhone = in.readString();
        // Coordinates carry no flag and cannot be null, so unset values come back as 0.0.
        longitude = in.readDouble();
        latitude = in.readDouble();
        remark = in.readString();
        hiddenDanger = in.readString();
        shape = in.readString();
        sysOrgCode = in.readString();
        updateTime = in.readString();
        updateBy = in.readString();
        createTime = in.readString();
        // createBy is the last item in the layout, so new reads belong after it.
        createBy = in.readString();
    }

    /**
     * Copies all twenty arguments straight into the fields in parcel order, with no validation or
     * null checks.
     */
    public FloodDangerHouse(Long dataId, String id, String street, String keyParts, String address, String dangerType, String preventiveMeasures, String responsibleUnit, String personLiable, String contactPhone, double longitude, double latitude, String remark, String hiddenDanger, String shape, String sysOrgCode, String updateTime, String updateBy, String createTime, String createBy) {
        this.dataId = dataId;
        this.id = id;
        this.street = street;
        this.keyParts = keyParts;
        this.address = address;
        this.dangerType = dangerType;
        this.preventiveMeasures = preventiveMeasures;
        this.responsibleUnit = responsibleUnit;
        this.personLiable = personLiable;
        this.contactPhone = contactPhone;
        this.longitude = longitude;
        this.latitude = latitude;
        this.remark = remark;
        this.hiddenDanger = hiddenDanger;
        this.shape = shape;
        this.sysOrgCode = sysOrgCode;
        this.updateTime = updateTime;
        this.updateBy = updateBy;
        this.createTime = createTime;
        this.createBy = createBy;
    }

    /**
     * flags is not consulted, so the output is the same for every call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Guarded because writeLong needs a primitive, and unboxing a null dataId would throw
        // NullPointerException.
        if (dataId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dataId);
        }
        dest.writeString(id);
        dest.writeString(street);
        dest.writeString(keyParts);
        dest.writeString(address);
        dest.writeString(dangerType);
        dest.writeString(preventiveMeasures);
        dest.writeString(responsibleUnit);
        dest.writeString(personLiable);
        dest.writeString(contactPhone);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(remark);
        dest.writeString(hiddenDanger);
        dest.writeString(shape);
        dest.writeString(sysOrgCode);
        dest.writeString(updateTime);
        dest.writeString(updateBy);
        dest.writeString(createTime);
        // Must remain the final write to match the last read in the Parcel constructor.
        dest.writeString(createBy);
    }

    /**
     * Returns 0 because only primitives and Strings are written, never file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework looks this field up by the name CREATOR, so it must remain public,
     * static and final under that name.
     */
    public static final Creator<FloodDangerHouse> CREATOR = new Creator<FloodDangerHouse>() {
        @Override
        public FloodDangerHouse createFromParcel(Parcel in) {
            return new FloodDangerHouse(in);
        }

        @Override
        public FloodDangerHouse[] newArray(int size) {
            // The returned slots start out null; no Parcel is read.
            return new FloodDangerHouse[size];
        }
    };

    /**
     * May return null, and unboxing that result throws NullPointerException.
     */
    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getKeyParts() {
        return keyParts;
    }

    public void setKeyParts(String keyParts) {
        this.keyParts = keyParts;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDangerType() {
        return dangerType;
    }

    public void setDangerType(String dangerType) {
        this.dangerType = dangerType;
    }

    public String getPreventiveMeasures() {
        return preventiveMeasures;
    }

    public void setPreventiveMeasures(String preventiveMeasures) {
        this.preventiveMeasures = preventiveMeasures;
    }

    public String getResponsibleUnit() {
        return responsibleUnit;
    }

    public void setResponsibleUnit(String responsibleUnit) {
        this.responsibleUnit = responsibleUnit;
    }

    public String getPersonLiable() {
        return personLiable;
    }

    public void setPersonLiable(String personLiable) {
        this.personLiable = personLiable;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Never null; it is 0.0 when not set, which cannot be told apart from a real 0.0.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHiddenDanger() {
        return hiddenDanger;
    }

    public void setHiddenDanger(String hiddenDanger) {
        this.hiddenDanger = hiddenDanger;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        // Setters assign without checks. A new field needs a write and a read at the same position
        // in both parcel methods.
        this.createBy = createBy;
    }
}
