/*
 * Carries one driver of the owner as id, real name and mobile, and is Parcelable so the chosen
 * driver can go back to the calling screen. The three strings travel in the order driverId,
 * realName, mobile in both writeToParcel and the Parcel constructor.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Driver of the owner. Parcelable: it is returned as the "driverBean" extra.
 */
public class OwnerDriverVo implements Parcelable {
    private String driverId;
    private String realName;
    private String mobile;

    public String getDriverId() {
        return driverId;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public OwnerDriverVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.driverId);
        dest.writeString(this.realName);
        dest.writeString(this.mobile);
    }

    /**
     * Must read in that same order; reading mobile before realName would swap the two on arrival.
     */
    protected OwnerDriverVo(Parcel in) {
        this.driverId = in.readString();
        this.realName = in.readString();
        this.mobile = in.readString();
    }

    public static final Creator<OwnerDriverVo> CREATOR = new Creator<OwnerDriverVo>() {
        @Override
        public OwnerDriverVo createFromParcel(Parcel source) {
            return new OwnerDriverVo(source);
        }

        @Override
        public OwnerDriverVo[] newArray(int size) {
            return new OwnerDriverVo[size];
        }
    };
}
