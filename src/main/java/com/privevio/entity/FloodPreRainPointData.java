/*
 * Holds rainfall data for one point as a plain Parcelable value object so it can travel between
 * Android components in an Intent or Bundle. It carries id, point, organisation and time strings,
 * a rain value and type, coordinates, a name, an address and five values named for 1, 3, 6, 12 and
 * 24 hour windows. It has no database mapping. Setters fill the fields, and a matching pair of
 * writeToParcel and the Parcel constructor copies them across.
 */
package com.privevio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 暴雨临时站点雨量数据
 */

public class FloodPreRainPointData implements Parcelable{

    /**
     * Primitive fields default to 0 or 0.0 when never set, so after parceling an unset value looks
     * the same as a real zero. String fields may stay null, and Parcel.writeString and readString
     * carry null through.
     */
    private String id;
    private String time;
    private String pointId;
    private String sysOrgCode;
    private double rainValue;
    private int rainType;

    //其他属性
    private String beginTime;//开始时间
    private double val;//雨量
    private double lng;
    private double lat;
    private String pointName;//点位名称
    private String address;//地址
    private double pre1h;
    private double pre3h;
    private double pre6h;
    private double pre12h;
    private double pre24h;

    public FloodPreRainPointData() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, which is not the order they
     * are declared in. Adding, removing or reordering a field in one method requires the same
     * change in the other. Otherwise every later value is read from the wrong position, such as a
     * double read where a String was written.
     */
    protected FloodPreRainPointData(Parcel in) {
        id = in.readString();
        pointId = in.readString();
        beginTime = in.readString();
        time = in.readString();
        val = in.readDouble();
        sysOrgCode = in.readString();
        pre1h=in.readDouble();
        pre3h=in.readDouble();
        pre6h=in.readDouble();
        pre12h=in.readDouble();
        pre24h=in.readDouble();
        lng=in.readDouble();
        lat=in.readDouble();
        rainValue=in.readDouble();
        rainType=in.readInt();
        pointName=in.readString();
        address=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 17 values that the Parcel constructor must read back one for one. The flags
        // argument is not used.
        dest.writeString(id);
        dest.writeString(pointId);
        dest.writeString(beginTime);
        dest.writeString(time);
        dest.writeDouble(val);
        dest.writeString(sysOrgCode);
        dest.writeDouble(pre1h);
        dest.writeDouble(pre3h);
        dest.writeDouble(pre6h);
        dest.writeDouble(pre12h);
        dest.writeDouble(pre24h);
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeDouble(rainValue);
        dest.writeInt(rainType);
        dest.writeString(pointName);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild objects from a Parcel. newArray
     * provides typed arrays of this class.
     */
    public static final Creator<FloodPreRainPointData> CREATOR = new Creator<FloodPreRainPointData>() {
        @Override
        public FloodPreRainPointData createFromParcel(Parcel in) {
            return new FloodPreRainPointData(in);
        }

        @Override
        public FloodPreRainPointData[] newArray(int size) {
            return new FloodPreRainPointData[size];
        }
    };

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

    public double getVal() {
        return val;
    }

    public void setVal(double val) {
        this.val = val;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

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

    public double getRainValue() {
        return rainValue;
    }

    public void setRainValue(double rainValue) {
        this.rainValue = rainValue;
    }

    public int getRainType() {
        return rainType;
    }

    public void setRainType(int rainType) {
        this.rainType = rainType;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getPre1h() {
        return pre1h;
    }

    public void setPre1h(double pre1h) {
        this.pre1h = pre1h;
    }

    public double getPre3h() {
        return pre3h;
    }

    public void setPre3h(double pre3h) {
        this.pre3h = pre3h;
    }

    public double getPre6h() {
        return pre6h;
    }

    public void setPre6h(double pre6h) {
        this.pre6h = pre6h;
    }

    public double getPre12h() {
        return pre12h;
    }

    public void setPre12h(double pre12h) {
        this.pre12h = pre12h;
    }

    public double getPre24h() {
        return pre24h;
    }

    public void setPre24h(double pre24h) {
        this.pre24h = pre24h;
    }
}
