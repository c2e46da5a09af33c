/*
 * Holds one weather-station observation record and lets Android pass it between components as a
 * Parcel. The protected constructor rebuilds an object from a Parcel, and writeToParcel flattens
 * one into a Parcel. Both must visit the fields in exactly the same order and with the same
 * primitive kinds, because a Parcel carries no field names. CREATOR is the entry point the
 * platform uses to call that constructor. The remaining getters and setters read and write the
 * fields with no checks, so any range or validity rule in a field's note is up to the code that
 * fills the object.
 */
package com.solravex.emergencyworkstation.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 气象——气象监测站数据
 */
public class MeteorologyMonitorStationData implements Parcelable {
  /** 数据记录序列 */
  private long id;
  /** 站点编号，states.id */
  private String staId;
  /** 年，例如2020 */
  private Integer year;
  /** 月 */
  private int month;
  /** 日，>=1并且<=31 */
  private int day;
  /** 小时，>=0并且<=23 */
  private int hour;
  /** 观测时间，精确到分，定时10分钟/整点 */
  private String observeTime;
  /** 气压传感器海拔高度，精度1位小数，单位：m */
  private double prsSensorAlti;
  /** 时间尺度，例如m1 、h1、h3、h6、h12、h24 */
  private String timeScale;
  /** 当前气压，精度2位小数，单位：hPa，场点实际气压，仅标准气象站场点气压 <300 或>1100 为无效值 */
  private double prs;
  /** 最大气压，精度2位小数，单位：hPa， 最大气压是指在指定间内气压传感器感应到的气压最大值 */
  private double prsMax;
  /** 最小气压，精度2位小数，单位：hPa，最小气压是指指定下内气压传感器感应到的气压最小值 */
  private double prsMin;
  /** 海平面气压，精度2位小数，单位：hPa */
  private double prsSea;
  /** 湿度，精度1位小数，单位:%，近1分钟内，平均相对湿度 */
  private double rhu;
  /** 最小相对湿度，精度1位小数，单位:%，近1分钟内，最小相对湿度 */
  private double rhuMin;
  /** 当前温度，精度1位小数，单位：℃，场点实际温度，仅标准气象站有该值， <-100 或>100 为无效值 */
  private double temp;
  /** 最大温度，精度1位小数，单位：℃ */
  private double tempMax;
  /** 最小温度，精度1位小数，单位：℃ */
  private double tempMin;
  /** 露点温度，精度1位小数，单位：℃，仅标准气象站有该值 */
  private double dpt;
  /** 1小时累计降水，精度2位小数，单位：mm，仅标准气象站有该值 */
  private double pre1h;
  /** 3小时累计降水，精度2位小数，单位：mm，仅标准气象站有该值 */
  private double pre3h;
  /** 6小时累计降水，精度2位小数，单位：mm，仅标准气象站有该值 */
  private double pre6h;
  /** 12小时累计降水，精度2位小数，单位：mm，仅标准气象站有该值 */
  private double pre12h;
  /** 24小时累计降水，精度2位小数，单位：mm，仅标准气象站有该值 */
  private double pre24h;
  /** 过去2min 平均风向，精度1度，单位：度，风方位角的滑动周期为2min，时间分辨率为2min，结果取周期最后2min的平均值 */
  private double winDAvg2mi;
  /** 过去2min 平均风速，精度0.1位小数，单位m/s，保留一位小数，风速的滑动周期为2min，时间分辨率为2min，结果取周期最后2min的平均值 */
  private double winSAvg2mi;
  /** 过去10min 平均风向，精度1度，单位：度，风方位角的滑动周期为10min， */
  private double winDAvg10mi;
  /** 过去10min平均风速，精度0.1位小数，单位m/s，保留一位小数，风速的滑动周期为10min */
  private double winSAvg10mi;
  /** 风向对应的最大风速，精度0.1位小数，单位：m/s，保留一位小数 */
  private double winSMax;
  /** 风速对应的最大风向，精度0.1位小数，单位：度 */
  private double winDMax;
  /** 瞬时风向，精度1度，单位：度 */
  private double winDInst;
  /** 瞬时风速，精度0.1位小数，单位：m/s */
  private double winSInst;
  /** 极大风向，精度1度，单位：度 */
  private double winDInstMax;
  /** 极大风速，精度0.1位小数，单位：m/s */
  private double winSInstMax;
  /** 云量，精度1成，量纲标度：TENTHS */
  private double cloCov;
  /** 低云量，精度 1 成 */
  private double cloCovLow;
  /** 云高，精度1米，单位：m， 云底高度，估计值，如天气现象明确为霾、雾或晴天，该值为asos缺测代码 */
  private double cloHeight;
  /** 有效能见度，精度0.1位小数，单位：m，保留1位小数，指在现在天气条件下，1min 内平均能见度，该观测值为标准气象站的有效水平能见度，定时和加密观测选取该值。 */
  private double visHor1mi;
  /** 有效能见度，精度0.1位小数，单位：m，保留1位小数，指在现在天气条件下，10min 内平均能见度 */
  private double visHor10mi;
  /** 现时天气现象对应的最小水平能见度 */
  private double visMin;
  /** 有效能见度，精度0.1位小数，单位：m，保留1位小数，目前自动站未使用 */
  private double vis;
  /** 现在天气现象编码(和标准天气现象编码0,1,2,3 不一样，代码0-50,51-59,60-69,70-79,80-99 ,80-99代表降水现象，小于80的数字根据含义分别代表降水，降雪和降水混合(雨夹雪)，扬沙和浮尘 ，雾和冰雾，露，霜等) */
  private double wepNowCode;
  /**
   * 过去1小时天气现象编码
   */
  private double wepPast1;
  /** 过去2小时天气现象编码 */
  private double wepPast2;
  /** 入库时间 */
  private String createAt;
  /** 数据来源：1-国检站点 2-聚合数据 3-地方气象站点 4-手动上报 */
  private String dataSource;
  /** 数据生成时间，如：2020-02-02 10:01:00 */
  private String collectTime;
  /** 更新时间 */
  private String updateTime;

  /**
   * Rebuilds an instance by reading values back in the exact sequence writeToParcel wrote them.
   * Adding, removing or reordering a field on only one side shifts every later read onto the wrong
   * bytes, so both methods must always change together.
   */
  protected MeteorologyMonitorStationData(Parcel in) {
    id = in.readLong();
    staId = in.readString();
    // The writer puts a one-byte presence marker before the optional year. A zero marker means no
    // int follows, so the reader leaves year null and goes straight on to month.
    if (in.readByte() == 0) {
      year = null;
    } else {
      // Example: year 2020 arrives as marker 1 followed by int 2020, and both are consumed here
      // before month is read.
      year = in.readInt();
    }
    // Month, day and hour are primitives, so each is always present in the stream with no marker.
    // A record that never set them carries 0.
    month = in.readInt();
    day = in.readInt();
    hour = in.readInt();
    // Strings are read with readString, which gives back null where null was written. Observe
    // time, time scale and the four trailing text fields can therefore round-trip as null.
    observeTime = in.readString();
    // The altitude is a double that sits between two strings. Its position here has to match its
    // position in the writer.
    prsSensorAlti = in.readDouble();
    timeScale = in.readString();
    // A run of measurement doubles follows, from pressure through the weather-phenomenon codes.
    // They are read in the same order writeToParcel emits them, from prs down to wepPast2.
    prs = in.readDouble();
    prsMax = in.readDouble();
    prsMin = in.readDouble();
    prsSea = in.readDouble();
    rhu = in.readDouble();
    rhuMin = in.readDouble();
    temp = in.readDouble();
    tempMax = in.readDouble();
    tempMin = in.readDouble();
    dpt = in.readDouble();
    pre1h = in.readDouble();
    pre3h = in.readDouble();
    pre6h = in.readDouble();
    pre12h = in.readDouble();
    pre24h = in.readDouble();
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
    wepNowCode = in.readDouble();
    wepPast1 = in.readDouble();
    wepPast2 = in.readDouble();
    // The four bookkeeping strings come last, in the order createAt, dataSource, collectTime,
    // updateTime. That order mirrors the end of writeToParcel.
    createAt = in.readString();
    dataSource = in.readString();
    collectTime = in.readString();
    updateTime = in.readString();
  }

  /**
   * Flattens this object into dest, field by field. The flags argument is ignored, so the output
   * is the same whatever flags the caller passes.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(staId);
    // Writing the marker byte first lets the reader tell a missing year apart from a real value.
    // Calling writeInt on a null Integer would throw during unboxing.
    if (year == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      // The Integer is auto-unboxed here, which is safe because this branch only runs when year is
      // non-null.
      dest.writeInt(year);
    }
    // These three int writes must stay in the same order as the three readInt calls in the
    // constructor.
    dest.writeInt(month);
    dest.writeInt(day);
    dest.writeInt(hour);
    dest.writeString(observeTime);
    dest.writeDouble(prsSensorAlti);
    dest.writeString(timeScale);
    dest.writeDouble(prs);
    dest.writeDouble(prsMax);
    dest.writeDouble(prsMin);
    dest.writeDouble(prsSea);
    dest.writeDouble(rhu);
    dest.writeDouble(rhuMin);
    dest.writeDouble(temp);
    dest.writeDouble(tempMax);
    dest.writeDouble(tempMin);
    dest.writeDouble(dpt);
    dest.writeDouble(pre1h);
    dest.writeDouble(pre3h);
    dest.writeDouble(pre6h);
    dest.writeDouble(pre12h);
    dest.writeDouble(pre24h);
    dest.writeDouble(winDAvg2mi);
    dest.writeDouble(winSAvg2mi);
    dest.writeDouble(winDAvg10mi);
    dest.writeDouble(winSAvg10mi);
    dest.writeDouble(winSMax);
    dest.writeDouble(winDMax);
    dest.writeDouble(winDInst);
    dest.writeDouble(winSInst);
    dest.writeDouble(winDInstMax);
    dest.writeDouble(winSInstMax);
    dest.writeDouble(cloCov);
    dest.writeDouble(cloCovLow);
    dest.writeDouble(cloHeight);
    dest.writeDouble(visHor1mi);
    dest.writeDouble(visHor10mi);
    dest.writeDouble(visMin);
    dest.writeDouble(vis);
    dest.writeDouble(wepNowCode);
    dest.writeDouble(wepPast1);
    dest.writeDouble(wepPast2);
    // These trailing string writes end the record. Any new field placed after them needs a
    // matching read at the end of the constructor.
    dest.writeString(createAt);
    dest.writeString(dataSource);
    dest.writeString(collectTime);
    dest.writeString(updateTime);
  }

  /**
   * Returning 0 states that the flattened content holds no file descriptors. This fits the fields,
   * which are only numbers and strings.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The platform looks up this public static field by name to recreate instances from a Parcel.
   * Renaming it or making it non-static breaks unparcelling.
   */
  public static final Creator<MeteorologyMonitorStationData> CREATOR = new Creator<MeteorologyMonitorStationData>() {

    @Override
    public MeteorologyMonitorStationData createFromParcel(Parcel in) {
      // Delegates to the protected constructor, which does all of the field reading.
      return new MeteorologyMonitorStationData(in);
    }

    @Override
    public MeteorologyMonitorStationData[] newArray(int size) {
      // Returns an array of the requested size with every slot null, for the platform to fill when
      // it unparcels arrays of records.
      return new MeteorologyMonitorStationData[size];
    }
  };

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getStaId() {
    return staId;
  }

  public void setStaId(String staId) {
    this.staId = staId;
  }

  /**
   * May return null when no year was set or none was unparcelled. Callers should check before
   * unboxing, since a null here throws on conversion to int.
   */
  public Integer getYear() {
    return year;
  }

  /**
   * Accepts null, which writeToParcel then sends as a zero marker with no int value.
   */
  public void setYear(Integer year) {
    this.year = year;
  }

  /**
   * Returns the stored int unchanged. It gives 0 when the month was never set, because no range
   * check runs on set or read.
   */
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

  public void setHour(int hour) {
    this.hour = hour;
  }

  public String getObserveTime() {
    return observeTime;
  }

  public void setObserveTime(String observeTime) {
    this.observeTime = observeTime;
  }

  /**
   * Returns the raw double exactly as stored. Rounding to the precision noted on each field, here
   * one decimal, is left to callers.
   */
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

  /**
   * Returns the pressure unchanged. Values outside the range named in the field note are not
   * filtered out, so consumers must test validity themselves.
   */
  public double getPrs() {
    return prs;
  }

  public void setPrs(double prs) {
    this.prs = prs;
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

  public double getPrsSea() {
    return prsSea;
  }

  public void setPrsSea(double prsSea) {
    this.prsSea = prsSea;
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

  /**
   * Returns the temperature exactly as stored, including any value the field note marks as
   * invalid.
   */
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

  public double getVis() {
    return vis;
  }

  public void setVis(double vis) {
    this.vis = vis;
  }

  /**
   * The weather-phenomenon code is stored and returned as a double, even though the field note
   * describes integer code bands.
   */
  public double getWepNowCode() {
    return wepNowCode;
  }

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

  /**
   * Returns the source code as a string exactly as set. No mapping onto the listed source kinds
   * happens in this class.
   */
  public String getDataSource() {
    return dataSource;
  }

  public void setDataSource(String dataSource) {
    this.dataSource = dataSource;
  }

  public String getCollectTime() {
    return collectTime;
  }

  public void setCollectTime(String collectTime) {
    this.collectTime = collectTime;
  }

  /**
   * The update time is the last value written to and read from the Parcel.
   */
  public String getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }
}
