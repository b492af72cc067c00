package com.weldadex.network.paramvo;

/**
 * Invoice request for several waybills at once.
 */
public class BatchInvoiceParamVo {
    // 逗号分隔的运单ID
    private String waybillIds;

    public void setWaybillIds(String waybillIds) {
        this.waybillIds = waybillIds;
    }
}
