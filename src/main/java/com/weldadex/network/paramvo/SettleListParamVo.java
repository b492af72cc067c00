/*
 * Page number, page size and status are primitive ints, so any one left unset stays 0.
 */
package com.weldadex.network.paramvo;

/**
 * Settlement list by status, paged.
 */
public class SettleListParamVo {
    private int pageNo;
    private int pageSize;
    private int status;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
