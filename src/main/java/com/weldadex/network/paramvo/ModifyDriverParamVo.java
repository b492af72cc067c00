/*
 * Holds the driver, truck and waybill identifiers for one driver change as four plain String
 * properties, each null until set and never checked against the others.
 */
package com.weldadex.network.paramvo;

public class ModifyDriverParamVo {

    private String driverId;
    /**
     * truckNo and truckId are kept separately, so a caller can fill either one or both.
     */
    private String truckNo;
    private String waybillId;
    private String truckId;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }
}
