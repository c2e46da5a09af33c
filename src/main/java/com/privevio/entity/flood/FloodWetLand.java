/*
 * Holds one FLOOD_WET_LAND row as plain mutable fields, which FloodWetLandDao fills through the
 * full constructor or the setters and reads back through the getters. The constructor's argument
 * order is the table's column order, because the DAO passes cursor values positionally.
 */
package com.privevio.entity.flood;

/**
 * 湿地
 */
public class FloodWetLand {

    /**
     * Null until the row is inserted; the DAO then writes the row id SQLite assigned into it.
     */
    private Long dataId;
    private String id;
    private String sdmc;
    private String sdmj;
    private String bz;
    private String shape;

    public FloodWetLand() {
    }

    public FloodWetLand(Long dataId, String id, String sdmc, String sdmj, String bz, String shape) {
        this.dataId = dataId;
        this.id = id;
        this.sdmc = sdmc;
        this.sdmj = sdmj;
        this.bz = bz;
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

    public String getSdmc() {
        return this.sdmc;
    }

    public void setSdmc(String sdmc) {
        this.sdmc = sdmc;
    }

    public String getSdmj() {
        return this.sdmj;
    }

    public void setSdmj(String sdmj) {
        this.sdmj = sdmj;
    }

    public String getBz() {
        return this.bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getShape() {
        return this.shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

}
