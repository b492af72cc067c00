/*
 * Holds the LTL instalment list query: paging as ints and five string filters by status, pay
 * status, driver name, driver phone and waybill.
 */
package com.weldadex.network.paramvo;

/**
 * LTL instalment list, paged. The empty filter strings are sent as "" on purpose.
 */
public class SettleTLTListParamVo {
    private int pageNo;
    private int pageSize;
    /**
     * The filters have no default value. A filter the caller never sets stays null, which differs
     * from an explicit "" set on purpose.
     */
    private String status;
    private String appPayStatus;
    private String driverName;
    private String driverPhone;
    private String waybillId;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAppPayStatus(String appPayStatus) {
        this.appPayStatus = appPayStatus;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}
