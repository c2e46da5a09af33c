/*
 * Holds one attachment record and lets Android pass it between components through a Parcel.
 * Callers build it with either constructor or with setters. The eleven-argument constructor is
 * also what FileTableDao uses when it reads a row, and FileTableDao writes the row id back into
 * dataId after an insert. The Parcel constructor and writeToParcel must read and write the same
 * fields in the same order, because a Parcel carries no field names. CREATOR is the hook through
 * which the platform rebuilds instances on the receiving side.
 */
package com.privevio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 附件表
 */
public class FileTable implements Parcelable {

    /**
     * Boxed so it can be null. It stays null until an insert through FileTableDao stores the new
     * row id here.
     */
    private Long dataId;//数据库id
    /**
     * FileTableDao maps this to a UNIQUE column, so two records with the same non-null id cannot
     * both be stored.
     */
    private String id;//附件id
    private String fileName;//文件名称
    private String fileUrl;//文件地址
    private String fileType;//文件类型
    private String ownerId;//所属数据id
    private String ownerType;//所属类型
    private int location_add;//本地新增 1:是
    private int upload_status;//上传状态 1:待上传
    private String createTime;//创建时间
    private String updateTime;//更新时间

    public FileTable() {
    }

    /**
     * The argument order matches the column order FileTableDao reads, with dataId first and
     * updateTime last. Reordering the parameters would silently move values between fields of the
     * same type.
     */
    public FileTable(Long dataId, String id, String fileName, String fileUrl, String fileType, String ownerId, String ownerType, int location_add, int upload_status, String createTime, String updateTime) {
        this.dataId = dataId;
        this.id = id;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.fileType = fileType;
        this.ownerId = ownerId;
        this.ownerType = ownerType;
        this.location_add = location_add;
        this.upload_status = upload_status;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Rebuilds the object from a Parcel written by writeToParcel, consuming values in exactly the
     * order they were written.
     */
    protected FileTable(Parcel in) {
        // A zero flag byte means dataId was null and no long follows. Reading a long here anyway
        // would shift every later value by one slot.
        if (in.readByte() == 0) {
            dataId = null;
        } else {
            dataId = in.readLong();
        }
        id = in.readString();
        fileName = in.readString();
        fileUrl = in.readString();
        fileType = in.readString();
        ownerId = in.readString();
        ownerType = in.readString();
        // Primitive ints have no null case, so they are read without a flag.
        location_add = in.readInt();
        upload_status = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte before the nullable Long. A null dataId gives only byte 0, while
        // a dataId of 7 gives byte 1 followed by the long 7.
        if (dataId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dataId);
        }
        dest.writeString(id);
        dest.writeString(fileName);
        dest.writeString(fileUrl);
        dest.writeString(fileType);
        dest.writeString(ownerId);
        dest.writeString(ownerType);
        dest.writeInt(location_add);
        dest.writeInt(upload_status);
        dest.writeString(createTime);
        dest.writeString(updateTime);
    }

    /**
     * Zero signals that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks this up when unparcelling. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<FileTable> CREATOR = new Creator<FileTable>() {
        @Override
        public FileTable createFromParcel(Parcel in) {
            return new FileTable(in);
        }

        @Override
        public FileTable[] newArray(int size) {
            return new FileTable[size];
        }
    };

    public Long getDataId() {
        return this.dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileType() {
        return this.fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerType() {
        return this.ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public int getLocation_add() {
        return this.location_add;
    }

    public void setLocation_add(int location_add) {
        this.location_add = location_add;
    }

    public int getUpload_status() {
        return this.upload_status;
    }

    public void setUpload_status(int upload_status) {
        this.upload_status = upload_status;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
