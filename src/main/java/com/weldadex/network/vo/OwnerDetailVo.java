/*
 * Plain mutable holder for details of a company record: ids, audit status, names, contact data,
 * several picture strings, an employee reference and two double values. It is not Parcelable and
 * has no logic beyond getters and setters, so callers receive exactly what was set. Four fields
 * are typed Object, which means their contents can be of any type and must be checked before a
 * cast. Primitive fields default to 0 or 0.0 when never set.
 */
package com.weldadex.network.vo;

public class OwnerDetailVo {
    /**
     * Typed as Object, so any value, including null, can be stored; code reading it must check its
     * type with instanceof before casting or risk a ClassCastException.
     */
    private Object partId;
    private String accountId;
    private String companyId;
    /**
     * An int that defaults to 0, so a record that never had this set looks the same as one set to
     * 0; the same holds for empId.
     */
    private int auditStatus;
    private String companyName;
    private String companyType;
    private String companyAddress;
    private String codeValues;
    private String legalPerson;
    private String legalPersonId;
    private String contactsName;
    private String contactsMobile;
    private String shipperTypeNote;
    /**
     * Picture fields are held as plain strings; this class neither loads nor checks what they
     * point to.
     */
    private String businessLicensePic;
    private String businessDecisionPic;
    private String contractPic;
    private String partnerExistence;
    private String idcardFrontPic;
    private String idcardObversePic;
    /**
     * Like partId, these Object fields carry no type guarantee, and rejectReason here is Object
     * while CompanyBean in LoginVo stores it as a String.
     */
    private Object powerOfAttorneys;
    private Object rejectReason;
    private String creditCode;
    /**
     * Object-typed as well, so a numeric rate cannot be used in arithmetic without checking and
     * converting it first.
     */
    private Object platformBaseRate;
    private int empId;
    private String empName;
    /**
     * Primitive doubles default to 0.0 and cannot hold null, unlike PayInfo, where dropValue is a
     * nullable String.
     */
    private double dropValue;
    private double lngdropValue;

    /**
     * Returns the stored Object as is; callers decide how to interpret it.
     */
    public Object getPartId() {
        return partId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCodeValues() {
        return codeValues;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalPersonId() {
        return legalPersonId;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public String getShipperTypeNote() {
        return shipperTypeNote;
    }

    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public String getBusinessDecisionPic() {
        return businessDecisionPic;
    }

    public String getContractPic() {
        return contractPic;
    }

    public String getPartnerExistence() {
        return partnerExistence;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    public String getIdcardObversePic() {
        return idcardObversePic;
    }

    public Object getPowerOfAttorneys() {
        return powerOfAttorneys;
    }

    public Object getRejectReason() {
        return rejectReason;
    }

    public String getCreditCode() {
        return creditCode;
    }

    /**
     * The returned Object may be null or of any type, so callers must test it before converting it
     * to a number.
     */
    public Object getPlatformBaseRate() {
        return platformBaseRate;
    }

    public int getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    /**
     * Returns 0.0 when never set, since the field is a primitive double.
     */
    public double getDropValue() {
        return dropValue;
    }

    public double getLngdropValue() {
        return lngdropValue;
    }

    public void setPartId(Object partId) {
        this.partId = partId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCodeValues(String codeValues) {
        this.codeValues = codeValues;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLegalPersonId(String legalPersonId) {
        this.legalPersonId = legalPersonId;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public void setShipperTypeNote(String shipperTypeNote) {
        this.shipperTypeNote = shipperTypeNote;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public void setBusinessDecisionPic(String businessDecisionPic) {
        this.businessDecisionPic = businessDecisionPic;
    }

    public void setContractPic(String contractPic) {
        this.contractPic = contractPic;
    }

    public void setPartnerExistence(String partnerExistence) {
        this.partnerExistence = partnerExistence;
    }

    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public void setIdcardObversePic(String idcardObversePic) {
        this.idcardObversePic = idcardObversePic;
    }

    public void setPowerOfAttorneys(Object powerOfAttorneys) {
        this.powerOfAttorneys = powerOfAttorneys;
    }

    public void setRejectReason(Object rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setPlatformBaseRate(Object platformBaseRate) {
        this.platformBaseRate = platformBaseRate;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    /**
     * Stores the value unchanged; negative, NaN or infinite values are not rejected.
     */
    public void setDropValue(double dropValue) {
        this.dropValue = dropValue;
    }

    public void setLngdropValue(double lngdropValue) {
        this.lngdropValue = lngdropValue;
    }
}
