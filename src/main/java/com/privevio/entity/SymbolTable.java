/*
 * Plain holder for one row of SYMBOL_TABLE: a nullable Long key, a string id and four string
 * attributes, all nullable. SymbolTableDao builds it through the six-argument constructor and
 * writes the row id back into dataId after an insert.
 */
package com.privevio.entity;

/**
 * 图层符号表
 */
public class SymbolTable {

    /**
     * Null until the object is stored; SymbolTableDao then sets it from the insert's row id.
     */
    private Long dataId;
    private String id;
    private String layerGeomType;
    private String layerCode;
    private String layerName;
    private String symbol;

    public SymbolTable() {
    }

    /**
     * The parameter order matches the column order SymbolTableDao reads. Every parameter after
     * dataId is a String, so swapped arguments compile without complaint.
     */
    public SymbolTable(Long dataId, String id, String layerGeomType, String layerCode, String layerName, String symbol) {
        this.dataId = dataId;
        this.id = id;
        this.layerGeomType = layerGeomType;
        this.layerCode = layerCode;
        this.layerName = layerName;
        this.symbol = symbol;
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

    public String getLayerGeomType() {
        return this.layerGeomType;
    }

    public void setLayerGeomType(String layerGeomType) {
        this.layerGeomType = layerGeomType;
    }

    public String getLayerCode() {
        return this.layerCode;
    }

    public void setLayerCode(String layerCode) {
        this.layerCode = layerCode;
    }

    public String getLayerName() {
        return this.layerName;
    }

    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

}
