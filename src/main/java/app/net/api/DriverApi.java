/*
 * Declares Retrofit form POSTs for the drivers and trucks tied to an owner: listing, adding and
 * editing drivers, finding one driver by mobile number or by ID card, listing the owner's trucks,
 * and fetching recommended drivers. Each call returns an RxJava Observable of a LogisStatusVo
 * reply.
 */
package app.net.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.RecommendDriverVo;
import com.weldadex.network.vo.VehicleListVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both driver lookups return one DriverListVo.ListBean, the same element type the driver list
 * holds. getRecommendDriverList takes no arguments, posts an empty body and returns a plain list.
 */
public interface DriverApi {

    /**
     * 司机列表
     */
    @FormUrlEncoded
    @POST("owner/listDriverListByOwnerId")
    Observable<LogisStatusVo<DriverListVo>> getDriverList(@FieldMap Map<String, String> value);

    /**
     * 司机车辆
     */
    @FormUrlEncoded
    @POST("ownerVehicle/getTruckListByOwner")
    Observable<LogisStatusVo<VehicleListVo>> getVehicleList(@FieldMap Map<String, String> value);

    /**
     * 添加司机
     */
    @FormUrlEncoded
    @POST("owner/addDriverByOwner")
    Observable<LogisStatusVo<String>> addDriver(@FieldMap Map<String, String> value);

    /**
     * 修改司机
     */
    @FormUrlEncoded
    @POST("owner/updateDriverByOwner")
    Observable<LogisStatusVo<String>> modifyDriver(@FieldMap Map<String, String> value);

    /**
     * 查询司机
     */
    @FormUrlEncoded
    @POST("owner/getDriverByMobile")
    Observable<LogisStatusVo<DriverListVo.ListBean>> queryDriverByMobile(@FieldMap Map<String, String> value);

    /**
     * 查询司机
     */
    @FormUrlEncoded
    @POST("owner/getDriverByIdCard")
    Observable<LogisStatusVo<DriverListVo.ListBean>> queryDriverByIdCode(@FieldMap Map<String, String> value);

    /**
     * 推荐司机列表
     */
    @POST("dailyStatistics/statistics/waybillDriver")
    Observable<LogisStatusVo<List<RecommendDriverVo>>> getRecommendDriverList();



}
