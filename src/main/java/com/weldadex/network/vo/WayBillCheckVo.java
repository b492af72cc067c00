package com.weldadex.network.vo;

/**
 * Result of the waybill check.
 */
public class WayBillCheckVo {
    // null或0不通过
    private String flag;
    private String message;

    public String getFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }
}
