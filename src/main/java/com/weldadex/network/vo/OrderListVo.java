/*
 * Wraps one page of orders; each row carries the order id, a status string, a business-type code
 * and its goods. Rows are Parcelable and nest the goods as a Parcelable too. writeToParcel hands
 * the goods to writeParcelable, and the Parcel constructor reads them back with the GoodsBean
 * class loader. The goods type must therefore stay Parcelable and keep its CREATOR.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of orders; only the rows are read.
 */
public class OrderListVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Order row. Parcelable: it is passed to the dispatch screen.
     */
    public static class ListBean implements Parcelable {
        private String orderId;
        private String status;
        // 01整车 02零担 03短倒
        private String businessType;
        private GoodsBean goods;

        public String getOrderId() {
            return orderId;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the raw code string, for example "02"; parsing it as a number would drop the
         * leading zero.
         */
        public String getBusinessType() {
            return businessType;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderId);
            dest.writeString(this.status);
            dest.writeString(this.businessType);
            // writeParcelable records the goods' class name before its fields, and it also handles
            // null goods, so a row without goods survives the round trip.
            dest.writeParcelable(this.goods, flags);
        }

        protected ListBean(Parcel in) {
            this.orderId = in.readString();
            this.status = in.readString();
            this.businessType = in.readString();
            // The class loader lets Parcel find the nested GoodsBean class and its CREATOR from
            // the recorded name.
            this.goods = in.readParcelable(GoodsBean.class.getClassLoader());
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

        /**
         * Goods of the order row; the same record as GoodVo.ListBean.GoodsBean, with its own CREATOR.
         */
        public static class GoodsBean extends GoodVo.ListBean.GoodsBean {
            public GoodsBean() {
            }

            protected GoodsBean(Parcel in) {
                super(in);
            }

            public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
                @Override
                public GoodsBean createFromParcel(Parcel source) {
                    return new GoodsBean(source);
                }

                @Override
                public GoodsBean[] newArray(int size) {
                    return new GoodsBean[size];
                }
            };
        }
    }
}
