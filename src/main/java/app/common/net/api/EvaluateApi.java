package app.common.net.api;

import com.weldadex.network.func.LogisStatusVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Evaluation of a waybill's driver by the owner; the map carries one field "json".
 */
public interface EvaluateApi {

    @FormUrlEncoded
    @POST("evaluate/ownerEvaluate")
    Observable<LogisStatusVo<String>> evaluate(@FieldMap Map<String, String> params);
}
