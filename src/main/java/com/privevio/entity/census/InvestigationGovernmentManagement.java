/*
 * Holds one record of a government disaster management capacity survey as a plain mutable object,
 * with one private field per value plus a getter and a setter for each, and no logic of its own.
 * Its long constructor takes every scalar field in a fixed positional order. The two lists of
 * InvestigationGmYa and InvestigationGmPlan objects are attached afterwards through their setters.
 * No field is derived from another, so any agreement between related values, such as totals and
 * their parts or codes and names, is kept by the callers.
 */
package com.privevio.entity.census;

import java.util.List;

/**
 * 政府灾害管理能力
 */
public class InvestigationGovernmentManagement {

    /**
     * Long rather than long, so it can be null when no numeric key has been assigned; the id
     * string beside it is a separate value, and nothing here keeps the two in step.
     */
    private Long dataId;
    private String id;
    /**
     * Reporting unit and organization code are free text; no format is checked when they are set.
     */
    private String reportUnit;
    private String sysOrgCode;
    /**
     * year is text, not a number, so ordering records by year compares characters: "2020" sorts
     * before "2021" only because both have four digits, and "999" would sort after "2021".
     */
    private String year;
    /**
     * name and address have no length or format rule; an empty string and null are both stored as
     * given.
     */
    private String name;
    private String address;
    /**
     * Coordinates are primitive doubles that start at 0.0, so a record whose position was never
     * set reads as 0.0, 0.0 and cannot be told apart from a real point there.
     */
    private double longitude;
    private double latitude;
    /**
     * shape and code are free text alongside the point coordinates; nothing here ties them to
     * longitude and latitude.
     */
    private String shape;
    private String code;
    /**
     * unitGrade is a string, so grades are compared as text, and nothing here limits them to a
     * fixed set.
     */
    private String unitGrade;
    /**
     * From here the head counts are primitive ints: each starts at 0 and cannot be null, so a
     * missing answer and an answer of zero look the same.
     */
    private int relatedUnits;
    /**
     * disasterManageField is free text held next to the counts; no count depends on it.
     */
    private String disasterManageField;
    /**
     * The staff counts are independent fields; nothing here computes or checks any sum across
     * them.
     */
    private int disasterManagePerson;
    private int officePerson;
    private int careerEditorPerson;
    private int seniorPerson;
    /**
     * Each count has a getter and setter named exactly after the field, so renaming a field means
     * renaming its accessors and the constructor parameter together.
     */
    private int deputyEniorPerson;
    private int intermediatePerson;
    private int temporaryEmploymentPerson;
    private int expertPerson;
    private int seniorExpertPerson;
    private int deputyEniorExpertPerson;
    /**
     * Plan counts are stored apart from gmYaList, so a count of 3 does not require the list to
     * hold 3 items, and setting one never updates the other.
     */
    private int preventionPlanNumber;
    private int comprehensivePlanNumber;
    private int specialPlanNumber;
    /**
     * specialPlanTime and the other time fields are kept as strings with no parsing, so any text,
     * including an empty string, is accepted.
     */
    private String specialPlanTime;
    /**
     * Three fixed groups of name, type, function and time follow, for a first, second and third
     * plan; each group is independent of the others and of gmYaList, so a fourth entry has no slot
     * here.
     */
    private String planFirstName;
    private String planFirstType;
    private String planFirstFunction;
    private String planFirstTime;
    private String planSecondName;
    private String planSecondType;
    private String planSecondFunction;
    private String planSecondTime;
    private String planThirdName;
    private String planThirdType;
    private String planThirdFunction;
    private String planThirdTime;
    /**
     * Money amounts are doubles starting at 0.0; being binary floating point, adding several of
     * them can leave a small rounding residue, e.g. 0.1 + 0.2 gives 0.30000000000000004, so exact
     * equality tests on sums may not hold.
     */
    private double lastYearTotalNewMoney;
    private double lastYearOwnNewMoney;
    /**
     * Nothing here checks that lastYearOwnNewMoney and lastYearSuperiorNewMoney add up to
     * lastYearTotalNewMoney; each setter stores its value as given.
     */
    private double lastYearSuperiorNewMoney;
    private double rebuildInvestment;
    private double succourInvestment;
    /**
     * The prevention amounts form a second group of the same shape as the three above, again with
     * no computed or checked relation between them.
     */
    private double lastYearTotalPreventionMoney;
    private double lastYearOwnPreventionMoney;
    private double lastYearSuperiorPreventionMoney;
    private double buildBasicInvestment;
    private double propagandaTrainingInvestment;
    private double insuranceInvestment;
    private double scientificInvestment;
    /**
     * Contact and person fields are plain strings; phoneNumber is not validated, so any text is
     * stored.
     */
    private String unitPerson;
    private String statisticsPerson;
    private String fillFormPerson;
    private String phoneNumber;
    /**
     * The create and update fields are not filled automatically; they change only when their
     * setters or the constructor are called.
     */
    private String createBy;
    /**
     * createTime and updateTime are strings with no time zone or format attached; ordering them as
     * text only works if every writer uses one fixed-width format.
     */
    private String createTime;
    private String updateBy;
    private String updateTime;
    /**
     * resultsStatus and markLevel are ints starting at 0; no range of allowed values is enforced
     * here, so any int, negative included, is kept.
     */
    private int resultsStatus;
    /**
     * reportTime is a string, stored without any parsing or format check.
     */
    private String reportTime;
    private String reportDesc;
    /**
     * markModify is a string next to the int markLevel; setting one does not change the other.
     */
    private int markLevel;
    private String markModify;
    /**
     * The last-year cost fields are doubles that start at 0.0, each holding only what its setter
     * or the constructor gave it.
     */
    private double lastYearEducationCost;
    private double lastYearScienceCost;
    private double lastYearAgriculturalCost;
    private double lastYearOceanCost;
    private double lastYearCerealsCost;
    private double lastYearDisasterPreventionCost;
    private double lastYearManagementCost;
    private double lastYearNaturalCost;
    private double lastYearRebuildingCost;
    /**
     * lastYearPlanCost is an int, unlike the double cost fields around it, so it holds only whole
     * numbers; a caller casting 12.7 to int stores 12.
     */
    private int lastYearPlanCost;
    /**
     * Administrative codes and names come in separate pairs per level; setting a code does not
     * update the matching name, so the two can disagree.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    private String townCode;
    private String townName;
    /**
     * 预案、规划(不入库)
     **/
    private List<InvestigationGmYa> gmYaList;
    /**
     * Holds InvestigationGmPlan objects by reference, under the same rules as gmYaList above.
     */
    private List<InvestigationGmPlan> gmPlanList;

    /**
     * Leaves every field at its Java default: null for objects, 0 for ints and 0.0 for doubles.
     */
    public InvestigationGovernmentManagement() {
    }

    /**
     * Parameters are assigned in declaration order, and many neighbours share a type, such as the
     * run of String plan fields or of double amounts, so swapping two arguments at a call site
     * compiles and stores the values in the wrong fields.
     */
    public InvestigationGovernmentManagement(Long dataId, String id, String reportUnit, String sysOrgCode, String year, String name, String address, double longitude, double latitude, String shape, String code, String unitGrade, int relatedUnits, String disasterManageField, int disasterManagePerson, int officePerson, int careerEditorPerson, int seniorPerson, int deputyEniorPerson, int intermediatePerson, int temporaryEmploymentPerson, int expertPerson, int seniorExpertPerson, int deputyEniorExpertPerson, int preventionPlanNumber, int comprehensivePlanNumber, int specialPlanNumber, String specialPlanTime, String planFirstName, String planFirstType, String planFirstFunction, String planFirstTime, String planSecondName, String planSecondType, String planSecondFunction, String planSecondTime, String planThirdName, String planThirdType, String planThirdFunction, String planThirdTime, double lastYearTotalNewMoney, double lastYearOwnNewMoney, double lastYearSuperiorNewMoney, double rebuildInvestment, double succourInvestment, double lastYearTotalPreventionMoney, double lastYearOwnPreventionMoney, double lastYearSuperiorPreventionMoney, double buildBasicInvestment, double propagandaTrainingInvestment, double insuranceInvestment, double scientificInvestment, String unitPerson, String statisticsPerson, String fillFormPerson, String phoneNumber, String createBy, String createTime, String updateBy, String updateTime, int resultsStatus, String reportTime, String reportDesc, int markLevel, String markModify, double lastYearEducationCost, double lastYearScienceCost, double lastYearAgriculturalCost, double lastYearOceanCost, double lastYearCerealsCost, double lastYearDisasterPreventionCost, double lastYearManagementCost, double lastYearNaturalCost, double lastYearRebuildingCost, int lastYearPlanCost, String provinceCode, String provinceName, String cityCode, String cityName, String countyCode, String countyName, String townCode, String townName) {
        this.dataId = dataId;
        this.id = id;
        this.reportUnit = reportUnit;
        this.sysOrgCode = sysOrgCode;
        this.year = year;
        this.name = name;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.shape = shape;
        this.code = code;
        this.unitGrade = unitGrade;
        this.relatedUnits = relatedUnits;
        this.disasterManageField = disasterManageField;
        this.disasterManagePerson = disasterManagePerson;
        this.officePerson = officePerson;
        this.careerEditorPerson = careerEditorPerson;
        this.seniorPerson = seniorPerson;
        this.deputyEniorPerson = deputyEniorPerson;
        this.intermediatePerson = intermediatePerson;
        this.temporaryEmploymentPerson = temporaryEmploymentPerson;
        this.expertPerson = expertPerson;
        this.seniorExpertPerson = seniorExpertPerson;
        this.deputyEniorExpertPerson = deputyEniorExpertPerson;
        this.preventionPlanNumber = preventionPlanNumber;
        this.comprehensivePlanNumber = comprehensivePlanNumber;
        this.specialPlanNumber = specialPlanNumber;
        this.specialPlanTime = specialPlanTime;
        this.planFirstName = planFirstName;
        this.planFirstType = planFirstType;
        this.planFirstFunction = planFirstFunction;
        this.planFirstTime = planFirstTime;
        this.planSecondName = planSecondName;
        this.planSecondType = planSecondType;
        this.planSecondFunction = planSecondFunction;
        this.planSecondTime = planSecondTime;
        this.planThirdName = planThirdName;
        this.planThirdType = planThirdType;
        this.planThirdFunction = planThirdFunction;
        this.planThirdTime = planThirdTime;
        this.lastYearTotalNewMoney = lastYearTotalNewMoney;
        this.lastYearOwnNewMoney = lastYearOwnNewMoney;
        this.lastYearSuperiorNewMoney = lastYearSuperiorNewMoney;
        this.rebuildInvestment = rebuildInvestment;
        this.succourInvestment = succourInvestment;
        this.lastYearTotalPreventionMoney = lastYearTotalPreventionMoney;
        this.lastYearOwnPreventionMoney = lastYearOwnPreventionMoney;
        this.lastYearSuperiorPreventionMoney = lastYearSuperiorPreventionMoney;
        this.buildBasicInvestment = buildBasicInvestment;
        this.propagandaTrainingInvestment = propagandaTrainingInvestment;
        this.insuranceInvestment = insuranceInvestment;
        this.scientificInvestment = scientificInvestment;
        this.unitPerson = unitPerson;
        this.statisticsPerson = statisticsPerson;
        this.fillFormPerson = fillFormPerson;
        this.phoneNumber = phoneNumber;
        this.createBy = createBy;
        this.createTime = createTime;
        this.updateBy = updateBy;
        this.updateTime = updateTime;
        this.resultsStatus = resultsStatus;
        this.reportTime = reportTime;
        this.reportDesc = reportDesc;
        this.markLevel = markLevel;
        this.markModify = markModify;
        this.lastYearEducationCost = lastYearEducationCost;
        this.lastYearScienceCost = lastYearScienceCost;
        this.lastYearAgriculturalCost = lastYearAgriculturalCost;
        this.lastYearOceanCost = lastYearOceanCost;
        this.lastYearCerealsCost = lastYearCerealsCost;
        this.lastYearDisasterPreventionCost = lastYearDisasterPreventionCost;
        this.lastYearManagementCost = lastYearManagementCost;
        this.lastYearNaturalCost = lastYearNaturalCost;
        this.lastYearRebuildingCost = lastYearRebuildingCost;
        this.lastYearPlanCost = lastYearPlanCost;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.countyCode = countyCode;
        this.countyName = countyName;
        this.townCode = townCode;
        this.townName = townName;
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

    public String getReportUnit() {
        return this.reportUnit;
    }

    public void setReportUnit(String reportUnit) {
        this.reportUnit = reportUnit;
    }

    public String getSysOrgCode() {
        return this.sysOrgCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLongitude() {
        return this.longitude;
    }

    /**
     * Accepts any double without a range check, including NaN or values beyond ±180.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    /**
     * Likewise no check against the ±90 range.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getShape() {
        return this.shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUnitGrade() {
        return this.unitGrade;
    }

    public void setUnitGrade(String unitGrade) {
        this.unitGrade = unitGrade;
    }

    public int getRelatedUnits() {
        return this.relatedUnits;
    }

    /**
     * Any int is stored, negative counts included.
     */
    public void setRelatedUnits(int relatedUnits) {
        this.relatedUnits = relatedUnits;
    }

    public String getDisasterManageField() {
        return this.disasterManageField;
    }

    public void setDisasterManageField(String disasterManageField) {
        this.disasterManageField = disasterManageField;
    }

    public int getDisasterManagePerson() {
        return this.disasterManagePerson;
    }

    public void setDisasterManagePerson(int disasterManagePerson) {
        this.disasterManagePerson = disasterManagePerson;
    }

    public int getOfficePerson() {
        return this.officePerson;
    }

    public void setOfficePerson(int officePerson) {
        this.officePerson = officePerson;
    }

    public int getCareerEditorPerson() {
        return this.careerEditorPerson;
    }

    public void setCareerEditorPerson(int careerEditorPerson) {
        this.careerEditorPerson = careerEditorPerson;
    }

    public int getSeniorPerson() {
        return this.seniorPerson;
    }

    public void setSeniorPerson(int seniorPerson) {
        this.seniorPerson = seniorPerson;
    }

    public int getDeputyEniorPerson() {
        return this.deputyEniorPerson;
    }

    public void setDeputyEniorPerson(int deputyEniorPerson) {
        this.deputyEniorPerson = deputyEniorPerson;
    }

    public int getIntermediatePerson() {
        return this.intermediatePerson;
    }

    public void setIntermediatePerson(int intermediatePerson) {
        this.intermediatePerson = intermediatePerson;
    }

    public int getTemporaryEmploymentPerson() {
        return this.temporaryEmploymentPerson;
    }

    public void setTemporaryEmploymentPerson(int temporaryEmploymentPerson) {
        this.temporaryEmploymentPerson = temporaryEmploymentPerson;
    }

    public int getExpertPerson() {
        return this.expertPerson;
    }

    public void setExpertPerson(int expertPerson) {
        this.expertPerson = expertPerson;
    }

    public int getSeniorExpertPerson() {
        return this.seniorExpertPerson;
    }

    public void setSeniorExpertPerson(int seniorExpertPerson) {
        this.seniorExpertPerson = seniorExpertPerson;
    }

    public int getDeputyEniorExpertPerson() {
        return this.deputyEniorExpertPerson;
    }

    public void setDeputyEniorExpertPerson(int deputyEniorExpertPerson) {
        this.deputyEniorExpertPerson = deputyEniorExpertPerson;
    }

    public int getPreventionPlanNumber() {
        return this.preventionPlanNumber;
    }

    /**
     * Changing the count leaves gmYaList and the three plan groups untouched.
     */
    public void setPreventionPlanNumber(int preventionPlanNumber) {
        this.preventionPlanNumber = preventionPlanNumber;
    }

    public int getComprehensivePlanNumber() {
        return this.comprehensivePlanNumber;
    }

    public void setComprehensivePlanNumber(int comprehensivePlanNumber) {
        this.comprehensivePlanNumber = comprehensivePlanNumber;
    }

    public int getSpecialPlanNumber() {
        return this.specialPlanNumber;
    }

    public void setSpecialPlanNumber(int specialPlanNumber) {
        this.specialPlanNumber = specialPlanNumber;
    }

    public String getSpecialPlanTime() {
        return this.specialPlanTime;
    }

    public void setSpecialPlanTime(String specialPlanTime) {
        this.specialPlanTime = specialPlanTime;
    }

    public String getPlanFirstName() {
        return this.planFirstName;
    }

    /**
     * Updates only the name of the first group; its type, function and time keep their previous
     * values.
     */
    public void setPlanFirstName(String planFirstName) {
        this.planFirstName = planFirstName;
    }

    public String getPlanFirstType() {
        return this.planFirstType;
    }

    public void setPlanFirstType(String planFirstType) {
        this.planFirstType = planFirstType;
    }

    public String getPlanFirstFunction() {
        return this.planFirstFunction;
    }

    public void setPlanFirstFunction(String planFirstFunction) {
        this.planFirstFunction = planFirstFunction;
    }

    public String getPlanFirstTime() {
        return this.planFirstTime;
    }

    public void setPlanFirstTime(String planFirstTime) {
        this.planFirstTime = planFirstTime;
    }

    public String getPlanSecondName() {
        return this.planSecondName;
    }

    public void setPlanSecondName(String planSecondName) {
        this.planSecondName = planSecondName;
    }

    public String getPlanSecondType() {
        return this.planSecondType;
    }

    public void setPlanSecondType(String planSecondType) {
        this.planSecondType = planSecondType;
    }

    public String getPlanSecondFunction() {
        return this.planSecondFunction;
    }

    public void setPlanSecondFunction(String planSecondFunction) {
        this.planSecondFunction = planSecondFunction;
    }

    public String getPlanSecondTime() {
        return this.planSecondTime;
    }

    public void setPlanSecondTime(String planSecondTime) {
        this.planSecondTime = planSecondTime;
    }

    public String getPlanThirdName() {
        return this.planThirdName;
    }

    public void setPlanThirdName(String planThirdName) {
        this.planThirdName = planThirdName;
    }

    public String getPlanThirdType() {
        return this.planThirdType;
    }

    public void setPlanThirdType(String planThirdType) {
        this.planThirdType = planThirdType;
    }

    public String getPlanThirdFunction() {
        return this.planThirdFunction;
    }

    public void setPlanThirdFunction(String planThirdFunction) {
        this.planThirdFunction = planThirdFunction;
    }

    public String getPlanThirdTime() {
        return this.planThirdTime;
    }

    public void setPlanThirdTime(String planThirdTime) {
        this.planThirdTime = planThirdTime;
    }

    public double getLastYearTotalNewMoney() {
        return this.lastYearTotalNewMoney;
    }

    /**
     * Storing a new total leaves the own and superior amounts unchanged, and setting those does
     * not recompute this total.
     */
    public void setLastYearTotalNewMoney(double lastYearTotalNewMoney) {
        this.lastYearTotalNewMoney = lastYearTotalNewMoney;
    }

    public double getLastYearOwnNewMoney() {
        return this.lastYearOwnNewMoney;
    }

    public void setLastYearOwnNewMoney(double lastYearOwnNewMoney) {
        this.lastYearOwnNewMoney = lastYearOwnNewMoney;
    }

    public double getLastYearSuperiorNewMoney() {
        return this.lastYearSuperiorNewMoney;
    }

    public void setLastYearSuperiorNewMoney(double lastYearSuperiorNewMoney) {
        this.lastYearSuperiorNewMoney = lastYearSuperiorNewMoney;
    }

    public double getRebuildInvestment() {
        return this.rebuildInvestment;
    }

    public void setRebuildInvestment(double rebuildInvestment) {
        this.rebuildInvestment = rebuildInvestment;
    }

    public double getSuccourInvestment() {
        return this.succourInvestment;
    }

    public void setSuccourInvestment(double succourInvestment) {
        this.succourInvestment = succourInvestment;
    }

    public double getLastYearTotalPreventionMoney() {
        return this.lastYearTotalPreventionMoney;
    }

    public void setLastYearTotalPreventionMoney(double lastYearTotalPreventionMoney) {
        this.lastYearTotalPreventionMoney = lastYearTotalPreventionMoney;
    }

    public double getLastYearOwnPreventionMoney() {
        return this.lastYearOwnPreventionMoney;
    }

    public void setLastYearOwnPreventionMoney(double lastYearOwnPreventionMoney) {
        this.lastYearOwnPreventionMoney = lastYearOwnPreventionMoney;
    }

    public double getLastYearSuperiorPreventionMoney() {
        return this.lastYearSuperiorPreventionMoney;
    }

    public void setLastYearSuperiorPreventionMoney(double lastYearSuperiorPreventionMoney) {
        this.lastYearSuperiorPreventionMoney = lastYearSuperiorPreventionMoney;
    }

    public double getBuildBasicInvestment() {
        return this.buildBasicInvestment;
    }

    public void setBuildBasicInvestment(double buildBasicInvestment) {
        this.buildBasicInvestment = buildBasicInvestment;
    }

    public double getPropagandaTrainingInvestment() {
        return this.propagandaTrainingInvestment;
    }

    public void setPropagandaTrainingInvestment(double propagandaTrainingInvestment) {
        this.propagandaTrainingInvestment = propagandaTrainingInvestment;
    }

    public double getInsuranceInvestment() {
        return this.insuranceInvestment;
    }

    public void setInsuranceInvestment(double insuranceInvestment) {
        this.insuranceInvestment = insuranceInvestment;
    }

    public double getScientificInvestment() {
        return this.scientificInvestment;
    }

    public void setScientificInvestment(double scientificInvestment) {
        this.scientificInvestment = scientificInvestment;
    }

    public String getUnitPerson() {
        return this.unitPerson;
    }

    public void setUnitPerson(String unitPerson) {
        this.unitPerson = unitPerson;
    }

    public String getStatisticsPerson() {
        return this.statisticsPerson;
    }

    public void setStatisticsPerson(String statisticsPerson) {
        this.statisticsPerson = statisticsPerson;
    }

    public String getFillFormPerson() {
        return this.fillFormPerson;
    }

    public void setFillFormPerson(String fillFormPerson) {
        this.fillFormPerson = fillFormPerson;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Stored as given; null and empty strings are both accepted.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Callers must set this themselves on each change, since no other setter touches it.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getResultsStatus() {
        return this.resultsStatus;
    }

    /**
     * Any int is stored; no mapping from status numbers to meanings exists in this class.
     */
    public void setResultsStatus(int resultsStatus) {
        this.resultsStatus = resultsStatus;
    }

    public String getReportTime() {
        return this.reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getReportDesc() {
        return this.reportDesc;
    }

    public void setReportDesc(String reportDesc) {
        this.reportDesc = reportDesc;
    }

    public int getMarkLevel() {
        return this.markLevel;
    }

    public void setMarkLevel(int markLevel) {
        this.markLevel = markLevel;
    }

    public String getMarkModify() {
        return this.markModify;
    }

    public void setMarkModify(String markModify) {
        this.markModify = markModify;
    }

    public double getLastYearEducationCost() {
        return this.lastYearEducationCost;
    }

    public void setLastYearEducationCost(double lastYearEducationCost) {
        this.lastYearEducationCost = lastYearEducationCost;
    }

    public double getLastYearScienceCost() {
        return this.lastYearScienceCost;
    }

    public void setLastYearScienceCost(double lastYearScienceCost) {
        this.lastYearScienceCost = lastYearScienceCost;
    }

    public double getLastYearAgriculturalCost() {
        return this.lastYearAgriculturalCost;
    }

    public void setLastYearAgriculturalCost(double lastYearAgriculturalCost) {
        this.lastYearAgriculturalCost = lastYearAgriculturalCost;
    }

    public double getLastYearOceanCost() {
        return this.lastYearOceanCost;
    }

    public void setLastYearOceanCost(double lastYearOceanCost) {
        this.lastYearOceanCost = lastYearOceanCost;
    }

    public double getLastYearCerealsCost() {
        return this.lastYearCerealsCost;
    }

    public void setLastYearCerealsCost(double lastYearCerealsCost) {
        this.lastYearCerealsCost = lastYearCerealsCost;
    }

    public double getLastYearDisasterPreventionCost() {
        return this.lastYearDisasterPreventionCost;
    }

    public void setLastYearDisasterPreventionCost(double lastYearDisasterPreventionCost) {
        this.lastYearDisasterPreventionCost = lastYearDisasterPreventionCost;
    }

    public double getLastYearManagementCost() {
        return this.lastYearManagementCost;
    }

    public void setLastYearManagementCost(double lastYearManagementCost) {
        this.lastYearManagementCost = lastYearManagementCost;
    }

    public double getLastYearNaturalCost() {
        return this.lastYearNaturalCost;
    }

    public void setLastYearNaturalCost(double lastYearNaturalCost) {
        this.lastYearNaturalCost = lastYearNaturalCost;
    }

    public double getLastYearRebuildingCost() {
        return this.lastYearRebuildingCost;
    }

    /**
     * Like each cost setter, stores the value as given; negative amounts are not rejected.
     */
    public void setLastYearRebuildingCost(double lastYearRebuildingCost) {
        this.lastYearRebuildingCost = lastYearRebuildingCost;
    }

    public int getLastYearPlanCost() {
        return this.lastYearPlanCost;
    }

    /**
     * Takes an int, so fractional amounts must be converted by the caller before they reach this
     * field.
     */
    public void setLastYearPlanCost(int lastYearPlanCost) {
        this.lastYearPlanCost = lastYearPlanCost;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    /**
     * Does not touch provinceName; the city, county and town pairs below behave the same way.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyCode() {
        return this.countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return this.countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getTownCode() {
        return this.townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return this.townName;
    }

    /**
     * The last of the area fields; like the others it stores the value alone, with no lookup of a
     * matching townCode.
     */
    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing items through the result
     * changes this record's list; null is returned until setGmYaList has been called.
     */
    public List<InvestigationGmYa> getGmYaList() {
        return this.gmYaList;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * up here too.
     */
    public void setGmYaList(List<InvestigationGmYa> gmYaList) {
        this.gmYaList = gmYaList;
    }

    /**
     * Same sharing rule as getGmYaList: the returned list is the stored one, or null if never set.
     */
    public List<InvestigationGmPlan> getGmPlanList() {
        return this.gmPlanList;
    }

    /**
     * Stores the caller's list by reference; passing null clears it.
     */
    public void setGmPlanList(List<InvestigationGmPlan> gmPlanList) {
        this.gmPlanList = gmPlanList;
    }

}
