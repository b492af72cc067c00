package com.weldadex.network.paramvo;

import java.util.List;

/**
 * Drivers to check (signed contract, insurance) before dispatching an order.
 */
public class CheckConditionParamVo {
    private String orderId;
    private List<String> driverIds;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDriverIds(List<String> driverIds) {
        this.driverIds = driverIds;
    }
}
