package com.privevio.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 统一字典码表
 */
@Entity
public class DictCodeTable implements Parcelable {
    @Id
    private Long dataId;
    private String value;
    private String text;
    private String title;
    private String key;

    @Generated(hash = 1050769067)
    public DictCodeTable() {
    }

    @Generated(hash = 215414761)
    public DictCodeTable(String value, String text, String title, String key) {
        this.value = value;
        this.text = text;
        this.title = title;
        this.key = key;
    }



    @Generated(hash = 373597872)
    public DictCodeTable(Long dataId, String value, String text, String title,
            String key) {
        this.dataId = dataId;
        this.value = value;
        this.text = text;
        this.title = title;
        this.key = key;
    }

    protected DictCodeTable(Parcel in) {
        if (in.readByte() == 0) {
            dataId = null;
        } else {
            dataId = in.readLong();
        }
        value = in.readString();
        text = in.readString();
        title = in.readString();
        key = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dataId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dataId);
        }
        dest.writeString(value);
        dest.writeString(text);
        dest.writeString(title);
        dest.writeString(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DictCodeTable> CREATOR = new Creator<DictCodeTable>() {
        @Override
        public DictCodeTable createFromParcel(Parcel in) {
            return new DictCodeTable(in);
        }

        @Override
        public DictCodeTable[] newArray(int size) {
            return new DictCodeTable[size];
        }
    };

    public Long getDataId() {
        return this.dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
