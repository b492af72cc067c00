package com.weldadex.network.paramvo;

/**
 * Query of the account transactions in a date range. The paging values are sent as strings.
 */
public class BillParamVo {
    private String pageSize;
    private String pageNo;
    // yyyy-MM-dd
    private String startDate;
    // yyyy-MM-dd
    private String endDate;

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
