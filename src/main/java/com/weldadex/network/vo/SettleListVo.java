/*
 * Holds one page of settlement rows for less-than-truckload shipments, plus the paging figures
 * that describe where that page sits in the full result. The outer class is a plain holder with
 * getters and setters that do no checking. Only the nested ListBean implements Parcelable, so a
 * single row can be written to a Parcel and rebuilt, but the page wrapper cannot. Rows round-trip
 * because ListBean's writeToParcel and its Parcel constructor handle the same fields in the same
 * order.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 零担-结算列表vo
 */
public class SettleListVo {

    /**
     * Rows of the current page. It stays null until setList is called, and the reference is stored
     * as given.
     */
    private List<ListBean> list;
    private int pageNo;
//    当前页数
    private int pageSize;
    private int pages;//总页数
    private int total;//总条数


    /**
     * Returns the stored list reference unchanged, which may be null, so callers should check
     * before iterating or taking its size.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One settlement row carrying waybill, shipper, driver, payee, tonnage, price and route data.
     * It is Parcelable so a single row can be put in a Parcel, for example inside a Bundle, and
     * rebuilt through CREATOR.
     */
    public static class ListBean implements Parcelable {

        private String waybillId;//编号
        private String companyId;//出货方id
        private String companyName;//出货方名称
        private String driverId;//司机id
        private String realName;//司机真实名称
        private String mobile;//司机电话
        private String truckNo;//车牌
        private String goodsName;//货物名称
        /**
         * The four status ints have no constants or checks here, so their meaning rests entirely
         * on whoever set them; a row built with the no-arg constructor has all four at 0.
         */
        private int status;//结算状态
        private int waybillStatus;//运单状态
        private int auditStatus;//认证状态
        private int batchPayStatus;//批次支付状态
        private String skName;//收款人
        private String skCard;//卡号
        /**
         * Tonnages and the three price totals below are kept as Strings, unlike waybillPrice,
         * invoiceAmount and rate, which are doubles. Any arithmetic on them needs parsing first
         * and must handle null or non-numeric text.
         */
        private String loadingAmount;//我方装货吨位
        private String unloadAmount;//我方卸货吨位
        private String totalPrice;//总运费合计
        private String servicePrice;//服务费
        private String realTotalPrice;//实际支付的运费
        private String goodsUnit;//货物单位
        private String startAddress;//起始地地址
        private String startAddressDetail;//起始地详细地址
        private String endAddress;//目的地地址
        private String endAddressDetail;//目的地详细地址
        private String startCityName;//始发市名称
        private String endCityName;//目的市名称
        private String createTime;//创建时间
        private String ltlSettlementId;// 零担结算ID
        /**
         * Kept as an int, so a batch number that was never set reads as 0 rather than as absent.
         */
        private int payBatch; // 到付支付批次
        private double waybillPrice; // 运单单价
        private double invoiceAmount;//开票金额
        /**
         * Stored as a raw double, with nothing here converting between percent and fraction;
         * callers must agree on the scale.
         */
        private double rate;//开票税点

        private String payee;//到付收款人
        private String driverName;//到付收款司机名称
        private String driverPhone;//到付收款司机电话

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getBatchPayStatus() {
            return batchPayStatus;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getEndAddressDetail() {
            return endAddressDetail;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public double getInvoiceAmount() {
            return invoiceAmount;
        }

        public String getLoadingAmount() {
            return loadingAmount;
        }

        public String getLtlSettlementId() {
            return ltlSettlementId;
        }

        public String getMobile() {
            return mobile;
        }

        public int getPayBatch() {
            return payBatch;
        }

        /**
         * Returns the payType field, which is declared at the very end of the class, after
         * CREATOR.
         */
        public int getPayType() {
            return payType;
        }

        public String getPayee() {
            return payee;
        }

        public double getRate() {
            return rate;
        }

        public String getRealName() {
            return realName;
        }

        public String getRealTotalPrice() {
            return realTotalPrice;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public String getSkCard() {
            return skCard;
        }

        public String getSkName() {
            return skName;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getStartAddressDetail() {
            return startAddressDetail;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public int getStatus() {
            return status;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public String getUnloadAmount() {
            return unloadAmount;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public double getWaybillPrice() {
            return waybillPrice;
        }

        public int getWaybillStatus() {
            return waybillStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBatchPayStatus(int batchPayStatus) {
            this.batchPayStatus = batchPayStatus;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setEndAddressDetail(String endAddressDetail) {
            this.endAddressDetail = endAddressDetail;
        }

        public void setEndCityName(String endCityName) {
            this.endCityName = endCityName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public void setInvoiceAmount(double invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public void setLoadingAmount(String loadingAmount) {
            this.loadingAmount = loadingAmount;
        }

        public void setLtlSettlementId(String ltlSettlementId) {
            this.ltlSettlementId = ltlSettlementId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPayBatch(int payBatch) {
            this.payBatch = payBatch;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRealTotalPrice(String realTotalPrice) {
            this.realTotalPrice = realTotalPrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public void setSkCard(String skCard) {
            this.skCard = skCard;
        }

        public void setSkName(String skName) {
            this.skName = skName;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setStartAddressDetail(String startAddressDetail) {
            this.startAddressDetail = startAddressDetail;
        }

        public void setStartCityName(String startCityName) {
            this.startCityName = startCityName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public void setUnloadAmount(String unloadAmount) {
            this.unloadAmount = unloadAmount;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public void setWaybillPrice(double waybillPrice) {
            this.waybillPrice = waybillPrice;
        }

        public void setWaybillStatus(int waybillStatus) {
            this.waybillStatus = waybillStatus;
        }

        /**
         * Leaves every String null and every number 0; the setters fill the row one field at a
         * time.
         */
        public ListBean() {
        }


        /**
         * Returning 0 reports that the row holds no file descriptors, which is correct because it
         * writes only strings, ints and doubles.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A Parcel stores values by position, not by name, so this write order is the only record
         * of which value is which field. The constructor below must read the same types in the
         * same order. For example, inserting a writeString between payBatch and waybillPrice
         * without a matching readString would make the reader load that string's bytes as
         * waybillPrice and shift every later field. Null Strings are carried by writeString and
         * come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.waybillId);
            dest.writeString(this.companyId);
            dest.writeString(this.companyName);
            dest.writeString(this.driverId);
            dest.writeString(this.realName);
            dest.writeString(this.mobile);
            dest.writeString(this.truckNo);
            dest.writeString(this.goodsName);
            // These four ints are read back by four readInt calls in the same position, between
            // goodsName and skName.
            dest.writeInt(this.status);
            dest.writeInt(this.waybillStatus);
            dest.writeInt(this.auditStatus);
            dest.writeInt(this.batchPayStatus);
            dest.writeString(this.skName);
            dest.writeString(this.skCard);
            dest.writeString(this.loadingAmount);
            dest.writeString(this.unloadAmount);
            dest.writeString(this.totalPrice);
            dest.writeString(this.servicePrice);
            dest.writeString(this.realTotalPrice);
            dest.writeString(this.goodsUnit);
            dest.writeString(this.startAddress);
            dest.writeString(this.startAddressDetail);
            dest.writeString(this.endAddress);
            dest.writeString(this.endAddressDetail);
            dest.writeString(this.startCityName);
            dest.writeString(this.endCityName);
            dest.writeString(this.createTime);
            dest.writeString(this.ltlSettlementId);
            // payBatch and the three doubles must stay in this int-then-double sequence to match
            // the readInt and readDouble calls in the constructor.
            dest.writeInt(this.payBatch);
            dest.writeDouble(this.waybillPrice);
            dest.writeDouble(this.invoiceAmount);
            dest.writeDouble(this.rate);
            dest.writeString(this.payee);
            dest.writeString(this.driverName);
            dest.writeString(this.driverPhone);
            // payType is written last, after the three collect-on-delivery payee fields, and the
            // constructor likewise reads it last.
            dest.writeInt(this.payType);
        }

        /**
         * Rebuilds a row by reading each field in exactly the order writeToParcel wrote it. It is
         * protected so that outside code goes through CREATOR.
         */
        protected ListBean(Parcel in) {
            this.waybillId = in.readString();
            this.companyId = in.readString();
            this.companyName = in.readString();
            this.driverId = in.readString();
            this.realName = in.readString();
            this.mobile = in.readString();
            this.truckNo = in.readString();
            this.goodsName = in.readString();
            this.status = in.readInt();
            this.waybillStatus = in.readInt();
            this.auditStatus = in.readInt();
            this.batchPayStatus = in.readInt();
            this.skName = in.readString();
            this.skCard = in.readString();
            this.loadingAmount = in.readString();
            this.unloadAmount = in.readString();
            this.totalPrice = in.readString();
            this.servicePrice = in.readString();
            this.realTotalPrice = in.readString();
            this.goodsUnit = in.readString();
            this.startAddress = in.readString();
            this.startAddressDetail = in.readString();
            this.endAddress = in.readString();
            this.endAddressDetail = in.readString();
            this.startCityName = in.readString();
            this.endCityName = in.readString();
            this.createTime = in.readString();
            this.ltlSettlementId = in.readString();
            this.payBatch = in.readInt();
            this.waybillPrice = in.readDouble();
            this.invoiceAmount = in.readDouble();
            this.rate = in.readDouble();
            this.payee = in.readString();
            this.driverName = in.readString();
            this.driverPhone = in.readString();
            this.payType = in.readInt();
        }

        /**
         * Android locates this public static field named CREATOR to rebuild ListBean objects from
         * a Parcel. Renaming it or making it non-static would break unparcelling.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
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
         * A value of 3 marks a row where the driver collects payment himself, per the field's
         * note. Its position in the class does not affect the Parcel layout, which is fixed only
         * by the two methods above.
         */
        private int payType; // 收款方式，3代表司机自己收款
    }
}
