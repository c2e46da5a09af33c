/*
 * Plain data holder for one record with a nullable Long key, a String id and four more String
 * fields. Values are set through the full constructor or through setters after the no-argument
 * constructor. Getters hand back the stored references unchanged, and no method validates or
 * copies anything.
 */
package com.privevio.entity.census;

/**
 * 医疗卫生机构
 */
public class InvestigationMedicalInstitution {

    /**
     * Boxed Long, so the key can be null, meaning not yet assigned. Nothing here links it to the
     * String id.
     */
    private Long dataId;
    private String id;
    private String medicalName;
    private String shape;
    private String unitPerson;
    private String phoneNumber;

    public InvestigationMedicalInstitution() {
    }

    /**
     * Copies each argument straight into its field with no checks. Because every parameter except
     * the first is a String, swapping two of them still compiles, so callers must keep this order:
     * dataId, id, medicalName, shape, unitPerson, phoneNumber.
     */
    public InvestigationMedicalInstitution(Long dataId, String id, String medicalName, String shape, String unitPerson, String phoneNumber) {
        this.dataId = dataId;
        this.id = id;
        this.medicalName = medicalName;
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

    public String getMedicalName() {
        return this.medicalName;
    }

    public void setMedicalName(String medicalName) {
        this.medicalName = medicalName;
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
