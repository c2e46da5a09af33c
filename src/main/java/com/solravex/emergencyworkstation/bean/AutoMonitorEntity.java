/*
 * Holds one automatic weather station observation, with the station's identity and location, and
 * lets it pass between Android components through a Parcel. writeToParcel flattens the fields in a
 * fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. The two methods are therefore one contract and must change together. Getters and
 * setters only read and store fields; none of them checks ranges or keeps related fields
 * consistent, such as the date parts and observeTime.
 */
package com.solravex.emergencyworkstation.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自动气象站
 */
public class AutoMonitorEntity implements Parcelable {
    /**
     * Record key and the only long field, so it takes the first slot through writeLong and
     * readLong.
     */
    private long id;

    /**
     * 观测仪年
     */
    private int year;
    /**
     * 观测仪月
     */
    private int month;
    /**
     * 观测仪日
     */
    private int day;
    /**
     * 观测小时
     */
    private int hour;
    /**
     * 观测时间
     */
    private String observeTime;
    /**
     * 气压观测平均海拔 Alti.
     */
    private double prsSensorAlti;
    /**
     * 数据时间标度 mi.
     */
    private String timeScale;
    /**
     * 气压 hPa.
     */
    private double prs;
    /**
     * 海平面气压 hPa.
     */
    private double prsSea;
    /**
     * 最高气压 hPa.
     */
    private double prsMax;
    /**
     * 最低气压 hPa.
     */
    private double prsMin;
    /**
     * 湿度 %.
     */
    private double rhu;
    /**
     * 最小相对湿度 %.
     */
    private double rhuMin;
    /**
     * 气温 C°.
     */
    private double temp;
    /**
     * 最高气温 C°.
     */
    private double tempMax;
    /**
     * 最低气温 C°.
     */
    private double tempMin;
    /**
     * 露点 C°.
     */
    private double dpt;
    /**
     * 1小时降水 mm.
     */
    private double pre1h;

    /**
     * 3小时降水 mm.
     */
    private double pre3h;

    /**
     * 6小时降水 mm.
     */
    private double pre6h;

    /**
     * 12小时降水 mm.
     */
    private double pre12h;

    /**
     * 24小时降水 mm.
     */
    private double pre24h;

    /**
     * 过去2分钟平均风向 °.
     */
    private double winDAvg2mi;
    /**
     * 过去2分钟平均风速 m/s.
     */
    private double winSAvg2mi;

    /**
     * 过去10分钟平均风向 °.
     */
    private double winDAvg10mi;

    /**
     * 10分钟平均风速 m/s.
     */
    private double winSAvg10mi;

    /**
     * 最大风速 m/s.
     */
    private double winSMax;
    /**
     * 最大风向 °.
     */
    private double winDMax;

    /**
     * 瞬时风向 °.
     */
    private double winDInst;
    /**
     * 瞬时风速 m/s.
     */
    private double winSInst;

   /**
     * 2分钟极大风向 °.
     */
    private double winDInstMax;

    /**
     * 极大风速2分钟 m/s.
     */
    private double winSInstMax;

    /**
     * 总云量0-10 6D.
     */
    private double cloCov;
    /**
     * 低云云量0-10 6D.
     */
    private double cloCovLow;

    /**
     * 云底高度 m.
     */
    private double cloHeight;
    /**
     * 1分钟水平能见度 m.
     */
    private double visHor1mi;
    /**
     * 10分钟水平能见度 m.
     */
    private double visHor10mi;
    /**
     * 最小能见度 m.
     */
    private double visMin;

    /**
     * 能见度 m.
     */
    private double vis;
    /**
     * 实况天气现象 5C.
     */
    private double wepNowCode;
    /**
     * 过去天气现象 5C.
     */
    private double wepPast1;
    /**
     * 过去天气现象 5C.
     */
    private double wepPast2;
    /**
     * 入库时间
     */
    private String createAt;
    /**
     * 数据源
     */
    private String dataSource;
    /**
     * 站号 5D.
     */
    private String staId;

    /**
     * 区站号 8C.
     */
    private String staIdD;
    /**
     * 自动站类型 2D.
     */
    private int stationType;
    /**
     * 测站名称 3H.
     */
    private String staName;
    /**
     * 省 10C.
     */
    private String province;
    /**
     * 市 10C.
     */
    private String city;

    /**
     * 县 10C.
     */
    private String cnty;
    /**
     * 乡镇 20C.
     */
    private String town;
    /**
     * 测站关联ID 12C.
     */
    private String repCorrId;
    /**
     * 纬度 9F.
     */
    private double lat;
    /**
     * 经度 9F.
     */
    private double lon;
    /**
     * 海拔高度 8F.
     */
    private double alti;
    /**
     * 测站级别 2C.
     */
    private String stationLevl;
    /**
     * 中国行政区划代码 6C.
     */
    private String adminCodeCHN;
    /**
     * 平台数据采集时间
     */
    private String collectTime;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. A
     * Parcel carries no field names, so each read takes the next slot by type and position. If the
     * prs write were dropped but this read kept, prs would receive prsSea's value and every field
     * after it would shift by one slot.
     */
    protected AutoMonitorEntity(Parcel in) {
        id = in.readLong();
        // The four date parts are ints, read before observeTime to match the write order.
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hour = in.readInt();
        // readString returns null where writeString was given null, so unset string fields come
        // back as null.
        observeTime = in.readString();
        // Unset doubles are 0.0 and come back as 0.0, so after unparcelling a missing reading
        // cannot be told apart from a measured zero.
        prsSensorAlti = in.readDouble();
        timeScale = in.readString();
        prs = in.readDouble();
        prsSea = in.readDouble();
        prsMax = in.readDouble();
        prsMin = in.readDouble();
        rhu = in.readDouble();
        rhuMin = in.readDouble();
        temp = in.readDouble();
        tempMax = in.readDouble();
        tempMin = in.readDouble();
        dpt = in.readDouble();
        // The five precipitation totals run from the shortest period to the longest, in the same
        // order as the writes.
        pre1h = in.readDouble();
        pre3h = in.readDouble();
        pre6h = in.readDouble();
        pre12h = in.readDouble();
        pre24h = in.readDouble();
        // Wind readings alternate direction and speed in pairs, and the write side keeps the same
        // pairing order, so swapping two writes would swap a speed with a direction.
        winDAvg2mi = in.readDouble();
        winSAvg2mi = in.readDouble();
        winDAvg10mi = in.readDouble();
        winSAvg10mi = in.readDouble();
        winSMax = in.readDouble();
        winDMax = in.readDouble();
        winDInst = in.readDouble();
        winSInst = in.readDouble();
        winDInstMax = in.readDouble();
        winSInstMax = in.readDouble();
        cloCov = in.readDouble();
        cloCovLow = in.readDouble();
        cloHeight = in.readDouble();
        visHor1mi = in.readDouble();
        visHor10mi = in.readDouble();
        visMin = in.readDouble();
        vis = in.readDouble();
        // The weather phenomenon codes are held as doubles, so they use readDouble like the
        // readings around them.
        wepNowCode = in.readDouble();
        wepPast1 = in.readDouble();
        wepPast2 = in.readDouble();
        createAt = in.readString();
        dataSource = in.readString();
        staId = in.readString();
        staIdD = in.readString();
        // stationType is an int placed between string fields; reading it out of place or with
        // another type would misalign every station field after it.
        stationType = in.readInt();
        staName = in.readString();
        province = in.readString();
        city = in.readString();
        cnty = in.readString();
        town = in.readString();
        repCorrId = in.readString();
        // The coordinates and altitude follow the string block, with lat read before lon, matching
        // the writes.
        lat = in.readDouble();
        lon = in.readDouble();
        alti = in.readDouble();
        stationLevl = in.readString();
        adminCodeCHN = in.readString();
        // collectTime is the last slot; any new field must be read after it only if writeToParcel
        // writes it after collectTime too.
        collectTime = in.readString();
    }

    /**
     * Android's unparcelling looks up this public static field by the name CREATOR.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size whose entries are null.
     */
    public static final Creator<AutoMonitorEntity> CREATOR = new Creator<AutoMonitorEntity>() {
        @Override
        public AutoMonitorEntity createFromParcel(Parcel in) {
            return new AutoMonitorEntity(in);
        }

        @Override
        public AutoMonitorEntity[] newArray(int size) {
            return new AutoMonitorEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells the framework no field is a file descriptor or other special object.
        return 0;
    }

    /**
     * The flags argument i is not consulted, so every field is written the same way whatever the
     * flags, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // First slot, matched by readLong at the start of the constructor.
        parcel.writeLong(id);
        parcel.writeInt(year);
        parcel.writeInt(month);
        parcel.writeInt(day);
        parcel.writeInt(hour);
        // observeTime is written independently of year, month, day and hour; nothing derives one
        // from the others.
        parcel.writeString(observeTime);
        parcel.writeDouble(prsSensorAlti);
        parcel.writeString(timeScale);
        parcel.writeDouble(prs);
        parcel.writeDouble(prsSea);
        parcel.writeDouble(prsMax);
        parcel.writeDouble(prsMin);
        parcel.writeDouble(rhu);
        parcel.writeDouble(rhuMin);
        parcel.writeDouble(temp);
        parcel.writeDouble(tempMax);
        parcel.writeDouble(tempMin);
        parcel.writeDouble(dpt);
        parcel.writeDouble(pre1h);
        parcel.writeDouble(pre3h);
        parcel.writeDouble(pre6h);
        parcel.writeDouble(pre12h);
        parcel.writeDouble(pre24h);
        parcel.writeDouble(winDAvg2mi);
        parcel.writeDouble(winSAvg2mi);
        parcel.writeDouble(winDAvg10mi);
        parcel.writeDouble(winSAvg10mi);
        parcel.writeDouble(winSMax);
        parcel.writeDouble(winDMax);
        parcel.writeDouble(winDInst);
        parcel.writeDouble(winSInst);
        parcel.writeDouble(winDInstMax);
        parcel.writeDouble(winSInstMax);
        parcel.writeDouble(cloCov);
        parcel.writeDouble(cloCovLow);
        parcel.writeDouble(cloHeight);
        parcel.writeDouble(visHor1mi);
        parcel.writeDouble(visHor10mi);
        parcel.writeDouble(visMin);
        parcel.writeDouble(vis);
        parcel.writeDouble(wepNowCode);
        parcel.writeDouble(wepPast1);
        parcel.writeDouble(wepPast2);
        // These string fields may be null, and writeString records the null so readString can
        // restore it.
        parcel.writeString(createAt);
        parcel.writeString(dataSource);
        parcel.writeString(staId);
        parcel.writeString(staIdD);
        // Written with writeInt to match readInt in the constructor; writing it as a string would
        // break every later read.
        parcel.writeInt(stationType);
        parcel.writeString(staName);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(cnty);
        parcel.writeString(town);
        parcel.writeString(repCorrId);
        // Latitude goes before longitude, the same order the constructor reads them.
        parcel.writeDouble(lat);
        parcel.writeDouble(lon);
        parcel.writeDouble(alti);
        parcel.writeString(stationLevl);
        parcel.writeString(adminCodeCHN);
        // Last slot written; it must remain paired with the last read in the constructor.
        parcel.writeString(collectTime);
    }

    /**
     * Each getter returns its field as stored, and each setter overwrites it with no validation or
     * conversion.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getYear() {
        return year;
    }

    /**
     * Setting year alone leaves observeTime and the other date parts unchanged; callers that want
     * them in step must set each one.
     */
    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    /**
     * Any int is accepted; nothing limits hour to a day's range.
     */
    public void setHour(int hour) {
        this.hour = hour;
    }

    public String getObserveTime() {
        return observeTime;
    }

    /**
     * Stored as a free string with no parsing, so it may disagree with year, month, day and hour.
     */
    public void setObserveTime(String observeTime) {
        this.observeTime = observeTime;
    }

    public double getPrsSensorAlti() {
        return prsSensorAlti;
    }

    public void setPrsSensorAlti(double prsSensorAlti) {
        this.prsSensorAlti = prsSensorAlti;
    }

    public String getTimeScale() {
        return timeScale;
    }

    public void setTimeScale(String timeScale) {
        this.timeScale = timeScale;
    }

    public double getPrs() {
        return prs;
    }

    /**
     * Takes a pressure value as given; a value never set stays 0.0 and is parcelled as 0.0.
     */
    public void setPrs(double prs) {
        this.prs = prs;
    }

    public double getPrsSea() {
        return prsSea;
    }

    public void setPrsSea(double prsSea) {
        this.prsSea = prsSea;
    }

    public double getPrsMax() {
        return prsMax;
    }

    public void setPrsMax(double prsMax) {
        this.prsMax = prsMax;
    }

    public double getPrsMin() {
        return prsMin;
    }

    public void setPrsMin(double prsMin) {
        this.prsMin = prsMin;
    }

    public double getRhu() {
        return rhu;
    }

    public void setRhu(double rhu) {
        this.rhu = rhu;
    }

    public double getRhuMin() {
        return rhuMin;
    }

    public void setRhuMin(double rhuMin) {
        this.rhuMin = rhuMin;
    }

    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public double getTempMax() {
        return tempMax;
    }

    public void setTempMax(double tempMax) {
        this.tempMax = tempMax;
    }

    public double getTempMin() {
        return tempMin;
    }

    public void setTempMin(double tempMin) {
        this.tempMin = tempMin;
    }

    public double getDpt() {
        return dpt;
    }

    public void setDpt(double dpt) {
        this.dpt = dpt;
    }

    public double getPre1h() {
        return pre1h;
    }

    /**
     * Each precipitation total is set on its own; the longer totals are not computed from the
     * shorter ones.
     */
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

    public double getWinDAvg2mi() {
        return winDAvg2mi;
    }

    /**
     * Direction values are stored as given, with no wrapping of values outside a full circle.
     */
    public void setWinDAvg2mi(double winDAvg2mi) {
        this.winDAvg2mi = winDAvg2mi;
    }

    public double getWinSAvg2mi() {
        return winSAvg2mi;
    }

    public void setWinSAvg2mi(double winSAvg2mi) {
        this.winSAvg2mi = winSAvg2mi;
    }

    public double getWinDAvg10mi() {
        return winDAvg10mi;
    }

    public void setWinDAvg10mi(double winDAvg10mi) {
        this.winDAvg10mi = winDAvg10mi;
    }

    public double getWinSAvg10mi() {
        return winSAvg10mi;
    }

    public void setWinSAvg10mi(double winSAvg10mi) {
        this.winSAvg10mi = winSAvg10mi;
    }

    public double getWinSMax() {
        return winSMax;
    }

    public void setWinSMax(double winSMax) {
        this.winSMax = winSMax;
    }

    public double getWinDMax() {
        return winDMax;
    }

    public void setWinDMax(double winDMax) {
        this.winDMax = winDMax;
    }

    public double getWinDInst() {
        return winDInst;
    }

    public void setWinDInst(double winDInst) {
        this.winDInst = winDInst;
    }

    public double getWinSInst() {
        return winSInst;
    }

    public void setWinSInst(double winSInst) {
        this.winSInst = winSInst;
    }

    public double getWinDInstMax() {
        return winDInstMax;
    }

    public void setWinDInstMax(double winDInstMax) {
        this.winDInstMax = winDInstMax;
    }

    public double getWinSInstMax() {
        return winSInstMax;
    }

    public void setWinSInstMax(double winSInstMax) {
        this.winSInstMax = winSInstMax;
    }

    public double getCloCov() {
        return cloCov;
    }

    /**
     * Cloud cover is a double with no range check on the stored value.
     */
    public void setCloCov(double cloCov) {
        this.cloCov = cloCov;
    }

    public double getCloCovLow() {
        return cloCovLow;
    }

    public void setCloCovLow(double cloCovLow) {
        this.cloCovLow = cloCovLow;
    }

    public double getCloHeight() {
        return cloHeight;
    }

    public void setCloHeight(double cloHeight) {
        this.cloHeight = cloHeight;
    }

    public double getVisHor1mi() {
        return visHor1mi;
    }

    public void setVisHor1mi(double visHor1mi) {
        this.visHor1mi = visHor1mi;
    }

    public double getVisHor10mi() {
        return visHor10mi;
    }

    public void setVisHor10mi(double visHor10mi) {
        this.visHor10mi = visHor10mi;
    }

    public double getVisMin() {
        return visMin;
    }

    public void setVisMin(double visMin) {
        this.visMin = visMin;
    }

    /**
     * vis is separate from visMin, visHor1mi and visHor10mi; setting one does not change the
     * others.
     */
    public double getVis() {
        return vis;
    }

    public void setVis(double vis) {
        this.vis = vis;
    }

    public double getWepNowCode() {
        return wepNowCode;
    }

    /**
     * Takes a double even though the value is a phenomenon code, so a fractional value is stored
     * and parcelled unchanged.
     */
    public void setWepNowCode(double wepNowCode) {
        this.wepNowCode = wepNowCode;
    }

    public double getWepPast1() {
        return wepPast1;
    }

    public void setWepPast1(double wepPast1) {
        this.wepPast1 = wepPast1;
    }

    public double getWepPast2() {
        return wepPast2;
    }

    public void setWepPast2(double wepPast2) {
        this.wepPast2 = wepPast2;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getStaId() {
        return staId;
    }

    /**
     * staId and staIdD are separate strings and are not kept in step by these setters.
     */
    public void setStaId(String staId) {
        this.staId = staId;
    }

    public String getStaIdD() {
        return staIdD;
    }

    public void setStaIdD(String staIdD) {
        this.staIdD = staIdD;
    }

    public int getStationType() {
        return stationType;
    }

    /**
     * Stored as a plain int; no set of allowed station types is enforced here.
     */
    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public String getStaName() {
        return staName;
    }

    public void setStaName(String staName) {
        this.staName = staName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCnty() {
        return cnty;
    }

    public void setCnty(String cnty) {
        this.cnty = cnty;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getRepCorrId() {
        return repCorrId;
    }

    public void setRepCorrId(String repCorrId) {
        this.repCorrId = repCorrId;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Any double is stored and parcelled as is, with no check that it lies in the latitude range.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    /**
     * Same as lat: no range check, and longitude keeps its own slot after lat in the parcel.
     */
    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getAlti() {
        return alti;
    }

    public void setAlti(double alti) {
        this.alti = alti;
    }

    public String getStationLevl() {
        return stationLevl;
    }

    public void setStationLevl(String stationLevl) {
        this.stationLevl = stationLevl;
    }

    public String getAdminCodeCHN() {
        return adminCodeCHN;
    }

    /**
     * Stored as a free string; its length or format is not checked.
     */
    public void setAdminCodeCHN(String adminCodeCHN) {
        this.adminCodeCHN = adminCodeCHN;
    }

    public String getCollectTime() {
        return collectTime;
    }

    /**
     * Last accessor; collectTime is a free string with no format check.
     */
    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }
}
