/*
 * Mutable request bean for changing a waybill: loading and unloading times and amounts, photo
 * lists, a remark, an int type, price and payment figures, oil and LNG shares and payee details,
 * all set field by field. It implements Parcelable, so a filled instance can be put into an Intent
 * or Bundle and rebuilt elsewhere. writeToParcel writes every field in one fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in exactly that order, so
 * the two methods form a single contract. Nothing is validated or converted here, and numbers and
 * times stay strings.
 */
package com.weldadex.network.paramvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldadex.network.vo.WayBillListDetailVo;

import java.util.ArrayList;
import java.util.List;

public class ModifyWayBillParamVo implements Parcelable {
    /**
     * Identifies the waybill being changed; like every String field here it may be null, and
     * writeString and readString carry null through unchanged.
     */
    private String waybillId;
    private String loadingTime;
    private String unloadTime;
    // 装货量
    private String loadingAmount;
    // 卸货量
    private String unloadAmount;
    // 装货图
    private List<Object> loadPhotos;
    // 卸货图
    private List<Object> unloadPhotos;
    private String deliveryRemark;
    /**
     * The only int field; it stays 0 unless setType is called, and because it is parcelled with
     * writeInt it never comes back null.
     */
    private int type;
    /**
     * Price and payment amounts are held as text, so this class does no rounding or parsing and
     * keeps whatever string was set.
     */
    private String realTotalPrice;
    /**
     * Parcelled with writeTypedList and rebuilt with the bean's CREATOR, so that bean type has to
     * stay Parcelable; a null list is written as a marker and comes back null.
     */
    private ArrayList<WayBillListDetailVo.WlWaybillShortTransportVosBean> wlWaybillShortTransportVos;
    private String firstPayment;
    private String arrivePayment;
    private String receiptPayment;
    private String realDriverCashPrice;
    private String realDriverOilPrice;
    private String realDriverLNGPrice;
    /**
     * Oil and LNG shares are kept as strings beside realDriverOilPrice and realDriverLNGPrice; no
     * relation between a share and its price is enforced.
     */
    private String oilProportion;
    private String LNGProportion;
    private String payeeId;
    private String payeeName;
    private String idCard;

    public String getArrivePayment() {
        return arrivePayment;
    }

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public String getFirstPayment() {
        return firstPayment;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLNGProportion() {
        return LNGProportion;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object.
     */
    public List<Object> getLoadPhotos() {
        return loadPhotos;
    }

    public String getLoadingAmount() {
        return loadingAmount;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getOilProportion() {
        return oilProportion;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getRealDriverCashPrice() {
        return realDriverCashPrice;
    }

    public String getRealDriverLNGPrice() {
        return realDriverLNGPrice;
    }

    public String getRealDriverOilPrice() {
        return realDriverOilPrice;
    }

    public String getRealTotalPrice() {
        return realTotalPrice;
    }

    public String getReceiptPayment() {
        return receiptPayment;
    }

    public int getType() {
        return type;
    }

    public String getUnloadAmount() {
        return unloadAmount;
    }

    public List<Object> getUnloadPhotos() {
        return unloadPhotos;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public ArrayList<WayBillListDetailVo.WlWaybillShortTransportVosBean> getWlWaybillShortTransportVos() {
        return wlWaybillShortTransportVos;
    }

    public void setArrivePayment(String arrivePayment) {
        this.arrivePayment = arrivePayment;
    }

    public void setDeliveryRemark(String deliveryRemark) {
        this.deliveryRemark = deliveryRemark;
    }

    public void setFirstPayment(String firstPayment) {
        this.firstPayment = firstPayment;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLNGProportion(String LNGProportion) {
        this.LNGProportion = LNGProportion;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this object and
     * in what writeToParcel writes.
     */
    public void setLoadPhotos(List<Object> loadPhotos) {
        this.loadPhotos = loadPhotos;
    }

    public void setLoadingAmount(String loadingAmount) {
        this.loadingAmount = loadingAmount;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setOilProportion(String oilProportion) {
        this.oilProportion = oilProportion;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setRealDriverCashPrice(String realDriverCashPrice) {
        this.realDriverCashPrice = realDriverCashPrice;
    }

    public void setRealDriverLNGPrice(String realDriverLNGPrice) {
        this.realDriverLNGPrice = realDriverLNGPrice;
    }

    public void setRealDriverOilPrice(String realDriverOilPrice) {
        this.realDriverOilPrice = realDriverOilPrice;
    }

    public void setRealTotalPrice(String realTotalPrice) {
        this.realTotalPrice = realTotalPrice;
    }

    public void setReceiptPayment(String receiptPayment) {
        this.receiptPayment = receiptPayment;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnloadAmount(String unloadAmount) {
        this.unloadAmount = unloadAmount;
    }

    public void setUnloadPhotos(List<Object> unloadPhotos) {
        this.unloadPhotos = unloadPhotos;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public void setWlWaybillShortTransportVos(ArrayList<WayBillListDetailVo.WlWaybillShortTransportVosBean> wlWaybillShortTransportVos) {
        this.wlWaybillShortTransportVos = wlWaybillShortTransportVos;
    }

    /**
     * Empty constructor for building a request through the setters; unset fields stay null and
     * type stays 0.
     */
    public ModifyWayBillParamVo() {
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor field for field;
        // inserting or swapping a write shifts every later read and fills fields with the wrong
        // values.
        dest.writeString(this.waybillId);
        dest.writeString(this.loadingTime);
        dest.writeString(this.unloadTime);
        dest.writeString(this.loadingAmount);
        dest.writeString(this.unloadAmount);
        // writeList stores each element through Parcel's generic value writer, so photo entries
        // must be types Parcel can marshal, or this call throws at runtime.
        dest.writeList(this.loadPhotos);
        dest.writeList(this.unloadPhotos);
        dest.writeString(this.deliveryRemark);
        dest.writeInt(this.type);
        dest.writeString(this.realTotalPrice);
        dest.writeTypedList(this.wlWaybillShortTransportVos);
        dest.writeString(this.firstPayment);
        dest.writeString(this.arrivePayment);
        dest.writeString(this.receiptPayment);
        dest.writeString(this.realDriverCashPrice);
        dest.writeString(this.realDriverOilPrice);
        dest.writeString(this.realDriverLNGPrice);
        dest.writeString(this.oilProportion);
        dest.writeString(this.LNGProportion);
        dest.writeString(this.payeeId);
        dest.writeString(this.payeeName);
        dest.writeString(this.idCard);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; it is protected, so instances from a
     * parcel are normally made through CREATOR.
     */
    protected ModifyWayBillParamVo(Parcel in) {
        this.waybillId = in.readString();
        this.loadingTime = in.readString();
        this.unloadTime = in.readString();
        this.loadingAmount = in.readString();
        this.unloadAmount = in.readString();
        // A fresh list is made before readList fills it, so both photo fields are non-null after
        // unparcelling even when null was written.
        this.loadPhotos = new ArrayList<Object>();
        in.readList(this.loadPhotos, Object.class.getClassLoader());
        this.unloadPhotos = new ArrayList<Object>();
        in.readList(this.unloadPhotos, Object.class.getClassLoader());
        this.deliveryRemark = in.readString();
        this.type = in.readInt();
        this.realTotalPrice = in.readString();
        // createTypedArrayList returns null when a null list was written, so unlike the photo
        // lists this field can be null after unparcelling.
        this.wlWaybillShortTransportVos = in.createTypedArrayList(WayBillListDetailVo.WlWaybillShortTransportVosBean.CREATOR);
        this.firstPayment = in.readString();
        this.arrivePayment = in.readString();
        this.receiptPayment = in.readString();
        this.realDriverCashPrice = in.readString();
        this.realDriverOilPrice = in.readString();
        this.realDriverLNGPrice = in.readString();
        this.oilProportion = in.readString();
        this.LNGProportion = in.readString();
        this.payeeId = in.readString();
        this.payeeName = in.readString();
        this.idCard = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<ModifyWayBillParamVo> CREATOR = new Parcelable.Creator<ModifyWayBillParamVo>() {
        @Override
        public ModifyWayBillParamVo createFromParcel(Parcel source) {
            return new ModifyWayBillParamVo(source);
        }

        @Override
        public ModifyWayBillParamVo[] newArray(int size) {
            return new ModifyWayBillParamVo[size];
        }
    };
}
