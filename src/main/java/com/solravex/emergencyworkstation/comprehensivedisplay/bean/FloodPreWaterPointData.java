/*
 * Carries one water point record, with ids, times and names as strings and readings, coordinates
 * and counts as numbers, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the 21 fields in a fixed order, and the Parcel constructor reads them back
 * in that same order. CREATOR is the entry point the platform calls to rebuild an object. Apart
 * from that pair, the class is plain getters and setters with no checks.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FloodPreWaterPointData implements Parcelable {
    private String id;
    private String pointId;
    private String beginTime;
    private String time;
    private double val;
    private String waterPotential;
    private double floodSeasonVal;
    private double capacity;
    private String updateTime;
    private String updateBy;
    private String createTime;
    private String createBy;
    private String pointName;
    private double lng;
    private double lat;
    private int sumEnsure;
    private int sumFlood;
    private int waterType;
    private double floodVal;
    private double ensureVal;
    private String sysOrgCode;


    /**
     * Leaves strings null and numbers zero; fields are then filled through the setters.
     */
    public FloodPreWaterPointData() {

    }

    /**
     * Each read must match the write at the same position in writeToParcel, since a Parcel stores
     * values without names; a field added or moved on one side only makes every later read take
     * the wrong value.
     */
    protected FloodPreWaterPointData(Parcel in) {
        id = in.readString();
        pointId = in.readString();
        beginTime = in.readString();
        time = in.readString();
        // Doubles and ints are read with their own typed calls, matching writeDouble and writeInt;
        // reading a double where an int was written would misalign the rest.
        val = in.readDouble();
        waterPotential = in.readString();
        floodSeasonVal = in.readDouble();
        capacity = in.readDouble();
        updateTime = in.readString();
        updateBy = in.readString();
        createTime = in.readString();
        createBy = in.readString();
        pointName = in.readString();
        lng = in.readDouble();
        lat = in.readDouble();
        sumEnsure = in.readInt();
        sumFlood = in.readInt();
        waterType = in.readInt();
        floodVal = in.readDouble();
        ensureVal = in.readDouble();
        // This is the last value in the record; anything added later must be read after it and
        // written after sysOrgCode in writeToParcel.
        sysOrgCode = in.readString();
    }

    /**
     * Android looks up this static field by name when rebuilding the object, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<FloodPreWaterPointData> CREATOR = new Creator<FloodPreWaterPointData>() {
        @Override
        public FloodPreWaterPointData createFromParcel(Parcel in) {
            return new FloodPreWaterPointData(in);
        }

        // Used when unparcelling arrays; it only allocates, leaving each slot null.
        @Override
        public FloodPreWaterPointData[] newArray(int size) {
            return new FloodPreWaterPointData[size];
        }
    };

    /**
     * 0 declares that no file descriptors are among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used, so every field is written the same way whatever the flags; null strings
     * are accepted by writeString and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(pointId);
        dest.writeString(beginTime);
        dest.writeString(time);
        dest.writeDouble(val);
        dest.writeString(waterPotential);
        dest.writeDouble(floodSeasonVal);
        dest.writeDouble(capacity);
        dest.writeString(updateTime);
        dest.writeString(updateBy);
        dest.writeString(createTime);
        dest.writeString(createBy);
        dest.writeString(pointName);
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeInt(sumEnsure);
        dest.writeInt(sumFlood);
        dest.writeInt(waterType);
        dest.writeDouble(floodVal);
        dest.writeDouble(ensureVal);
        dest.writeString(sysOrgCode);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * val, like the other doubles, is 0.0 when never set, which can't be told apart from a real
     * value of zero.
     */
    public double getVal() {
        return val;
    }

    public void setVal(double val) {
        this.val = val;
    }

    public String getWaterPotential() {
        return waterPotential;
    }

    public void setWaterPotential(String waterPotential) {
        this.waterPotential = waterPotential;
    }

    public double getFloodSeasonVal() {
        return floodSeasonVal;
    }

    public void setFloodSeasonVal(double floodSeasonVal) {
        this.floodSeasonVal = floodSeasonVal;
    }

    public double getCapacity() {
        return capacity;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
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

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    /**
     * lng and lat are stored as separate doubles with no range check.
     */
    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getSumEnsure() {
        return sumEnsure;
    }

    public void setSumEnsure(int sumEnsure) {
        this.sumEnsure = sumEnsure;
    }

    public int getSumFlood() {
        return sumFlood;
    }

    public void setSumFlood(int sumFlood) {
        this.sumFlood = sumFlood;
    }

    public int getWaterType() {
        return waterType;
    }

    public void setWaterType(int waterType) {
        this.waterType = waterType;
    }

    public double getFloodVal() {
        return floodVal;
    }

    public void setFloodVal(double floodVal) {
        this.floodVal = floodVal;
    }

    public double getEnsureVal() {
        return ensureVal;
    }

    public void setEnsureVal(double ensureVal) {
        this.ensureVal = ensureVal;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }
}
