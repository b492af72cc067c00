/*
 * Holds the details of one truck as String properties: identity numbers, weights, dates, licence
 * data and picture references. Each is exposed through a plain getter and setter. Nothing is
 * validated or converted, so a field returns exactly what was last stored and stays null until
 * set.
 */
package com.weldadex.network.paramvo;

public class AddVehicleParamVo {

    /**
     * truckNo and truckId are separate fields. The object never checks that they describe the same
     * truck, so callers must set both consistently when both are sent.
     */
    private String truckNo;
    private String vin;
    /**
     * Mass, weight and length values are Strings, so no unit, range or numeric check happens.
     * Values such as "0", "" and "-5" are all stored unchanged.
     */
    private String totalMass;
    private String vehicleEnergyType;
    /**
     * The picture fields hold whatever String the caller supplies. This class never loads or
     * checks a picture.
     */
    private String vehiclePic;
    private String driverId;
    private String truckLength;
    /**
     * issueDate and registrationDate are unparsed Strings. No format is imposed, and no order
     * between the two dates is checked.
     */
    private String issueDate;
    private String platenoType;
    /**
     * Plate type and plate colour are free text, with no check that they match each other.
     */
    private String licensePlateColor;
    private String deadWeight;
    /**
     * relationId is kept alongside driverId and truckId without any check that the three belong
     * together.
     */
    private String relationId;
    private String truckId;
    private String licenceNoPic;
    private String transportLicense;
    private String registrationDate;
    private String transportLicensePic;
    private String vehicleNature;
    private String vehicleType;
    private String drivingLicenseFirstPic;
    private String ownerName;
    private String issuingAuthority;
    /**
     * licenceNo and licenceNoPic are set separately, so a number can be present with no picture,
     * or a picture with no number.
     */
    private String licenceNo;
    /**
     * The first, second and third driving-licence pictures are independent slots. Leaving one null
     * does not shift the others into its place.
     */
    private String drivingLicenseSecondPic;
    private String drivingLicenseThirdPic;

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getTotalMass() {
        return totalMass;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public String getVehicleEnergyType() {
        return vehicleEnergyType;
    }

    public void setVehicleEnergyType(String vehicleEnergyType) {
        this.vehicleEnergyType = vehicleEnergyType;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getTruckLength() {
        return truckLength;
    }

    public void setTruckLength(String truckLength) {
        this.truckLength = truckLength;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getPlatenoType() {
        return platenoType;
    }

    public void setPlatenoType(String platenoType) {
        this.platenoType = platenoType;
    }

    public String getLicensePlateColor() {
        return licensePlateColor;
    }

    public void setLicensePlateColor(String licensePlateColor) {
        this.licensePlateColor = licensePlateColor;
    }

    public String getDeadWeight() {
        return deadWeight;
    }

    public void setDeadWeight(String deadWeight) {
        this.deadWeight = deadWeight;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getLicenceNoPic() {
        return licenceNoPic;
    }

    public void setLicenceNoPic(String licenceNoPic) {
        this.licenceNoPic = licenceNoPic;
    }

    public String getTransportLicense() {
        return transportLicense;
    }

    public void setTransportLicense(String transportLicense) {
        this.transportLicense = transportLicense;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getTransportLicensePic() {
        return transportLicensePic;
    }

    public void setTransportLicensePic(String transportLicensePic) {
        this.transportLicensePic = transportLicensePic;
    }

    public String getVehicleNature() {
        return vehicleNature;
    }

    public void setVehicleNature(String vehicleNature) {
        this.vehicleNature = vehicleNature;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getDrivingLicenseFirstPic() {
        return drivingLicenseFirstPic;
    }

    public void setDrivingLicenseFirstPic(String drivingLicenseFirstPic) {
        this.drivingLicenseFirstPic = drivingLicenseFirstPic;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

    public String getDrivingLicenseSecondPic() {
        return drivingLicenseSecondPic;
    }

    public void setDrivingLicenseSecondPic(String drivingLicenseSecondPic) {
        this.drivingLicenseSecondPic = drivingLicenseSecondPic;
    }

    /**
     * This returns null when only the first and second driving-licence pictures have been set.
     */
    public String getDrivingLicenseThirdPic() {
        return drivingLicenseThirdPic;
    }

    public void setDrivingLicenseThirdPic(String drivingLicenseThirdPic) {
        this.drivingLicenseThirdPic = drivingLicenseThirdPic;
    }
}
