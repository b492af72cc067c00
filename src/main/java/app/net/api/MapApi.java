/*
 * Declares one Retrofit form POST that sends caller-chosen fields to map/findMap and returns a
 * LogisStatusVo-wrapped list of ZJXLLocationVo points as an RxJava Observable.
 */
package app.net.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.ZJXLLocationVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MapApi {

    /**
     * 专线列表
     */
    @FormUrlEncoded
    @POST("map/findMap")
    Observable<LogisStatusVo<List<ZJXLLocationVo>>> getZjxlMap(@FieldMap Map<String, String> value);

}
