/*
 * Holds one common-address form: a type, a province, city and county each given as code plus name,
 * a detail line and a status. Only addressId, provinceCode and addressDetail have getters. Those
 * three let a caller tell add from update and check that a region and a detail were entered. The
 * names and other codes are write-only.
 */
package com.weldadex.network.vo;

/**
 * Common address to add, or to update when addressId is set. Sent as JSON; all values are strings.
 */
public class AddCommonCityParamVo {
    // 为null时新增
    private String addressId;
    // 1发货 2收货
    private String type;
    /**
     * Code and name of each level are set separately, and nothing here checks that they match.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    private String addressDetail;
    // 1启用 0停用
    private String status;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
