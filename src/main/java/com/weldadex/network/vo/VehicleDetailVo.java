/*
 * Holds the full record of one vehicle: an int audit status with its reject reason, plate number
 * and type, driver, licence and registration data, and several document pictures. Every other
 * value is a string with a getter only, and the class is not Parcelable.
 */
package com.weldadex.network.vo;

/**
 * Vehicle of the owner by plate number.
 */
public class VehicleDetailVo {
    // 3驳回
    private int auditStatus;
    private String rejectReason;
    private String truckNo;
    private String driverId;
    private String driverName;
    private String platenoType;
    private String vehicleType;
    private String licensePlateColor;
    /**
     * There are six picture fields: vehicle, transport licence, three driving-licence pages and
     * the licence-number page. Each holds the value as received, and no address is built here.
     */
    private String vehiclePic;
    private String drivingLicenseFirstPic;
    private String transportLicensePic;
    private String drivingLicenseSecondPic;
    private String drivingLicenseThirdPic;
    private String licenceNoPic;
    private String licenceNo;
    private String truckLength;
    private String ownerName;
    private String vin;
    /**
     * registrationDate and issueDate stay as received strings; this class does no date parsing.
     */
    private String registrationDate;
    private String issueDate;
    private String issuingAuthority;
    private String vehicleNature;
    private String vehicleEnergyType;
    /**
     * totalMass and truckLength are strings too, so their units and number format are whatever the
     * reply carries.
     */
    private String totalMass;

    /**
     * Because the field is an int, an absent auditStatus reads as 0, not null.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getPlatenoType() {
        return platenoType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getLicensePlateColor() {
        return licensePlateColor;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public String getDrivingLicenseFirstPic() {
        return drivingLicenseFirstPic;
    }

    public String getTransportLicensePic() {
        return transportLicensePic;
    }

    public String getDrivingLicenseSecondPic() {
        return drivingLicenseSecondPic;
    }

    public String getDrivingLicenseThirdPic() {
        return drivingLicenseThirdPic;
    }

    public String getLicenceNoPic() {
        return licenceNoPic;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public String getTruckLength() {
        return truckLength;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getVin() {
        return vin;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public String getVehicleNature() {
        return vehicleNature;
    }

    public String getVehicleEnergyType() {
        return vehicleEnergyType;
    }

    public String getTotalMass() {
        return totalMass;
    }
}
