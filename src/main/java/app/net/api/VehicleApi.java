/*
 * Declares Retrofit POST endpoints for an owner's vehicles and drivers. They cover the
 * dispatchable vehicle list, vehicle types from the dictionary, driver lists, and vehicle details
 * from a lookup by truck number. They also add, edit and delete vehicles and check whether a truck
 * may take an order. Each call returns an RxJava Observable of a LogisStatusVo reply.
 */
package app.net.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.network.vo.OwnerDriverVo;
import com.weldadex.network.vo.VehicleDetailVo;
import com.weldadex.network.vo.VehicleVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getVehicleTypes reads a general lookup-by-code dictionary endpoint, so the caller's map carries
 * the code of the dictionary to load. getOwnerDriverList posts an empty body and returns a plain
 * list of OwnerDriverVo, unlike getDriverList, which returns a DriverVo. checkVehicle sends only
 * the order id and truck number.
 */
public interface VehicleApi {

    /**
     * 获取车辆列表
     */
    @FormUrlEncoded
    @POST("vehicle/listDispatch")
    Observable<LogisStatusVo<VehicleVo>> getVehicleList(@FieldMap Map<String, String> value);

    /**
     * 车辆类型列表
     */
    @FormUrlEncoded
    @POST("dict/getDictByCode")
    Observable<LogisStatusVo<List<DictVo>>> getVehicleTypes(@FieldMap Map<String, String> value);

    /**
     * 车辆司机列表
     */
    @FormUrlEncoded
    @POST("driver/driverManage/list")
    Observable<LogisStatusVo<DriverVo>> getDriverList(@FieldMap Map<String, String> value);

    /**
     * 获取司机列表
     */
    @POST("owner/getDriverListByOwnerId")
    Observable<LogisStatusVo<List<OwnerDriverVo>>> getOwnerDriverList();

    /**
     * 获取车辆详情
     */
    @FormUrlEncoded
    @POST("ownerVehicle/getVehicleByTruckNo")
    Observable<LogisStatusVo<VehicleDetailVo>> getDetail(@FieldMap Map<String, String> value);

    /**
     * 修改车辆
     */
    @FormUrlEncoded
    @POST("ownerVehicle/updateVehicleByOwner")
    Observable<LogisStatusVo<String>> modifyVehicle(@FieldMap Map<String, String> value);

    /**
     * 添加车辆
     */
    @FormUrlEncoded
    @POST("ownerVehicle/addVehicleByOwner")
    Observable<LogisStatusVo<String>> addVehicle(@FieldMap Map<String, String> value);

    /**
     * 删除车辆
     */
    @FormUrlEncoded
    @POST("vehicle/delete")
    Observable<LogisStatusVo<String>> delVehicle(@FieldMap Map<String, String> value);

    /**
     * 校验订单车辆
     */
    @FormUrlEncoded
    @POST("waybill/checkTruck")
    Observable<LogisStatusVo<Object>> checkVehicle(@Field("orderId") String orderId, @Field("truckNo") String truckNo);

}
