/*
 * One page of tracked questions: a page count plus records, each with an id, title, note, type,
 * disposal status, coordinates and attached files. The create flag is transient, so Java
 * serialization and Gson with default settings skip it; it is set only through the boolean
 * constructor.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

import java.util.List;

/**
 * 问题跟踪分页列表
 */
public class FloodEventQuestionBean {
    /**
     * Total page count; 0 until set.
     */
    private int pages;
    private List<FloodEventQuestion> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<FloodEventQuestion> getRecords() {
        return records;
    }

    public void setRecords(List<FloodEventQuestion> records) {
        this.records = records;
    }

    public static class FloodEventQuestion {
        private transient boolean create;// 新建的问题

        /**
         * Leaves create false and every other field at its default.
         */
        public FloodEventQuestion() {
        }

        /**
         * Pass true to mark a record as newly created; the other fields stay at their defaults
         * until set.
         */
        public FloodEventQuestion(boolean create) {
            this.create = create;
        }

        private String id;
        private String title;
        private String note;
        /**
         * An unset type reads 0, the same as an event warning.
         */
        private int type;// 0 事件预警 1 问题事件
        /**
         * An unset value reads 0, which matches neither listed status.
         */
        private int disposalStatus;// 1 未处置 2 已处置
        /**
         * Primitive doubles, so a missing coordinate reads 0.0 rather than null.
         */
        private double latitude;
        private double longitude;
        /**
         * Null until set; each entry pairs an attachment's kind with its URL.
         */
        private List<FilesBean> files;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getDisposalStatus() {
            return disposalStatus;
        }

        public void setDisposalStatus(int disposalStatus) {
            this.disposalStatus = disposalStatus;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        /**
         * One attachment; ownerType is a free string, so a value other than image or video is not
         * rejected here.
         */
        public static class FilesBean {
            private String ownerType;// image / video
            private String fileUrl;

            public String getOwnerType() {
                return ownerType;
            }

            public void setOwnerType(String ownerType) {
                this.ownerType = ownerType;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

        }
    }
}
