/*
 * Holds one page of saved addresses as a list of ListBean rows. Each row has region codes and
 * names at three levels plus a free-text detail. Rows are Parcelable so one address can reach
 * another screen intact: writeToParcel and the Parcel constructor walk the same ten fields in the
 * same order, and CREATOR rebuilds a row from that stream.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of a paged list; only the rows are read.
 */
public class CommonCityVo {
    private List<ListBean> list;

    /**
     * Returns the list field itself, so it is null when the reply had no list, and changes made
     * through it reach this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Common address. type and status are ints here, unlike AddCommonCityParamVo.
     * Parcelable: it is passed to the edit screen.
     */
    public static class ListBean implements Parcelable {
        private String addressId;
        // 1发货 2收货
        private int type;
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String countyCode;
        private String countyName;
        private String addressDetail;
        // 1启用
        private int status;

        public String getAddressId() {
            return addressId;
        }

        /**
         * The field is an int, so a row with no type reads as 0, which is neither of the two
         * listed kinds.
         */
        public int getType() {
            return type;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public int getStatus() {
            return status;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            // Returns zero because the parcel carries only strings and ints, with no file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is a contract with the Parcel constructor below. If a field is
            // added or moved in one and not the other, every later read shifts; for example,
            // status would take the int meant for another field.
            dest.writeString(this.addressId);
            dest.writeInt(this.type);
            dest.writeString(this.provinceCode);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityCode);
            dest.writeString(this.cityName);
            dest.writeString(this.countyCode);
            dest.writeString(this.countyName);
            dest.writeString(this.addressDetail);
            dest.writeInt(this.status);
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; a null string comes back
         * as null.
         */
        protected ListBean(Parcel in) {
            this.addressId = in.readString();
            this.type = in.readInt();
            this.provinceCode = in.readString();
            this.provinceName = in.readString();
            this.cityCode = in.readString();
            this.cityName = in.readString();
            this.countyCode = in.readString();
            this.countyName = in.readString();
            this.addressDetail = in.readString();
            this.status = in.readInt();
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
