/*
 * Declares Retrofit form POSTs for cargo listings and the addresses used when posting them. They
 * cover paging and reading goods, adding and editing goods, changing their status or price, and
 * reading the freight cap. They also read the count waiting for dispatch and keep a list of
 * frequently used addresses. Each call returns an RxJava Observable whose payload is wrapped in
 * LogisStatusVo.
 */
package app.net.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.CommonCityVo;
import com.weldadex.network.vo.GoodVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getGoodsDetail returns one GoodVo.ListBean, the element type of the list page, so the list and
 * the detail share one model. In getOrderPriceLimit the parameter named id is sent as the
 * freightCap field and the cap arrives as a Double. The add, edit and status calls return only a
 * String payload.
 */
public interface GoodsApi {

    /**
     * 获取货源列表
     */
    @FormUrlEncoded
    @POST("wlGoods/getGoodsList")
    Observable<LogisStatusVo<GoodVo>> getGoodsList(@FieldMap Map<String, String> value);

    /**
     * 获取货源详情
     */
    @FormUrlEncoded
    @POST("wlGoods/getGoodsById")
    Observable<LogisStatusVo<GoodVo.ListBean>> getGoodsDetail(@Field("id") String id);

    /**
     * 添加货源
     */
    @FormUrlEncoded
    @POST("wlGoods/add")
    Observable<LogisStatusVo<String>> addGoods(@FieldMap Map<String, String> value);

    /**
     * 修改货源
     */
    @FormUrlEncoded
    @POST("wlGoods/edit")
    Observable<LogisStatusVo<String>> modifyGoods(@FieldMap Map<String, String> value);


    /**
     * 修改货源状态
     */
    @FormUrlEncoded
    @POST("wlGoods/editGoodsStatus")
    Observable<LogisStatusVo<String>> pubGoodsSrc(@FieldMap Map<String, String> value);

    /**
     * 获取常用地址列表
     */
    @FormUrlEncoded
    @POST("umDailyAddress/queryAddress")
    Observable<LogisStatusVo<CommonCityVo>> getCommonCitys(@FieldMap Map<String, String> value);

    /**
     * 添加常用地址列表
     */
    @FormUrlEncoded
    @POST("umDailyAddress/insertAdress")
    Observable<LogisStatusVo<String>> addCommonCity(@FieldMap Map<String, String> value);

    /**
     * 修改常用地址列表
     */
    @FormUrlEncoded
    @POST("umDailyAddress/updateAdress")
    Observable<LogisStatusVo<String>> updateCommonCity(@FieldMap Map<String, String> value);

    /**
     * 修改价格
     */
    @FormUrlEncoded
    @POST("wlGoods/modifyPrice")
    Observable<LogisStatusVo<String>> modifyPrice(@FieldMap Map<String, String> value);

    /**
     * 查询限价
     */
    @FormUrlEncoded
    @POST("owner/selectFreightCap")
    Observable<LogisStatusVo<Double>> getOrderPriceLimit(@Field("freightCap") String id, @Field("companyId") String companyId);

    /**
     * 获取待受理数量
     */
    @FormUrlEncoded
    @POST("wlGoods/getWaitDispatchAmount")
    Observable<LogisStatusVo<String>> getWaitDispatchAmount(@FieldMap Map<String, String> value);

}
