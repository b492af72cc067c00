/*
 * Wraps one page of roles for sub-accounts; each row holds id, name and an int enable flag. Rows
 * are Parcelable so a chosen role can be returned to the caller as an extra. writeToParcel and the
 * Parcel constructor move id, name and enable in that order.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of a paged list; only the rows are read.
 */
public class RoleVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Role of the sub-accounts. Parcelable: it is returned as the "selRole" extra.
     */
    public static class ListBean implements Parcelable {
        private String id;
        private String name;
        // 1启用
        private int enable;

        public String getId() {
            return id;
        }

        /**
         * Only id has a setter, so a row built by hand has a null name and enable 0, and both
         * values travel through the parcel that way.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public int getEnable() {
            return enable;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.enable);
        }

        protected ListBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.enable = in.readInt();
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
