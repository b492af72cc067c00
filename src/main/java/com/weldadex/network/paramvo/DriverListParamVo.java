/*
 * Paging values are primitive ints, so a search that never sets them carries pageNo and pageSize
 * as 0.
 */
package com.weldadex.network.paramvo;

/**
 * Driver search by name or mobile, paged.
 */
public class DriverListParamVo {
    private String realNameOrMobile;
    private int pageNo;
    private int pageSize;

    public void setRealNameOrMobile(String realNameOrMobile) {
        this.realNameOrMobile = realNameOrMobile;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
