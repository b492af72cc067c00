package com.weldadex.network.paramvo;

/**
 * Status change of a waybill (cancel = "6").
 */
public class WayBillCancleParamVo {
    private String waybillId;
    // 6取消
    private String status;

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
