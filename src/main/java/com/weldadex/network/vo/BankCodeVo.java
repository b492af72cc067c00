/*
 * Holds a bank code and a bank name, with getters only. It implements Parcelable so it can travel
 * in an Intent extra.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bank of the bank dictionary. Parcelable: the bank picker returns it as a result extra.
 */
public class BankCodeVo implements Parcelable {
    private String bankCode;
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public BankCodeVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The code is written before the name, and the Parcel constructor reads them in that same
        // order. Changing one side alone would put the name into bankCode.
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
    }

    protected BankCodeVo(Parcel in) {
        this.bankCode = in.readString();
        this.bankName = in.readString();
    }

    /**
     * Rebuilds each object through the protected Parcel constructor.
     */
    public static final Creator<BankCodeVo> CREATOR = new Creator<BankCodeVo>() {
        @Override
        public BankCodeVo createFromParcel(Parcel source) {
            return new BankCodeVo(source);
        }

        @Override
        public BankCodeVo[] newArray(int size) {
            return new BankCodeVo[size];
        }
    };
}
