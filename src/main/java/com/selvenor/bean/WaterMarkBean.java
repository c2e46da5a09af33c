/*
 * Carries settings for three watermark parts: time with a flag and location, text with a flag,
 * value and location, and image with a flag, location and path. A bean is built from JSON through
 * Gson or travels between components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order because a Parcel stores no field names.
 */
package com.selvenor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class WaterMarkBean implements Parcelable {
    private boolean timeOff;
    private String timeLocation;
    private boolean txtOff;
    private String txtValue;
    private String txtLocation;
    private boolean imageOff;
    private String imageLocation;
    private String imagePath;

    /**
     * Reads the fields back in exactly the order writeToParcel writes them; any nonzero byte
     * becomes true.
     */
    protected WaterMarkBean(Parcel in) {
        timeOff = in.readByte() != 0;
        timeLocation = in.readString();
        txtOff = in.readByte() != 0;
        txtValue = in.readString();
        txtLocation = in.readString();
        imageOff = in.readByte() != 0;
        imageLocation = in.readString();
        imagePath = in.readString();
    }

    /**
     * Leaves every flag false and every string null; Gson uses this constructor in parse.
     */
    public WaterMarkBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as a byte, 1 for true and 0 for false, which matches the != 0
        // test when the bean is read back.
        dest.writeByte((byte) (timeOff ? 1 : 0));
        dest.writeString(timeLocation);
        dest.writeByte((byte) (txtOff ? 1 : 0));
        dest.writeString(txtValue);
        dest.writeString(txtLocation);
        dest.writeByte((byte) (imageOff ? 1 : 0));
        dest.writeString(imageLocation);
        dest.writeString(imagePath);
    }

    /**
     * Builds a new Gson on each call and matches JSON keys to the field names as written, so
     * {"txtOff":true} sets only txtOff and leaves the rest false or null; a null string returns
     * null.
     */
    public static WaterMarkBean parse(String jsonStr) {
        Gson gson = new Gson();
        WaterMarkBean bean = gson.fromJson(jsonStr, WaterMarkBean.class);
        return bean;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform reads this static field to rebuild beans from a Parcel through the protected
     * constructor.
     */
    public static final Creator<WaterMarkBean> CREATOR = new Creator<WaterMarkBean>() {
        @Override
        public WaterMarkBean createFromParcel(Parcel in) {
            return new WaterMarkBean(in);
        }

        @Override
        public WaterMarkBean[] newArray(int size) {
            return new WaterMarkBean[size];
        }
    };

    public boolean isTimeOff() {
        return timeOff;
    }

    public void setTimeOff(boolean timeOff) {
        this.timeOff = timeOff;
    }

    public String getTimeLocation() {
        return timeLocation;
    }

    public void setTimeLocation(String timeLocation) {
        this.timeLocation = timeLocation;
    }

    public boolean isTxtOff() {
        return txtOff;
    }

    public void setTxtOff(boolean txtOff) {
        this.txtOff = txtOff;
    }

    public String getTxtValue() {
        return txtValue;
    }

    public void setTxtValue(String txtValue) {
        this.txtValue = txtValue;
    }

    public String getTxtLocation() {
        return txtLocation;
    }

    public void setTxtLocation(String txtLocation) {
        this.txtLocation = txtLocation;
    }

    public boolean isImageOff() {
        return imageOff;
    }

    public void setImageOff(boolean imageOff) {
        this.imageOff = imageOff;
    }

    public String getImageLocation() {
        return imageLocation;
    }

    public void setImageLocation(String imageLocation) {
        this.imageLocation = imageLocation;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
