/*
 * Holds one page of vehicle records together with the paging figures for the whole result. The
 * outer class only stores values through getters and setters, while each nested ListBean row is
 * Parcelable so it can be passed through a Parcel on its own. Parcelling works only while
 * writeToParcel and the Parcel constructor handle the same fields in the same order. The nullable
 * quantity is the one field that needs writeValue and readValue instead of a fixed-width primitive
 * call.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VehicleVo {

    private int pageNo;
    private int pageSize;
    private int pages;
    private int total;
    /**
     * Rows of the current page. It is null until setList is called, and no copy is made.
     */
    private List<ListBean> list;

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
     * One vehicle record with audit state, plate, type, driver, load capacity and clock-in flag.
     * Unlike the outer page holder, it can be written to and rebuilt from a Parcel.
     */
    public static class ListBean implements Parcelable {

        private String truckId;//车辆ID
        private int auditStatus;//认证状态
        private String auditStatusName;
        //对应中文
        private String truckNo;
        //车牌号
        private String vehicleType;
        //车辆类型
        private String driverId;
        //司机id
        private String driverName;//司机名称
        private String mobile;//司机电话
        private String transportLicense;//车辆照片
        /**
         * Although the note lists numeric codes 1 to 3, this field is a String, so comparisons
         * must use string equality, for example "1".equals(platenoType).
         */
        private String platenoType;//车牌类型(1蓝牌2黄牌3绿牌)
        private String platenoTypeName;//车牌类型
        private String deadWeight;//车辆载重
        private String vehicleTypeName;//车辆类型名称
        /**
         * Boxed Integer, so it can be null, whereas the int fields default to 0 when unset.
         */
        private Integer quantity;//铲车数量
        /**
         * Per its note, 1 means automatic clock-in is on and 0 means off; nothing here rejects
         * other values.
         */
        private int automaticClockingFlag; //自动打卡状态 是否自动打卡0代表否1代表是

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public int getAutomaticClockingFlag() {
            return automaticClockingFlag;
        }

        public String getDeadWeight() {
            return deadWeight;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPlatenoType() {
            return platenoType;
        }

        public String getPlatenoTypeName() {
            return platenoTypeName;
        }

        /**
         * May return null, so assigning the result straight to an int would unbox it and throw a
         * NullPointerException.
         */
        public Integer getQuantity() {
            return quantity;
        }

        public String getTransportLicense() {
            return transportLicense;
        }

        public String getTruckId() {
            return truckId;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuditStatusName(String auditStatusName) {
            this.auditStatusName = auditStatusName;
        }

        public void setAutomaticClockingFlag(int automaticClockingFlag) {
            this.automaticClockingFlag = automaticClockingFlag;
        }

        public void setDeadWeight(String deadWeight) {
            this.deadWeight = deadWeight;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPlatenoType(String platenoType) {
            this.platenoType = platenoType;
        }

        public void setPlatenoTypeName(String platenoTypeName) {
            this.platenoTypeName = platenoTypeName;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setTransportLicense(String transportLicense) {
            this.transportLicense = transportLicense;
        }

        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }

        /**
         * Creates an empty row with null references, including quantity, and zero ints.
         */
        public ListBean() {
        }



        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order defines the Parcel layout, and the constructor below must read the same
         * types in the same sequence. Moving one call here, such as writing auditStatus after
         * auditStatusName, without moving its read would shift the values into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.truckId);
            dest.writeInt(this.auditStatus);
            dest.writeString(this.auditStatusName);
            dest.writeString(this.truckNo);
            dest.writeString(this.vehicleType);
            dest.writeString(this.driverId);
            dest.writeString(this.driverName);
            dest.writeString(this.mobile);
            dest.writeString(this.transportLicense);
            dest.writeString(this.platenoType);
            dest.writeString(this.platenoTypeName);
            dest.writeString(this.deadWeight);
            dest.writeString(this.vehicleTypeName);
            // writeValue stores a type marker before the value, so a null quantity survives the
            // round trip, which writeInt could not represent.
            dest.writeValue(this.quantity);
            dest.writeInt(this.automaticClockingFlag);
        }

        protected ListBean(Parcel in) {
            this.truckId = in.readString();
            this.auditStatus = in.readInt();
            this.auditStatusName = in.readString();
            this.truckNo = in.readString();
            this.vehicleType = in.readString();
            this.driverId = in.readString();
            this.driverName = in.readString();
            this.mobile = in.readString();
            this.transportLicense = in.readString();
            this.platenoType = in.readString();
            this.platenoTypeName = in.readString();
            this.deadWeight = in.readString();
            this.vehicleTypeName = in.readString();
            // readValue reads the type marker written by writeValue and returns null or a boxed
            // Integer, which the cast restores. The class loader argument is what readValue
            // expects for resolving stored types.
            this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
            this.automaticClockingFlag = in.readInt();
        }

        /**
         * The public static CREATOR field is what Android uses to rebuild rows from a Parcel.
         * createFromParcel delegates to the protected constructor, and newArray only allocates
         * empty slots.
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
    }
}
