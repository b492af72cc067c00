/*
 * Describes one order in detail: its id, four amounts kept as strings, the goods record, and the
 * company that published the order with its contact. The goods reuse the fields and parcel logic
 * of GoodVo.ListBean.GoodsBean through a subclass. The company is a plain holder with getters
 * only.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Order with its goods and the publishing company.
 */
public class OrderListDetailVo {
    private String orderId;
    private String orderAmount;
    private String dispatchAmount;
    private String loadingAmount;
    private String unloadAmount;
    private GoodsBean goods;
    private PublishCompanyBean publishCompany;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getDispatchAmount() {
        return dispatchAmount;
    }

    public String getLoadingAmount() {
        return loadingAmount;
    }

    public String getUnloadAmount() {
        return unloadAmount;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public PublishCompanyBean getPublishCompany() {
        return publishCompany;
    }

    /**
     * Goods of the order; the same record as GoodVo.ListBean.GoodsBean. It keeps its own
     * CREATOR so that unparcelling builds this type.
     */
    public static class GoodsBean extends GoodVo.ListBean.GoodsBean {
        public GoodsBean() {
        }

        /**
         * Passes the parcel to the parent constructor, so the fields are read in whatever order
         * the parent's writeToParcel wrote them.
         */
        protected GoodsBean(Parcel in) {
            super(in);
        }

        /**
         * Without this field, the inherited CREATOR would build the parent type, which a variable
         * of this subclass cannot hold.
         */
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

    public static class PublishCompanyBean {
        private String companyName;
        private String contactsName;
        private String contactsMobile;

        public String getCompanyName() {
            return companyName;
        }

        public String getContactsName() {
            return contactsName;
        }

        public String getContactsMobile() {
            return contactsMobile;
        }
    }
}
