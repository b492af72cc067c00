/*
 * Holds the logged-in user's profile and company details and can be written to and rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor move the nine fields in one fixed order.
 * CREATOR is the entry Android uses to rebuild the object. All fields have getters only, so values
 * arrive by parsing or from a Parcel, never through setters.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account and company data of the logged-in user. Parcelable: it is passed to the modify screen.
 */
public class AccountVo implements Parcelable {
    private String mobile;
    private String realName;
    // 1男
    private String sex;
    /**
     * The only int field, so it must be written with writeInt and read with readInt at the same
     * position.
     */
    private int mainType;
    private String companyName;
    // 统一社会信用代码
    private String creditCode;
    private String legalPerson;
    private String contactsName;
    // 营业执照
    private String businessLicenseURL;

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public int getMainType() {
        return mainType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getBusinessLicenseURL() {
        return businessLicenseURL;
    }

    /**
     * Public no-argument constructor. The strings stay null, and mainType stays 0, until something
     * fills them.
     */
    public AccountVo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field. A
        // Parcel has no keys, so swapping two writes would put realName into mobile, for example.
        // Add any new field at the same position in both methods.
        dest.writeString(this.mobile);
        dest.writeString(this.realName);
        dest.writeString(this.sex);
        dest.writeInt(this.mainType);
        dest.writeString(this.companyName);
        dest.writeString(this.creditCode);
        dest.writeString(this.legalPerson);
        dest.writeString(this.contactsName);
        dest.writeString(this.businessLicenseURL);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. readString returns null
     * where null was written.
     */
    protected AccountVo(Parcel in) {
        this.mobile = in.readString();
        this.realName = in.readString();
        this.sex = in.readString();
        this.mainType = in.readInt();
        this.companyName = in.readString();
        this.creditCode = in.readString();
        this.legalPerson = in.readString();
        this.contactsName = in.readString();
        this.businessLicenseURL = in.readString();
    }

    /**
     * Required by Parcelable. newArray only allocates an empty array of the given size.
     */
    public static final Creator<AccountVo> CREATOR = new Creator<AccountVo>() {
        @Override
        public AccountVo createFromParcel(Parcel source) {
            return new AccountVo(source);
        }

        @Override
        public AccountVo[] newArray(int size) {
            return new AccountVo[size];
        }
    };
}
