/*
 * A list of live rooms, each a LiveBean carrying ids, stream URLs, a cover image and user and app
 * names. LiveBean implements Parcelable by hand so a room can be put into an Intent or Bundle:
 * writeToParcel writes the seven strings in a fixed order, and the Parcel constructor reads them
 * back in that same order.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 腾讯云直播间列表
 */
public class TencentLiveBean {
    /**
     * Null until set, so check before iterating.
     */
    private List<LiveBean> records;

    public List<LiveBean> getRecords() {
        return records;
    }

    public void setRecords(List<LiveBean> records) {
        this.records = records;
    }

    public static class LiveBean implements Parcelable {
        private String id;
        private String url;// 推流地址
        private String rtmp;// 播放地址
        private String imgUrl;
        private String userName;
        private String userId;
        private String appName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRtmp() {
            return rtmp;
        }

        public void setRtmp(String rtmp) {
            this.rtmp = rtmp;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        /**
         * Leaves all seven fields null.
         */
        public LiveBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes; reordering either side shifts values
         * into the wrong fields, e.g. url would land in id.
         */
        protected LiveBean(Parcel in) {
            id = in.readString();
            url = in.readString();
            rtmp = in.readString();
            imgUrl = in.readString();
            userName = in.readString();
            userId = in.readString();
            appName = in.readString();
        }

        /**
         * CREATOR is the static field Android looks up to rebuild a LiveBean from a Parcel;
         * newArray makes the array the framework fills.
         */
        public static final Creator<LiveBean> CREATOR = new Creator<LiveBean>() {
            @Override
            public LiveBean createFromParcel(Parcel in) {
                return new LiveBean(in);
            }

            @Override
            public LiveBean[] newArray(int size) {
                return new LiveBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so unset fields travel as null and read back as null.
            dest.writeString(id);
            dest.writeString(url);
            dest.writeString(rtmp);
            dest.writeString(imgUrl);
            dest.writeString(userName);
            dest.writeString(userId);
            dest.writeString(appName);
        }
    }
}
