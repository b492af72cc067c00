/*
 * Holds one page of results: page counters kept as strings, plus a list of entries that each pair
 * a goods record with an order-status record. Only the nested entry types implement Parcelable, so
 * a single ListBean (with its GoodsBean and OrderStatusBean) can go into a Parcel, but the page
 * wrapper itself cannot. ListBean parcels its two children through writeParcelable and rebuilds
 * them with each child's class loader. Each child writes its fields in a fixed order that its
 * Parcel constructor reads back in exactly the same order. No setter validates, converts or copies
 * anything; every field is null, or 0 for primitive ints, until set.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Page wrapper with no logic of its own. Because it does not implement Parcelable, code that needs
 * to hand results across a Parcel must pass individual ListBean entries or a list of them, not
 * this object.
 */
public class GoodVo {

    /**
     * The page counters are strings, not numbers, so any arithmetic or comparison (for example
     * checking whether pageNo has reached pages) needs parsing first, and a null or non-numeric
     * value must be handled by the caller.
     */
    private String pageNo;
    private String pageSize;
    private String pages;
    private String total;
    /**
     * Null until setList is called. An empty page and an unset page are therefore different
     * states: an empty list versus null.
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference directly, so adding or removing items through the returned list
     * changes this object's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference as-is; later changes the caller makes to that list show
     * up here too.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One result entry: a goods record and its order status. Either child may be null, and the
     * Parcelable code carries that null through because writeParcelable and readParcelable both
     * handle a null object.
     */
    public static class ListBean implements Parcelable {
        /**
         * Parcelled as a nested Parcelable, so GoodsBean must keep its own CREATOR for this entry
         * to be rebuilt.
         */
        private GoodsBean goods;
        /**
         * Parcelled the same way as goods and read back second, right after it.
         */
        private OrderStatusBean orderStatus;
        public GoodsBean getGoods() {
            return goods;
        }
        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }
        public OrderStatusBean getOrderStatus() {
            return orderStatus;
        }
        public void setOrderStatus(OrderStatusBean orderStatus) {
            this.orderStatus = orderStatus;
        }



        /**
         * Returns 0 because no field holds a file descriptor or other special object that would
         * need a flag here.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes goods first, then orderStatus. The Parcel constructor reads them in that same
         * order; swapping either side alone would make readParcelable find the wrong class name
         * and fail or mix up the two children. writeParcelable also records each child's class
         * name so the reader can find that class's CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.goods, flags);
            dest.writeParcelable(this.orderStatus, flags);
        }

        /**
         * Empty constructor for building an entry by hand and filling it through the setters.
         */
        public ListBean() {
        }

        /**
         * Used only through CREATOR. The class loaders of the two child classes are passed so
         * readParcelable can resolve the class names written earlier. A null child written by
         * writeToParcel comes back as null here.
         */
        protected ListBean(Parcel in) {
            this.goods = in.readParcelable(GoodsBean.class.getClassLoader());
            this.orderStatus = in.readParcelable(OrderStatusBean.class.getClassLoader());
        }

        /**
         * Android finds this field by reflection when unparcelling, so it must stay public,
         * static, final and named CREATOR.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which reads from the parcel's current
                // position.
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Goods record with 53 fields: 51 strings, one primitive int (status) and one boxed
         * Integer (cargoUnit). Everything, including prices, amounts, codes, times and
         * coordinates, is kept as text, so callers parse these values themselves. Parcelling is
         * positional: writeToParcel and the Parcel constructor must list the same fields, in the
         * same order, with matching write/read methods.
         */
        public static class GoodsBean implements Parcelable {
            private String goodsId;
            private String ownerAccountId;
            private String ownerCompanyId;
            private String deliveryUser;
            private String deliveryMobile;
            private String startAddress;
            private String startAddressDetail;
            private String startProvinceCode;
            private String startCityCode;
            private String startCountyCode;
            private String endAddress;
            private String endAddressDetail;
            private String endProvinceCode;
            private String endCityCode;
            private String endCountyCode;
            private String createTime;
            private String updateTime;
            private String operatorId;
            private String receiptUser;
            private String receiptMobile;
            private String receiptCompanyName;
            private String goodsName;
            private String amount;
            private String cargo;
            private String goodsUnitPrice;
            private String goodsUnit;
            private String vehicleType;
            private String price;
            private String sumprice;
            private String transportRule;
            private String conversionRate;
            private String conversionAmount;
            private String loadingPrice;
            private String unloadingPrice;
            private String remark;
            private String publishTime;
            /**
             * Primitive int, so it is 0 when never set, and it cannot tell unset apart from an
             * actual 0. It travels through writeInt/readInt, not as a string.
             */
            private int status;
            /**
             * Boxed so it can be null. That is why it goes through writeValue/readValue, which
             * store a type tag and therefore keep null, rather than writeInt, which would throw on
             * unboxing null.
             */
            private Integer cargoUnit;
            private String ownerName;
            private String ownerCompanyName;
            private String startCityName;
            private String endCityName;
            private String businessType;
            private String startCredentialNo;
            private String unloadAmount;
            private String insurance;
            private String startAddressLongitude;
            private String startAddressLatitude;
            private String endAddressLongitude;
            private String endAddressLatitude;
            private String mapStartAddress;
            private String mapEndAddress;
            private String shortTransportPhotoType;
            /**
             * All accessors below plainly get or set one field with no conversion or checks.
             */
            public String getGoodsId() {
                return goodsId;
            }
            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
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
            public String getStartProvinceCode() {
                return startProvinceCode;
            }
            public void setStartProvinceCode(String startProvinceCode) {
                this.startProvinceCode = startProvinceCode;
            }
            public String getStartCityCode() {
                return startCityCode;
            }

            public void setStartCityCode(String startCityCode) {
                this.startCityCode = startCityCode;
            }
            public String getStartCountyCode() {
                return startCountyCode;
            }
            public void setStartCountyCode(String startCountyCode) {
                this.startCountyCode = startCountyCode;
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
            public String getEndProvinceCode() {
                return endProvinceCode;
            }
            public void setEndProvinceCode(String endProvinceCode) {
                this.endProvinceCode = endProvinceCode;
            }
            public String getEndCityCode() {
                return endCityCode;
            }
            public void setEndCityCode(String endCityCode) {
                this.endCityCode = endCityCode;
            }
            public String getEndCountyCode() {
                return endCountyCode;
            }
            public void setEndCountyCode(String endCountyCode) {
                this.endCountyCode = endCountyCode;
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
            public String getAmount() {
                return amount;
            }
            public void setAmount(String amount) {
                this.amount = amount;
            }
            public String getCargo() {
                return cargo;
            }
            public void setCargo(String cargo) {
                this.cargo = cargo;
            }
            public String getGoodsUnitPrice() {
                return goodsUnitPrice;
            }
            public void setGoodsUnitPrice(String goodsUnitPrice) {
                this.goodsUnitPrice = goodsUnitPrice;
            }
            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }
            public String getVehicleType() {
                return vehicleType;
            }
            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }
            public String getPrice() {
                return price;
            }
            public void setPrice(String price) {
                this.price = price;
            }
            public String getSumprice() {
                return sumprice;
            }
            public void setSumprice(String sumprice) {
                this.sumprice = sumprice;
            }
            public String getTransportRule() {
                return transportRule;
            }
            public void setTransportRule(String transportRule) {
                this.transportRule = transportRule;
            }
            public String getConversionRate() {
                return conversionRate;
            }
            public void setConversionRate(String conversionRate) {
                this.conversionRate = conversionRate;
            }
            public String getConversionAmount() {
                return conversionAmount;
            }

            public void setConversionAmount(String conversionAmount) {
                this.conversionAmount = conversionAmount;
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
            public String getRemark() {
                return remark;
            }
            public void setRemark(String remark) {
                this.remark = remark;
            }
            public String getPublishTime() {
                return publishTime;
            }
            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }
            /**
             * Returns the primitive status; 0 both by default and when explicitly set to 0.
             */
            public int getStatus() {
                return status;
            }
            public void setStatus(int status) {
                this.status = status;
            }
            /**
             * May return null; auto-unboxing the result into an int would throw a
             * NullPointerException in that case.
             */
            public Integer getCargoUnit() {
                return cargoUnit;
            }

            public void setCargoUnit(Integer cargoUnit) {
                this.cargoUnit = cargoUnit;
            }
            public String getOwnerName() {
                return ownerName;
            }
            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }
            public String getOwnerCompanyName() {
                return ownerCompanyName;
            }
            public void setOwnerCompanyName(String ownerCompanyName) {
                this.ownerCompanyName = ownerCompanyName;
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
            public String getBusinessType() {
                return businessType;
            }
            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }
            public String getStartCredentialNo() {
                return startCredentialNo;
            }
            public void setStartCredentialNo(String startCredentialNo) {
                this.startCredentialNo = startCredentialNo;
            }
            public String getUnloadAmount() {
                return unloadAmount;
            }
            public void setUnloadAmount(String unloadAmount) {
                this.unloadAmount = unloadAmount;
            }
            public String getInsurance() {
                return insurance;
            }
            public void setInsurance(String insurance) {
                this.insurance = insurance;
            }
            public String getStartAddressLongitude() {
                return startAddressLongitude;
            }
            public void setStartAddressLongitude(String startAddressLongitude) {
                this.startAddressLongitude = startAddressLongitude;
            }
            public String getStartAddressLatitude() {
                return startAddressLatitude;
            }
            public void setStartAddressLatitude(String startAddressLatitude) {
                this.startAddressLatitude = startAddressLatitude;
            }
            public String getEndAddressLongitude() {
                return endAddressLongitude;
            }
            public void setEndAddressLongitude(String endAddressLongitude) {
                this.endAddressLongitude = endAddressLongitude;
            }
            public String getEndAddressLatitude() {
                return endAddressLatitude;
            }
            public void setEndAddressLatitude(String endAddressLatitude) {
                this.endAddressLatitude = endAddressLatitude;
            }
            public String getMapStartAddress() {
                return mapStartAddress;
            }
            public void setMapStartAddress(String mapStartAddress) {
                this.mapStartAddress = mapStartAddress;
            }
            public String getMapEndAddress() {
                return mapEndAddress;
            }
            public void setMapEndAddress(String mapEndAddress) {
                this.mapEndAddress = mapEndAddress;
            }
            public String getShortTransportPhotoType() {
                return shortTransportPhotoType;
            }
            public void setShortTransportPhotoType(String shortTransportPhotoType) {
                this.shortTransportPhotoType = shortTransportPhotoType;
            }


            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in declaration order. The Parcel constructor below must mirror
             * this list exactly. For example, if a new string field were written right after
             * publishTime but not read there, the constructor's readInt for status would consume
             * that string's data instead, and every later field would be read out of position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.goodsId);
                dest.writeString(this.ownerAccountId);
                dest.writeString(this.ownerCompanyId);
                dest.writeString(this.deliveryUser);
                dest.writeString(this.deliveryMobile);
                dest.writeString(this.startAddress);
                dest.writeString(this.startAddressDetail);
                dest.writeString(this.startProvinceCode);
                dest.writeString(this.startCityCode);
                dest.writeString(this.startCountyCode);
                dest.writeString(this.endAddress);
                dest.writeString(this.endAddressDetail);
                dest.writeString(this.endProvinceCode);
                dest.writeString(this.endCityCode);
                dest.writeString(this.endCountyCode);
                dest.writeString(this.createTime);
                dest.writeString(this.updateTime);
                dest.writeString(this.operatorId);
                dest.writeString(this.receiptUser);
                dest.writeString(this.receiptMobile);
                dest.writeString(this.receiptCompanyName);
                dest.writeString(this.goodsName);
                dest.writeString(this.amount);
                dest.writeString(this.cargo);
                dest.writeString(this.goodsUnitPrice);
                dest.writeString(this.goodsUnit);
                dest.writeString(this.vehicleType);
                dest.writeString(this.price);
                dest.writeString(this.sumprice);
                dest.writeString(this.transportRule);
                dest.writeString(this.conversionRate);
                dest.writeString(this.conversionAmount);
                dest.writeString(this.loadingPrice);
                dest.writeString(this.unloadingPrice);
                dest.writeString(this.remark);
                dest.writeString(this.publishTime);
                // Written as a raw int, so the matching read must be readInt at the same position.
                dest.writeInt(this.status);
                // writeValue writes a type tag followed by the value, or just a null tag, so a
                // null cargoUnit survives the round trip.
                dest.writeValue(this.cargoUnit);
                dest.writeString(this.ownerName);
                dest.writeString(this.ownerCompanyName);
                dest.writeString(this.startCityName);
                dest.writeString(this.endCityName);
                dest.writeString(this.businessType);
                dest.writeString(this.startCredentialNo);
                dest.writeString(this.unloadAmount);
                dest.writeString(this.insurance);
                dest.writeString(this.startAddressLongitude);
                dest.writeString(this.startAddressLatitude);
                dest.writeString(this.endAddressLongitude);
                dest.writeString(this.endAddressLatitude);
                dest.writeString(this.mapStartAddress);
                dest.writeString(this.mapEndAddress);
                dest.writeString(this.shortTransportPhotoType);
            }

            /**
             * Empty constructor; all string fields and cargoUnit stay null and status stays 0
             * until set.
             */
            public GoodsBean() {
            }

            /**
             * Reads the fields in the exact order writeToParcel wrote them. A reordered, missing
             * or extra read here corrupts this field and every field read after it.
             */
            protected GoodsBean(Parcel in) {
                this.goodsId = in.readString();
                this.ownerAccountId = in.readString();
                this.ownerCompanyId = in.readString();
                this.deliveryUser = in.readString();
                this.deliveryMobile = in.readString();
                this.startAddress = in.readString();
                this.startAddressDetail = in.readString();
                this.startProvinceCode = in.readString();
                this.startCityCode = in.readString();
                this.startCountyCode = in.readString();
                this.endAddress = in.readString();
                this.endAddressDetail = in.readString();
                this.endProvinceCode = in.readString();
                this.endCityCode = in.readString();
                this.endCountyCode = in.readString();
                this.createTime = in.readString();
                this.updateTime = in.readString();
                this.operatorId = in.readString();
                this.receiptUser = in.readString();
                this.receiptMobile = in.readString();
                this.receiptCompanyName = in.readString();
                this.goodsName = in.readString();
                this.amount = in.readString();
                this.cargo = in.readString();
                this.goodsUnitPrice = in.readString();
                this.goodsUnit = in.readString();
                this.vehicleType = in.readString();
                this.price = in.readString();
                this.sumprice = in.readString();
                this.transportRule = in.readString();
                this.conversionRate = in.readString();
                this.conversionAmount = in.readString();
                this.loadingPrice = in.readString();
                this.unloadingPrice = in.readString();
                this.remark = in.readString();
                this.publishTime = in.readString();
                // Matches the writeInt for status; both sit between publishTime and cargoUnit.
                this.status = in.readInt();
                // readValue returns Object, so the cast is needed. It yields null when a null was
                // written and an Integer otherwise, matching the writeValue call.
                this.cargoUnit = (Integer) in.readValue(Integer.class.getClassLoader());
                this.ownerName = in.readString();
                this.ownerCompanyName = in.readString();
                this.startCityName = in.readString();
                this.endCityName = in.readString();
                this.businessType = in.readString();
                this.startCredentialNo = in.readString();
                this.unloadAmount = in.readString();
                this.insurance = in.readString();
                this.startAddressLongitude = in.readString();
                this.startAddressLatitude = in.readString();
                this.endAddressLongitude = in.readString();
                this.endAddressLatitude = in.readString();
                this.mapStartAddress = in.readString();
                this.mapEndAddress = in.readString();
                this.shortTransportPhotoType = in.readString();
            }

            /**
             * Looked up by reflection, including when ListBean reads goods through readParcelable,
             * so its name and modifiers must not change.
             */
            public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
                @Override
                public GoodsBean createFromParcel(Parcel source) {
                    // Builds the object by reading from the parcel's current position through the
                    // Parcel constructor.
                    return new GoodsBean(source);
                }

                @Override
                public GoodsBean[] newArray(int size) {
                    // Returns an array of nulls of the given size.
                    return new GoodsBean[size];
                }
            };
        }

        /**
         * Order status paired with a goods record. Its status is a separate field from
         * GoodsBean.status; both are ints and both default to 0.
         */
        public static class OrderStatusBean implements Parcelable  {
            private String orderId;
            /**
             * Primitive int, so it reads as 0 when unset.
             */
            private int status;
            public String getOrderId() {
                return orderId;
            }
            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
            public int getStatus() {
                return status;
            }
            public void setStatus(int status) {
                this.status = status;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * orderId is written first and status second; the Parcel constructor reads them in
             * that same order and with the same types.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.orderId);
                dest.writeInt(this.status);
            }

            /**
             * Empty constructor for filling the object through its setters.
             */
            public OrderStatusBean() {
            }

            /**
             * Called only through CREATOR; reads the two fields in the order writeToParcel wrote
             * them.
             */
            protected OrderStatusBean(Parcel in) {
                this.orderId = in.readString();
                this.status = in.readInt();
            }

            /**
             * Needed for ListBean's readParcelable of orderStatus to rebuild this class.
             */
            public static final Creator<OrderStatusBean> CREATOR = new Creator<OrderStatusBean>() {
                @Override
                public OrderStatusBean createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, reading from the parcel's current
                    // position.
                    return new OrderStatusBean(source);
                }

                @Override
                public OrderStatusBean[] newArray(int size) {
                    // Returns an array of nulls of the given size.
                    return new OrderStatusBean[size];
                }
            };
        }
    }
}
