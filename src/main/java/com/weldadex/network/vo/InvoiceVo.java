/*
 * Carries the company's invoice profile: bill head, taxpayer number, address and bank details, a
 * three-level region, a detailed address and a receiver. It also holds an audit status and any
 * rejection reason. The profile is Parcelable so it can be opened for editing on another screen.
 * writeToParcel and the Parcel constructor move all seventeen fields in one fixed order, and
 * CREATOR rebuilds the object from that stream.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Invoice profile of the company. Parcelable: it is passed to the edit screen.
 */
public class InvoiceVo implements Parcelable {
    private String id;
    private String billHead;
    private String taxpayerNumber;
    private String address;
    private String bankName;
    private String bankCard;
    /**
     * Each region level is stored as a name and a code in separate fields, and both travel through
     * the parcel.
     */
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String area;
    private String areaCode;
    private String detailedAddress;
    private String receiptUser;
    private String receiptMobile;
    // 1审核中 2已通过 3已驳回
    private int status;
    // 驳回原因
    private String reason;

    public String getId() {
        return id;
    }

    public String getBillHead() {
        return billHead;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getReceiptUser() {
        return receiptUser;
    }

    public String getReceiptMobile() {
        return receiptMobile;
    }

    /**
     * Because status is an int, a profile with no status reads as 0, which is not one of the three
     * listed values.
     */
    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public InvoiceVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is fifteen strings, then the status int, then reason. The reader below must
        // follow the same sequence, because a Parcel keeps no field names and one mismatch makes
        // every later read take the wrong value.
        dest.writeString(this.id);
        dest.writeString(this.billHead);
        dest.writeString(this.taxpayerNumber);
        dest.writeString(this.address);
        dest.writeString(this.bankName);
        dest.writeString(this.bankCard);
        dest.writeString(this.province);
        dest.writeString(this.provinceCode);
        dest.writeString(this.city);
        dest.writeString(this.cityCode);
        dest.writeString(this.area);
        dest.writeString(this.areaCode);
        dest.writeString(this.detailedAddress);
        dest.writeString(this.receiptUser);
        dest.writeString(this.receiptMobile);
        dest.writeInt(this.status);
        dest.writeString(this.reason);
    }

    /**
     * Mirrors writeToParcel. For example, reading status before receiptMobile would put the
     * receiver's mobile data into the int and misalign reason.
     */
    protected InvoiceVo(Parcel in) {
        this.id = in.readString();
        this.billHead = in.readString();
        this.taxpayerNumber = in.readString();
        this.address = in.readString();
        this.bankName = in.readString();
        this.bankCard = in.readString();
        this.province = in.readString();
        this.provinceCode = in.readString();
        this.city = in.readString();
        this.cityCode = in.readString();
        this.area = in.readString();
        this.areaCode = in.readString();
        this.detailedAddress = in.readString();
        this.receiptUser = in.readString();
        this.receiptMobile = in.readString();
        this.status = in.readInt();
        this.reason = in.readString();
    }

    public static final Creator<InvoiceVo> CREATOR = new Creator<InvoiceVo>() {
        @Override
        public InvoiceVo createFromParcel(Parcel source) {
            return new InvoiceVo(source);
        }

        @Override
        public InvoiceVo[] newArray(int size) {
            return new InvoiceVo[size];
        }
    };
}
