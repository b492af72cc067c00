/*
 * Declares the app's waybill HTTP endpoints as a Retrofit interface. Every method is a
 * form-encoded POST whose relative path is resolved against the base URL of the Retrofit instance
 * that builds it. Each call returns an RxJava Observable of LogisStatusVo wrapping the payload
 * type. The interface holds no state and fixes no call order. Callers chain calls such as check,
 * then payee check, themselves. recOrder and dispatch post the same map to the same
 * waybill/dispatchWaybill path, so both produce identical requests.
 */
package app.net.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.OrderDetailVo;
import com.weldadex.network.vo.TransAgreementVo;
import com.weldadex.network.vo.WayBillCheckVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.network.vo.WayBillListVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WayBillApi {
    /**
     * 运单列表（按搜索条件）
     */
    @FormUrlEncoded
    @POST("waybill/getAppWaybillList")
    Observable<LogisStatusVo<WayBillListVo>> getWayBillListBySearchStr(@FieldMap Map<String, String> data);

    /**
     * 运单列表
     */
    @FormUrlEncoded
    @POST("waybill/getWaybillList")
    Observable<LogisStatusVo<WayBillListVo>> getWayBillList(@FieldMap Map<String, String> data);

    /**
     * 运单详情
     */
    @FormUrlEncoded
    @POST("waybill/getWaybillById")
    Observable<LogisStatusVo<WayBillListDetailVo>> getWayBillDetail(@Field("id") String id);

    /**
     * 运单修改
     */
    @FormUrlEncoded
    @POST("waybill/editWaybill")
    Observable<LogisStatusVo<String>> wayBillModify(@FieldMap Map<String, String> data);

    /**
     * 运单状态修改 取消
     */
    @FormUrlEncoded
    @POST("waybill/editWaybillStatus")
    Observable<LogisStatusVo<String>> wayBillCancle(@FieldMap Map<String, String> data);

    /**
     * 运单校验
     */
    @FormUrlEncoded
    @POST("waybill/checkWaybillYS")
    Observable<LogisStatusVo<WayBillCheckVo>> wayBillCheck(@Field("waybillId") String waybillId);

    /**
     * 运单收款人校验
     */
    @FormUrlEncoded
    @POST("waybill/checkPayeeLegalPerson")
    Observable<LogisStatusVo<String>> wayBillCheckPayee(@Field("waybillId") String waybillId);


    /**
     * 获取保险购买地址
     */
    @FormUrlEncoded
    @POST("qzg/getUrl")
    Observable<LogisStatusVo<String>> wayBillInsure(@Field("waybillId") String waybillId, @Field("token") String token);

    /**
     * 详情中的运费统计
     */
    @FormUrlEncoded
    @POST("waybill/getWaybillTotalCost")
    Observable<LogisStatusVo<String>> getWayBillTotalPrice(@FieldMap Map<String, String> data);

    /**
     * 查询最新装卸货信息
     */
    @FormUrlEncoded
    @POST("waybill/getUnloadWaybill")
    Observable<LogisStatusVo<String>> getUnloadBill(@Field("truckId") String truckId);

    /**
     * 调度
     */
    @FormUrlEncoded
    @POST("waybill/dispatchWaybill")
    Observable<LogisStatusVo<String>> recOrder(@FieldMap Map<String, String> data);

    /**
     * 调度
     */
    @FormUrlEncoded
    @POST("waybill/dispatchWaybill")
    Observable<LogisStatusVo<String>> dispatch(@FieldMap Map<String, String> data);

    /**
     * 二维码接单
     */
    @FormUrlEncoded
    @POST("QRCode/callback")
    Observable<LogisStatusVo<OrderDetailVo>> getRecOrderDetail(@FieldMap Map<String, String> data);

    /**
     * 评价
     */
    @FormUrlEncoded
    @POST("evaluate/ownerEvaluate")
    Observable<LogisStatusVo<String>> evaluate(@FieldMap Map<String, String> data);

    /**
     * 记录装卸货
     */
    @FormUrlEncoded
    @POST("waybill/waybillLoadOrUnload")
    Observable<LogisStatusVo<String>> loadOrUnload(@FieldMap Map<String, String> data);

    /**
     * 获取运输协议
     */
    @FormUrlEncoded
    @POST("waybill/protocol")
    Observable<LogisStatusVo<TransAgreementVo>> getTransAgreement(@FieldMap Map<String, String> data);
}
