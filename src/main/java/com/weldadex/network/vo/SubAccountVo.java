/*
 * Wraps one page of sub-accounts. Each row holds account id, mobile, real name, role name, role id
 * and an int enable flag. Rows are Parcelable so one can be opened on an edit screen, and
 * writeToParcel and the Parcel constructor walk the same six fields in the same order.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of a paged list; only the rows are read.
 */
public class SubAccountVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Sub-account. Parcelable: it is passed to the edit screen.
     */
    public static class ListBean implements Parcelable {
        private String accountId;
        private String mobile;
        private String realName;
        private String roleName;
        private String roleId;
        // 1启用
        private int enable;

        public String getAccountId() {
            return accountId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleId() {
            return roleId;
        }

        public int getEnable() {
            return enable;
        }

        /**
         * This is the only setter, so enable is the one field a holder can change in place; the
         * next writeToParcel carries the new value.
         */
        public void setEnable(int enable) {
            this.enable = enable;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accountId);
            dest.writeString(this.mobile);
            dest.writeString(this.realName);
            dest.writeString(this.roleName);
            dest.writeString(this.roleId);
            // enable is written last as an int, and the reader takes it last too, after the five
            // strings.
            dest.writeInt(this.enable);
        }

        protected ListBean(Parcel in) {
            this.accountId = in.readString();
            this.mobile = in.readString();
            this.realName = in.readString();
            this.roleName = in.readString();
            this.roleId = in.readString();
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
