/*
 * Holds a rainstorm flood point with address, causes and measures, coordinates, altitude, point
 * time, remark, description, shape, uploadId and audit fields, and lets Android pass it across
 * components as a Parcel. writeToParcel and the protected Parcel constructor, which CREATOR uses,
 * handle the same fields in the same order, so any change must be mirrored in both. dataId is the
 * only field preceded by a presence byte. The accessors get and set fields directly.
 */
package com.privevio.entity.flood;

import android.os.Parcel;
import android.os.Parcelable;

public class FloodRainStormFlood implements Parcelable {


    /**
     * Boxed so it can be null; the parcel format records that with a leading flag byte.
     */
    private Long dataId;//数据库id
    private String id;
    private String address;//地址
    private String causesMeasures;//成因措施
    /**
     * Primitive coordinates fall back to 0.0 when they are never set.
     */
    private double longitude;//经度
    private double latitude;//纬度
    /**
     * Unlike the coordinates, altitude is a String, moved with writeString and readString rather
     * than as a double; changing its type means changing both parcel methods.
     */
    private String altitude;//海拔
    /**
     * Held as a string; this class neither parses nor validates the time.
     */
    private String pointTime;//发生时间/点位时间
    private String remark;//备注
    private String description;//描述
    private String shape;//导入的shape
    private String uploadId;//上传id
    private String sysOrgCode;//上传者所在组织编码
    private String updateTime;//更新时间
    private String updateBy;//更新人


    private String createTime;//创建时间
    private String createBy;//创建人

    /**
     * Leaves references null and coordinates at 0.0 until the setters run.
     */
    public FloodRainStormFlood() {
    }

    /**
     * Invoked through CREATOR. Reads are purely positional and must mirror writeToParcel, because
     * one misplaced read shifts every later field.
     */
    protected FloodRainStormFlood(Parcel in) {
        // 0 means dataId was null and no long follows. For example, dataId 15 arrives as byte 1
        // followed by long 15.
        if (in.readByte() == 0) {
            dataId = null;
        } else {
            dataId = in.readLong();
        }
        id = in.readString();
        address = in.readString();
        causesMeasures = in.readString();
        // The two doubles sit after causesMeasures and before altitude, matching the write order.
        longitude = in.readDouble();
        latitude = in.readDouble();
        altitude = in.readString();
        pointTime = in.readString();
        remark = in.readString();
        description = in.readString();
        shape = in.readString();
        uploadId = in.readString();
        sysOrgCode = in.readString();
        updateTime = in.readString();
        updateBy = in.readString();
        createTime = in.readString();
        createBy = in.readString();
    }

    /**
     * Copies all 17 arguments directly into fields, keeping nulls and checking nothing.
     */
    public FloodRainStormFlood(Long dataId, String id, String address, String causesMeasures,
                               double longitude, double latitude, String altitude, String pointTime,
                               String remark, String description, String shape, String uploadId,
                               String sysOrgCode, String updateTime, String updateBy, String createTime, String createBy) {
        this.dataId = dataId;
        this.id = id;
        this.address = address;
        this.causesMeasures = causesMeasures;
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
        this.pointTime = pointTime;
        this.remark = remark;
        this.description = description;
        this.shape = shape;
        this.uploadId = uploadId;
        this.sysOrgCode = sysOrgCode;
        this.updateTime = updateTime;
        this.updateBy = updateBy;
        this.createTime = createTime;
        this.createBy = createBy;
    }

    /**
     * This sequence of writes is the wire format the Parcel constructor expects, field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null has no long encoding, so one flag byte comes first: 0 alone for null, or 1 and then
        // the long for a value.
        if (dataId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dataId);
        }
        dest.writeString(id);
        dest.writeString(address);
        dest.writeString(causesMeasures);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(altitude);
        dest.writeString(pointTime);
        dest.writeString(remark);
        dest.writeString(description);
        dest.writeString(shape);
        dest.writeString(uploadId);
        dest.writeString(sysOrgCode);
        dest.writeString(updateTime);
        dest.writeString(updateBy);
        dest.writeString(createTime);
        dest.writeString(createBy);
    }

    /**
     * 0 means the parcelled data includes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name to rebuild instances; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<FloodRainStormFlood> CREATOR = new Creator<FloodRainStormFlood>() {
        @Override
        public FloodRainStormFlood createFromParcel(Parcel in) {
            return new FloodRainStormFlood(in);
        }

        @Override
        public FloodRainStormFlood[] newArray(int size) {
            return new FloodRainStormFlood[size];
        }
    };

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCausesMeasures() {
        return causesMeasures;
    }

    public void setCausesMeasures(String causesMeasures) {
        this.causesMeasures = causesMeasures;
    }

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

    public String getAltitude() {
        return altitude;
    }

    /**
     * No conversion is done; the altitude text is stored exactly as passed, null included.
     */
    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public String getPointTime() {
        return pointTime;
    }

    public void setPointTime(String pointTime) {
        this.pointTime = pointTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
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
        this.createBy = createBy;
    }
}
