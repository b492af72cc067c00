/*
 * Wraps one page of the waybills tied to an invoice. Each row holds trip, goods and price details
 * as strings, plus an int status. Rows have getters only and are not Parcelable.
 */
package com.weldadex.network.vo;

import java.util.List;

/**
 * One page of a paged list; only the rows are read.
 */
public class RelationWayBillVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Waybill of an invoice.
     */
    public static class ListBean {
        private String waybillId;
        private String createTime;
        private String startAddress;
        private String startAddressDetail;
        private String endAddress;
        private String endAddressDetail;
        private String loadingAmount;
        private String unloadAmount;
        private String goodsUnit;
        private String goodsName;
        /**
         * price, realTotalPrice and realCargo stay separate strings as received, so no rounding or
         * parsing happens in this class.
         */
        private String price;
        private String realTotalPrice;
        private String realCargo;
        /**
         * This is the only int in the row, so a row without a status reads as 0, while any other
         * absent field reads as null.
         */
        private int status;

        public String getWaybillId() {
            return waybillId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getStartAddressDetail() {
            return startAddressDetail;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getEndAddressDetail() {
            return endAddressDetail;
        }

        public String getLoadingAmount() {
            return loadingAmount;
        }

        public String getUnloadAmount() {
            return unloadAmount;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getRealTotalPrice() {
            return realTotalPrice;
        }

        public String getRealCargo() {
            return realCargo;
        }

        public int getStatus() {
            return status;
        }
    }
}
