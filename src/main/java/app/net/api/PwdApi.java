/*
 * Declares the two Retrofit form POSTs of payment-password recovery: first request an SMS code,
 * then reset the password with that code. Both calls pass the session token explicitly as a form
 * field.
 */
package app.net.api;

import com.weldadex.network.func.LogisStatusVo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PwdApi {

    //安全中心:找回密码（获取验证码）
    @FormUrlEncoded
    @POST("msPayCompany/sms/code")
    Observable<LogisStatusVo<String>> getSmsCode(@Field("token") String token);

    //安全中心:找回密码
    @FormUrlEncoded
    @POST("msPayCompany/pwd/reset")
    Observable<LogisStatusVo<String>> findPwd(@Field("token") String token,
                                              @Field("pwd") String pwd,
                                              @Field("code") String code);

}
