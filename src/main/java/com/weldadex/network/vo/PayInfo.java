/*
 * Plain mutable holder for a payment record: identifiers, several price amounts, a name, a bank
 * card string and rate-related strings. It has only getters and setters and is not Parcelable.
 * Amounts are split between nullable Double fields and String fields, so callers must handle null
 * and parse strings before doing any arithmetic.
 */
package com.weldadex.network.vo;

public class PayInfo {
    private String id;
    /**
     * realPrice is a String while realTotalPrice is a Double; nothing here converts between them
     * or keeps them consistent.
     */
    private String realPrice;
    private String waybillId;
    private String orderId;

    /**
     * Boxed Doubles can be null; unboxing one into a primitive double, for example in arithmetic,
     * throws NullPointerException if it was never set.
     */
    private Double realTotalPrice;
    private Double realDriverCashPrice;
    private Double realDriverOilPrice;
    private Double realDriverLNGPrice;
    private Double driverSurplusLimit;
    private String name;
    private String bankCard;

    /**
     * All four of these are Strings, so any use as a number needs parsing, and a null or
     * non-numeric value must be handled by the caller.
     */
    private String rate;
    private String rateNew;
    private String dropValue;
    private String servicePrice;

    public String getId() {
        return id;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * May return null, so check it before unboxing.
     */
    public Double getRealTotalPrice() {
        return realTotalPrice;
    }

    public Double getRealDriverCashPrice() {
        return realDriverCashPrice;
    }

    public Double getRealDriverOilPrice() {
        return realDriverOilPrice;
    }

    public Double getRealDriverLNGPrice() {
        return realDriverLNGPrice;
    }

    public Double getDriverSurplusLimit() {
        return driverSurplusLimit;
    }

    public String getName() {
        return name;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getRate() {
        return rate;
    }

    public String getRateNew() {
        return rateNew;
    }

    public String getDropValue() {
        return dropValue;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the reference as given, null included; no range or sign check is done.
     */
    public void setRealTotalPrice(Double realTotalPrice) {
        this.realTotalPrice = realTotalPrice;
    }

    public void setRealDriverCashPrice(Double realDriverCashPrice) {
        this.realDriverCashPrice = realDriverCashPrice;
    }

    public void setRealDriverOilPrice(Double realDriverOilPrice) {
        this.realDriverOilPrice = realDriverOilPrice;
    }

    public void setRealDriverLNGPrice(Double realDriverLNGPrice) {
        this.realDriverLNGPrice = realDriverLNGPrice;
    }

    public void setDriverSurplusLimit(Double driverSurplusLimit) {
        this.driverSurplusLimit = driverSurplusLimit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRateNew(String rateNew) {
        this.rateNew = rateNew;
    }

    public void setDropValue(String dropValue) {
        this.dropValue = dropValue;
    }

    /**
     * Stores the string unchanged; no numeric format is enforced.
     */
    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }
}
