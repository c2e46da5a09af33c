/*
 * Holds one forest fire-fighting survey record as a mutable bean: the unit's identity and
 * location, personnel and area figures, equipment counts, last-year training and dispatch figures,
 * reporting and audit fields, and a province-to-town region split. All state lives in private
 * fields. They are filled either by the positional all-argument constructor or by the no-argument
 * constructor followed by setters, and getters return the stored values unchanged. No method
 * validates, derives or cross-checks anything, so every rule about ranges or consistency lies with
 * callers. Primitive int and double fields start at zero, while Long, Double and String fields
 * start at null.
 */
package com.privevio.entity.census;

/**
 * 森林消防
 */
public class InvestigationForestFire {

    /**
     * Boxed Long, so it can be null. It is the only numeric identifier that can be absent, and it
     * sits beside the separate text id with nothing here tying the two together.
     */
    private Long dataId;
    private String id;
    private String reportUnit;
    private String sysOrgCode;
    /**
     * Year kept as text, so sorting or comparing records by it is lexical, not numeric, unless a
     * caller parses it first; "999" sorts after "2000".
     */
    private String year;
    private String name;
    private String forestFireCode;
    private String forestFireType;
    private String address;
    /**
     * Primitive coordinate that reads 0.0 when never set, so an unset position looks the same as a
     * real point at 0. No range check limits it to valid degrees.
     */
    private double longitude;
    /**
     * Like longitude, it defaults to 0.0 and accepts any double, including NaN or values beyond
     * the valid latitude range.
     */
    private double latitude;
    /**
     * Free text with no format enforced here; any parsing into a geometry is up to the caller.
     */
    private String shape;
    /**
     * A date held as a plain string; nothing here parses or validates its format.
     */
    private String fundTime;
    /**
     * Head counts are primitive ints that default to 0 and accept negatives. Nothing here relates
     * this count to the person counts that follow it.
     */
    private int fireTeamPerson;
    private int manageCommandPerson;
    private int majorPerson;
    private int fireFightingPerson;
    /**
     * The Double fields from here to simulationTrainArea are boxed, so unlike the int counts they
     * can be null to mean not filled in. Unboxing a null one into a double throws
     * NullPointerException.
     */
    private Double aveAge;
    private Double area;
    private Double trainArea;
    private Double storeArea;
    private Double coverArea;
    private Double buildingArea;
    private Double simulationTrainArea;
    /**
     * The equipment counts from here to fireSafetyRope are independent ints. Each defaults to 0
     * and accepts negatives, and nothing here sums any of them into another field.
     */
    private int aerialExtinguishment;
    private int fixedWingAir;
    private int helicopter;
    private int extinguishingGroupEquipment;
    private int extinguishingFireEquipment;
    private int trainPreventionFire;
    private int communicationVehicle;
    private int troopCarrier;
    private int patrolMoto;
    private int fireFightingWaterCars;
    private int canoeing;
    private int materialTransportVehicle;
    private int communicationCommandEquipment;
    private int vehicleMountedStation;
    private int mobileRelayStation;
    private int satellitePositioningInstrument;
    private int satellitePhone;
    private int handheldInterphone;
    private int fieldSurvivalSupply;
    private int portableTent;
    private int sleepingBag;
    private int firstAidKit;
    /**
     * Kept apart from fireExtinguisher on the next line; the two counts are stored and read
     * separately.
     */
    private int fireExtinguisherEquipment;
    private int fireExtinguisher;
    private int mobileWaterPump;
    private int guaranteedVehicles;
    private int fireHelmet;
    private int fireProtectionClothing;
    private int fireProtectionShoes;
    /**
     * Separate from fireRespirator; writing either field leaves the other unchanged.
     */
    private int zyFireRespirator;
    private int fireRespirator;
    private int fireGoggles;
    private int fireSafetyRope;
    /**
     * Last-year training, drill and dispatch figures are ints defaulting to 0, so a missing answer
     * and a true zero look the same.
     */
    private int lastYearTrainFrequency;
    private int lastYearTrainPerson;
    private int lastYearTrainDay;
    private int lastYearDrillFrequency;
    private int lastYearDrillPerson;
    private int lastYearDrillDay;
    private int lastYearAccidentChargeFrequency;
    private int lastYearRescueDispatchPerson;
    /**
     * The field name's spelling carries into its getter and setter, so any code that finds the
     * property by name must use the same spelling.
     */
    private int lastYearDispatchVechile;
    /**
     * Response and handling times are plain strings; nothing in this class parses them or checks
     * their format.
     */
    private String lastResponseTime;
    private String lastHandleTime;
    /**
     * Names of the responsible people and a contact number, held exactly as given with no format
     * check.
     */
    private String unitPerson;
    private String statisticsPerson;
    private String fillFormPerson;
    private String phoneNumber;
    /**
     * Audit fields stored as strings. Nothing in this class sets them automatically, so a caller
     * must fill the creator, updater and both times itself.
     */
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    /**
     * Status code as a primitive int, so it is 0 until set. The meaning of each value is not
     * defined in this class.
     */
    private int resultsStatus;
    private String reportTime;
    private String reportDesc;
    /**
     * Primitive int defaulting to 0; markModify beside it is a separate string with no link
     * enforced between them.
     */
    private int markLevel;
    private String markModify;
    /**
     * A second address field alongside address. The two are set independently and never
     * synchronized here.
     */
    private String teamAddress;
    private String teamType;
    /**
     * These later counts are separate from similar-sounding earlier ones, for example
     * commandCommunicationEquipment versus communicationCommandEquipment. Setting one never
     * changes the other, so a caller must pick the field it means.
     */
    private int vehicle;
    private int commandCommunicationEquipment;
    private int uavs;
    private int protectiveEquipment;
    private int retardantGloves;
    private int smokeProofGlasses;
    private int campingEquipment;
    /**
     * Code and name pairs for four region levels. Each code and its name are stored independently,
     * so nothing keeps a name matching its code.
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
     * Leaves every int and double at 0 and every object field null. Callers build a record this
     * way and then fill it through setters.
     */
    public InvestigationForestFire() {
    }

    /**
     * Copies each argument into the field of the same name, in declaration order, with no checks.
     * Because the list is long and positional, two adjacent parameters of the same type can be
     * swapped without a compile error; passing the helicopter count in the fixedWingAir slot, for
     * example, silently stores it in the wrong field. Double arguments may be null and are stored
     * as null.
     */
    public InvestigationForestFire(Long dataId, String id, String reportUnit, String sysOrgCode, String year, String name, String forestFireCode, String forestFireType, String address, double longitude, double latitude, String shape, String fundTime, int fireTeamPerson, int manageCommandPerson, int majorPerson, int fireFightingPerson, Double aveAge, Double area, Double trainArea, Double storeArea, Double coverArea, Double buildingArea, Double simulationTrainArea, int aerialExtinguishment, int fixedWingAir, int helicopter, int extinguishingGroupEquipment, int extinguishingFireEquipment, int trainPreventionFire, int communicationVehicle, int troopCarrier, int patrolMoto, int fireFightingWaterCars, int canoeing, int materialTransportVehicle, int communicationCommandEquipment, int vehicleMountedStation, int mobileRelayStation, int satellitePositioningInstrument, int satellitePhone, int handheldInterphone, int fieldSurvivalSupply, int portableTent, int sleepingBag, int firstAidKit, int fireExtinguisherEquipment, int fireExtinguisher, int mobileWaterPump, int guaranteedVehicles, int fireHelmet, int fireProtectionClothing, int fireProtectionShoes, int zyFireRespirator, int fireRespirator, int fireGoggles, int fireSafetyRope, int lastYearTrainFrequency, int lastYearTrainPerson, int lastYearTrainDay, int lastYearDrillFrequency, int lastYearDrillPerson, int lastYearDrillDay, int lastYearAccidentChargeFrequency, int lastYearRescueDispatchPerson, int lastYearDispatchVechile, String lastResponseTime, String lastHandleTime, String unitPerson, String statisticsPerson, String fillFormPerson, String phoneNumber, String createBy, String createTime, String updateBy, String updateTime, int resultsStatus, String reportTime, String reportDesc, int markLevel, String markModify, String teamAddress, String teamType, int vehicle, int commandCommunicationEquipment, int uavs, int protectiveEquipment, int retardantGloves, int smokeProofGlasses, int campingEquipment, String provinceCode, String provinceName, String cityCode, String cityName, String countyCode, String countyName, String townCode, String townName) {
        this.dataId = dataId;
        this.id = id;
        this.reportUnit = reportUnit;
        this.sysOrgCode = sysOrgCode;
        this.year = year;
        this.name = name;
        this.forestFireCode = forestFireCode;
        this.forestFireType = forestFireType;
        this.address = address;
        // The longitude and latitude parameters are primitive, so a caller holding a Double must
        // unbox it first; a null there throws before this constructor runs.
        this.longitude = longitude;
        this.latitude = latitude;
        this.shape = shape;
        this.fundTime = fundTime;
        this.fireTeamPerson = fireTeamPerson;
        this.manageCommandPerson = manageCommandPerson;
        this.majorPerson = majorPerson;
        this.fireFightingPerson = fireFightingPerson;
        // Stores the same Double reference, null included, so a record built from a row with no
        // average age keeps null rather than 0.
        this.aveAge = aveAge;
        this.area = area;
        this.trainArea = trainArea;
        this.storeArea = storeArea;
        this.coverArea = coverArea;
        this.buildingArea = buildingArea;
        this.simulationTrainArea = simulationTrainArea;
        this.aerialExtinguishment = aerialExtinguishment;
        this.fixedWingAir = fixedWingAir;
        this.helicopter = helicopter;
        this.extinguishingGroupEquipment = extinguishingGroupEquipment;
        this.extinguishingFireEquipment = extinguishingFireEquipment;
        this.trainPreventionFire = trainPreventionFire;
        this.communicationVehicle = communicationVehicle;
        this.troopCarrier = troopCarrier;
        this.patrolMoto = patrolMoto;
        this.fireFightingWaterCars = fireFightingWaterCars;
        this.canoeing = canoeing;
        this.materialTransportVehicle = materialTransportVehicle;
        this.communicationCommandEquipment = communicationCommandEquipment;
        this.vehicleMountedStation = vehicleMountedStation;
        this.mobileRelayStation = mobileRelayStation;
        this.satellitePositioningInstrument = satellitePositioningInstrument;
        this.satellitePhone = satellitePhone;
        this.handheldInterphone = handheldInterphone;
        this.fieldSurvivalSupply = fieldSurvivalSupply;
        this.portableTent = portableTent;
        this.sleepingBag = sleepingBag;
        this.firstAidKit = firstAidKit;
        this.fireExtinguisherEquipment = fireExtinguisherEquipment;
        this.fireExtinguisher = fireExtinguisher;
        this.mobileWaterPump = mobileWaterPump;
        this.guaranteedVehicles = guaranteedVehicles;
        this.fireHelmet = fireHelmet;
        this.fireProtectionClothing = fireProtectionClothing;
        this.fireProtectionShoes = fireProtectionShoes;
        this.zyFireRespirator = zyFireRespirator;
        this.fireRespirator = fireRespirator;
        this.fireGoggles = fireGoggles;
        this.fireSafetyRope = fireSafetyRope;
        this.lastYearTrainFrequency = lastYearTrainFrequency;
        this.lastYearTrainPerson = lastYearTrainPerson;
        this.lastYearTrainDay = lastYearTrainDay;
        this.lastYearDrillFrequency = lastYearDrillFrequency;
        this.lastYearDrillPerson = lastYearDrillPerson;
        this.lastYearDrillDay = lastYearDrillDay;
        this.lastYearAccidentChargeFrequency = lastYearAccidentChargeFrequency;
        this.lastYearRescueDispatchPerson = lastYearRescueDispatchPerson;
        this.lastYearDispatchVechile = lastYearDispatchVechile;
        this.lastResponseTime = lastResponseTime;
        this.lastHandleTime = lastHandleTime;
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
        this.teamAddress = teamAddress;
        this.teamType = teamType;
        this.vehicle = vehicle;
        this.commandCommunicationEquipment = commandCommunicationEquipment;
        this.uavs = uavs;
        this.protectiveEquipment = protectiveEquipment;
        this.retardantGloves = retardantGloves;
        this.smokeProofGlasses = smokeProofGlasses;
        this.campingEquipment = campingEquipment;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.countyCode = countyCode;
        this.countyName = countyName;
        this.townCode = townCode;
        this.townName = townName;
    }

    /**
     * Returns null for a record whose dataId was never set, so callers unboxing it to long must
     * check for null first.
     */
    public Long getDataId() {
        return this.dataId;
    }

    /**
     * Accepts null, which clears the identifier again.
     */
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

    /**
     * Any string is accepted; nothing here checks that it holds four digits or a number at all.
     */
    public void setYear(String year) {
        this.year = year;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getForestFireCode() {
        return this.forestFireCode;
    }

    public void setForestFireCode(String forestFireCode) {
        this.forestFireCode = forestFireCode;
    }

    public String getForestFireType() {
        return this.forestFireType;
    }

    public void setForestFireType(String forestFireType) {
        this.forestFireType = forestFireType;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns 0.0 when never set; callers cannot tell that from a stored zero.
     */
    public double getLongitude() {
        return this.longitude;
    }

    /**
     * Takes any double with no range or NaN check.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getShape() {
        return this.shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getFundTime() {
        return this.fundTime;
    }

    public void setFundTime(String fundTime) {
        this.fundTime = fundTime;
    }

    /**
     * Returns exactly what was last set, 0 by default; nothing here derives it from the
     * per-category person counts.
     */
    public int getFireTeamPerson() {
        return this.fireTeamPerson;
    }

    public void setFireTeamPerson(int fireTeamPerson) {
        this.fireTeamPerson = fireTeamPerson;
    }

    public int getManageCommandPerson() {
        return this.manageCommandPerson;
    }

    public void setManageCommandPerson(int manageCommandPerson) {
        this.manageCommandPerson = manageCommandPerson;
    }

    public int getMajorPerson() {
        return this.majorPerson;
    }

    public void setMajorPerson(int majorPerson) {
        this.majorPerson = majorPerson;
    }

    public int getFireFightingPerson() {
        return this.fireFightingPerson;
    }

    public void setFireFightingPerson(int fireFightingPerson) {
        this.fireFightingPerson = fireFightingPerson;
    }

    /**
     * May return null because the field is a boxed Double. Assigning the result straight to a
     * double unboxes it and throws NullPointerException when it is null.
     */
    public Double getAveAge() {
        return this.aveAge;
    }

    /**
     * Accepts null to mark the value as unknown; a primitive double argument is auto-boxed.
     */
    public void setAveAge(Double aveAge) {
        this.aveAge = aveAge;
    }

    /**
     * The area getters from here return boxed Double values that can be null, unlike getLongitude
     * and getLatitude.
     */
    public Double getArea() {
        return this.area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public Double getTrainArea() {
        return this.trainArea;
    }

    public void setTrainArea(Double trainArea) {
        this.trainArea = trainArea;
    }

    public Double getStoreArea() {
        return this.storeArea;
    }

    public void setStoreArea(Double storeArea) {
        this.storeArea = storeArea;
    }

    public Double getCoverArea() {
        return this.coverArea;
    }

    public void setCoverArea(Double coverArea) {
        this.coverArea = coverArea;
    }

    public Double getBuildingArea() {
        return this.buildingArea;
    }

    public void setBuildingArea(Double buildingArea) {
        this.buildingArea = buildingArea;
    }

    public Double getSimulationTrainArea() {
        return this.simulationTrainArea;
    }

    public void setSimulationTrainArea(Double simulationTrainArea) {
        this.simulationTrainArea = simulationTrainArea;
    }

    /**
     * Returns the stored value unchanged; no method here derives this count from fixedWingAir or
     * helicopter.
     */
    public int getAerialExtinguishment() {
        return this.aerialExtinguishment;
    }

    public void setAerialExtinguishment(int aerialExtinguishment) {
        this.aerialExtinguishment = aerialExtinguishment;
    }

    public int getFixedWingAir() {
        return this.fixedWingAir;
    }

    public void setFixedWingAir(int fixedWingAir) {
        this.fixedWingAir = fixedWingAir;
    }

    public int getHelicopter() {
        return this.helicopter;
    }

    public void setHelicopter(int helicopter) {
        this.helicopter = helicopter;
    }

    public int getExtinguishingGroupEquipment() {
        return this.extinguishingGroupEquipment;
    }

    public void setExtinguishingGroupEquipment(int extinguishingGroupEquipment) {
        this.extinguishingGroupEquipment = extinguishingGroupEquipment;
    }

    public int getExtinguishingFireEquipment() {
        return this.extinguishingFireEquipment;
    }

    public void setExtinguishingFireEquipment(int extinguishingFireEquipment) {
        this.extinguishingFireEquipment = extinguishingFireEquipment;
    }

    public int getTrainPreventionFire() {
        return this.trainPreventionFire;
    }

    public void setTrainPreventionFire(int trainPreventionFire) {
        this.trainPreventionFire = trainPreventionFire;
    }

    public int getCommunicationVehicle() {
        return this.communicationVehicle;
    }

    public void setCommunicationVehicle(int communicationVehicle) {
        this.communicationVehicle = communicationVehicle;
    }

    public int getTroopCarrier() {
        return this.troopCarrier;
    }

    public void setTroopCarrier(int troopCarrier) {
        this.troopCarrier = troopCarrier;
    }

    public int getPatrolMoto() {
        return this.patrolMoto;
    }

    public void setPatrolMoto(int patrolMoto) {
        this.patrolMoto = patrolMoto;
    }

    public int getFireFightingWaterCars() {
        return this.fireFightingWaterCars;
    }

    public void setFireFightingWaterCars(int fireFightingWaterCars) {
        this.fireFightingWaterCars = fireFightingWaterCars;
    }

    public int getCanoeing() {
        return this.canoeing;
    }

    public void setCanoeing(int canoeing) {
        this.canoeing = canoeing;
    }

    public int getMaterialTransportVehicle() {
        return this.materialTransportVehicle;
    }

    public void setMaterialTransportVehicle(int materialTransportVehicle) {
        this.materialTransportVehicle = materialTransportVehicle;
    }

    public int getCommunicationCommandEquipment() {
        return this.communicationCommandEquipment;
    }

    public void setCommunicationCommandEquipment(int communicationCommandEquipment) {
        this.communicationCommandEquipment = communicationCommandEquipment;
    }

    public int getVehicleMountedStation() {
        return this.vehicleMountedStation;
    }

    public void setVehicleMountedStation(int vehicleMountedStation) {
        this.vehicleMountedStation = vehicleMountedStation;
    }

    public int getMobileRelayStation() {
        return this.mobileRelayStation;
    }

    public void setMobileRelayStation(int mobileRelayStation) {
        this.mobileRelayStation = mobileRelayStation;
    }

    public int getSatellitePositioningInstrument() {
        return this.satellitePositioningInstrument;
    }

    public void setSatellitePositioningInstrument(int satellitePositioningInstrument) {
        this.satellitePositioningInstrument = satellitePositioningInstrument;
    }

    public int getSatellitePhone() {
        return this.satellitePhone;
    }

    public void setSatellitePhone(int satellitePhone) {
        this.satellitePhone = satellitePhone;
    }

    public int getHandheldInterphone() {
        return this.handheldInterphone;
    }

    public void setHandheldInterphone(int handheldInterphone) {
        this.handheldInterphone = handheldInterphone;
    }

    public int getFieldSurvivalSupply() {
        return this.fieldSurvivalSupply;
    }

    public void setFieldSurvivalSupply(int fieldSurvivalSupply) {
        this.fieldSurvivalSupply = fieldSurvivalSupply;
    }

    public int getPortableTent() {
        return this.portableTent;
    }

    public void setPortableTent(int portableTent) {
        this.portableTent = portableTent;
    }

    public int getSleepingBag() {
        return this.sleepingBag;
    }

    public void setSleepingBag(int sleepingBag) {
        this.sleepingBag = sleepingBag;
    }

    public int getFirstAidKit() {
        return this.firstAidKit;
    }

    public void setFirstAidKit(int firstAidKit) {
        this.firstAidKit = firstAidKit;
    }

    /**
     * Distinct from getFireExtinguisher below; the two fields are read and written separately.
     */
    public int getFireExtinguisherEquipment() {
        return this.fireExtinguisherEquipment;
    }

    public void setFireExtinguisherEquipment(int fireExtinguisherEquipment) {
        this.fireExtinguisherEquipment = fireExtinguisherEquipment;
    }

    public int getFireExtinguisher() {
        return this.fireExtinguisher;
    }

    public void setFireExtinguisher(int fireExtinguisher) {
        this.fireExtinguisher = fireExtinguisher;
    }

    public int getMobileWaterPump() {
        return this.mobileWaterPump;
    }

    public void setMobileWaterPump(int mobileWaterPump) {
        this.mobileWaterPump = mobileWaterPump;
    }

    public int getGuaranteedVehicles() {
        return this.guaranteedVehicles;
    }

    public void setGuaranteedVehicles(int guaranteedVehicles) {
        this.guaranteedVehicles = guaranteedVehicles;
    }

    public int getFireHelmet() {
        return this.fireHelmet;
    }

    public void setFireHelmet(int fireHelmet) {
        this.fireHelmet = fireHelmet;
    }

    public int getFireProtectionClothing() {
        return this.fireProtectionClothing;
    }

    public void setFireProtectionClothing(int fireProtectionClothing) {
        this.fireProtectionClothing = fireProtectionClothing;
    }

    public int getFireProtectionShoes() {
        return this.fireProtectionShoes;
    }

    public void setFireProtectionShoes(int fireProtectionShoes) {
        this.fireProtectionShoes = fireProtectionShoes;
    }

    /**
     * Reads only this field; fireRespirator has its own getter and is never combined with it.
     */
    public int getZyFireRespirator() {
        return this.zyFireRespirator;
    }

    public void setZyFireRespirator(int zyFireRespirator) {
        this.zyFireRespirator = zyFireRespirator;
    }

    public int getFireRespirator() {
        return this.fireRespirator;
    }

    public void setFireRespirator(int fireRespirator) {
        this.fireRespirator = fireRespirator;
    }

    public int getFireGoggles() {
        return this.fireGoggles;
    }

    public void setFireGoggles(int fireGoggles) {
        this.fireGoggles = fireGoggles;
    }

    public int getFireSafetyRope() {
        return this.fireSafetyRope;
    }

    public void setFireSafetyRope(int fireSafetyRope) {
        this.fireSafetyRope = fireSafetyRope;
    }

    public int getLastYearTrainFrequency() {
        return this.lastYearTrainFrequency;
    }

    /**
     * Any int is accepted, including negatives; no upper bound is checked.
     */
    public void setLastYearTrainFrequency(int lastYearTrainFrequency) {
        this.lastYearTrainFrequency = lastYearTrainFrequency;
    }

    public int getLastYearTrainPerson() {
        return this.lastYearTrainPerson;
    }

    public void setLastYearTrainPerson(int lastYearTrainPerson) {
        this.lastYearTrainPerson = lastYearTrainPerson;
    }

    public int getLastYearTrainDay() {
        return this.lastYearTrainDay;
    }

    public void setLastYearTrainDay(int lastYearTrainDay) {
        this.lastYearTrainDay = lastYearTrainDay;
    }

    public int getLastYearDrillFrequency() {
        return this.lastYearDrillFrequency;
    }

    public void setLastYearDrillFrequency(int lastYearDrillFrequency) {
        this.lastYearDrillFrequency = lastYearDrillFrequency;
    }

    public int getLastYearDrillPerson() {
        return this.lastYearDrillPerson;
    }

    public void setLastYearDrillPerson(int lastYearDrillPerson) {
        this.lastYearDrillPerson = lastYearDrillPerson;
    }

    public int getLastYearDrillDay() {
        return this.lastYearDrillDay;
    }

    public void setLastYearDrillDay(int lastYearDrillDay) {
        this.lastYearDrillDay = lastYearDrillDay;
    }

    public int getLastYearAccidentChargeFrequency() {
        return this.lastYearAccidentChargeFrequency;
    }

    public void setLastYearAccidentChargeFrequency(int lastYearAccidentChargeFrequency) {
        this.lastYearAccidentChargeFrequency = lastYearAccidentChargeFrequency;
    }

    public int getLastYearRescueDispatchPerson() {
        return this.lastYearRescueDispatchPerson;
    }

    public void setLastYearRescueDispatchPerson(int lastYearRescueDispatchPerson) {
        this.lastYearRescueDispatchPerson = lastYearRescueDispatchPerson;
    }

    /**
     * The accessor name keeps the field's spelling, so a mapping that derives property names from
     * getters sees it spelled this way too.
     */
    public int getLastYearDispatchVechile() {
        return this.lastYearDispatchVechile;
    }

    public void setLastYearDispatchVechile(int lastYearDispatchVechile) {
        this.lastYearDispatchVechile = lastYearDispatchVechile;
    }

    /**
     * Returned as the raw string that was set; no parsing or formatting happens here.
     */
    public String getLastResponseTime() {
        return this.lastResponseTime;
    }

    public void setLastResponseTime(String lastResponseTime) {
        this.lastResponseTime = lastResponseTime;
    }

    public String getLastHandleTime() {
        return this.lastHandleTime;
    }

    public void setLastHandleTime(String lastHandleTime) {
        this.lastHandleTime = lastHandleTime;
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

    /**
     * Returned exactly as stored; no normalization of digits or separators is applied.
     */
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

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

    /**
     * Any string is accepted. The class neither fills this in nor compares it with updateTime.
     */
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns 0 for a record never given a status, which callers cannot tell apart from an
     * explicitly stored 0.
     */
    public int getResultsStatus() {
        return this.resultsStatus;
    }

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

    /**
     * Stores the level without touching markModify.
     */
    public void setMarkLevel(int markLevel) {
        this.markLevel = markLevel;
    }

    public String getMarkModify() {
        return this.markModify;
    }

    public void setMarkModify(String markModify) {
        this.markModify = markModify;
    }

    public String getTeamAddress() {
        return this.teamAddress;
    }

    /**
     * Changes only teamAddress; address keeps its own value.
     */
    public void setTeamAddress(String teamAddress) {
        this.teamAddress = teamAddress;
    }

    public String getTeamType() {
        return this.teamType;
    }

    public void setTeamType(String teamType) {
        this.teamType = teamType;
    }

    /**
     * Independent of the specific vehicle counts above; nothing sums them into this value.
     */
    public int getVehicle() {
        return this.vehicle;
    }

    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Reads the later field, not communicationCommandEquipment, so mixing up the two getters
     * returns a different count.
     */
    public int getCommandCommunicationEquipment() {
        return this.commandCommunicationEquipment;
    }

    public void setCommandCommunicationEquipment(int commandCommunicationEquipment) {
        this.commandCommunicationEquipment = commandCommunicationEquipment;
    }

    public int getUavs() {
        return this.uavs;
    }

    public void setUavs(int uavs) {
        this.uavs = uavs;
    }

    public int getProtectiveEquipment() {
        return this.protectiveEquipment;
    }

    public void setProtectiveEquipment(int protectiveEquipment) {
        this.protectiveEquipment = protectiveEquipment;
    }

    public int getRetardantGloves() {
        return this.retardantGloves;
    }

    public void setRetardantGloves(int retardantGloves) {
        this.retardantGloves = retardantGloves;
    }

    public int getSmokeProofGlasses() {
        return this.smokeProofGlasses;
    }

    public void setSmokeProofGlasses(int smokeProofGlasses) {
        this.smokeProofGlasses = smokeProofGlasses;
    }

    public int getCampingEquipment() {
        return this.campingEquipment;
    }

    public void setCampingEquipment(int campingEquipment) {
        this.campingEquipment = campingEquipment;
    }

    /**
     * Returns the code only; the matching name is read separately with getProvinceName.
     */
    public String getProvinceCode() {
        return this.provinceCode;
    }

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

    /**
     * Changes the code without updating cityName, so a caller moving a record to another city must
     * set both.
     */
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

    /**
     * Like the other levels, this leaves countyName as it was.
     */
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

    /**
     * The town code and townName are likewise set independently, so changing one leaves the other
     * stale until it is set too.
     */
    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return this.townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

}
