/*
 * Carries one dictionary entry as id, display name and value, and is Parcelable so it can pass
 * between screens. writeToParcel and the Parcel constructor move the three strings in one fixed
 * order.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Dictionary entry (e.g. a vehicle type). Parcelable: screens pass it as an extra.
 */
public class DictVo implements Parcelable {
    private String dictId;
    private String dictName;
    private String dictValue;

    public String getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public DictVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order dictId, dictName, dictValue must match the reading constructor; swapping two
        // writes would swap name and value on the far side.
        dest.writeString(this.dictId);
        dest.writeString(this.dictName);
        dest.writeString(this.dictValue);
    }

    protected DictVo(Parcel in) {
        this.dictId = in.readString();
        this.dictName = in.readString();
        this.dictValue = in.readString();
    }

    public static final Creator<DictVo> CREATOR = new Creator<DictVo>() {
        @Override
        public DictVo createFromParcel(Parcel source) {
            return new DictVo(source);
        }

        @Override
        public DictVo[] newArray(int size) {
            return new DictVo[size];
        }
    };
}
