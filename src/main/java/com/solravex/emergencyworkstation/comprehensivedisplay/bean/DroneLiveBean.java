/*
 * One page of drone live entries: the total page count and records holding a title, cover image
 * URL and stream push URL.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

import java.util.List;

/**
 * 无人机直播分页列表(可视化调度)
 */
public class DroneLiveBean {
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int pages;
    /**
     * Null until set, so check it before iterating.
     */
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One live entry; all three fields are strings that stay null until set.
     */
    public static class RecordsBean {
        private String title;
        private String imgUrl;
        private String pushFlowUrl;// 推流地址

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPushFlowUrl() {
            return pushFlowUrl;
        }

        public void setPushFlowUrl(String pushFlowUrl) {
            this.pushFlowUrl = pushFlowUrl;
        }

    }
}
