/*
 * Wraps one response made of a success flag, a longitude and latitude as strings, and a result
 * holding two lists of tide records and temperature records. The outer class is Parcelable and
 * writes its own fields directly, but hands the whole result to Java serialization through
 * writeSerializable. That is why ResultObjectBean and both nested record types implement
 * Serializable. The Parcel constructor reads the same four items in the order writeToParcel wrote
 * them, CREATOR is how Android rebuilds an instance, and the nested types are plain value holders
 * with getters and setters.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class TheTidesBean implements Parcelable {

    private boolean success;
    /**
     * Declared before lon and lat but parcelled after them; what counts is the order in
     * writeToParcel and the Parcel constructor, not the field order.
     */
    private ResultObjectBean resultObject;
    private String lon;
    private String lat;

    /**
     * This is the only constructor and it needs a Parcel, so outside this class instances come
     * from CREATOR or a subclass.
     */
    protected TheTidesBean(Parcel in) {
        // success travels as one byte; any non-zero byte reads back as true, and writeToParcel
        // only ever writes 1 or 0.
        success = in.readByte() != 0;
        lon = in.readString();
        lat = in.readString();
        // readSerializable returns Serializable, so the cast is needed; a null written by
        // writeSerializable comes back as null, which the cast passes through.
        resultObject = (ResultObjectBean) in.readSerializable();
    }

    /**
     * Android finds this field by its exact name when unparcelling, so it must stay public, static
     * and called CREATOR.
     */
    public static final Creator<TheTidesBean> CREATOR = new Creator<TheTidesBean>() {
        @Override
        public TheTidesBean createFromParcel(Parcel in) {
            return new TheTidesBean(in);
        }

        @Override
        public TheTidesBean[] newArray(int size) {
            return new TheTidesBean[size];
        }
    };

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (boolean, lon, lat, result) must stay in step with the Parcel
        // constructor.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(lon);
        dest.writeString(lat);
        // Serializes the result with its lists and all their records; every object reachable from
        // it, including the list implementations passed to setTide and setTemp, must be
        // Serializable or the write fails at runtime.
        dest.writeSerializable(resultObject);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ResultObjectBean getResultObject() {
        return resultObject;
    }

    /**
     * Stores the reference as given; parcelling and unparcelling the outer bean yields a new
     * ResultObjectBean built from the serialized form, not this same object.
     */
    public void setResultObject(ResultObjectBean resultObject) {
        this.resultObject = resultObject;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Serializable rather than Parcelable because the outer class writes it with
     * writeSerializable; nothing here ties the length of tide to that of temp.
     */
    public static class ResultObjectBean implements Serializable {
        private List<TideBean> tide;
        private List<TempBean> temp;

        /**
         * Returns the stored list itself, so edits through it change this object; it is null until
         * setTide is called.
         */
        public List<TideBean> getTide() {
            return tide;
        }

        public void setTide(List<TideBean> tide) {
            this.tide = tide;
        }

        /**
         * Same as getTide: the stored list is returned as is and is null until setTemp runs.
         */
        public List<TempBean> getTemp() {
            return temp;
        }

        public void setTemp(List<TempBean> temp) {
            this.temp = temp;
        }

        /**
         * Each record mixes String fields, a single int and many doubles; a double never set stays
         * 0.0, so a missing number and zero look the same.
         */
        public static class TideBean implements Serializable {

            private String TRADITIONCALENDAR;
            private String STATIONNAME;
            private String RECORDTIME;
            /**
             * USERID is the only int field in this record.
             */
            private int USERID;
            /**
             * The H fields cover every two-digit suffix from 00 to 23, twenty-four in all,
             * declared out of numeric order; default Java serialization matches fields by name, so
             * declaration order doesn't change what is written or read.
             */
            private double H18;
            private double H17;
            private double H19;
            private double H14;
            private double H13;
            private double H16;
            private double H15;
            private double H12;
            private double H11;
            /**
             * Each of the FIRST and SECOND MAX and MIN groups is split into a double VALUE field
             * and a String TIME field, so the times are never parsed here.
             */
            private double SECONDMAXVALUE;
            private String SECONDMAXTIME;
            private String FIRSTMINTIME;
            private double H01;
            private double H23;
            private double H00;
            private double H22;
            private double H03;
            private double H02;
            private String FIRSTMAXTIME;
            private String SECONDMINTIME;
            private double H10;
            private double H21;
            private double H20;
            private double H05;
            private double H04;
            private double H07;
            private double H06;
            private double H09;
            private double H08;
            private double FIRSTMAXVALUE;
            private double SECONDMINVALUE;
            private double FIRSTMINVALUE;

            /**
             * Accessors repeat the field names unchanged after get and set, for example getH00 and
             * setFIRSTMAXVALUE.
             */
            public String getTRADITIONCALENDAR() {
                return TRADITIONCALENDAR;
            }

            public void setTRADITIONCALENDAR(String TRADITIONCALENDAR) {
                this.TRADITIONCALENDAR = TRADITIONCALENDAR;
            }

            public String getSTATIONNAME() {
                return STATIONNAME;
            }

            public void setSTATIONNAME(String STATIONNAME) {
                this.STATIONNAME = STATIONNAME;
            }

            public String getRECORDTIME() {
                return RECORDTIME;
            }

            public void setRECORDTIME(String RECORDTIME) {
                this.RECORDTIME = RECORDTIME;
            }

            public int getUSERID() {
                return USERID;
            }

            public void setUSERID(int USERID) {
                this.USERID = USERID;
            }

            public double getH18() {
                return H18;
            }

            public void setH18(double H18) {
                this.H18 = H18;
            }

            public double getH17() {
                return H17;
            }

            public void setH17(double H17) {
                this.H17 = H17;
            }

            public double getH19() {
                return H19;
            }

            public void setH19(double H19) {
                this.H19 = H19;
            }

            public double getH14() {
                return H14;
            }

            public void setH14(double H14) {
                this.H14 = H14;
            }

            public double getH13() {
                return H13;
            }

            public void setH13(double H13) {
                this.H13 = H13;
            }

            public double getH16() {
                return H16;
            }

            public void setH16(double H16) {
                this.H16 = H16;
            }

            public double getH15() {
                return H15;
            }

            public void setH15(double H15) {
                this.H15 = H15;
            }

            public double getH12() {
                return H12;
            }

            public void setH12(double H12) {
                this.H12 = H12;
            }

            public double getH11() {
                return H11;
            }

            public void setH11(double H11) {
                this.H11 = H11;
            }

            public double getSECONDMAXVALUE() {
                return SECONDMAXVALUE;
            }

            public void setSECONDMAXVALUE(double SECONDMAXVALUE) {
                this.SECONDMAXVALUE = SECONDMAXVALUE;
            }

            public String getSECONDMAXTIME() {
                return SECONDMAXTIME;
            }

            public void setSECONDMAXTIME(String SECONDMAXTIME) {
                this.SECONDMAXTIME = SECONDMAXTIME;
            }

            public String getFIRSTMINTIME() {
                return FIRSTMINTIME;
            }

            public void setFIRSTMINTIME(String FIRSTMINTIME) {
                this.FIRSTMINTIME = FIRSTMINTIME;
            }

            public double getH01() {
                return H01;
            }

            public void setH01(double H01) {
                this.H01 = H01;
            }

            public double getH23() {
                return H23;
            }

            public void setH23(double H23) {
                this.H23 = H23;
            }

            public double getH00() {
                return H00;
            }

            public void setH00(double H00) {
                this.H00 = H00;
            }

            public double getH22() {
                return H22;
            }

            public void setH22(double H22) {
                this.H22 = H22;
            }

            public double getH03() {
                return H03;
            }

            public void setH03(double H03) {
                this.H03 = H03;
            }

            public double getH02() {
                return H02;
            }

            public void setH02(double H02) {
                this.H02 = H02;
            }

            public String getFIRSTMAXTIME() {
                return FIRSTMAXTIME;
            }

            public void setFIRSTMAXTIME(String FIRSTMAXTIME) {
                this.FIRSTMAXTIME = FIRSTMAXTIME;
            }

            public String getSECONDMINTIME() {
                return SECONDMINTIME;
            }

            public void setSECONDMINTIME(String SECONDMINTIME) {
                this.SECONDMINTIME = SECONDMINTIME;
            }

            public double getH10() {
                return H10;
            }

            public void setH10(double H10) {
                this.H10 = H10;
            }

            public double getH21() {
                return H21;
            }

            public void setH21(double H21) {
                this.H21 = H21;
            }

            public double getH20() {
                return H20;
            }

            public void setH20(double H20) {
                this.H20 = H20;
            }

            public double getH05() {
                return H05;
            }

            public void setH05(double H05) {
                this.H05 = H05;
            }

            public double getH04() {
                return H04;
            }

            public void setH04(double H04) {
                this.H04 = H04;
            }

            public double getH07() {
                return H07;
            }

            public void setH07(double H07) {
                this.H07 = H07;
            }

            public double getH06() {
                return H06;
            }

            public void setH06(double H06) {
                this.H06 = H06;
            }

            public double getH09() {
                return H09;
            }

            public void setH09(double H09) {
                this.H09 = H09;
            }

            public double getH08() {
                return H08;
            }

            public void setH08(double H08) {
                this.H08 = H08;
            }

            public double getFIRSTMAXVALUE() {
                return FIRSTMAXVALUE;
            }

            public void setFIRSTMAXVALUE(double FIRSTMAXVALUE) {
                this.FIRSTMAXVALUE = FIRSTMAXVALUE;
            }

            public double getSECONDMINVALUE() {
                return SECONDMINVALUE;
            }

            public void setSECONDMINVALUE(double SECONDMINVALUE) {
                this.SECONDMINVALUE = SECONDMINVALUE;
            }

            public double getFIRSTMINVALUE() {
                return FIRSTMINVALUE;
            }

            public void setFIRSTMINVALUE(double FIRSTMINVALUE) {
                this.FIRSTMINVALUE = FIRSTMINVALUE;
            }
        }

        /**
         * Holds just two doubles, both 0.0 until set; no check ensures SSTMAX is at least SSTMIN.
         */
        public static class TempBean implements Serializable {

            private double SSTMAX;
            private double SSTMIN;

            public double getSSTMAX() {
                return SSTMAX;
            }

            public void setSSTMAX(double SSTMAX) {
                this.SSTMAX = SSTMAX;
            }

            /**
             * Read independently of getSSTMAX; a record with only one value set returns 0.0 for
             * the other.
             */
            public double getSSTMIN() {
                return SSTMIN;
            }

            public void setSSTMIN(double SSTMIN) {
                this.SSTMIN = SSTMIN;
            }
        }
    }
}
