/*
 * Wraps one page of drivers added by the owner, and callers read only the row list. Each row holds
 * identity data, an int audit status with any reject reason, and the values of the uploaded
 * document pictures. Rows have getters only and are not Parcelable, unlike the DriverVo rows that
 * are passed back as extras.
 */
package com.weldadex.network.vo;

import java.util.List;

/**
 * One page of a paged list; only the rows are read.
 */
public class DriverListVo {
    private List<ListBean> list;

    /**
     * Returns the field as it is, so the result is null when the reply had no list.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Driver added by the owner. The ID card picture keys are spelt "idcard" in this reply.
     */
    public static class ListBean {
        private String accountId;
        private String driverId;
        private String realName;
        private String mobile;
        private String identityCard;
        /**
         * Because this is an int, a row with no audit status reads as 0 rather than null.
         */
        private int auditStatus;
        private String rejectReason;
        private String idcardFrontPic;
        private String idcardObversePic;
        private String driverLicenseOriginalPic;
        private String driverLicenseSecondaryPic;
        private String qualificationPic;

        public String getAccountId() {
            return accountId;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getIdcardFrontPic() {
            return idcardFrontPic;
        }

        public String getIdcardObversePic() {
            return idcardObversePic;
        }

        public String getDriverLicenseOriginalPic() {
            return driverLicenseOriginalPic;
        }

        public String getDriverLicenseSecondaryPic() {
            return driverLicenseSecondaryPic;
        }

        public String getQualificationPic() {
            return qualificationPic;
        }
    }
}
