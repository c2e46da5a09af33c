/*
 * Plain data holder with a nullable Long key, a string id, an enterprise name, a shape value, a
 * contact field and a phone number, all nullable. Beyond the no-argument and all-field
 * constructors and one getter and setter per field it has no behaviour. No code in it checks or
 * converts any value.
 */
package com.privevio.entity.census;

/**
 * 大型企业救援装备和专职救援队伍
 */
public class InvestigationEnterpriseInfo {

    private Long dataId;
    private String id;
    private String enterpriseName;
    /**
     * Kept as an unparsed String; nothing here validates its format.
     */
    private String shape;
    private String unitPerson;
    private String phoneNumber;

    public InvestigationEnterpriseInfo() {
    }

    /**
     * Every parameter after dataId is a String, so passing them in the wrong order compiles but
     * stores values in the wrong fields.
     */
    public InvestigationEnterpriseInfo(Long dataId, String id, String enterpriseName, String shape, String unitPerson, String phoneNumber) {
        this.dataId = dataId;
        this.id = id;
        this.enterpriseName = enterpriseName;
        this.shape = shape;
        this.unitPerson = unitPerson;
        this.phoneNumber = phoneNumber;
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

    public String getEnterpriseName() {
        return this.enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getShape() {
        return this.shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getUnitPerson() {
        return this.unitPerson;
    }

    public void setUnitPerson(String unitPerson) {
        this.unitPerson = unitPerson;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
