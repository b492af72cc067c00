/*
 * Collects the fields of one authentication request behind simple getters and setters, with no
 * checks. They are mostly Strings, plus an int for sex. Because sex is a primitive int, an
 * instance that never calls setSex reports 0 rather than null, while the String fields read as
 * null until set.
 */
package com.weldadex.network.paramvo;

public class DriverAuthParamVo {

    private int sex;
    /**
     * legalPerson and legalPersonId are separate values; nothing ties the id to the name.
     */
    private String legalPerson;
    private String legalPersonId;
    private String companyAddress;
    private String companyId;
    private String accountId;
    private String businessLicensePic;
    /**
     * The two ID-card picture fields are independent, so one can be set while the other stays
     * null.
     */
    private String IDcardFrontPic;
    private String IDcardObversePic;
    private String contactsName;
    /**
     * creditCode is stored as given, with no length or checksum check.
     */
    private String creditCode;
    private String contactsMobile;
    private String companyName;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPersonId() {
        return legalPersonId;
    }

    public void setLegalPersonId(String legalPersonId) {
        this.legalPersonId = legalPersonId;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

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

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    /**
     * The contact mobile is a String, so leading zeros and a plus sign are kept as typed. No
     * format check is made.
     */
    public String getContactsMobile() {
        return contactsMobile;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
