/*
 * Holds three vehicle counts of one order as strings, read through getters only; a count absent
 * from the reply stays null, not zero.
 */
package com.weldadex.network.vo;

/**
 * Vehicle counts of an order.
 */
public class OrderTruckAmountVo {
    // 已派车数
    private String dispatchTruckAmount;
    // 已装货
    private String loadTruckAmount;
    // 已卸货
    private String unloadTruckAmount;

    public String getDispatchTruckAmount() {
        return dispatchTruckAmount;
    }

    public String getLoadTruckAmount() {
        return loadTruckAmount;
    }

    public String getUnloadTruckAmount() {
        return unloadTruckAmount;
    }
}
