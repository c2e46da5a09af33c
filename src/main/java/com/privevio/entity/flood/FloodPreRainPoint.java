/*
 * Plain holder for a point's database key (dataId), its id string and its shape text, filled and
 * read by FloodPreRainPointDao.
 */
package com.privevio.entity.flood;

/**
 * 预警雨量点
 */
public class FloodPreRainPoint {

    /**
     * Null until the row is inserted; the DAO's updateKeyAfterInsert then stores the generated _id
     * here.
     */
    private Long dataId;
    private String id;
    private String shape;

    public FloodPreRainPoint() {
    }

    public FloodPreRainPoint(Long dataId, String id, String shape) {
        this.dataId = dataId;
        this.id = id;
        this.shape = shape;
    }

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

    public String getShape() {
        return this.shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

}
