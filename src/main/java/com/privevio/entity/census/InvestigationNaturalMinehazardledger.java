/*
 * Holds one record as plain mutable fields and makes it a Parcelable so Android can pass it
 * between components. writeToParcel flattens every field into a Parcel in a fixed sequence. The
 * protected Parcel constructor, reached through CREATOR, reads the fields back in that same
 * sequence, so the two must stay aligned field for field. The boxed dataId, resultsStatus and
 * markLevel travel behind a one-byte presence flag so that null survives the trip, while the two
 * double coordinates are written bare and can never be null.
 */
package com.privevio.entity.census;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestigationNaturalMinehazardledger implements Parcelable {
    /*
      唯一值id
     */
    private Long dataId;
    /*
      主键id,业务编码
     */
    private String id;
    /**
     * 类型id
     **/
    private String mimeId;
    /**
     * 类型name
     **/
    private String mimeName;
    /**
     * 矿山名称
     **/
    private String name;
    /**
     * 经度
     **/
    private double longitude;
    /**
     * 纬度
     **/
    private double latitude;
    /**
     * 面形状值
     **/
    private String shape;
    /**
     * 井口标高
     **/
    private String wellheadElevation;
    /**
     * 设计洪水水位标高
     **/
    private String designFloodElevation;
    /**
     * 地震基本烈度
     **/
    private String earthquakeIntensity;
    /**
     * 创建时间
     **/
    private String createTime;
    /**
     * 创建人
     **/
    private String createBy;
    /**
     * 修改时间
     **/
    private String updateTime;
    /**
     * 修改人
     **/
    private String updateBy;
    /**
     * 系统组织机构
     **/
    private String sysOrgCode;
    /**
     * 填报单位
     **/
    private String reportUnit;
    /**
     * 单位负责人
     **/
    private String unitPerson;
    /**
     * 数据统计负责人
     **/
    private String statisticsPerson;
    /**
     * 填表人
     **/
    private String fillFormPerson;
    /**
     * 联系电话
     **/
    private String phoneNumber;
    /**
     * 审核状态
     */
    private Integer resultsStatus;
    /**
     * 调查时间
     **/
    private String reportTime;
    /**
     * 调查描述
     **/
    private String reportDesc;
    /**
     * 标绘等级
     **/
    private Integer markLevel;
    /**
     * 标绘延伸内容
     **/
    private String markModify;

    /**
     * Leaves every String, Long and Integer field null and both coordinates at 0.0; because the
     * fields are private, the setters are the only way to fill them afterwards.
     */
    public InvestigationNaturalMinehazardledger() {
    }

    /**
     * Rebuilds an instance from data written by writeToParcel by reading strictly in sequence, so
     * each read must match the type and position of its write or every later field shifts and
     * comes back wrong.
     */
    protected InvestigationNaturalMinehazardledger(Parcel in) {
        // A 0 byte means dataId was null when written and no long follows. For example, dataId 42
        // is written as byte 1 then long 42 and read back as 42, while null is written as the
        // single byte 0.
        if (in.readByte() == 0) {
            dataId = null;
        } else {
            dataId = in.readLong();
        }
        id = in.readString();
        mimeId = in.readString();
        mimeName = in.readString();
        name = in.readString();
        // Coordinates are written with no flag, so they are read directly, and a record whose
        // coordinates were never set arrives as 0.0, 0.0.
        longitude = in.readDouble();
        latitude = in.readDouble();
        shape = in.readString();
        wellheadElevation = in.readString();
        designFloodElevation = in.readString();
        earthquakeIntensity = in.readString();
        createTime = in.readString();
        createBy = in.readString();
        updateTime = in.readString();
        updateBy = in.readString();
        sysOrgCode = in.readString();
        reportUnit = in.readString();
        unitPerson = in.readString();
        statisticsPerson = in.readString();
        fillFormPerson = in.readString();
        phoneNumber = in.readString();
        // Uses the same flag scheme as dataId with an int payload; skipping the flag read would
        // take the flag as data and misalign every field after it.
        if (in.readByte() == 0) {
            resultsStatus = null;
        } else {
            resultsStatus = in.readInt();
        }
        reportTime = in.readString();
        reportDesc = in.readString();
        // Thanks to the flag, a null markLevel and a real 0 stay distinguishable after the round
        // trip.
        if (in.readByte() == 0) {
            markLevel = null;
        } else {
            markLevel = in.readInt();
        }
        // markModify is the final item, so anything appended to writeToParcel must be read after
        // this line.
        markModify = in.readString();
    }

    /**
     * Assigns all 26 fields straight from the arguments, in the same order as the Parcel layout,
     * with no null checks or validation.
     */
    public InvestigationNaturalMinehazardledger(Long dataId, String id, String mimeId, String mimeName, String name, double longitude, double latitude, String shape, String wellheadElevation, String designFloodElevation, String earthquakeIntensity, String createTime, String createBy, String updateTime, String updateBy, String sysOrgCode, String reportUnit, String unitPerson, String statisticsPerson, String fillFormPerson, String phoneNumber, Integer resultsStatus, String reportTime, String reportDesc, Integer markLevel, String markModify) {
        this.dataId = dataId;
        this.id = id;
        this.mimeId = mimeId;
        this.mimeName = mimeName;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
        this.shape = shape;
        this.wellheadElevation = wellheadElevation;
        this.designFloodElevation = designFloodElevation;
        this.earthquakeIntensity = earthquakeIntensity;
        this.createTime = createTime;
        this.createBy = createBy;
        this.updateTime = updateTime;
        this.updateBy = updateBy;
        this.sysOrgCode = sysOrgCode;
        this.reportUnit = reportUnit;
        this.unitPerson = unitPerson;
        this.statisticsPerson = statisticsPerson;
        this.fillFormPerson = fillFormPerson;
        this.phoneNumber = phoneNumber;
        this.resultsStatus = resultsStatus;
        this.reportTime = reportTime;
        this.reportDesc = reportDesc;
        this.markLevel = markLevel;
        this.markModify = markModify;
    }

    /**
     * The flags argument is ignored, so the layout is identical whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte goes first so that the reading constructor knows whether to call readLong.
        if (dataId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeLong takes a primitive, so the Long is unboxed here, and only the null branch
            // above keeps this line from throwing.
            dest.writeLong(dataId);
        }
        dest.writeString(id);
        dest.writeString(mimeId);
        dest.writeString(mimeName);
        dest.writeString(name);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(shape);
        dest.writeString(wellheadElevation);
        dest.writeString(designFloodElevation);
        dest.writeString(earthquakeIntensity);
        dest.writeString(createTime);
        dest.writeString(createBy);
        dest.writeString(updateTime);
        dest.writeString(updateBy);
        dest.writeString(sysOrgCode);
        dest.writeString(reportUnit);
        dest.writeString(unitPerson);
        dest.writeString(statisticsPerson);
        dest.writeString(fillFormPerson);
        dest.writeString(phoneNumber);
        // Unboxing a null resultsStatus in writeInt would throw NullPointerException, so null is
        // encoded as the single byte 0 with no int after it.
        if (resultsStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resultsStatus);
        }
        dest.writeString(reportTime);
        dest.writeString(reportDesc);
        // Same guard for markLevel: 0 is written as byte 1 followed by int 0, while null is
        // written as byte 0 alone.
        if (markLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(markLevel);
        }
        dest.writeString(markModify);
    }

    /**
     * Returning 0 declares that no file descriptors are written; this holds because only bytes,
     * longs, ints, doubles and Strings go into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must stay public,
     * static and keep exactly this name.
     */
    public static final Creator<InvestigationNaturalMinehazardledger> CREATOR = new Creator<InvestigationNaturalMinehazardledger>() {
        @Override
        public InvestigationNaturalMinehazardledger createFromParcel(Parcel in) {
            return new InvestigationNaturalMinehazardledger(in);
        }

        @Override
        public InvestigationNaturalMinehazardledger[] newArray(int size) {
            // Returns an array of the requested length with every slot null; nothing is read from
            // any Parcel.
            return new InvestigationNaturalMinehazardledger[size];
        }
    };

    /**
     * Can return null, both for a fresh instance and after a null value goes through a Parcel, and
     * unboxing that result throws NullPointerException.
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

    public String getMimeId() {
        return mimeId;
    }

    public void setMimeId(String mimeId) {
        this.mimeId = mimeId;
    }

    public String getMimeName() {
        return mimeName;
    }

    public void setMimeName(String mimeName) {
        this.mimeName = mimeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0.0 when longitude was never set, so an unset value cannot be told apart from a real
     * 0.0.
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

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getWellheadElevation() {
        return wellheadElevation;
    }

    public void setWellheadElevation(String wellheadElevation) {
        this.wellheadElevation = wellheadElevation;
    }

    public String getDesignFloodElevation() {
        return designFloodElevation;
    }

    public void setDesignFloodElevation(String designFloodElevation) {
        this.designFloodElevation = designFloodElevation;
    }

    public String getEarthquakeIntensity() {
        return earthquakeIntensity;
    }

    public void setEarthquakeIntensity(String earthquakeIntensity) {
        this.earthquakeIntensity = earthquakeIntensity;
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

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public String getReportUnit() {
        return reportUnit;
    }

    public void setReportUnit(String reportUnit) {
        this.reportUnit = reportUnit;
    }

    public String getUnitPerson() {
        return unitPerson;
    }

    public void setUnitPerson(String unitPerson) {
        this.unitPerson = unitPerson;
    }

    public String getStatisticsPerson() {
        return statisticsPerson;
    }

    public void setStatisticsPerson(String statisticsPerson) {
        this.statisticsPerson = statisticsPerson;
    }

    public String getFillFormPerson() {
        return fillFormPerson;
    }

    public void setFillFormPerson(String fillFormPerson) {
        this.fillFormPerson = fillFormPerson;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getResultsStatus() {
        return resultsStatus;
    }

    public void setResultsStatus(Integer resultsStatus) {
        this.resultsStatus = resultsStatus;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getReportDesc() {
        return reportDesc;
    }

    public void setReportDesc(String reportDesc) {
        this.reportDesc = reportDesc;
    }

    /**
     * May return null, since markLevel is a boxed Integer carried behind a presence flag.
     */
    public Integer getMarkLevel() {
        return markLevel;
    }

    public void setMarkLevel(Integer markLevel) {
        this.markLevel = markLevel;
    }

    public String getMarkModify() {
        return markModify;
    }

    /**
     * Setters store the argument without checks. Any new field needs a matching write in
     * writeToParcel and a read in the Parcel constructor, at the same position in both.
     */
    public void setMarkModify(String markModify) {
        this.markModify = markModify;
    }
}
