/*
 * Holds one row of the INVESTIGATION_GM_YA table as a plain mutable object. InvestigationGmYaDao
 * builds it through the six-argument constructor or fills it through the setters when reading,
 * reads it through the getters when writing, and InvestigationGovernmentManagement keeps a list of
 * these objects.
 */
package com.privevio.entity.census;

/**
 * 政府减灾能力预案
 */
public class InvestigationGmYa {

    /**
     * Stays null until the row is inserted; the DAO then writes the new row id back here, and a
     * non-null value is what marks the object as already stored.
     */
    private Long dataId;
    private String id;
    private String gmId;
    private String name;
    private String scenariosTime;
    private String remarks;

    public InvestigationGmYa() {
    }

    public InvestigationGmYa(Long dataId, String id, String gmId, String name, String scenariosTime, String remarks) {
        this.dataId = dataId;
        this.id = id;
        this.gmId = gmId;
        this.name = name;
        this.scenariosTime = scenariosTime;
        this.remarks = remarks;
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

    public String getGmId() {
        return this.gmId;
    }

    public void setGmId(String gmId) {
        this.gmId = gmId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScenariosTime() {
        return this.scenariosTime;
    }

    public void setScenariosTime(String scenariosTime) {
        this.scenariosTime = scenariosTime;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
