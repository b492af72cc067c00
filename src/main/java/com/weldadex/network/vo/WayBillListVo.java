/*
 * Holds one page of waybill list results: the rows of that page plus paging counters, all of them
 * kept as text. The outer class is a plain holder with getters and setters and is not itself
 * Parcelable. The nested row type ListBean can be flattened into an Android Parcel and rebuilt
 * from one, so a single row can be handed between components on its own. That round trip depends
 * on writeToParcel and the Parcel constructor visiting the same fields in the same order with
 * matching read and write calls, so the two must always be changed together.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Because this class does not implement Parcelable, a whole page cannot be put into a Parcel as
 * one object; only the individual ListBean rows can.
 */
public class WayBillListVo {

    /**
     * Stays null until setList is called; nothing here substitutes an empty list.
     */
    private java.util.List<ListBean> list;
    /**
     * The page number, page size, page count and total are stored as strings with no parsing or
     * range check, so a caller doing arithmetic must convert them and handle null or non-numeric
     * text itself.
     */
    private String pageNo;
    private String pageSize;
    private String pages;
    private String total;

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned list show up
     * in this object too.
     */
    public java.util.List<ListBean> getList() {
        return list;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPages() {
        return pages;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Keeps the given reference as is, including null; later changes to the caller's list are
     * visible here.
     */
    public void setList(java.util.List<ListBean> list) {
        this.list = list;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One waybill row. Every field has a plain getter and setter, and the Parcelable members copy
     * all of the fields so that a rebuilt row matches the one that was written.
     */
    public static class ListBean implements Parcelable {

        private String orderId;
        private String waybillId;
        private String startAddress;
        private String startAddressDetail;
        private String endAddress;
        private String endAddressDetail;
        private String goodsName;
        private String deliveryUser;
        private String ownerCompanyName;
        private String deliveryMobile;
        private String driverName;
        private String driverMobile;
        private String cargoUnit;
        private String goodsUnit;
        private String truckNo;
        /**
         * authStatus is written by writeToParcel, so a ListBean rebuilt from a Parcel keeps the
         * sender's value.
         */
        private String authStatus;
        private String dispatchTime;
        private String loadingTime;
        private String unloadTime;
        private String waybillAmount;
        private String loadingAmount;
        private String unloadAmount;
        /**
         * A primitive int, so a row whose status was never set reads as 0 and cannot be told apart
         * from an explicit 0; it travels through the Parcel with writeInt and readInt.
         */
        private int status;
        private String auditStatus;
        private String realCargo;
        private String ownerCompanyId;
        private String ownerAccountId;
        private String driverId;
        private String truckId;
        private String price;
        private String isRisk;
        private String realTotalPrice;
        private String history;
        /**
         * These two evaluate statuses are boxed Integers, so they can be null; writeValue and
         * readValue carry that null through the Parcel round trip, which writeInt could not do.
         */
        private Integer driverEvaluateStatus;
        private Integer goodsOwnerEvaluateStatus;
        private String startCityName;
        private String endCityName;
        private String ownerName;
        private String mobile;
        private String contactsName;
        private String contactsMobile;
        private String totalPrice;
        private String truckAuditStatus;
        private String truckAuditStatusName;
        private String businessType;
        /**
         * insurance and insuranceBuy are written by writeToParcel. A ListBean rebuilt from a
         * Parcel keeps the sender's values for both.
         */
        private int insurance;
        private int insuranceBuy;
        /**
         * virtualPhone and driverAuditStatus are written by writeToParcel, so a copy rebuilt
         * from a Parcel keeps the sender's values for them.
         */
        private String virtualPhone;
        private String driverAuditStatus;

        /**
         * Part of the Parcel round trip like every other field; a null value stays null after
         * rebuilding.
         */
        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getWaybillId() {
            return waybillId;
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

        public String getGoodsName() {
            return goodsName;
        }

        public String getDeliveryUser() {
            return deliveryUser;
        }

        public String getOwnerCompanyName() {
            return ownerCompanyName;
        }

        public String getDeliveryMobile() {
            return deliveryMobile;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public String getCargoUnit() {
            return cargoUnit;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public String getDispatchTime() {
            return dispatchTime;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public String getUnloadTime() {
            return unloadTime;
        }

        public String getWaybillAmount() {
            return waybillAmount;
        }

        public String getLoadingAmount() {
            return loadingAmount;
        }

        public String getUnloadAmount() {
            return unloadAmount;
        }

        /**
         * Returns 0 when no status has been set.
         */
        public int getStatus() {
            return status;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getRealCargo() {
            return realCargo;
        }

        public String getOwnerCompanyId() {
            return ownerCompanyId;
        }

        public String getOwnerAccountId() {
            return ownerAccountId;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getTruckId() {
            return truckId;
        }

        public String getPrice() {
            return price;
        }

        public String getIsRisk() {
            return isRisk;
        }

        public String getRealTotalPrice() {
            return realTotalPrice;
        }

        public String getHistory() {
            return history;
        }

        /**
         * May return null; assigning the result straight to an int unboxes it and throws a
         * NullPointerException in that case.
         */
        public Integer getDriverEvaluateStatus() {
            return driverEvaluateStatus;
        }

        /**
         * Same null case as getDriverEvaluateStatus: check before unboxing.
         */
        public Integer getGoodsOwnerEvaluateStatus() {
            return goodsOwnerEvaluateStatus;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getContactsName() {
            return contactsName;
        }

        public String getContactsMobile() {
            return contactsMobile;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTruckAuditStatus() {
            return truckAuditStatus;
        }

        public String getTruckAuditStatusName() {
            return truckAuditStatusName;
        }

        public String getBusinessType() {
            return businessType;
        }

        /**
         * Both insurance getters return 0 when the value was never set, since the fields are
         * primitive ints.
         */
        public int getInsurance() {
            return insurance;
        }

        public int getInsuranceBuy() {
            return insuranceBuy;
        }
        /**
         * Returns null unless setVirtualPhone has been called or the row was rebuilt from a Parcel
         * holding a value.
         */
        public String getVirtualPhone() {
            return virtualPhone;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setStartAddressDetail(String startAddressDetail) {
            this.startAddressDetail = startAddressDetail;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setEndAddressDetail(String endAddressDetail) {
            this.endAddressDetail = endAddressDetail;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setDeliveryUser(String deliveryUser) {
            this.deliveryUser = deliveryUser;
        }

        public void setOwnerCompanyName(String ownerCompanyName) {
            this.ownerCompanyName = ownerCompanyName;
        }

        public void setDeliveryMobile(String deliveryMobile) {
            this.deliveryMobile = deliveryMobile;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        public void setCargoUnit(String cargoUnit) {
            this.cargoUnit = cargoUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public void setDispatchTime(String dispatchTime) {
            this.dispatchTime = dispatchTime;
        }

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public void setUnloadTime(String unloadTime) {
            this.unloadTime = unloadTime;
        }

        public void setWaybillAmount(String waybillAmount) {
            this.waybillAmount = waybillAmount;
        }

        public void setLoadingAmount(String loadingAmount) {
            this.loadingAmount = loadingAmount;
        }

        public void setUnloadAmount(String unloadAmount) {
            this.unloadAmount = unloadAmount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setRealCargo(String realCargo) {
            this.realCargo = realCargo;
        }

        public void setOwnerCompanyId(String ownerCompanyId) {
            this.ownerCompanyId = ownerCompanyId;
        }

        public void setOwnerAccountId(String ownerAccountId) {
            this.ownerAccountId = ownerAccountId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setIsRisk(String isRisk) {
            this.isRisk = isRisk;
        }

        public void setRealTotalPrice(String realTotalPrice) {
            this.realTotalPrice = realTotalPrice;
        }

        public void setHistory(String history) {
            this.history = history;
        }

        public void setDriverEvaluateStatus(Integer driverEvaluateStatus) {
            this.driverEvaluateStatus = driverEvaluateStatus;
        }

        public void setGoodsOwnerEvaluateStatus(Integer goodsOwnerEvaluateStatus) {
            this.goodsOwnerEvaluateStatus = goodsOwnerEvaluateStatus;
        }

        public void setStartCityName(String startCityName) {
            this.startCityName = startCityName;
        }

        public void setEndCityName(String endCityName) {
            this.endCityName = endCityName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public void setContactsMobile(String contactsMobile) {
            this.contactsMobile = contactsMobile;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTruckAuditStatus(String truckAuditStatus) {
            this.truckAuditStatus = truckAuditStatus;
        }

        public void setTruckAuditStatusName(String truckAuditStatusName) {
            this.truckAuditStatusName = truckAuditStatusName;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setInsurance(int insurance) {
            this.insurance = insurance;
        }

        public void setInsuranceBuy(int insuranceBuy) {
            this.insuranceBuy = insuranceBuy;
        }

        public void setVirtualPhone(String virtualPhone) {
            this.virtualPhone = virtualPhone;
        }

        /**
         * Like the other String fields, null if it was never set and null after a round trip of a
         * null value.
         */
        public String getDriverAuditStatus() {
            return driverAuditStatus;
        }

        public void setDriverAuditStatus(String driverAuditStatus) {
            this.driverAuditStatus = driverAuditStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderId);
            dest.writeString(this.waybillId);
            dest.writeString(this.startAddress);
            dest.writeString(this.startAddressDetail);
            dest.writeString(this.endAddress);
            dest.writeString(this.endAddressDetail);
            dest.writeString(this.goodsName);
            dest.writeString(this.deliveryUser);
            dest.writeString(this.ownerCompanyName);
            dest.writeString(this.deliveryMobile);
            dest.writeString(this.driverName);
            dest.writeString(this.driverMobile);
            dest.writeString(this.cargoUnit);
            dest.writeString(this.goodsUnit);
            dest.writeString(this.truckNo);
            dest.writeString(this.dispatchTime);
            dest.writeString(this.loadingTime);
            dest.writeString(this.unloadTime);
            dest.writeString(this.waybillAmount);
            dest.writeString(this.loadingAmount);
            dest.writeString(this.unloadAmount);
            // Written as a plain int; the reader must use readInt at this same slot.
            dest.writeInt(this.status);
            dest.writeString(this.auditStatus);
            dest.writeString(this.realCargo);
            dest.writeString(this.ownerCompanyId);
            dest.writeString(this.ownerAccountId);
            dest.writeString(this.driverId);
            dest.writeString(this.truckId);
            dest.writeString(this.price);
            dest.writeString(this.isRisk);
            dest.writeString(this.realTotalPrice);
            dest.writeString(this.history);
            // writeValue records a type marker ahead of the value, so null and non-null Integers
            // take different forms; readValue on the other side expects that format.
            dest.writeValue(this.driverEvaluateStatus);
            dest.writeValue(this.goodsOwnerEvaluateStatus);
            dest.writeString(this.startCityName);
            dest.writeString(this.endCityName);
            dest.writeString(this.ownerName);
            dest.writeString(this.mobile);
            dest.writeString(this.contactsName);
            dest.writeString(this.contactsMobile);
            dest.writeString(this.totalPrice);
            dest.writeString(this.truckAuditStatus);
            dest.writeString(this.truckAuditStatusName);
            dest.writeString(this.businessType);
            // The order of writes here, not the order of field declarations, decides where each
            // field sits: authStatus is declared near the top but comes 45th in the Parcel, after
            // businessType.
            dest.writeString(this.authStatus);
            // The two insurance ints follow the string authStatus; the constructor reads them with
            // readInt in the same order.
            dest.writeInt(this.insurance);
            dest.writeInt(this.insuranceBuy);
            dest.writeString(this.virtualPhone);
            // driverAuditStatus is the last item written, so new fields appended after it must
            // also be read after it in the constructor.
            dest.writeString(this.driverAuditStatus);
        }

        /**
         * Leaves every field at its default: null for String and Integer fields, 0 for status,
         * insurance and insuranceBuy.
         */
        public ListBean() {
        }

        /**
         * Rebuilds a row from a Parcel whose read position is at the start of data written by
         * writeToParcel, reading each field in the same order and with the matching call type.
         */
        protected ListBean(Parcel in) {
            this.orderId = in.readString();
            this.waybillId = in.readString();
            this.startAddress = in.readString();
            this.startAddressDetail = in.readString();
            this.endAddress = in.readString();
            this.endAddressDetail = in.readString();
            this.goodsName = in.readString();
            this.deliveryUser = in.readString();
            this.ownerCompanyName = in.readString();
            this.deliveryMobile = in.readString();
            this.driverName = in.readString();
            this.driverMobile = in.readString();
            this.cargoUnit = in.readString();
            this.goodsUnit = in.readString();
            this.truckNo = in.readString();
            this.dispatchTime = in.readString();
            this.loadingTime = in.readString();
            this.unloadTime = in.readString();
            this.waybillAmount = in.readString();
            this.loadingAmount = in.readString();
            this.unloadAmount = in.readString();
            // Read with readInt to match the writeInt used for status; a readString here would
            // misalign all later fields.
            this.status = in.readInt();
            this.auditStatus = in.readString();
            this.realCargo = in.readString();
            this.ownerCompanyId = in.readString();
            this.ownerAccountId = in.readString();
            this.driverId = in.readString();
            this.truckId = in.readString();
            this.price = in.readString();
            this.isRisk = in.readString();
            this.realTotalPrice = in.readString();
            this.history = in.readString();
            // readValue uses the Integer class loader to restore the value written by writeValue,
            // and the cast succeeds for both an Integer and null.
            this.driverEvaluateStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            this.goodsOwnerEvaluateStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            this.startCityName = in.readString();
            this.endCityName = in.readString();
            this.ownerName = in.readString();
            this.mobile = in.readString();
            this.contactsName = in.readString();
            this.contactsMobile = in.readString();
            this.totalPrice = in.readString();
            this.truckAuditStatus = in.readString();
            this.truckAuditStatusName = in.readString();
            this.businessType = in.readString();
            // Read at the same position where writeToParcel placed authStatus, right after
            // businessType.
            this.authStatus = in.readString();
            // insurance and then insuranceBuy, matching the two writeInt calls in writeToParcel.
            this.insurance = in.readInt();
            this.insuranceBuy = in.readInt();
            this.virtualPhone = in.readString();
            // The final read; after it the Parcel position is past this row, which matters when
            // several rows are stored one after another.
            this.driverAuditStatus = in.readString();
        }

        /**
         * The Android framework looks up a public static final field named CREATOR on a Parcelable
         * class to rebuild instances, so this field's name and modifiers must stay as they are.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Passes the Parcel straight to the protected constructor, which reads all fields
                // from the current position.
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Gives back an array of the requested size with every slot null; the framework
                // fills it in afterwards.
                return new ListBean[size];
            }
        };
    }
}
