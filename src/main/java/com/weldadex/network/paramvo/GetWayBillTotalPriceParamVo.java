package com.weldadex.network.paramvo;

/**
 * Freight total of a waybill for the given loading and unloading amounts.
 */
public class GetWayBillTotalPriceParamVo {
    private String waybillId;
    private String loadingAmount;
    private String unloadAmount;

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public void setLoadingAmount(String loadingAmount) {
        this.loadingAmount = loadingAmount;
    }

    public void setUnloadAmount(String unloadAmount) {
        this.unloadAmount = unloadAmount;
    }
}
