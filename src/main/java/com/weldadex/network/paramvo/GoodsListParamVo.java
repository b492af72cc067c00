/*
 * Carries the filter and paging values for one goods list query through plain accessors.
 * biddingFlag, pageNo and pageSize are primitives and read as 0 until set. history is a boxed
 * Integer and the remaining fields are Strings, so those read as null until set.
 */
package com.weldadex.network.paramvo;

public class GoodsListParamVo {
    private int biddingFlag;
    private String endCountyCode;
    /**
     * Because history is an Integer, null can mean "not given" as distinct from 0. getHistory may
     * therefore return null, and unboxing that into an int without a check throws
     * NullPointerException.
     */
    private Integer history;
    private String orderId;
    /**
     * pageNo and pageSize are never range-checked. A new object that only calls setPageNo(2) still
     * reports a pageSize of 0.
     */
    private int pageNo;
    private int pageSize;
    /**
     * shipperWaybillParams is one opaque String; this class does not split or parse it.
     */
    private String shipperWaybillParams;
    private String startCountyCode;
    private String status;

    public int getBiddingFlag() {
        return biddingFlag;
    }

    public void setBiddingFlag(int biddingFlag) {
        this.biddingFlag = biddingFlag;
    }

    public String getEndCountyCode() {
        return endCountyCode;
    }

    public void setEndCountyCode(String endCountyCode) {
        this.endCountyCode = endCountyCode;
    }

    public Integer getHistory() {
        return history;
    }

    public void setHistory(Integer history) {
        this.history = history;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getShipperWaybillParams() {
        return shipperWaybillParams;
    }

    public void setShipperWaybillParams(String shipperWaybillParams) {
        this.shipperWaybillParams = shipperWaybillParams;
    }

    public String getStartCountyCode() {
        return startCountyCode;
    }

    public void setStartCountyCode(String startCountyCode) {
        this.startCountyCode = startCountyCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
