/*
 * Declares Retrofit form POSTs for settling waybills. They list owner waybills, both full-load and
 * less-than-truckload, and pay each kind. They also read the driver payee records a payment needs,
 * either by caller-chosen fields or by one waybill id.
 */
package app.net.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.SettleListVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getSettleList and getSettleTLTList both parse into SettleListVo but hit different paths; settle
 * and settleLD likewise differ only by path. getDriverPayee and getDriverPayees both return a
 * list, while getDriverPayees_settle returns a single DriverPayee.
 */
public interface SettleApi {


    /**
     * 查询结算列表
     */
    @FormUrlEncoded
    @POST("waybillSettle/queryOwnerWaybill")
    Observable<LogisStatusVo<SettleListVo>> getSettleList(@FieldMap Map<String, String> value);

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("msYunShunPay/payment")
    Observable<LogisStatusVo<String>> settle(@FieldMap Map<String, String> value);

    /**
     * 零担支付
     */
    @FormUrlEncoded
    @POST("msYunShunPay/ltlpayment")
    Observable<LogisStatusVo<String>> settleLD(@FieldMap Map<String, String> value);

    /**
     * 查询司机收款人信息
     */
    @FormUrlEncoded
    @POST("bindPayee/listDriverPayee")
    Observable<LogisStatusVo<List<DriverPayee>>> getDriverPayee(@FieldMap Map<String, String> value);

    /**
     * 查询司机收款人信息列表
     */
    @FormUrlEncoded
    @POST("bindPayee/listDriverPayees")
    Observable<LogisStatusVo<List<DriverPayee>>> getDriverPayees(@FieldMap Map<String, String> value);

    /**
     * 查询运单收款人信息（结算）
     */
    @FormUrlEncoded
    @POST("msYunShunPay/getWaybillPayee")
    Observable<LogisStatusVo<DriverPayee>> getDriverPayees_settle(@Field("waybillId") String waybillId);

    /**
     * 零担结算列表
     */
    @FormUrlEncoded
    @POST("ltlSettlement/queryOwnerList")
    Observable<LogisStatusVo<SettleListVo>> getSettleTLTList(@FieldMap Map<String, String> value);

}
