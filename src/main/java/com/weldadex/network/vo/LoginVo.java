/*
 * Holds the result of a login (an account, a company, a menus string and a token) and lets it be
 * passed between Android components as a Parcel. LoginVo writes its two nested beans with
 * writeParcelable and its two strings with writeString. Each bean flattens its own fields in a
 * fixed order, and its Parcel constructor reads them back in that same order. Fields are set
 * through plain setters or rebuilt from a Parcel through the CREATOR objects. No field is
 * validated or derived, so any value may be null or zero.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Top-level holder whose only logic is parceling: the order of writes in writeToParcel and of
 * reads in the Parcel constructor must stay identical, because a Parcel is read by position, not
 * by field name.
 */
public class LoginVo implements Parcelable {
    /**
     * Nested Parcelable objects stay null until set, and a null here round-trips as null through
     * writeParcelable and readParcelable.
     */
    private AccountBean account;
    private CompanyBean company;
    /**
     * Kept as opaque strings: nothing in this class parses or checks menus or token.
     */
    private String menus;
    private String token;

    public AccountBean getAccount() {
        return account;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public String getMenus() {
        return menus;
    }

    public String getToken() {
        return token;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public void setMenus(String menus) {
        this.menus = menus;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Returning 0 declares that no file descriptors are flattened into the Parcel, which holds for
     * every field here since they are only strings, ints and Parcelables.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The account goes first and the company second, and the Parcel constructor must read them
        // in this order; writeParcelable also records the class name, so the reader can rebuild
        // the right type.
        dest.writeParcelable(this.account, flags);
        dest.writeParcelable(this.company, flags);
        // writeString accepts null and readString returns null for it, so an unset menus or token
        // survives the round trip unchanged.
        dest.writeString(this.menus);
        dest.writeString(this.token);
    }

    /**
     * Leaves every field null, which is the state the setters start from when the object is filled
     * in by code rather than from a Parcel.
     */
    public LoginVo() {
    }

    /**
     * Mirrors writeToParcel step for step: two Parcelables, then two strings; inserting a field in
     * only one of the two methods shifts every later read onto the wrong value.
     */
    protected LoginVo(Parcel in) {
        // The bean's own class loader is passed so readParcelable can load the class named in the
        // Parcel; a loader that cannot see AccountBean would make the read fail.
        this.account = in.readParcelable(AccountBean.class.getClassLoader());
        this.company = in.readParcelable(CompanyBean.class.getClassLoader());
        this.menus = in.readString();
        this.token = in.readString();
    }

    /**
     * Android locates this public static final field by its exact name CREATOR to rebuild LoginVo
     * instances and arrays; renaming or removing it breaks unparceling.
     */
    public static final Parcelable.Creator<LoginVo> CREATOR = new Parcelable.Creator<LoginVo>() {
        @Override
        public LoginVo createFromParcel(Parcel source) {
            return new LoginVo(source);
        }

        @Override
        public LoginVo[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the framework fills when it
            // reads a typed array.
            return new LoginVo[size];
        }
    };

    /**
     * Account record nested in LoginVo, parceled as 20 values in order: 8 strings, 3 ints, then 9
     * strings.
     */
    public static class AccountBean implements Parcelable {
        private String accountId;
        private String loginName;
        private String mobile;
        private String email;
        private String qq;
        private String wechat;
        /**
         * Time values are stored as raw strings; no parsing or format check happens in this class.
         */
        private String createTime;
        private String updateTime;
        /**
         * The three int fields default to 0 when unset, so an unset value cannot be told apart
         * from a real 0.
         */
        private int enable;
        private int mainType;
        private int userType;
        private String realName;
        private String fkId;
        private String openId;
        private String nickName;
        private String userLogo;
        private String sex;
        private String birthTime;
        private String createUserId;
        private String createUserName;

        public String getAccountId() {
            return accountId;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getQq() {
            return qq;
        }

        public String getWechat() {
            return wechat;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns the raw int with no interpretation; any meaning of specific values is decided by
         * callers.
         */
        public int getEnable() {
            return enable;
        }

        public int getMainType() {
            return mainType;
        }

        public int getUserType() {
            return userType;
        }

        public String getRealName() {
            return realName;
        }

        public String getFkId() {
            return fkId;
        }

        public String getOpenId() {
            return openId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthTime() {
            return birthTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setMainType(int mainType) {
            this.mainType = mainType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setFkId(String fkId) {
            this.fkId = fkId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserLogo(String userLogo) {
            this.userLogo = userLogo;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setBirthTime(String birthTime) {
            this.birthTime = birthTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        /**
         * Returns 0 because the account carries no file descriptors, only strings and ints.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in declaration order: accountId through updateTime as strings, then enable,
            // mainType and userType as ints, then realName through createUserName as strings,
            // which the Parcel constructor reads back in the same order.
            dest.writeString(this.accountId);
            dest.writeString(this.loginName);
            dest.writeString(this.mobile);
            dest.writeString(this.email);
            dest.writeString(this.qq);
            dest.writeString(this.wechat);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            // The ints sit between two runs of strings, so moving one of these three lines without
            // moving its read shifts all 12 values that follow.
            dest.writeInt(this.enable);
            dest.writeInt(this.mainType);
            dest.writeInt(this.userType);
            dest.writeString(this.realName);
            dest.writeString(this.fkId);
            dest.writeString(this.openId);
            dest.writeString(this.nickName);
            dest.writeString(this.userLogo);
            dest.writeString(this.sex);
            dest.writeString(this.birthTime);
            dest.writeString(this.createUserId);
            dest.writeString(this.createUserName);
        }

        public AccountBean() {
        }

        /**
         * Reads the 20 values in exactly the order writeToParcel wrote them; each readString or
         * readInt consumes the next slot regardless of which field wrote it.
         */
        protected AccountBean(Parcel in) {
            this.accountId = in.readString();
            this.loginName = in.readString();
            this.mobile = in.readString();
            this.email = in.readString();
            this.qq = in.readString();
            this.wechat = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            // readInt here must line up with writeInt(enable); if the reader and writer disagree
            // on type at this slot, this value and every later one are misread.
            this.enable = in.readInt();
            this.mainType = in.readInt();
            this.userType = in.readInt();
            this.realName = in.readString();
            this.fkId = in.readString();
            this.openId = in.readString();
            this.nickName = in.readString();
            this.userLogo = in.readString();
            this.sex = in.readString();
            this.birthTime = in.readString();
            this.createUserId = in.readString();
            this.createUserName = in.readString();
        }

        /**
         * Used by LoginVo's readParcelable call as well as by any direct unparceling of an
         * AccountBean; the name CREATOR is required by the framework.
         */
        public static final Parcelable.Creator<AccountBean> CREATOR = new Parcelable.Creator<AccountBean>() {
            @Override
            public AccountBean createFromParcel(Parcel source) {
                return new AccountBean(source);
            }

            @Override
            public AccountBean[] newArray(int size) {
                return new AccountBean[size];
            }
        };
    }

    /**
     * Company record nested in LoginVo, parceled as 19 values in order: 4 strings, 1 int, 8
     * strings, 2 ints, then 4 strings.
     */
    public static class CompanyBean implements Parcelable {
        private String companyId;
        private String companyName;
        private String accountId;
        private String createTime;
        private int enable;
        private String contactsName;
        private String contactsMobile;
        private String companyAddress;
        private String legalPerson;
        private String legalPersonId;
        private String companyLogo;
        private String creditCode;
        private String permitCode;
        /**
         * auditStatus and submitStatus are plain ints defaulting to 0; this class attaches no
         * meaning to their values.
         */
        private int auditStatus;
        private int submitStatus;
        private String updateTime;
        private String rejectReason;
        private String createUserId;
        /**
         * Stored as a string, so any arithmetic on it requires the caller to parse it first; this
         * class never does.
         */
        private String rate;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getEnable() {
            return enable;
        }

        public String getContactsName() {
            return contactsName;
        }

        public String getContactsMobile() {
            return contactsMobile;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getLegalPersonId() {
            return legalPersonId;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getPermitCode() {
            return permitCode;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getSubmitStatus() {
            return submitStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        /**
         * Returns the raw string unchanged, which may be null or not a number.
         */
        public String getRate() {
            return rate;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public void setContactsMobile(String contactsMobile) {
            this.contactsMobile = contactsMobile;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public void setLegalPersonId(String legalPersonId) {
            this.legalPersonId = legalPersonId;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public void setPermitCode(String permitCode) {
            this.permitCode = permitCode;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setSubmitStatus(int submitStatus) {
            this.submitStatus = submitStatus;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the company carries only strings and ints, with no file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes companyId through createTime, then enable as an int, then contactsName
            // through permitCode, then the two status ints, then updateTime through rate; the
            // Parcel constructor depends on this exact sequence.
            dest.writeString(this.companyId);
            dest.writeString(this.companyName);
            dest.writeString(this.accountId);
            dest.writeString(this.createTime);
            dest.writeInt(this.enable);
            dest.writeString(this.contactsName);
            dest.writeString(this.contactsMobile);
            dest.writeString(this.companyAddress);
            dest.writeString(this.legalPerson);
            dest.writeString(this.legalPersonId);
            dest.writeString(this.companyLogo);
            dest.writeString(this.creditCode);
            dest.writeString(this.permitCode);
            // These two writeInt calls pair with the readInt calls for auditStatus and
            // submitStatus; their position between the string runs must match on both sides.
            dest.writeInt(this.auditStatus);
            dest.writeInt(this.submitStatus);
            dest.writeString(this.updateTime);
            dest.writeString(this.rejectReason);
            dest.writeString(this.createUserId);
            dest.writeString(this.rate);
        }

        public CompanyBean() {
        }

        /**
         * Reads the 19 values back by position in the order writeToParcel wrote them, so a field
         * added here must be added at the same spot in writeToParcel.
         */
        protected CompanyBean(Parcel in) {
            this.companyId = in.readString();
            this.companyName = in.readString();
            this.accountId = in.readString();
            this.createTime = in.readString();
            this.enable = in.readInt();
            this.contactsName = in.readString();
            this.contactsMobile = in.readString();
            this.companyAddress = in.readString();
            this.legalPerson = in.readString();
            this.legalPersonId = in.readString();
            this.companyLogo = in.readString();
            this.creditCode = in.readString();
            this.permitCode = in.readString();
            // Two consecutive readInt calls line up with the two status writes; reading them as
            // strings would misalign every field after them.
            this.auditStatus = in.readInt();
            this.submitStatus = in.readInt();
            this.updateTime = in.readString();
            this.rejectReason = in.readString();
            this.createUserId = in.readString();
            this.rate = in.readString();
        }

        /**
         * Referenced through LoginVo's readParcelable with CompanyBean's class loader; the
         * framework finds it only under the name CREATOR.
         */
        public static final Parcelable.Creator<CompanyBean> CREATOR = new Parcelable.Creator<CompanyBean>() {
            @Override
            public CompanyBean createFromParcel(Parcel source) {
                return new CompanyBean(source);
            }

            @Override
            public CompanyBean[] newArray(int size) {
                return new CompanyBean[size];
            }
        };
    }
}
