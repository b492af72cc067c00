/*
 * Data bean for one payee record of a driver: bank card and bank details, binding and
 * account-opening statuses, signed and unsigned counts, and several quota amounts. Apart from
 * getters and setters, only toString has logic. It builds a label from the payee name and bank
 * card, and replaces the card with a not-bound text when the card is empty or bindBankcardStatus
 * is 0.
 */
package com.weldadex.network.vo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class DriverPayee {
    private String bankCard;
    private String bankCity;
    private String bankCityName;
    // 绑卡状态：0未绑卡
    private int bindBankcardStatus;
    /**
     * Fields typed Object take whatever value is set and are returned unconverted, so callers must
     * check and cast them.
     */
    private Object createTime;
    private Object createUser;
    /**
     * Flags and type codes are strings here, while the status fields below are ints; this class
     * gives no meaning to their values.
     */
    private String dataFlag;
    private String defaultType;
    private String driverId;
    private Object driverMobile;
    /**
     * Quota and limit amounts are doubles and default to 0.0; no relation between the used, unused
     * and surplus values is computed or checked here.
     */
    private double driverSurplusLimit;
    private double driverUsedQuota;
    private Object enable;
    private String idCard;
    private String mobile;
    private int notSignNum;
    /**
     * openAccountStatus is stored as an int but is not read by toString; only bindBankcardStatus
     * affects the label.
     */
    private int openAccountStatus;
    private String openBank;
    private String openBankName;
    private String payeeId;
    private String payeeName;
    private double payeeUsedQuota;
    private int signNum;
    private double unUsedQuota;
    private Object updateTime;
    private Object updateUser;
    private double usedQuota;

    public String getBankCard() {
        return bankCard;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankCityName() {
        return bankCityName;
    }

    public int getBindBankcardStatus() {
        return bindBankcardStatus;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public String getDataFlag() {
        return dataFlag;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public String getDriverId() {
        return driverId;
    }

    public Object getDriverMobile() {
        return driverMobile;
    }

    public double getDriverSurplusLimit() {
        return driverSurplusLimit;
    }

    public double getDriverUsedQuota() {
        return driverUsedQuota;
    }

    public Object getEnable() {
        return enable;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNotSignNum() {
        return notSignNum;
    }

    public int getOpenAccountStatus() {
        return openAccountStatus;
    }

    public String getOpenBank() {
        return openBank;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public double getPayeeUsedQuota() {
        return payeeUsedQuota;
    }

    public int getSignNum() {
        return signNum;
    }

    public double getUnUsedQuota() {
        return unUsedQuota;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUser() {
        return updateUser;
    }

    public double getUsedQuota() {
        return usedQuota;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public void setBankCityName(String bankCityName) {
        this.bankCityName = bankCityName;
    }

    /**
     * Setting 0 switches toString to the not-bound text even if a card number is stored.
     */
    public void setBindBankcardStatus(int bindBankcardStatus) {
        this.bindBankcardStatus = bindBankcardStatus;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public void setDataFlag(String dataFlag) {
        this.dataFlag = dataFlag;
    }

    public void setDefaultType(String defaultType) {
        this.defaultType = defaultType;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverMobile(Object driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setDriverSurplusLimit(double driverSurplusLimit) {
        this.driverSurplusLimit = driverSurplusLimit;
    }

    public void setDriverUsedQuota(double driverUsedQuota) {
        this.driverUsedQuota = driverUsedQuota;
    }

    public void setEnable(Object enable) {
        this.enable = enable;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNotSignNum(int notSignNum) {
        this.notSignNum = notSignNum;
    }

    public void setOpenAccountStatus(int openAccountStatus) {
        this.openAccountStatus = openAccountStatus;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeUsedQuota(double payeeUsedQuota) {
        this.payeeUsedQuota = payeeUsedQuota;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public void setUnUsedQuota(double unUsedQuota) {
        this.unUsedQuota = unUsedQuota;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(Object updateUser) {
        this.updateUser = updateUser;
    }

    public void setUsedQuota(double usedQuota) {
        this.usedQuota = usedQuota;
    }

    /**
     * Never returns null: each part falls back to a fixed string, and the dash between name and
     * card is always present. For name A, card 123 and status 1 the result is A-123; with status 0
     * it is A-未绑卡; with no name and status 1 it is -123.
     */
    @NonNull
    @Override
    public String toString() {
        // TextUtils.isEmpty treats null and the empty string alike, so a missing name becomes an
        // empty prefix rather than the text null.
        return (TextUtils.isEmpty(getPayeeName()) ? "" : getPayeeName()) +
                "-" +
                (TextUtils.isEmpty(getBankCard()) || getBindBankcardStatus() == 0 ? "未绑卡" : getBankCard());
    }
}
