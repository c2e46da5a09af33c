/*
 * Plain holder with only a nullable Long key and a string id. Both are set through the
 * two-argument constructor or the setters, with no checks on either value.
 */
package com.privevio.entity.census;

/**
 * 家庭减灾能力
 */
public class InvestigationFamilyDisasterreductionability {

    private Long dataId;
    private String id;

    public InvestigationFamilyDisasterreductionability() {
    }

    public InvestigationFamilyDisasterreductionability(Long dataId, String id) {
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
