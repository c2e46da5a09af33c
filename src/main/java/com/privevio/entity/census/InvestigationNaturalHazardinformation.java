/*
 * Holds only a nullable Long dataId and a String id, set by the two-argument constructor or by
 * setters, with no validation.
 */
package com.privevio.entity.census;

/**
 * 自然灾害信息
 */
public class InvestigationNaturalHazardinformation {

    private Long dataId;
    private String id;

    public InvestigationNaturalHazardinformation() {
    }

    public InvestigationNaturalHazardinformation(Long dataId, String id) {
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
