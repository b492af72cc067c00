/*
 * Builds one dispatch request: an order id, a total for the whole dispatch and a list with one
 * entry per vehicle. Each entry gives the driver, truck, that vehicle's amount, the contract and a
 * payment split into first, arrival and receipt parts. The class only stores what the caller sets.
 * Nothing here checks that the total matches the per-vehicle amounts.
 */
package com.weldadex.network.paramvo;

import java.util.List;

/**
 * Dispatch of an order: one waybill per vehicle in wayBillList.
 */
public class DispatchParamVo {
    private String orderId;
    // 派车总量
    private double dispatchAmount;
    private List<WayBillList> wayBillList;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * dispatchAmount is a double while each waybillAmount is a String, so the caller converts
     * between them. A total built by adding doubles can carry rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public void setDispatchAmount(double dispatchAmount) {
        this.dispatchAmount = dispatchAmount;
    }

    public void setWayBillList(List<WayBillList> wayBillList) {
        this.wayBillList = wayBillList;
    }

    /**
     * One vehicle of the dispatch. quantity is boxed, so a vehicle without one leaves it out.
     */
    public static class WayBillList {
        private String driverId;
        private String truckId;
        private String waybillAmount;
        // 可为null
        private Integer quantity;
        /**
         * A primitive int, so an entry that never sets it carries 0.
         */
        private int automaticClockingFlag;
        private String contractId;
        /**
         * The three payment parts are strings as given. Nothing here checks that they add up to
         * waybillAmount.
         */
        private String firstPayment;
        private String arrivePayment;
        private String receiptPayment;

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public void setWaybillAmount(String waybillAmount) {
            this.waybillAmount = waybillAmount;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setAutomaticClockingFlag(int automaticClockingFlag) {
            this.automaticClockingFlag = automaticClockingFlag;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public void setFirstPayment(String firstPayment) {
            this.firstPayment = firstPayment;
        }

        public void setArrivePayment(String arrivePayment) {
            this.arrivePayment = arrivePayment;
        }

        public void setReceiptPayment(String receiptPayment) {
            this.receiptPayment = receiptPayment;
        }
    }
}
