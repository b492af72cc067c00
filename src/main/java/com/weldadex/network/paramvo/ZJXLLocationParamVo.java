/*
 * Parcelable bean holding a truck number, an order id and a start and end time, all as strings, so
 * a location query's parameters can travel between Android components. writeToParcel and the
 * protected Parcel constructor, reached through CREATOR, must handle the four fields in the same
 * order.
 */
package com.weldadex.network.paramvo;

import android.os.Parcel;
import android.os.Parcelable;

public class ZJXLLocationParamVo implements Parcelable {
    private String truckNo;
    private String orderId;
    /**
     * Times are kept as given; no format check or start-before-end check is made.
     */
    private String startTime;
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public ZJXLLocationParamVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is truckNo, orderId, startTime, endTime, and it must match the reads
        // below; null strings round-trip as null.
        dest.writeString(this.truckNo);
        dest.writeString(this.orderId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    protected ZJXLLocationParamVo(Parcel in) {
        this.truckNo = in.readString();
        this.orderId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    /**
     * Android looks up this field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ZJXLLocationParamVo> CREATOR = new Parcelable.Creator<ZJXLLocationParamVo>() {
        @Override
        public ZJXLLocationParamVo createFromParcel(Parcel source) {
            return new ZJXLLocationParamVo(source);
        }

        @Override
        public ZJXLLocationParamVo[] newArray(int size) {
            return new ZJXLLocationParamVo[size];
        }
    };
}
