/*
 * Holds one named plan entry with a gmId reference, a revision time and remarks as a plain bean
 * that InvestigationGmPlanDao stores and loads.
 */
package com.privevio.entity.census;

/**
 * 政府减灾能力规划
 */
public class InvestigationGmPlan {

    /**
     * Null until the DAO's insert writes back the generated row id.
     */
    private Long dataId;
    private String id;
    /**
     * Plain text with no check; the DAO stores it in GM_ID with no foreign-key constraint.
     */
    private String gmId;
    private String name;
    /**
     * Revision time kept as text; nothing here parses it.
     */
    private String reviseTime;
    private String remarks;

    public InvestigationGmPlan() {
    }

    /**
     * Argument order matches the DAO's column order, which readEntity relies on when it builds an
     * instance from a cursor.
     */
    public InvestigationGmPlan(Long dataId, String id, String gmId, String name, String reviseTime, String remarks) {
        this.dataId = dataId;
        this.id = id;
        this.gmId = gmId;
        this.name = name;
        this.reviseTime = reviseTime;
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

    public String getReviseTime() {
        return this.reviseTime;
    }

    public void setReviseTime(String reviseTime) {
        this.reviseTime = reviseTime;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
