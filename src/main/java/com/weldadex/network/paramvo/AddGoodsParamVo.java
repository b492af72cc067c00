/*
 * Carries one goods listing as a flat set of String properties, covering origin and destination
 * locations, contacts, pricing, units and owner identifiers. Each field is read and written only
 * through its own getter and setter pair. No method validates, parses, trims or derives anything,
 * so every value comes back exactly as it was last set, and any field never set reads as null.
 * Related values such as prices, units, codes and coordinates are kept apart and never reconciled,
 * so callers must fill each related group consistently before passing the object on.
 */
package com.weldadex.network.paramvo;

public class AddGoodsParamVo {

    /**
     * Province, city and county codes for the origin are three separate fields. Setting one never
     * fills or checks the others, so a caller that sets only the county code leaves the province
     * and city codes as null.
     */
    private String startProvinceCode;
    private String startCityName;//货源始发地
    private String startCityCode;//货源始发地
    private String startCountyCode;//货源始发地
    private String businessType;//进出口类型
    private String publishTime;//发布时间
    private String transportRule;//运输规则
    private String cargoUnit;//商品单位
    /**
     * The plain origin address, its detail line and mapStartAddress are independent. Changing one
     * leaves the others stale until they are set as well; the same holds for the destination
     * address, its detail line and mapEndAddress.
     */
    private String startAddress;//起始货物配送地址
    private String startAddressDetail;//起始货物配送地址详情
    private String endCityName;//货物目的地
    private String endAddress;//收货方配送地址
    private String endAddressDetail;//收货方地址详细地址
    private String receiptCompanyName;//收货方名称
    private String deliveryUser;//发货方联系人
    private String deliveryMobile;//发货方联系电话
    private String receiptUser;//收货方联系人
    private String receiptMobile;//收货方联系电话
    private String shortTransportPhotoType;//短途运输提货照片类型
    private String startCredentialNo;//提货放行条
    private String remark;//备注
    /**
     * Amount, price, goodsUnitPrice, sumPrice, loadingPrice and unloadingPrice are plain Strings
     * with no arithmetic between them. For example, setting price to "50" and amount to "10" does
     * not make sumPrice read "500"; it stays whatever was last set, or null.
     */
    private String amount;
    private String price;
    private String goodsId;
    private String createTime;
    private String goodsName;
    private String endProvinceCode;
    private String endCountyCode;
    private String goodsUnitPrice;
    private String sumPrice;
    private String status;
    private String cargo;
    private String loadingPrice;
    private String unloadingPrice;
    private String insurance;
    /**
     * The owner company and account identifiers are stored as given, with no check that the
     * account belongs to the company.
     */
    private String ownerCompanyId;
    private String ownerAccountId;
    private String vehicleType;
    private String mapStartAddress;
    /**
     * Coordinates are Strings, so no range check or decimal rounding happens here. A value such as
     * "200" or "abc" is stored and returned unchanged, and any numeric handling falls to the
     * caller.
     */
    private String startAddressLongitude;
    private String startAddressLatitude;
    private String endAddressLongitude;
    private String endAddressLatitude;
    /**
     * goodsUnit is a separate field from cargoUnit, and neither setter copies into the other. Code
     * that reads one must have set that same one.
     */
    private String goodsUnit;
    private String mapEndAddress;
    private String endCityCode;
    /**
     * The conversion rate and the converted amount are not linked. Setting conversionRate does not
     * recompute conversionAmount from amount, so callers must set both together.
     */
    private String conversionRate;
    private String conversionAmount;

    /**
     * The accessor pairs follow a different order from the field list, so find a property by its
     * name rather than by its position.
     */
    public String getStartCityCode() {
        return startCityCode;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public String getStartCountyCode() {
        return startCountyCode;
    }

    public void setStartCountyCode(String startCountyCode) {
        this.startCountyCode = startCountyCode;
    }

    public String getCargoUnit() {
        return cargoUnit;
    }

    public void setCargoUnit(String cargoUnit) {
        this.cargoUnit = cargoUnit;
    }

    public String getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(String conversionRate) {
        this.conversionRate = conversionRate;
    }

    public String getConversionAmount() {
        return conversionAmount;
    }

    public void setConversionAmount(String conversionAmount) {
        this.conversionAmount = conversionAmount;
    }

    public String getMapStartAddress() {
        return mapStartAddress;
    }

    public void setMapStartAddress(String mapStartAddress) {
        this.mapStartAddress = mapStartAddress;
    }

    public String getMapEndAddress() {
        return mapEndAddress;
    }

    public void setMapEndAddress(String mapEndAddress) {
        this.mapEndAddress = mapEndAddress;
    }

    public String getStartAddressLongitude() {
        return startAddressLongitude;
    }

    public void setStartAddressLongitude(String startAddressLongitude) {
        this.startAddressLongitude = startAddressLongitude;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getStartAddressLatitude() {
        return startAddressLatitude;
    }

    public void setStartAddressLatitude(String startAddressLatitude) {
        this.startAddressLatitude = startAddressLatitude;
    }

    public String getEndAddressLongitude() {
        return endAddressLongitude;
    }

    public void setEndAddressLongitude(String endAddressLongitude) {
        this.endAddressLongitude = endAddressLongitude;
    }

    public String getEndAddressLatitude() {
        return endAddressLatitude;
    }

    public void setEndAddressLatitude(String endAddressLatitude) {
        this.endAddressLatitude = endAddressLatitude;
    }

    /**
     * getAmount returns the raw String. A caller that needs a number must parse it and handle null
     * or non-numeric text itself.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The setter accepts any text for the business type; no set of allowed values is enforced
     * here.
     */
    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    /**
     * publishTime and createTime are both unparsed Strings. Their format is whatever the caller
     * supplies, and they are never compared or ordered here.
     */
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getTransportRule() {
        return transportRule;
    }

    public void setTransportRule(String transportRule) {
        this.transportRule = transportRule;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndAddressDetail() {
        return endAddressDetail;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public String getReceiptCompanyName() {
        return receiptCompanyName;
    }

    public void setReceiptCompanyName(String receiptCompanyName) {
        this.receiptCompanyName = receiptCompanyName;
    }

    public String getDeliveryUser() {
        return deliveryUser;
    }

    public void setDeliveryUser(String deliveryUser) {
        this.deliveryUser = deliveryUser;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public String getReceiptUser() {
        return receiptUser;
    }

    public void setReceiptUser(String receiptUser) {
        this.receiptUser = receiptUser;
    }

    public String getReceiptMobile() {
        return receiptMobile;
    }

    public void setReceiptMobile(String receiptMobile) {
        this.receiptMobile = receiptMobile;
    }

    public String getShortTransportPhotoType() {
        return shortTransportPhotoType;
    }

    public void setShortTransportPhotoType(String shortTransportPhotoType) {
        this.shortTransportPhotoType = shortTransportPhotoType;
    }

    public String getStartCredentialNo() {
        return startCredentialNo;
    }

    /**
     * The value is stored as is: passing null clears it, and an empty string is kept as empty
     * rather than treated as absent.
     */
    public void setStartCredentialNo(String startCredentialNo) {
        this.startCredentialNo = startCredentialNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * goodsId stays null on a new object until it is set. The same class therefore carries a
     * listing whether or not it has an identifier yet.
     */
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStartProvinceCode() {
        return startProvinceCode;
    }

    public void setStartProvinceCode(String startProvinceCode) {
        this.startProvinceCode = startProvinceCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getEndProvinceCode() {
        return endProvinceCode;
    }

    public void setEndProvinceCode(String endProvinceCode) {
        this.endProvinceCode = endProvinceCode;
    }

    public String getEndCountyCode() {
        return endCountyCode;
    }

    public void setEndCountyCode(String endCountyCode) {
        this.endCountyCode = endCountyCode;
    }

    public String getGoodsUnitPrice() {
        return goodsUnitPrice;
    }

    public void setGoodsUnitPrice(String goodsUnitPrice) {
        this.goodsUnitPrice = goodsUnitPrice;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is a String rather than a fixed set of values, so any text is accepted and stored
     * without checking.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getCargo() {
        return cargo;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    public String getLoadingPrice() {
        return loadingPrice;
    }

    public void setLoadingPrice(String loadingPrice) {
        this.loadingPrice = loadingPrice;
    }

    public String getUnloadingPrice() {
        return unloadingPrice;
    }

    public void setUnloadingPrice(String unloadingPrice) {
        this.unloadingPrice = unloadingPrice;
    }

    public String getInsurance() {
        return insurance;
    }

    /**
     * insurance holds text rather than a flag or a number. Its meaning rests on every caller using
     * the same format.
     */
    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getOwnerCompanyId() {
        return ownerCompanyId;
    }

    public void setOwnerCompanyId(String ownerCompanyId) {
        this.ownerCompanyId = ownerCompanyId;
    }

    public String getOwnerAccountId() {
        return ownerAccountId;
    }

    public void setOwnerAccountId(String ownerAccountId) {
        this.ownerAccountId = ownerAccountId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * This vehicleType shares only its name with the field of the same name in AddVehicleParamVo;
     * nothing links the two.
     */
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
