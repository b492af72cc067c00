/*
 * Wraps one page of driver-search results; each ListBean row holds id, real name and mobile. Rows
 * are Parcelable so a picked driver can be handed back to the calling screen. Unlike most rows
 * here, id and name have setters, so a caller can also build a row by hand before parcelling it.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of a paged list; only the rows are read.
 */
public class DriverVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Driver found by the driver search. Parcelable: it is returned as the "driverBean" extra.
     */
    public static class ListBean implements Parcelable {
        private String driverId;
        private String realName;
        private String mobile;

        public String getDriverId() {
            return driverId;
        }

        /**
         * These setters let a row be built without a search result. mobile has no setter and stays
         * null in such a row, and writeString carries that null through the parcel.
         */
        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMobile() {
            return mobile;
        }

        public ListBean() {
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

        protected ListBean(Parcel in) {
            this.driverId = in.readString();
            this.realName = in.readString();
            this.mobile = in.readString();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
