/*
 * Holds one waybill's detail record as a flat set of mostly String fields, with nested objects for
 * the truck, the driver, the payee and an audit record, plus lists of loading photos, unloading
 * photos and short-transport legs. The outer class and each nested class implement Android's
 * Parcelable, so the whole tree can be flattened into a Parcel and rebuilt from one. To flatten,
 * writeToParcel writes every parceled field in a fixed order and calls into the nested objects'
 * own writeToParcel methods. To rebuild, CREATOR calls the protected Parcel constructor, which
 * must read the fields back in exactly that order. The only shared state is each instance's own
 * fields; nothing here parses, validates or converts the values.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder for waybill data. Numeric-looking values such as prices, amounts, coordinates and
 * rates are kept as String and are never parsed here, so any formatting or arithmetic happens in
 * the caller. A few values use int, double or Integer instead. Because every setter stores its
 * argument as given, an instance can hold any mix of null and non-null fields. Apart from
 * loadingPhotoObjs, unloadPhotoObjs and biddingFlag, every field takes part in the Parcel round
 * trip.
 */
public class WayBillListDetailVo implements Parcelable {

    /**
     * Identifier of this waybill. The nested photo, audit and short-transport beans each carry
     * their own waybillId field, and no shown code keeps those values equal to this one.
     */
    private String waybillId;
    private String orderId;
    private String driverId;
    private String truckId;
    /**
     * Stored on its own, next to the truck object. Setting truck does not update this field, and
     * setting this field does not update truck, so the two can disagree.
     */
    private String truckNo;
    /**
     * Prices from here down are free-form strings. A null or empty value passes through get, set
     * and the Parcel unchanged, so callers that turn these into numbers must handle both cases
     * themselves.
     */
    private String loadingPrice;
    private String unloadingPrice;
    private String price;
    private String goodsUnitPrice;
    private String cargo;
    /**
     * Primitive int, so a record that never had this value set reads as 0 rather than null.
     * Callers cannot tell "unset" apart from an explicit 0.
     */
    private int cargoUnit;
    private String goodsUnit;
    private String realCargo;
    private String loadingAmount;
    private String unloadAmount;
    private String loadingTime;
    private String unloadTime;
    private String deliveryUserId;
    private String deliveryTime;
    private String deliveryRemark;
    private String auditTime;
    private String auditUserId;
    private String auditRemark;
    /**
     * auditStatus and status are primitive ints that default to 0. Their numeric meanings are not
     * defined anywhere in this class.
     */
    private int auditStatus;
    private int status;
    private String createUserId;
    private String createTime;
    private String updateUserId;
    private String updateTime;
    /**
     * Amount kept as text, separate from loadingAmount and unloadAmount. The class never derives
     * any of these three from the others.
     */
    private String waybillAmount;
    private String startAddress;
    private String startAddressDetail;
    private String endAddress;
    private String endAddressDetail;
    private String deliveryUser;
    private String deliveryMobile;
    private String receiptUser;
    private String receiptMobile;
    private String receiptCompanyName;
    private String goodsName;
    /**
     * Nested truck record, which can be null. In the Parcel it is written with writeParcelable,
     * which stores the concrete class name before the fields, so a null value survives the round
     * trip as null.
     */
    private TruckBean truck;
    /**
     * Nested driver record. The driverId, driverName and mobile fields on this outer class are
     * separate copies, and no shown code keeps them in step with this object.
     */
    private DriverBean driver;
    private String totalPrice;
    private String realTotalPrice;
    /**
     * Payee record, which also carries its own quota strings. Those quota strings have no shown
     * link to the driverSurplusLimit, driverUsedQuota and driverUnUsedQuota fields of this outer
     * class.
     */
    private PayeeInfoBean payeeInfo;
    /**
     * Audit snapshot that repeats several outer fields, such as loadingAmount, unloadAmount,
     * realTotalPrice and the real driver prices. The two sets are stored independently and are not
     * compared here.
     */
    private WlWaybillAuditBean wlWaybillAudit;
    /**
     * Primitive int rule code that defaults to 0. Its values are not interpreted in this class.
     */
    private int transportRule;
    private String ownerAccountId;
    private String ownerCompanyId;
    private String invoiceStatus;
    private String startCityName;
    private String endCityName;
    /**
     * Coordinates and capture times for loading and unloading are kept as strings exactly as
     * received. Nothing here checks their range or parses them into numbers or dates.
     */
    private String loadingLongitude;
    private String loadingLatitude;
    private String loadingGraspTime;
    private String unloadLongitude;
    private String unloadLatitude;
    private String unloadGraspTime;
    private String loadingGraspAddress;
    private String unloadGraspAddress;
    private String driverEvaluateStatus;
    private String goodsOwnerEvaluateStatus;
    private String waybillReportFlag;
    private String driverName;
    private String mobile;
    private String businessType;
    /**
     * The three payment amounts are doubles. They are written with writeDouble, so the exact
     * binary value is restored after a Parcel round trip, and they default to 0.0.
     */
    private double firstPayment;
    private double arrivePayment;
    private double receiptPayment;
    /**
     * Each payment status is an int that pairs with the matching payment amount above, by name
     * only. No shown code ties a status to its amount.
     */
    private int firstPaymentStatus;
    private int arrivePaymentStatus;
    private int receiptPaymentStatus;
    private String contractId;
    /**
     * Odd spelling kept as is. The name matches the same field in WlWaybillAuditBean, but the two
     * are separate values.
     */
    private String sdkAdressValid;
    private String invoicePrice;
    private String driverSurplusLimit;
    private String driverUsedQuota;
    private String driverUnUsedQuota;
    /**
     * insurance is an int, while insuranceBuy is a String. Both are parceled in their own slots,
     * with writeInt and writeString.
     */
    private int insurance;
    private String insuranceBuy;
    private String enableRegionFlag;
    private String regionFlag;
    private String realDriverCashPrice;
    private String realDriverOilPrice;
    private String realDriverLNGPrice;
    private String realRate;
    private String oilProportion;
    private String rate;
    private String dropValue;
    private String sysSource;
    private String creditCode;
    private String lngproportion;
    /**
     * Concrete ArrayList rather than List, because the Parcel constructor fills this field from
     * createTypedArrayList, which returns an ArrayList. Changing the type to List would still
     * compile, but setLoadingPhotos would then accept other list types that writeTypedList still
     * handles.
     */
    private ArrayList<LoadingPhotosBean> loadingPhotos;
    private ArrayList<UnloadPhotosBean> unloadPhotos;
    /**
     * Short-transport legs of this waybill. Like the photo lists, this list is written as a typed
     * list, so each element is flattened with its own writeToParcel, and a null list comes back as
     * null.
     */
    private ArrayList<WlWaybillShortTransportVosBean> wlWaybillShortTransportVos;
    /**
     * Boxed Integer, so "no value" is null rather than 0. This is also why it is parceled with
     * writeValue and readValue instead of writeInt.
     */
    private Integer shortTransportPhotoType;
    /**
     * Untyped photo lists, kept alongside the typed loadingPhotos and unloadPhotos. These two
     * lists and biddingFlag are not part of the Parcel layout, so an instance rebuilt through
     * CREATOR has all three as null.
     */
    private List<Object> loadingPhotoObjs;
    private List<Object> unloadPhotoObjs;
    /**
     * Boxed flag that can be null. It is not written by writeToParcel.
     */
    private Integer biddingFlag;

    /**
     * Can return null, for example after Parcel reconstruction or when never set. Unboxing the
     * result to an int without a null check throws NullPointerException.
     */
    public Integer getBiddingFlag() {
        return biddingFlag;
    }

    public void setBiddingFlag(Integer biddingFlag) {
        this.biddingFlag = biddingFlag;
    }

    /**
     * Returns the stored list object itself, not a copy. Changes a caller makes to that list are
     * visible through this instance.
     */
    public List<Object> getUnloadPhotoObjs() {
        return unloadPhotoObjs;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here. Passing null
     * is accepted.
     */
    public void setUnloadPhotoObjs(List<Object> unloadPhotoObjs) {
        this.unloadPhotoObjs = unloadPhotoObjs;
    }

    public List<Object> getLoadingPhotoObjs() {
        return loadingPhotoObjs;
    }

    public void setLoadingPhotoObjs(List<Object> loadingPhotoObjs) {
        this.loadingPhotoObjs = loadingPhotoObjs;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getLoadingPrice() {
        return loadingPrice;
    }

    public void setLoadingPrice(String loadingPrice) {
        this.loadingPrice = loadingPrice;
    }

    public String getUnloadingPrice() {
        return unloadingPrice;
    }

    public void setUnloadingPrice(String unloadingPrice) {
        this.unloadingPrice = unloadingPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsUnitPrice() {
        return goodsUnitPrice;
    }

    public void setGoodsUnitPrice(String goodsUnitPrice) {
        this.goodsUnitPrice = goodsUnitPrice;
    }

    public String getCargo() {
        return cargo;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    /**
     * Returns 0 both for an explicit zero and for a value that was never set, because the field is
     * a primitive int.
     */
    public int getCargoUnit() {
        return cargoUnit;
    }

    public void setCargoUnit(int cargoUnit) {
        this.cargoUnit = cargoUnit;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getRealCargo() {
        return realCargo;
    }

    public void setRealCargo(String realCargo) {
        this.realCargo = realCargo;
    }

    public String getLoadingAmount() {
        return loadingAmount;
    }

    public void setLoadingAmount(String loadingAmount) {
        this.loadingAmount = loadingAmount;
    }

    public String getUnloadAmount() {
        return unloadAmount;
    }

    public void setUnloadAmount(String unloadAmount) {
        this.unloadAmount = unloadAmount;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public String getDeliveryUserId() {
        return deliveryUserId;
    }

    public void setDeliveryUserId(String deliveryUserId) {
        this.deliveryUserId = deliveryUserId;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public void setDeliveryRemark(String deliveryRemark) {
        this.deliveryRemark = deliveryRemark;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWaybillAmount() {
        return waybillAmount;
    }

    public void setWaybillAmount(String waybillAmount) {
        this.waybillAmount = waybillAmount;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndAddressDetail() {
        return endAddressDetail;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public String getDeliveryUser() {
        return deliveryUser;
    }

    public void setDeliveryUser(String deliveryUser) {
        this.deliveryUser = deliveryUser;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public String getReceiptUser() {
        return receiptUser;
    }

    public void setReceiptUser(String receiptUser) {
        this.receiptUser = receiptUser;
    }

    public String getReceiptMobile() {
        return receiptMobile;
    }

    public void setReceiptMobile(String receiptMobile) {
        this.receiptMobile = receiptMobile;
    }

    public String getReceiptCompanyName() {
        return receiptCompanyName;
    }

    public void setReceiptCompanyName(String receiptCompanyName) {
        this.receiptCompanyName = receiptCompanyName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Returns the nested truck, which can be null. Callers must null-check before reading truck
     * fields.
     */
    public TruckBean getTruck() {
        return truck;
    }

    public void setTruck(TruckBean truck) {
        this.truck = truck;
    }

    /**
     * Can return null. This object's fields are independent of the outer driverId, driverName and
     * mobile values.
     */
    public DriverBean getDriver() {
        return driver;
    }

    public void setDriver(DriverBean driver) {
        this.driver = driver;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getRealTotalPrice() {
        return realTotalPrice;
    }

    public void setRealTotalPrice(String realTotalPrice) {
        this.realTotalPrice = realTotalPrice;
    }

    /**
     * Returns the nested payee, which can be null. A null payee is restored as null after a Parcel
     * round trip, because writeParcelable writes a null marker for it.
     */
    public PayeeInfoBean getPayeeInfo() {
        return payeeInfo;
    }

    public void setPayeeInfo(PayeeInfoBean payeeInfo) {
        this.payeeInfo = payeeInfo;
    }

    public WlWaybillAuditBean getWlWaybillAudit() {
        return wlWaybillAudit;
    }

    public void setWlWaybillAudit(WlWaybillAuditBean wlWaybillAudit) {
        this.wlWaybillAudit = wlWaybillAudit;
    }

    public int getTransportRule() {
        return transportRule;
    }

    public void setTransportRule(int transportRule) {
        this.transportRule = transportRule;
    }

    public String getOwnerAccountId() {
        return ownerAccountId;
    }

    public void setOwnerAccountId(String ownerAccountId) {
        this.ownerAccountId = ownerAccountId;
    }

    public String getOwnerCompanyId() {
        return ownerCompanyId;
    }

    public void setOwnerCompanyId(String ownerCompanyId) {
        this.ownerCompanyId = ownerCompanyId;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getLoadingLongitude() {
        return loadingLongitude;
    }

    public void setLoadingLongitude(String loadingLongitude) {
        this.loadingLongitude = loadingLongitude;
    }

    public String getLoadingLatitude() {
        return loadingLatitude;
    }

    public void setLoadingLatitude(String loadingLatitude) {
        this.loadingLatitude = loadingLatitude;
    }

    public String getLoadingGraspTime() {
        return loadingGraspTime;
    }

    public void setLoadingGraspTime(String loadingGraspTime) {
        this.loadingGraspTime = loadingGraspTime;
    }

    public String getUnloadLongitude() {
        return unloadLongitude;
    }

    public void setUnloadLongitude(String unloadLongitude) {
        this.unloadLongitude = unloadLongitude;
    }

    public String getUnloadLatitude() {
        return unloadLatitude;
    }

    public void setUnloadLatitude(String unloadLatitude) {
        this.unloadLatitude = unloadLatitude;
    }

    public String getUnloadGraspTime() {
        return unloadGraspTime;
    }

    public void setUnloadGraspTime(String unloadGraspTime) {
        this.unloadGraspTime = unloadGraspTime;
    }

    public String getLoadingGraspAddress() {
        return loadingGraspAddress;
    }

    public void setLoadingGraspAddress(String loadingGraspAddress) {
        this.loadingGraspAddress = loadingGraspAddress;
    }

    public String getUnloadGraspAddress() {
        return unloadGraspAddress;
    }

    public void setUnloadGraspAddress(String unloadGraspAddress) {
        this.unloadGraspAddress = unloadGraspAddress;
    }

    public String getDriverEvaluateStatus() {
        return driverEvaluateStatus;
    }

    public void setDriverEvaluateStatus(String driverEvaluateStatus) {
        this.driverEvaluateStatus = driverEvaluateStatus;
    }

    public String getGoodsOwnerEvaluateStatus() {
        return goodsOwnerEvaluateStatus;
    }

    public void setGoodsOwnerEvaluateStatus(String goodsOwnerEvaluateStatus) {
        this.goodsOwnerEvaluateStatus = goodsOwnerEvaluateStatus;
    }

    public String getWaybillReportFlag() {
        return waybillReportFlag;
    }

    public void setWaybillReportFlag(String waybillReportFlag) {
        this.waybillReportFlag = waybillReportFlag;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Primitive double that defaults to 0.0. The value is whatever the last setter call stored,
     * with no rounding applied.
     */
    public double getFirstPayment() {
        return firstPayment;
    }

    public void setFirstPayment(double firstPayment) {
        this.firstPayment = firstPayment;
    }

    public double getArrivePayment() {
        return arrivePayment;
    }

    public void setArrivePayment(double arrivePayment) {
        this.arrivePayment = arrivePayment;
    }

    public double getReceiptPayment() {
        return receiptPayment;
    }

    public void setReceiptPayment(double receiptPayment) {
        this.receiptPayment = receiptPayment;
    }

    public int getFirstPaymentStatus() {
        return firstPaymentStatus;
    }

    public void setFirstPaymentStatus(int firstPaymentStatus) {
        this.firstPaymentStatus = firstPaymentStatus;
    }

    public int getArrivePaymentStatus() {
        return arrivePaymentStatus;
    }

    public void setArrivePaymentStatus(int arrivePaymentStatus) {
        this.arrivePaymentStatus = arrivePaymentStatus;
    }

    public int getReceiptPaymentStatus() {
        return receiptPaymentStatus;
    }

    public void setReceiptPaymentStatus(int receiptPaymentStatus) {
        this.receiptPaymentStatus = receiptPaymentStatus;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getSdkAdressValid() {
        return sdkAdressValid;
    }

    public void setSdkAdressValid(String sdkAdressValid) {
        this.sdkAdressValid = sdkAdressValid;
    }

    public String getInvoicePrice() {
        return invoicePrice;
    }

    public void setInvoicePrice(String invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public String getDriverSurplusLimit() {
        return driverSurplusLimit;
    }

    public void setDriverSurplusLimit(String driverSurplusLimit) {
        this.driverSurplusLimit = driverSurplusLimit;
    }

    public String getDriverUsedQuota() {
        return driverUsedQuota;
    }

    public void setDriverUsedQuota(String driverUsedQuota) {
        this.driverUsedQuota = driverUsedQuota;
    }

    public String getDriverUnUsedQuota() {
        return driverUnUsedQuota;
    }

    public void setDriverUnUsedQuota(String driverUnUsedQuota) {
        this.driverUnUsedQuota = driverUnUsedQuota;
    }

    public int getInsurance() {
        return insurance;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }

    public String getInsuranceBuy() {
        return insuranceBuy;
    }

    public void setInsuranceBuy(String insuranceBuy) {
        this.insuranceBuy = insuranceBuy;
    }

    public String getEnableRegionFlag() {
        return enableRegionFlag;
    }

    public void setEnableRegionFlag(String enableRegionFlag) {
        this.enableRegionFlag = enableRegionFlag;
    }

    public String getRegionFlag() {
        return regionFlag;
    }

    public void setRegionFlag(String regionFlag) {
        this.regionFlag = regionFlag;
    }

    public String getRealDriverCashPrice() {
        return realDriverCashPrice;
    }

    public void setRealDriverCashPrice(String realDriverCashPrice) {
        this.realDriverCashPrice = realDriverCashPrice;
    }

    public String getRealDriverOilPrice() {
        return realDriverOilPrice;
    }

    public void setRealDriverOilPrice(String realDriverOilPrice) {
        this.realDriverOilPrice = realDriverOilPrice;
    }

    public String getRealDriverLNGPrice() {
        return realDriverLNGPrice;
    }

    public void setRealDriverLNGPrice(String realDriverLNGPrice) {
        this.realDriverLNGPrice = realDriverLNGPrice;
    }

    public String getRealRate() {
        return realRate;
    }

    public void setRealRate(String realRate) {
        this.realRate = realRate;
    }

    public String getOilProportion() {
        return oilProportion;
    }

    public void setOilProportion(String oilProportion) {
        this.oilProportion = oilProportion;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getDropValue() {
        return dropValue;
    }

    public void setDropValue(String dropValue) {
        this.dropValue = dropValue;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getLngproportion() {
        return lngproportion;
    }

    public void setLngproportion(String lngproportion) {
        this.lngproportion = lngproportion;
    }

    /**
     * Returns the live list. Adding to it changes what writeToParcel will write for this instance.
     */
    public ArrayList<LoadingPhotosBean> getLoadingPhotos() {
        return loadingPhotos;
    }

    /**
     * Any ArrayList, including null, is accepted. writeTypedList writes null as -1 and an empty
     * list as a size of 0, and these read back as null and as an empty list respectively.
     */
    public void setLoadingPhotos(ArrayList<LoadingPhotosBean> loadingPhotos) {
        this.loadingPhotos = loadingPhotos;
    }

    public ArrayList<UnloadPhotosBean> getUnloadPhotos() {
        return unloadPhotos;
    }

    public void setUnloadPhotos(ArrayList<UnloadPhotosBean> unloadPhotos) {
        this.unloadPhotos = unloadPhotos;
    }

    public ArrayList<WlWaybillShortTransportVosBean> getWlWaybillShortTransportVos() {
        return wlWaybillShortTransportVos;
    }

    public void setWlWaybillShortTransportVos(ArrayList<WlWaybillShortTransportVosBean> wlWaybillShortTransportVos) {
        this.wlWaybillShortTransportVos = wlWaybillShortTransportVos;
    }

    /**
     * Can be null. Comparing the result with == against an int unboxes it and throws
     * NullPointerException when it is null.
     */
    public Integer getShortTransportPhotoType() {
        return shortTransportPhotoType;
    }

    public void setShortTransportPhotoType(Integer shortTransportPhotoType) {
        this.shortTransportPhotoType = shortTransportPhotoType;
    }

    /**
     * Leaves every field at its Java default: null for references, 0 for ints and 0.0 for doubles.
     * A caller or a deserializer is expected to fill the fields through the setters.
     */
    public WayBillListDetailVo() {
    }

    /**
     * Returns 0, meaning the flattened form contains no file descriptors. None of the parceled
     * fields is a descriptor or holds one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every parceled field in one fixed sequence. The protected constructor reads the same
     * sequence back, so each write here needs a matching read at the same position and with the
     * same type. Example: if a writeString were added after truckNo without a matching read, the
     * constructor would put that value into loadingPrice and shift every later field by one. Once
     * an int or double slot lines up with a String read, all later values come back wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString also handles null: a null is written as a marker, and readString
        // returns it as null.
        dest.writeString(this.waybillId);
        dest.writeString(this.orderId);
        dest.writeString(this.driverId);
        dest.writeString(this.truckId);
        dest.writeString(this.truckNo);
        dest.writeString(this.loadingPrice);
        dest.writeString(this.unloadingPrice);
        dest.writeString(this.price);
        dest.writeString(this.goodsUnitPrice);
        dest.writeString(this.cargo);
        // Primitive slot. Its partner in the constructor must be readInt at the same position; a
        // readString in its place would consume the wrong bytes.
        dest.writeInt(this.cargoUnit);
        dest.writeString(this.goodsUnit);
        dest.writeString(this.realCargo);
        dest.writeString(this.loadingAmount);
        dest.writeString(this.unloadAmount);
        dest.writeString(this.loadingTime);
        dest.writeString(this.unloadTime);
        dest.writeString(this.deliveryUserId);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.deliveryRemark);
        dest.writeString(this.auditTime);
        dest.writeString(this.auditUserId);
        dest.writeString(this.auditRemark);
        dest.writeInt(this.auditStatus);
        dest.writeInt(this.status);
        dest.writeString(this.createUserId);
        dest.writeString(this.createTime);
        dest.writeString(this.updateUserId);
        dest.writeString(this.updateTime);
        dest.writeString(this.waybillAmount);
        dest.writeString(this.startAddress);
        dest.writeString(this.startAddressDetail);
        dest.writeString(this.endAddress);
        dest.writeString(this.endAddressDetail);
        dest.writeString(this.deliveryUser);
        dest.writeString(this.deliveryMobile);
        dest.writeString(this.receiptUser);
        dest.writeString(this.receiptMobile);
        dest.writeString(this.receiptCompanyName);
        dest.writeString(this.goodsName);
        // Each writeParcelable stores the object's class name and then calls the object's own
        // writeToParcel. The flags value is passed on unchanged, and none of the nested beans
        // looks at it.
        dest.writeParcelable(this.truck, flags);
        dest.writeParcelable(this.driver, flags);
        dest.writeString(this.totalPrice);
        dest.writeString(this.realTotalPrice);
        // payeeInfo and wlWaybillAudit follow the two amount strings, matching the readParcelable
        // calls at the same position in the constructor.
        dest.writeParcelable(this.payeeInfo, flags);
        dest.writeParcelable(this.wlWaybillAudit, flags);
        // transportRule is the first field after the four nested objects and the two price
        // strings. Keeping this slot here preserves the alignment that the constructor expects.
        dest.writeInt(this.transportRule);
        dest.writeString(this.ownerAccountId);
        dest.writeString(this.ownerCompanyId);
        dest.writeString(this.invoiceStatus);
        dest.writeString(this.startCityName);
        dest.writeString(this.endCityName);
        dest.writeString(this.loadingLongitude);
        dest.writeString(this.loadingLatitude);
        dest.writeString(this.loadingGraspTime);
        dest.writeString(this.unloadLongitude);
        dest.writeString(this.unloadLatitude);
        dest.writeString(this.unloadGraspTime);
        dest.writeString(this.loadingGraspAddress);
        dest.writeString(this.unloadGraspAddress);
        dest.writeString(this.driverEvaluateStatus);
        dest.writeString(this.goodsOwnerEvaluateStatus);
        dest.writeString(this.waybillReportFlag);
        dest.writeString(this.driverName);
        dest.writeString(this.mobile);
        dest.writeString(this.businessType);
        // Three doubles followed by three ints. The constructor reads them back as readDouble
        // three times and then readInt three times.
        dest.writeDouble(this.firstPayment);
        dest.writeDouble(this.arrivePayment);
        dest.writeDouble(this.receiptPayment);
        dest.writeInt(this.firstPaymentStatus);
        dest.writeInt(this.arrivePaymentStatus);
        dest.writeInt(this.receiptPaymentStatus);
        dest.writeString(this.contractId);
        dest.writeString(this.sdkAdressValid);
        dest.writeString(this.invoicePrice);
        dest.writeString(this.driverSurplusLimit);
        dest.writeString(this.driverUsedQuota);
        dest.writeString(this.driverUnUsedQuota);
        dest.writeInt(this.insurance);
        dest.writeString(this.insuranceBuy);
        dest.writeString(this.enableRegionFlag);
        dest.writeString(this.regionFlag);
        dest.writeString(this.realDriverCashPrice);
        dest.writeString(this.realDriverOilPrice);
        dest.writeString(this.realDriverLNGPrice);
        dest.writeString(this.realRate);
        dest.writeString(this.oilProportion);
        dest.writeString(this.rate);
        dest.writeString(this.dropValue);
        dest.writeString(this.sysSource);
        dest.writeString(this.creditCode);
        dest.writeString(this.lngproportion);
        // Each typed list is written as a count, then one presence marker plus the element's
        // fields for each item. A null list writes -1. Example: two photos produce a count of 2,
        // then two marked records of five fields each.
        dest.writeTypedList(this.loadingPhotos);
        dest.writeTypedList(this.unloadPhotos);
        dest.writeTypedList(this.wlWaybillShortTransportVos);
        // writeValue writes a type tag followed by the value, so a null Integer and a real Integer
        // are told apart on the reading side. This is the last parceled slot.
        dest.writeValue(this.shortTransportPhotoType);
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them. Fields
     * outside that layout, namely the two photo object lists and biddingFlag, stay null. The
     * constructor is protected so that rebuilding normally goes through CREATOR.
     */
    protected WayBillListDetailVo(Parcel in) {
        // Reads start from the first string writeToParcel wrote, so the Parcel must be positioned
        // at the start of this object's data.
        this.waybillId = in.readString();
        this.orderId = in.readString();
        this.driverId = in.readString();
        this.truckId = in.readString();
        this.truckNo = in.readString();
        this.loadingPrice = in.readString();
        this.unloadingPrice = in.readString();
        this.price = in.readString();
        this.goodsUnitPrice = in.readString();
        this.cargo = in.readString();
        // Reads the int slot written for cargoUnit. A mismatch in type here would misalign every
        // read that follows.
        this.cargoUnit = in.readInt();
        this.goodsUnit = in.readString();
        this.realCargo = in.readString();
        this.loadingAmount = in.readString();
        this.unloadAmount = in.readString();
        this.loadingTime = in.readString();
        this.unloadTime = in.readString();
        this.deliveryUserId = in.readString();
        this.deliveryTime = in.readString();
        this.deliveryRemark = in.readString();
        this.auditTime = in.readString();
        this.auditUserId = in.readString();
        this.auditRemark = in.readString();
        this.auditStatus = in.readInt();
        this.status = in.readInt();
        this.createUserId = in.readString();
        this.createTime = in.readString();
        this.updateUserId = in.readString();
        this.updateTime = in.readString();
        this.waybillAmount = in.readString();
        this.startAddress = in.readString();
        this.startAddressDetail = in.readString();
        this.endAddress = in.readString();
        this.endAddressDetail = in.readString();
        this.deliveryUser = in.readString();
        this.deliveryMobile = in.readString();
        this.receiptUser = in.readString();
        this.receiptMobile = in.readString();
        this.receiptCompanyName = in.readString();
        this.goodsName = in.readString();
        // Each readParcelable is given the nested class's loader, so the class name stored in the
        // Parcel can be resolved and its CREATOR found. A null marker yields null.
        this.truck = in.readParcelable(TruckBean.class.getClassLoader());
        this.driver = in.readParcelable(DriverBean.class.getClassLoader());
        this.totalPrice = in.readString();
        this.realTotalPrice = in.readString();
        this.payeeInfo = in.readParcelable(PayeeInfoBean.class.getClassLoader());
        this.wlWaybillAudit = in.readParcelable(WlWaybillAuditBean.class.getClassLoader());
        this.transportRule = in.readInt();
        this.ownerAccountId = in.readString();
        this.ownerCompanyId = in.readString();
        this.invoiceStatus = in.readString();
        this.startCityName = in.readString();
        this.endCityName = in.readString();
        this.loadingLongitude = in.readString();
        this.loadingLatitude = in.readString();
        this.loadingGraspTime = in.readString();
        this.unloadLongitude = in.readString();
        this.unloadLatitude = in.readString();
        this.unloadGraspTime = in.readString();
        this.loadingGraspAddress = in.readString();
        this.unloadGraspAddress = in.readString();
        this.driverEvaluateStatus = in.readString();
        this.goodsOwnerEvaluateStatus = in.readString();
        this.waybillReportFlag = in.readString();
        this.driverName = in.readString();
        this.mobile = in.readString();
        this.businessType = in.readString();
        // Matches the three writeDouble calls, then the three writeInt calls, in the same order.
        this.firstPayment = in.readDouble();
        this.arrivePayment = in.readDouble();
        this.receiptPayment = in.readDouble();
        this.firstPaymentStatus = in.readInt();
        this.arrivePaymentStatus = in.readInt();
        this.receiptPaymentStatus = in.readInt();
        this.contractId = in.readString();
        this.sdkAdressValid = in.readString();
        this.invoicePrice = in.readString();
        this.driverSurplusLimit = in.readString();
        this.driverUsedQuota = in.readString();
        this.driverUnUsedQuota = in.readString();
        this.insurance = in.readInt();
        this.insuranceBuy = in.readString();
        this.enableRegionFlag = in.readString();
        this.regionFlag = in.readString();
        this.realDriverCashPrice = in.readString();
        this.realDriverOilPrice = in.readString();
        this.realDriverLNGPrice = in.readString();
        this.realRate = in.readString();
        this.oilProportion = in.readString();
        this.rate = in.readString();
        this.dropValue = in.readString();
        this.sysSource = in.readString();
        this.creditCode = in.readString();
        this.lngproportion = in.readString();
        // Uses each nested class's CREATOR to build the elements. A count of -1 yields null, while
        // 0 yields an empty ArrayList.
        this.loadingPhotos = in.createTypedArrayList(LoadingPhotosBean.CREATOR);
        this.unloadPhotos = in.createTypedArrayList(UnloadPhotosBean.CREATOR);
        this.wlWaybillShortTransportVos = in.createTypedArrayList(WlWaybillShortTransportVosBean.CREATOR);
        // readValue returns an Object built from the type tag that writeValue wrote, so the cast
        // recovers the Integer. A null that was written comes back as null.
        this.shortTransportPhotoType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android locates this public static final field by its name to rebuild instances. Creator
     * resolves to Parcelable.Creator because the class implements Parcelable.
     */
    public static final Creator<WayBillListDetailVo> CREATOR = new Creator<WayBillListDetailVo>() {
        @Override
        public WayBillListDetailVo createFromParcel(Parcel source) {
            // Delegates to the protected constructor. The Parcel is expected to be positioned at
            // the start of this object's data.
            return new WayBillListDetailVo(source);
        }

        @Override
        public WayBillListDetailVo[] newArray(int size) {
            // Creates an array of the requested size with every entry null. The framework fills
            // the entries in when it reads arrays of this type.
            return new WayBillListDetailVo[size];
        }
    };

    /**
     * Metadata for one unloading photo: a numeric id, a path string, the owning waybill id, a
     * photo type code and a creation time. Its Parcel layout is int, String, String, int, String.
     */
    public static class UnloadPhotosBean implements Parcelable {

        /**
         * id : 0
         * path : string
         * waybillId : string
         * photoType : 0
         * createTime : string
         */

        private int id;
        /**
         * Path text kept as given. This class neither resolves nor checks it.
         */
        private String path;
        private String waybillId;
        /**
         * Primitive int code that defaults to 0. No meaning is attached to it here.
         */
        private int photoType;
        private String createTime;

        /**
         * The id is a primitive int, so a photo whose id was never set reports 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public int getPhotoType() {
            return photoType;
        }

        public void setPhotoType(int photoType) {
            this.photoType = photoType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Leaves both ints at 0 and the strings null until the setters are called.
         */
        public UnloadPhotosBean() {
        }

        /**
         * Returns 0 because none of the five fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the five fields in declaration order. The constructor below must read them in the
         * same order with the same types. Example: swapping the path and waybillId reads would
         * return a photo whose path holds the waybill id.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.path);
            dest.writeString(this.waybillId);
            dest.writeInt(this.photoType);
            dest.writeString(this.createTime);
        }

        /**
         * Reads back in writeToParcel order. createTypedArrayList on the outer class calls this
         * once per non-null list element.
         */
        protected UnloadPhotosBean(Parcel in) {
            this.id = in.readInt();
            this.path = in.readString();
            this.waybillId = in.readString();
            this.photoType = in.readInt();
            this.createTime = in.readString();
        }

        /**
         * Used directly by the outer constructor's createTypedArrayList call for unloadPhotos, so
         * it must stay public, static and named CREATOR.
         */
        public static final Creator<UnloadPhotosBean> CREATOR = new Creator<UnloadPhotosBean>() {
            @Override
            public UnloadPhotosBean createFromParcel(Parcel source) {
                return new UnloadPhotosBean(source);
            }

            @Override
            public UnloadPhotosBean[] newArray(int size) {
                return new UnloadPhotosBean[size];
            }
        };
    }

    /**
     * Same fields, order and Parcel layout as UnloadPhotosBean, but a separate class. The two
     * types are not interchangeable when lists are read back through their CREATORs.
     */
    public static class LoadingPhotosBean implements Parcelable {

        /**
         * id : 0
         * path : string
         * waybillId : string
         * photoType : 0
         * createTime : string
         */

        private int id;
        private String path;
        private String waybillId;
        private int photoType;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public int getPhotoType() {
            return photoType;
        }

        public void setPhotoType(int photoType) {
            this.photoType = photoType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public LoadingPhotosBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same five-slot layout as the unloading photo bean: int, String, String, int, String.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.path);
            dest.writeString(this.waybillId);
            dest.writeInt(this.photoType);
            dest.writeString(this.createTime);
        }

        /**
         * Reads the slots in the order written. A change to one of these two methods needs the
         * matching change in the other.
         */
        protected LoadingPhotosBean(Parcel in) {
            this.id = in.readInt();
            this.path = in.readString();
            this.waybillId = in.readString();
            this.photoType = in.readInt();
            this.createTime = in.readString();
        }

        /**
         * Passed to createTypedArrayList when the outer constructor rebuilds loadingPhotos.
         */
        public static final Creator<LoadingPhotosBean> CREATOR = new Creator<LoadingPhotosBean>() {
            @Override
            public LoadingPhotosBean createFromParcel(Parcel source) {
                return new LoadingPhotosBean(source);
            }

            @Override
            public LoadingPhotosBean[] newArray(int size) {
                return new LoadingPhotosBean[size];
            }
        };
    }

    /**
     * Snapshot of an audit result. It holds int validity and risk codes, plus string copies of
     * amounts, times, photos and prices. It is carried inside the outer object through
     * writeParcelable and readParcelable.
     */
    public static class WlWaybillAuditBean implements Parcelable {

        /**
         * waybillAuditId : string
         * waybillId : string
         * mapDis : 0
         * mapValid : 0
         * loadingValid : 0
         * unloadValid : 0
         * sdkAdressValid : string
         * createTime : string
         * auditUser : string
         * isAutoAudit : 0
         * auditRemark : string
         * isRisk : 0
         * loadingAmount : string
         * unloadAmount : string
         * realTotalPrice : string
         * loadingTime : string
         * unloadTime : string
         * loadPhotos : string
         * unloadPhotos : string
         * regionFlag : string
         * realDriverCashPrice : string
         * realDriverOilPrice : string
         * realDriverLNGPrice : string
         */

        private String waybillAuditId;
        private String waybillId;
        /**
         * mapDis, mapValid, loadingValid and unloadValid are primitive ints that default to 0.
         * They are written as four consecutive writeInt calls.
         */
        private int mapDis;
        private int mapValid;
        private int loadingValid;
        private int unloadValid;
        /**
         * Separate from the outer sdkAdressValid field with the same name. Each is parceled only
         * by its own class.
         */
        private String sdkAdressValid;
        private String createTime;
        private String auditUser;
        /**
         * isAutoAudit and isRisk are ints rather than booleans, so any integer value can be
         * stored. Both default to 0.
         */
        private int isAutoAudit;
        private String auditRemark;
        private int isRisk;
        private String loadingAmount;
        private String unloadAmount;
        private String realTotalPrice;
        private String loadingTime;
        private String unloadTime;
        /**
         * loadPhotos and unloadPhotos here are single strings, unlike the outer class's typed
         * photo lists. No shown code converts between the two forms.
         */
        private String loadPhotos;
        private String unloadPhotos;
        private String regionFlag;
        /**
         * These three real price strings mirror field names on the outer class. They are stored
         * and parceled independently of those fields.
         */
        private String realDriverCashPrice;
        private String realDriverOilPrice;
        private String realDriverLNGPrice;

        public String getWaybillAuditId() {
            return waybillAuditId;
        }

        public void setWaybillAuditId(String waybillAuditId) {
            this.waybillAuditId = waybillAuditId;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public int getMapDis() {
            return mapDis;
        }

        public void setMapDis(int mapDis) {
            this.mapDis = mapDis;
        }

        public int getMapValid() {
            return mapValid;
        }

        public void setMapValid(int mapValid) {
            this.mapValid = mapValid;
        }

        public int getLoadingValid() {
            return loadingValid;
        }

        public void setLoadingValid(int loadingValid) {
            this.loadingValid = loadingValid;
        }

        public int getUnloadValid() {
            return unloadValid;
        }

        public void setUnloadValid(int unloadValid) {
            this.unloadValid = unloadValid;
        }

        public String getSdkAdressValid() {
            return sdkAdressValid;
        }

        public void setSdkAdressValid(String sdkAdressValid) {
            this.sdkAdressValid = sdkAdressValid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAuditUser() {
            return auditUser;
        }

        public void setAuditUser(String auditUser) {
            this.auditUser = auditUser;
        }

        public int getIsAutoAudit() {
            return isAutoAudit;
        }

        public void setIsAutoAudit(int isAutoAudit) {
            this.isAutoAudit = isAutoAudit;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public int getIsRisk() {
            return isRisk;
        }

        public void setIsRisk(int isRisk) {
            this.isRisk = isRisk;
        }

        public String getLoadingAmount() {
            return loadingAmount;
        }

        public void setLoadingAmount(String loadingAmount) {
            this.loadingAmount = loadingAmount;
        }

        public String getUnloadAmount() {
            return unloadAmount;
        }

        public void setUnloadAmount(String unloadAmount) {
            this.unloadAmount = unloadAmount;
        }

        public String getRealTotalPrice() {
            return realTotalPrice;
        }

        public void setRealTotalPrice(String realTotalPrice) {
            this.realTotalPrice = realTotalPrice;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public String getUnloadTime() {
            return unloadTime;
        }

        public void setUnloadTime(String unloadTime) {
            this.unloadTime = unloadTime;
        }

        public String getLoadPhotos() {
            return loadPhotos;
        }

        public void setLoadPhotos(String loadPhotos) {
            this.loadPhotos = loadPhotos;
        }

        public String getUnloadPhotos() {
            return unloadPhotos;
        }

        public void setUnloadPhotos(String unloadPhotos) {
            this.unloadPhotos = unloadPhotos;
        }

        public String getRegionFlag() {
            return regionFlag;
        }

        public void setRegionFlag(String regionFlag) {
            this.regionFlag = regionFlag;
        }

        public String getRealDriverCashPrice() {
            return realDriverCashPrice;
        }

        public void setRealDriverCashPrice(String realDriverCashPrice) {
            this.realDriverCashPrice = realDriverCashPrice;
        }

        public String getRealDriverOilPrice() {
            return realDriverOilPrice;
        }

        public void setRealDriverOilPrice(String realDriverOilPrice) {
            this.realDriverOilPrice = realDriverOilPrice;
        }

        public String getRealDriverLNGPrice() {
            return realDriverLNGPrice;
        }

        public void setRealDriverLNGPrice(String realDriverLNGPrice) {
            this.realDriverLNGPrice = realDriverLNGPrice;
        }

        public WlWaybillAuditBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 23 fields in declaration order. Any new field needs a write here and a read at
         * the same position in the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.waybillAuditId);
            dest.writeString(this.waybillId);
            dest.writeInt(this.mapDis);
            dest.writeInt(this.mapValid);
            dest.writeInt(this.loadingValid);
            dest.writeInt(this.unloadValid);
            dest.writeString(this.sdkAdressValid);
            dest.writeString(this.createTime);
            dest.writeString(this.auditUser);
            dest.writeInt(this.isAutoAudit);
            dest.writeString(this.auditRemark);
            dest.writeInt(this.isRisk);
            dest.writeString(this.loadingAmount);
            dest.writeString(this.unloadAmount);
            dest.writeString(this.realTotalPrice);
            dest.writeString(this.loadingTime);
            dest.writeString(this.unloadTime);
            dest.writeString(this.loadPhotos);
            dest.writeString(this.unloadPhotos);
            dest.writeString(this.regionFlag);
            dest.writeString(this.realDriverCashPrice);
            dest.writeString(this.realDriverOilPrice);
            dest.writeString(this.realDriverLNGPrice);
        }

        /**
         * Reads the 23 slots in write order. The ints sit in positions 3 to 6, 10 and 12.
         */
        protected WlWaybillAuditBean(Parcel in) {
            this.waybillAuditId = in.readString();
            this.waybillId = in.readString();
            this.mapDis = in.readInt();
            this.mapValid = in.readInt();
            this.loadingValid = in.readInt();
            this.unloadValid = in.readInt();
            this.sdkAdressValid = in.readString();
            this.createTime = in.readString();
            this.auditUser = in.readString();
            this.isAutoAudit = in.readInt();
            this.auditRemark = in.readString();
            this.isRisk = in.readInt();
            this.loadingAmount = in.readString();
            this.unloadAmount = in.readString();
            this.realTotalPrice = in.readString();
            this.loadingTime = in.readString();
            this.unloadTime = in.readString();
            this.loadPhotos = in.readString();
            this.unloadPhotos = in.readString();
            this.regionFlag = in.readString();
            this.realDriverCashPrice = in.readString();
            this.realDriverOilPrice = in.readString();
            this.realDriverLNGPrice = in.readString();
        }

        /**
         * Looked up by readParcelable through the class loader passed from the outer constructor,
         * so its name and modifiers must stay as they are.
         */
        public static final Creator<WlWaybillAuditBean> CREATOR = new Creator<WlWaybillAuditBean>() {
            @Override
            public WlWaybillAuditBean createFromParcel(Parcel source) {
                return new WlWaybillAuditBean(source);
            }

            @Override
            public WlWaybillAuditBean[] newArray(int size) {
                return new WlWaybillAuditBean[size];
            }
        };
    }

    /**
     * Payee details, including bank and quota values kept as strings and status counters kept as
     * ints. The outer waybill holds this object as one nested field that can be null.
     */
    public static class PayeeInfoBean implements Parcelable {

        /**
         * payeeId : string
         * payeeName : string
         * mobile : string
         * idCard : string
         * enable : 0
         * createUser : string
         * createTime : string
         * updateUser : string
         * updateTime : string
         * bankCard : string
         * openBank : string
         * bankCity : string
         * dataFlag : string
         */

        private String payeeId;
        private String payeeName;
        private String mobile;
        private String idCard;
        /**
         * Primitive int that defaults to 0. It is written as the fifth slot, between idCard and
         * createUser.
         */
        private int enable;
        private String createUser;
        private String createTime;
        private String updateUser;
        private String updateTime;
        private String bankCard;
        private String openBank;
        private String bankCity;
        private String dataFlag;
        /**
         * openAccountStatus, bindBankcardStatus, signNum and notSignNum are ints that default to
         * 0. They are parceled as four consecutive ints after dataFlag.
         */
        private int openAccountStatus;
        private int bindBankcardStatus;
        private int signNum;
        private int notSignNum;
        private String driverSurplusLimit; //司机剩余额度
        private String unUsedQuota; //未使用额度
        private String usedQuota; //已使用额度
        private String driverUsedQuota; //司机已使用额度
        private String driverUnUsedQuota; //司机未使用额度

        public String getPayeeId() {
            return payeeId;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getBankCity() {
            return bankCity;
        }

        public void setBankCity(String bankCity) {
            this.bankCity = bankCity;
        }

        public String getDataFlag() {
            return dataFlag;
        }

        public void setDataFlag(String dataFlag) {
            this.dataFlag = dataFlag;
        }

        public int getOpenAccountStatus() {
            return openAccountStatus;
        }

        public void setOpenAccountStatus(int openAccountStatus) {
            this.openAccountStatus = openAccountStatus;
        }

        public int getBindBankcardStatus() {
            return bindBankcardStatus;
        }

        public void setBindBankcardStatus(int bindBankcardStatus) {
            this.bindBankcardStatus = bindBankcardStatus;
        }

        public int getSignNum() {
            return signNum;
        }

        public void setSignNum(int signNum) {
            this.signNum = signNum;
        }

        public int getNotSignNum() {
            return notSignNum;
        }

        public void setNotSignNum(int notSignNum) {
            this.notSignNum = notSignNum;
        }

        public String getDriverSurplusLimit() {
            return driverSurplusLimit;
        }

        public void setDriverSurplusLimit(String driverSurplusLimit) {
            this.driverSurplusLimit = driverSurplusLimit;
        }

        public String getUnUsedQuota() {
            return unUsedQuota;
        }

        public void setUnUsedQuota(String unUsedQuota) {
            this.unUsedQuota = unUsedQuota;
        }

        public String getUsedQuota() {
            return usedQuota;
        }

        public void setUsedQuota(String usedQuota) {
            this.usedQuota = usedQuota;
        }

        public String getDriverUsedQuota() {
            return driverUsedQuota;
        }

        public void setDriverUsedQuota(String driverUsedQuota) {
            this.driverUsedQuota = driverUsedQuota;
        }

        public String getDriverUnUsedQuota() {
            return driverUnUsedQuota;
        }

        public void setDriverUnUsedQuota(String driverUnUsedQuota) {
            this.driverUnUsedQuota = driverUnUsedQuota;
        }

        public PayeeInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 22 fields: 13 leading values, of which only enable is an int, then four ints,
         * then five quota strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payeeId);
            dest.writeString(this.payeeName);
            dest.writeString(this.mobile);
            dest.writeString(this.idCard);
            dest.writeInt(this.enable);
            dest.writeString(this.createUser);
            dest.writeString(this.createTime);
            dest.writeString(this.updateUser);
            dest.writeString(this.updateTime);
            dest.writeString(this.bankCard);
            dest.writeString(this.openBank);
            dest.writeString(this.bankCity);
            dest.writeString(this.dataFlag);
            dest.writeInt(this.openAccountStatus);
            dest.writeInt(this.bindBankcardStatus);
            dest.writeInt(this.signNum);
            dest.writeInt(this.notSignNum);
            dest.writeString(this.driverSurplusLimit);
            dest.writeString(this.unUsedQuota);
            dest.writeString(this.usedQuota);
            dest.writeString(this.driverUsedQuota);
            dest.writeString(this.driverUnUsedQuota);
        }

        /**
         * Reads in the same 22-slot order. Adding a quota field means adding a matching write and
         * read at the same position in both methods.
         */
        protected PayeeInfoBean(Parcel in) {
            this.payeeId = in.readString();
            this.payeeName = in.readString();
            this.mobile = in.readString();
            this.idCard = in.readString();
            this.enable = in.readInt();
            this.createUser = in.readString();
            this.createTime = in.readString();
            this.updateUser = in.readString();
            this.updateTime = in.readString();
            this.bankCard = in.readString();
            this.openBank = in.readString();
            this.bankCity = in.readString();
            this.dataFlag = in.readString();
            this.openAccountStatus = in.readInt();
            this.bindBankcardStatus = in.readInt();
            this.signNum = in.readInt();
            this.notSignNum = in.readInt();
            this.driverSurplusLimit = in.readString();
            this.unUsedQuota = in.readString();
            this.usedQuota = in.readString();
            this.driverUsedQuota = in.readString();
            this.driverUnUsedQuota = in.readString();
        }

        /**
         * Resolved by the outer constructor's readParcelable call when it rebuilds the payeeInfo
         * field.
         */
        public static final Creator<PayeeInfoBean> CREATOR = new Creator<PayeeInfoBean>() {
            @Override
            public PayeeInfoBean createFromParcel(Parcel source) {
                return new PayeeInfoBean(source);
            }

            @Override
            public PayeeInfoBean[] newArray(int size) {
                return new PayeeInfoBean[size];
            }
        };
    }

    /**
     * Driver profile record, holding identity, licence, audit and sign-up fields. It is nested in
     * the outer waybill and restored through its CREATOR.
     */
    public static class DriverBean implements Parcelable {

        private String driverId;
        private String accountId;
        private String realName;
        private String mobile;
        /**
         * Primitive int code that defaults to 0. This class does not interpret it.
         */
        private int sex;
        private String identityCard;
        private String drivingCard;
        private String drivingLimit;
        private String createTime;
        private String updateTime;
        private String operatorId;
        /**
         * enable, isDraft, auditStatus and reportStatus are ints that default to 0. The other
         * status-like fields in this class, such as pushStatus and signStatus, are strings.
         */
        private int enable;
        private String qualificationNo;
        private int isDraft;
        private int auditStatus;
        private String rejectReason;
        private String createUserId;
        private String pushStatus;
        private String quasiDriving;
        private String issuingAuthority;
        /**
         * Date-like values in this class are kept as text. No format is enforced.
         */
        private String drivingLimitStart;
        private int reportStatus;
        private String signStatus;
        private String signTime;
        private String source;
        private String sourceId;
        private String supplementSignStatus;

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public String getDrivingCard() {
            return drivingCard;
        }

        public void setDrivingCard(String drivingCard) {
            this.drivingCard = drivingCard;
        }

        public String getDrivingLimit() {
            return drivingLimit;
        }

        public void setDrivingLimit(String drivingLimit) {
            this.drivingLimit = drivingLimit;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getQualificationNo() {
            return qualificationNo;
        }

        public void setQualificationNo(String qualificationNo) {
            this.qualificationNo = qualificationNo;
        }

        public int getIsDraft() {
            return isDraft;
        }

        public void setIsDraft(int isDraft) {
            this.isDraft = isDraft;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getPushStatus() {
            return pushStatus;
        }

        public void setPushStatus(String pushStatus) {
            this.pushStatus = pushStatus;
        }

        public String getQuasiDriving() {
            return quasiDriving;
        }

        public void setQuasiDriving(String quasiDriving) {
            this.quasiDriving = quasiDriving;
        }

        public String getIssuingAuthority() {
            return issuingAuthority;
        }

        public void setIssuingAuthority(String issuingAuthority) {
            this.issuingAuthority = issuingAuthority;
        }

        public String getDrivingLimitStart() {
            return drivingLimitStart;
        }

        public void setDrivingLimitStart(String drivingLimitStart) {
            this.drivingLimitStart = drivingLimitStart;
        }

        public int getReportStatus() {
            return reportStatus;
        }

        public void setReportStatus(int reportStatus) {
            this.reportStatus = reportStatus;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(String signStatus) {
            this.signStatus = signStatus;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getSupplementSignStatus() {
            return supplementSignStatus;
        }

        public void setSupplementSignStatus(String supplementSignStatus) {
            this.supplementSignStatus = supplementSignStatus;
        }

        public DriverBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 27 fields in declaration order. The ints sit at positions 5, 12, 14, 15 and 22,
         * and the constructor mirrors them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.driverId);
            dest.writeString(this.accountId);
            dest.writeString(this.realName);
            dest.writeString(this.mobile);
            dest.writeInt(this.sex);
            dest.writeString(this.identityCard);
            dest.writeString(this.drivingCard);
            dest.writeString(this.drivingLimit);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.operatorId);
            dest.writeInt(this.enable);
            dest.writeString(this.qualificationNo);
            dest.writeInt(this.isDraft);
            dest.writeInt(this.auditStatus);
            dest.writeString(this.rejectReason);
            dest.writeString(this.createUserId);
            dest.writeString(this.pushStatus);
            dest.writeString(this.quasiDriving);
            dest.writeString(this.issuingAuthority);
            dest.writeString(this.drivingLimitStart);
            dest.writeInt(this.reportStatus);
            dest.writeString(this.signStatus);
            dest.writeString(this.signTime);
            dest.writeString(this.source);
            dest.writeString(this.sourceId);
            dest.writeString(this.supplementSignStatus);
        }

        /**
         * Reads the 27 slots in write order. A mismatch shifts every later field, for example
         * signStatus could receive the value of reportStatus's neighbour.
         */
        protected DriverBean(Parcel in) {
            this.driverId = in.readString();
            this.accountId = in.readString();
            this.realName = in.readString();
            this.mobile = in.readString();
            this.sex = in.readInt();
            this.identityCard = in.readString();
            this.drivingCard = in.readString();
            this.drivingLimit = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.operatorId = in.readString();
            this.enable = in.readInt();
            this.qualificationNo = in.readString();
            this.isDraft = in.readInt();
            this.auditStatus = in.readInt();
            this.rejectReason = in.readString();
            this.createUserId = in.readString();
            this.pushStatus = in.readString();
            this.quasiDriving = in.readString();
            this.issuingAuthority = in.readString();
            this.drivingLimitStart = in.readString();
            this.reportStatus = in.readInt();
            this.signStatus = in.readString();
            this.signTime = in.readString();
            this.source = in.readString();
            this.sourceId = in.readString();
            this.supplementSignStatus = in.readString();
        }

        /**
         * Used when the outer constructor calls readParcelable for the driver field.
         */
        public static final Creator<DriverBean> CREATOR = new Creator<DriverBean>() {
            @Override
            public DriverBean createFromParcel(Parcel source) {
                return new DriverBean(source);
            }

            @Override
            public DriverBean[] newArray(int size) {
                return new DriverBean[size];
            }
        };
    }

    /**
     * Truck and trailer record with identity, licence, due-date and vehicle attribute fields. Most
     * fields are strings and a few are ints. It is nested as the outer waybill's truck field.
     */
    public static class TruckBean implements Parcelable {

        /**
         * truckId : string
         * truckNo : string
         * platenoType : string
         * trailerNo : string
         * trailerType : 0
         * ownerName : string
         * relationId : string
         * truckLength : string
         * driverId : string
         * transportLicense : string
         * engineNo : string
         * carframeNo : string
         * truckStatus : 0
         * auditStatus : 0
         * createTime : string
         * updateTime : string
         * operatorId : string
         * axle : 0
         * deadWeight : string
         * drivingLicense : string
         * vehicleCode : string
         * vehicleType : string
         * authorityType : 0
         * enable : 0
         * chasisNo : string
         * licenseDueTime : string
         * trailerDueTime : string
         * trailerLicense : string
         * licenceNo : string
         * isDraft : 0
         * transportDueTime : string
         * insuranceDueTime : string
         * rejectReason : string
         * createUserId : string
         * vin : string
         * registrationDate : string
         * issueDate : string
         * issuingAuthority : string
         * vehicleNature : string
         * vehicleEnergyType : string
         * totalMass : string
         * licensePlateColor : string
         * source : string
         * sourceId : string
         * gpsno : string
         */

        private String truckId;
        private String truckNo;
        private String platenoType;
        private String trailerNo;
        /**
         * trailerType, truckStatus, auditStatus, axle, authorityType, enable and isDraft are the
         * only int fields in this class. Each defaults to 0.
         */
        private int trailerType;
        private String ownerName;
        private String relationId;
        private String truckLength;
        /**
         * The truck's own driverId, which is independent of the outer waybill's driverId and of
         * the driver object.
         */
        private String driverId;
        private String transportLicense;
        private String engineNo;
        private String carframeNo;
        private int truckStatus;
        private int auditStatus;
        private String createTime;
        private String updateTime;
        private String operatorId;
        private int axle;
        private String deadWeight;
        private String drivingLicense;
        private String vehicleCode;
        private String vehicleType;
        private int authorityType;
        private int enable;
        private String chasisNo;
        /**
         * Due dates, registration and issue dates are kept as plain strings. Nothing here compares
         * them or checks expiry.
         */
        private String licenseDueTime;
        private String trailerDueTime;
        private String trailerLicense;
        private String licenceNo;
        private int isDraft;
        private String transportDueTime;
        private String insuranceDueTime;
        private String rejectReason;
        private String createUserId;
        private String vin;
        private String registrationDate;
        private String issueDate;
        private String issuingAuthority;
        private String vehicleNature;
        private String vehicleEnergyType;
        private String totalMass;
        private String licensePlateColor;
        private String source;
        private String sourceId;
        private String gpsno;

        public String getTruckId() {
            return truckId;
        }

        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public String getPlatenoType() {
            return platenoType;
        }

        public void setPlatenoType(String platenoType) {
            this.platenoType = platenoType;
        }

        public String getTrailerNo() {
            return trailerNo;
        }

        public void setTrailerNo(String trailerNo) {
            this.trailerNo = trailerNo;
        }

        public int getTrailerType() {
            return trailerType;
        }

        public void setTrailerType(int trailerType) {
            this.trailerType = trailerType;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getTruckLength() {
            return truckLength;
        }

        public void setTruckLength(String truckLength) {
            this.truckLength = truckLength;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getTransportLicense() {
            return transportLicense;
        }

        public void setTransportLicense(String transportLicense) {
            this.transportLicense = transportLicense;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getCarframeNo() {
            return carframeNo;
        }

        public void setCarframeNo(String carframeNo) {
            this.carframeNo = carframeNo;
        }

        public int getTruckStatus() {
            return truckStatus;
        }

        public void setTruckStatus(int truckStatus) {
            this.truckStatus = truckStatus;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public int getAxle() {
            return axle;
        }

        public void setAxle(int axle) {
            this.axle = axle;
        }

        public String getDeadWeight() {
            return deadWeight;
        }

        public void setDeadWeight(String deadWeight) {
            this.deadWeight = deadWeight;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public void setDrivingLicense(String drivingLicense) {
            this.drivingLicense = drivingLicense;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public void setVehicleCode(String vehicleCode) {
            this.vehicleCode = vehicleCode;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public int getAuthorityType() {
            return authorityType;
        }

        public void setAuthorityType(int authorityType) {
            this.authorityType = authorityType;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getChasisNo() {
            return chasisNo;
        }

        public void setChasisNo(String chasisNo) {
            this.chasisNo = chasisNo;
        }

        public String getLicenseDueTime() {
            return licenseDueTime;
        }

        public void setLicenseDueTime(String licenseDueTime) {
            this.licenseDueTime = licenseDueTime;
        }

        public String getTrailerDueTime() {
            return trailerDueTime;
        }

        public void setTrailerDueTime(String trailerDueTime) {
            this.trailerDueTime = trailerDueTime;
        }

        public String getTrailerLicense() {
            return trailerLicense;
        }

        public void setTrailerLicense(String trailerLicense) {
            this.trailerLicense = trailerLicense;
        }

        public String getLicenceNo() {
            return licenceNo;
        }

        public void setLicenceNo(String licenceNo) {
            this.licenceNo = licenceNo;
        }

        public int getIsDraft() {
            return isDraft;
        }

        public void setIsDraft(int isDraft) {
            this.isDraft = isDraft;
        }

        public String getTransportDueTime() {
            return transportDueTime;
        }

        public void setTransportDueTime(String transportDueTime) {
            this.transportDueTime = transportDueTime;
        }

        public String getInsuranceDueTime() {
            return insuranceDueTime;
        }

        public void setInsuranceDueTime(String insuranceDueTime) {
            this.insuranceDueTime = insuranceDueTime;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getIssuingAuthority() {
            return issuingAuthority;
        }

        public void setIssuingAuthority(String issuingAuthority) {
            this.issuingAuthority = issuingAuthority;
        }

        public String getVehicleNature() {
            return vehicleNature;
        }

        public void setVehicleNature(String vehicleNature) {
            this.vehicleNature = vehicleNature;
        }

        public String getVehicleEnergyType() {
            return vehicleEnergyType;
        }

        public void setVehicleEnergyType(String vehicleEnergyType) {
            this.vehicleEnergyType = vehicleEnergyType;
        }

        public String getTotalMass() {
            return totalMass;
        }

        public void setTotalMass(String totalMass) {
            this.totalMass = totalMass;
        }

        public String getLicensePlateColor() {
            return licensePlateColor;
        }

        public void setLicensePlateColor(String licensePlateColor) {
            this.licensePlateColor = licensePlateColor;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getGpsno() {
            return gpsno;
        }

        public void setGpsno(String gpsno) {
            this.gpsno = gpsno;
        }

        public TruckBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 45 fields in declaration order. The seven ints are interleaved among the strings,
         * so adding or moving one field needs the same change at the same position in the
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.truckId);
            dest.writeString(this.truckNo);
            dest.writeString(this.platenoType);
            dest.writeString(this.trailerNo);
            dest.writeInt(this.trailerType);
            dest.writeString(this.ownerName);
            dest.writeString(this.relationId);
            dest.writeString(this.truckLength);
            dest.writeString(this.driverId);
            dest.writeString(this.transportLicense);
            dest.writeString(this.engineNo);
            dest.writeString(this.carframeNo);
            dest.writeInt(this.truckStatus);
            dest.writeInt(this.auditStatus);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.operatorId);
            dest.writeInt(this.axle);
            dest.writeString(this.deadWeight);
            dest.writeString(this.drivingLicense);
            dest.writeString(this.vehicleCode);
            dest.writeString(this.vehicleType);
            dest.writeInt(this.authorityType);
            dest.writeInt(this.enable);
            dest.writeString(this.chasisNo);
            dest.writeString(this.licenseDueTime);
            dest.writeString(this.trailerDueTime);
            dest.writeString(this.trailerLicense);
            dest.writeString(this.licenceNo);
            dest.writeInt(this.isDraft);
            dest.writeString(this.transportDueTime);
            dest.writeString(this.insuranceDueTime);
            dest.writeString(this.rejectReason);
            dest.writeString(this.createUserId);
            dest.writeString(this.vin);
            dest.writeString(this.registrationDate);
            dest.writeString(this.issueDate);
            dest.writeString(this.issuingAuthority);
            dest.writeString(this.vehicleNature);
            dest.writeString(this.vehicleEnergyType);
            dest.writeString(this.totalMass);
            dest.writeString(this.licensePlateColor);
            dest.writeString(this.source);
            dest.writeString(this.sourceId);
            dest.writeString(this.gpsno);
        }

        /**
         * Reads the 45 slots back in write order. If one read is skipped, gpsno ends up with no
         * data left to read, and every field after the skipped one is shifted.
         */
        protected TruckBean(Parcel in) {
            this.truckId = in.readString();
            this.truckNo = in.readString();
            this.platenoType = in.readString();
            this.trailerNo = in.readString();
            this.trailerType = in.readInt();
            this.ownerName = in.readString();
            this.relationId = in.readString();
            this.truckLength = in.readString();
            this.driverId = in.readString();
            this.transportLicense = in.readString();
            this.engineNo = in.readString();
            this.carframeNo = in.readString();
            this.truckStatus = in.readInt();
            this.auditStatus = in.readInt();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.operatorId = in.readString();
            this.axle = in.readInt();
            this.deadWeight = in.readString();
            this.drivingLicense = in.readString();
            this.vehicleCode = in.readString();
            this.vehicleType = in.readString();
            this.authorityType = in.readInt();
            this.enable = in.readInt();
            this.chasisNo = in.readString();
            this.licenseDueTime = in.readString();
            this.trailerDueTime = in.readString();
            this.trailerLicense = in.readString();
            this.licenceNo = in.readString();
            this.isDraft = in.readInt();
            this.transportDueTime = in.readString();
            this.insuranceDueTime = in.readString();
            this.rejectReason = in.readString();
            this.createUserId = in.readString();
            this.vin = in.readString();
            this.registrationDate = in.readString();
            this.issueDate = in.readString();
            this.issuingAuthority = in.readString();
            this.vehicleNature = in.readString();
            this.vehicleEnergyType = in.readString();
            this.totalMass = in.readString();
            this.licensePlateColor = in.readString();
            this.source = in.readString();
            this.sourceId = in.readString();
            this.gpsno = in.readString();
        }

        /**
         * Found by readParcelable through TruckBean's class loader when the outer object is
         * rebuilt.
         */
        public static final Creator<TruckBean> CREATOR = new Creator<TruckBean>() {
            @Override
            public TruckBean createFromParcel(Parcel source) {
                return new TruckBean(source);
            }

            @Override
            public TruckBean[] newArray(int size) {
                return new TruckBean[size];
            }
        };
    }

    /**
     * One short-transport leg, made up entirely of strings: ids, amounts, times, a single photo
     * reference per end, and a total price. The outer object holds a typed list of these legs.
     */
    public static class WlWaybillShortTransportVosBean implements Parcelable {

        /**
         * id : string
         * waybillId : string
         * loadingAmount : string
         * unloadAmount : string
         * loadingTime : string
         * unloadTime : string
         * loadingPhoto : string
         * unloadPhoto : string
         * totalPrice : string
         */

        private String id;
        private String waybillId;
        private String loadingAmount;
        private String unloadAmount;
        private String loadingTime;
        private String unloadTime;
        /**
         * loadingPhoto and unloadPhoto are single strings rather than lists of photo beans.
         */
        private String loadingPhoto;
        private String unloadPhoto;
        private String totalPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public String getLoadingAmount() {
            return loadingAmount;
        }

        public void setLoadingAmount(String loadingAmount) {
            this.loadingAmount = loadingAmount;
        }

        public String getUnloadAmount() {
            return unloadAmount;
        }

        public void setUnloadAmount(String unloadAmount) {
            this.unloadAmount = unloadAmount;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public String getUnloadTime() {
            return unloadTime;
        }

        public void setUnloadTime(String unloadTime) {
            this.unloadTime = unloadTime;
        }

        public String getLoadingPhoto() {
            return loadingPhoto;
        }

        public void setLoadingPhoto(String loadingPhoto) {
            this.loadingPhoto = loadingPhoto;
        }

        public String getUnloadPhoto() {
            return unloadPhoto;
        }

        public void setUnloadPhoto(String unloadPhoto) {
            this.unloadPhoto = unloadPhoto;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public WlWaybillShortTransportVosBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Nine string slots in declaration order. Because every slot is a String, a reordering
         * would not break the read, but it would silently swap values between fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.waybillId);
            dest.writeString(this.loadingAmount);
            dest.writeString(this.unloadAmount);
            dest.writeString(this.loadingTime);
            dest.writeString(this.unloadTime);
            dest.writeString(this.loadingPhoto);
            dest.writeString(this.unloadPhoto);
            dest.writeString(this.totalPrice);
        }

        /**
         * Reads the nine strings in write order. createTypedArrayList calls this once for each
         * non-null element of the outer list.
         */
        protected WlWaybillShortTransportVosBean(Parcel in) {
            this.id = in.readString();
            this.waybillId = in.readString();
            this.loadingAmount = in.readString();
            this.unloadAmount = in.readString();
            this.loadingTime = in.readString();
            this.unloadTime = in.readString();
            this.loadingPhoto = in.readString();
            this.unloadPhoto = in.readString();
            this.totalPrice = in.readString();
        }

        /**
         * Passed by the outer constructor to createTypedArrayList for wlWaybillShortTransportVos.
         */
        public static final Creator<WlWaybillShortTransportVosBean> CREATOR = new Creator<WlWaybillShortTransportVosBean>() {
            @Override
            public WlWaybillShortTransportVosBean createFromParcel(Parcel source) {
                return new WlWaybillShortTransportVosBean(source);
            }

            @Override
            public WlWaybillShortTransportVosBean[] newArray(int size) {
                return new WlWaybillShortTransportVosBean[size];
            }
        };
    }
}
