/*
 * Carries a driver form to the server. The caller fills it through setters, and only the ID-card
 * pictures and the licence main page can be read back. The picture fields, the licence class and
 * the two validity dates describe the driver's documents. realName, mobile and identityCard
 * describe the person, and driverId and accountId name the records involved.
 */
package com.weldadex.network.paramvo;

/**
 * Driver record sent when an owner adds or modifies a driver. The field names are the JSON keys.
 * sex is a primitive int, so it is always sent (0 when never set).
 */
public class AddDriverParamVo {
    // 身份证正面
    private String IDcardFrontPic;
    // 身份证反面
    private String IDcardObversePic;
    // 驾驶证正页
    private String driverLicenseOriginalPic;
    // 驾驶证副页
    private String driverLicenseSecondaryPic;
    // 从业资格证
    private String qualificationPic;
    // 准驾车型
    private String quasiDriving;
    // 驾驶证有效期起 yyyy-MM-dd
    private String drivingLimitStart;
    // 驾驶证有效期止 yyyy-MM-dd
    private String drivingLimit;
    /**
     * Personal details are stored exactly as given. No format check on the name, mobile or ID
     * number happens in this class.
     */
    private String realName;
    private String mobile;
    private String identityCard;
    /**
     * Identifiers are set separately from the personal details, and nothing here ties them to each
     * other.
     */
    private String driverId;
    private String accountId;
    // 1男 0女
    private int sex;

    /**
     * Only the first three picture fields have getters. Every field after them is write-only here.
     */
    public String getIDcardFrontPic() {
        return IDcardFrontPic;
    }

    public void setIDcardFrontPic(String IDcardFrontPic) {
        this.IDcardFrontPic = IDcardFrontPic;
    }

    public String getIDcardObversePic() {
        return IDcardObversePic;
    }

    public void setIDcardObversePic(String IDcardObversePic) {
        this.IDcardObversePic = IDcardObversePic;
    }

    public String getDriverLicenseOriginalPic() {
        return driverLicenseOriginalPic;
    }

    public void setDriverLicenseOriginalPic(String driverLicenseOriginalPic) {
        this.driverLicenseOriginalPic = driverLicenseOriginalPic;
    }

    public void setDriverLicenseSecondaryPic(String driverLicenseSecondaryPic) {
        this.driverLicenseSecondaryPic = driverLicenseSecondaryPic;
    }

    public void setQualificationPic(String qualificationPic) {
        this.qualificationPic = qualificationPic;
    }

    public void setQuasiDriving(String quasiDriving) {
        this.quasiDriving = quasiDriving;
    }

    public void setDrivingLimitStart(String drivingLimitStart) {
        this.drivingLimitStart = drivingLimitStart;
    }

    public void setDrivingLimit(String drivingLimit) {
        this.drivingLimit = drivingLimit;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Pass 1 for male and 0 for female. Any other int is stored unchanged. Because the field
     * defaults to 0, a form that never calls this reports female.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }
}
