/*
 * Declares Retrofit form POSTs for orders and the waybills dispatched from them. They list and
 * read orders, freeze an order through a status edit, and count the trucks on an order. They check
 * driver contract or insurance before dispatch, dispatch, and swap driver and truck. They also
 * read the transport agreement, mark load or unload, generate a QR code and handle its scan
 * callback, and evaluate a waybill. Each call returns an RxJava Observable of a LogisStatusVo
 * reply.
 */
package app.net.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.OrderDetailVo;
import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.network.vo.OrderListVo;
import com.weldadex.network.vo.OrderTruckAmountVo;
import com.weldadex.network.vo.TransAgreementVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * recOrder and dispatch post to the same dispatch path and differ only in payload type, String or
 * Object. checkCondition is the pre-dispatch check of the driver's contract or insurance.
 * getRecOrderDetail returns OrderDetailVo, a different model from the OrderListDetailVo that
 * getOrderDetail returns. getQrcode returns the code for an order id as a String.
 */
public interface WaybillApi {


    /**
     * 查询订单列表
     */

    @FormUrlEncoded
    @POST("wlOrder/getOrderList")
    Observable<LogisStatusVo<OrderListVo>> getOrderList(@FieldMap Map<String, String> value);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("wlOrder/getOrderById")
    Observable<LogisStatusVo<OrderListDetailVo>> getOrderDetail(@Field("id") String id);


    /**
     * 冻结订单
     */
    @FormUrlEncoded
    @POST("wlOrder/editOrderStatus")
    Observable<LogisStatusVo<String>> freeze(@FieldMap Map<String, String> value);

    /**
     * 根据订单ID获取订单车辆数量
     */
    @FormUrlEncoded
    @POST("waybill/getOrderTruckAmount")
    Observable<LogisStatusVo<OrderTruckAmountVo>> getOrderTruckAmount(@Field("orderId") String orderId);

    /**
     * 指派前核对司机签约或保险情况
     */
    @FormUrlEncoded
    @POST("waybill/checkDriverSignOrInsurance")
    Observable<LogisStatusVo<String>> checkCondition(@FieldMap Map<String, String> value);

    /**
     * 指派订单
     */
    @FormUrlEncoded
    @POST("waybill/dispatchWaybill")
    Observable<LogisStatusVo<String>> recOrder(@FieldMap Map<String, String> value);

    /**
     * 指派订单
     */
    @FormUrlEncoded
    @POST("waybill/dispatchWaybill")
    Observable<LogisStatusVo<Object>> dispatch(@FieldMap Map<String, String> value);

    /**
     * 修改司机
     */
    @FormUrlEncoded
    @POST("waybill/editDriverAndTruck")
    Observable<LogisStatusVo<String>> modifyDriver(@FieldMap Map<String, String> value);

    /**
     * 查看运输协议
     */
    @FormUrlEncoded
    @POST("waybill/protocol")
    Observable<LogisStatusVo<TransAgreementVo>> getTransAgreement(@FieldMap Map<String, String> value);

    /**
     * 运单装货、卸货
     */
    @FormUrlEncoded
    @POST("waybill/waybillLoadOrUnload")
    Observable<LogisStatusVo<String>> loadOrUnload(@FieldMap Map<String, String> value);

    /**
     * 二维码回调获取订单详情
     */
    @FormUrlEncoded
    @POST("QRCode/callback")
    Observable<LogisStatusVo<OrderDetailVo>> getRecOrderDetail(@FieldMap Map<String, String> value);

    /**
     * 订单生成二维码
     */
    @FormUrlEncoded
    @POST("QRCode/generateQRCode")
    Observable<LogisStatusVo<String>> getQrcode(@Field("orderId") String orderId);

    /**
     * 运单评价
     */
    @FormUrlEncoded
    @POST("evaluate/ownerEvaluate")
    Observable<LogisStatusVo<String>> evaluate(@FieldMap Map<String, String> value);

    /**
     * 获取车辆未卸货运单信息
     */
    @FormUrlEncoded
    @POST("waybill/getUnloadWaybill")
    Observable<LogisStatusVo<String>> getUnloadBill(@Field("truckId") String truckId);

}
