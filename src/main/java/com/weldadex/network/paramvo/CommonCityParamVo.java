package com.weldadex.network.paramvo;

/**
 * Query of the common addresses. All values are strings, as the server takes them.
 */
public class CommonCityParamVo {
    private String accountName;
    private String pageNo;
    private String pageSize;
    private String status;
    // 1发货 2收货
    private String type;

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
