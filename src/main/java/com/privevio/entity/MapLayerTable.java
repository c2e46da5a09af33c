/*
 * Plain holder for a row with a nullable Long key and a string id. MapLayerTableDao fills it
 * through the two-argument constructor or the setters.
 */
package com.privevio.entity;

/**
 * 图层表
 */
public class MapLayerTable {

    private Long dataId;
    private String id;

    public MapLayerTable() {
    }

    public MapLayerTable(Long dataId, String id) {
        this.dataId = dataId;
        this.id = id;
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

}
