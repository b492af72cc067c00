/*
 * Plain request bean for a paged vehicle list query filtered by audit status, driver name and
 * truck number; it only stores and returns values.
 */
package com.weldadex.network.paramvo;

public class VehicleListParamVo {
    // 认证状态
    private String auditStatus;
    // 司机姓名
    private String driverName;

    /**
     * Both page fields are 0 until set, and no range check is made on them here.
     */
    private int pageNo;
    private int pageSize;

    private String truckNo;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }
}
