/*
 * Holds one invoice profile form: the title and taxpayer number, a free-text address, bank name
 * and account, a region, a detailed address and a receipt contact. Each region level is kept as a
 * code plus a name. The codes have getters and the names only setters, so the codes can be read
 * back from the object but the names cannot.
 */
package com.weldadex.network.paramvo;

/**
 * Invoice profile of the company. An empty id means a new profile, otherwise the profile with
 * that id is updated.
 */
public class AddInvoiceParamVo {
    // 为空时新增
    private String id;
    // 发票抬头
    private String billHead;
    // 纳税人识别号
    private String taxpayerNumber;
    /**
     * A single free-text field, kept apart from the region codes, the region names and
     * detailedAddress further down.
     */
    private String address;
    private String bankName;
    private String bankCard;
    /**
     * Each region level is held twice, as a code and as a name. They are set separately, so the
     * caller must keep each pair matching, because nothing here links them.
     */
    private String provinceCode;
    private String province;
    private String cityCode;
    private String city;
    private String areaCode;
    private String area;
    private String detailedAddress;
    private String receiptUser;
    private String receiptMobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillHead() {
        return billHead;
    }

    public void setBillHead(String billHead) {
        this.billHead = billHead;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * The province, city and area names cannot be read back from this object. When a code changes,
     * set its name again too.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getReceiptUser() {
        return receiptUser;
    }

    /**
     * The receipt contact's name and mobile are stored as given, with no format check.
     */
    public void setReceiptUser(String receiptUser) {
        this.receiptUser = receiptUser;
    }

    public String getReceiptMobile() {
        return receiptMobile;
    }

    public void setReceiptMobile(String receiptMobile) {
        this.receiptMobile = receiptMobile;
    }
}
