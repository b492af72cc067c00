package com.weldadex.network.paramvo;

/**
 * Payee lookup of a driver; businessType is only sent where set.
 */
public class DriverPayeeParamVo {
    private String driverId;
    private String businessType;

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
