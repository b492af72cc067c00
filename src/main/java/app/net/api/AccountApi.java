/*
 * Declares the Retrofit endpoints for account work: password and SMS-code login, owner
 * registration and authentication, SMS and image-captcha steps, password recovery and change,
 * profile and company details, sub-accounts and roles, file upload, and the city, bank and version
 * dictionaries. Each method returns an RxJava Observable that sends one POST when subscribed, and
 * each relative path resolves against the Retrofit base URL. Form methods send their arguments as
 * url-encoded fields, upload sends multipart parts, and the captcha calls post a request body the
 * caller builds. Several SMS-code senders take a captchaVerification field alongside the mobile
 * number.
 */
package app.net.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.func.VerifycationStatusVo;
import com.weldadex.network.vo.AccountVo;
import com.weldadex.network.vo.BankCodeVo;
import com.weldadex.network.vo.CaptchaCheckIt;
import com.weldadex.network.vo.CaptchaGetIt;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.MsCityInfoBeanVo;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.network.vo.RoleVo;
import com.weldadex.network.vo.SubAccountVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.VersionVo;
import com.weldadex.network.vo.WordCaptchaGetIt;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Most replies parse into the LogisStatusVo wrapper. The three captcha calls use
 * VerifycationStatusVo instead, and getPublicKey yields the bare body as a String, so how it
 * decodes depends on the converters registered on the Retrofit instance. getCaptcha and
 * getWordCaptcha post to the same path and differ only in the type the reply is parsed into;
 * getRegistCheckSms and getFindPwdCheckSms likewise share one path. Calls with no parameters and
 * no FormUrlEncoded go out as POST with an empty body. FieldMap sends every map entry as a field,
 * and Retrofit throws on a null map, key or value.
 */
public interface AccountApi {

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("account/login")
    Observable<LogisStatusVo<LoginVo>> login(@FieldMap Map<String, String> value);

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("account/login/sms")
    Observable<LogisStatusVo<LoginVo>> loginByCheckCode(@Field("mobile") String mobile, @Field("code") String code, @Field("type") String type, @Field("sysType") String sysType);

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("owner/register")
    Observable<LogisStatusVo<LoginVo>> regist(@FieldMap Map<String, String> value);

    /**
     * 城市列表数据字典
     */
    @POST("cities")
    Observable<LogisStatusVo<List<CityInfoBeanVo>>> getCityDict();

    /**
     * 城市列表数据字典
     */
    @POST("dict/getMSCitys")
    Observable<LogisStatusVo<List<MsCityInfoBeanVo>>> getMsCityDict();

    /**
     * 公钥
     */
    @POST("account/getPublicKey")
    Observable<String> getPublicKey();

    /**
     * 查询最新版本
     */
    @FormUrlEncoded
    @POST("version/getNewVersion")
    Observable<LogisStatusVo<VersionVo>> getNewVersion(@Field("appType") String type);


    /**
     * 发送注册确认码
     */
    @FormUrlEncoded
    @POST("account/sendSmsCode")
    Observable<LogisStatusVo<Object>> sendSmsCode(@Field("mobile") String mobile);

    /**
     * 验证手机是否可注册
     */
    @FormUrlEncoded
    @POST("account/check")
    Observable<LogisStatusVo<Object>> checkPhone(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * 认证
     */
    @FormUrlEncoded
    @POST("owner/authenticate")
    Observable<LogisStatusVo<Object>> auth(@FieldMap Map<String, String> value);

    /**
     * 修改认证信息
     */
    @FormUrlEncoded
    @POST("owner/ownerManage/update")
    Observable<LogisStatusVo<Object>> authUpdate(@FieldMap Map<String, String> value);

    /**
     * 文件上传
     */
    @Multipart
    @POST("upload")
    Observable<LogisStatusVo<List<UploadVo>>> upload(@PartMap Map<String, RequestBody> fileParams);

    /**
     * 获取权限
     */
    @POST("menu/getUserPermission")
    Observable<LogisStatusVo<List<PermissionVo>>> getPermissions();

    /**
     * 忘记密码 发送验证码信息
     */
    @FormUrlEncoded
    @POST("account/recoverPasswordCodeTwo")
    Observable<LogisStatusVo<Object>> getFindPwdSms(@Field("mobile") String mobile, @Field("captchaVerification") String captchaVerification);

    /**
     * 登录 发送验证码信息
     */
    @FormUrlEncoded
    @POST("account/sendLoginSmsCode")
    Observable<LogisStatusVo<Object>> getLoginCheckSms(@Field("mobile") String mobile, @Field("captchaVerification") String captchaVerification);

    /**
     * 注册 发送验证码信息
     */
    @FormUrlEncoded
    @POST("account/sendSmsCodeTwo")
    Observable<LogisStatusVo<Object>> getRegistCheckSms(@Field("mobile") String mobile, @Field("captchaVerification") String captchaVerification);

    /**
     * 忘记密码 发送验证码信息
     */
    @FormUrlEncoded
    @POST("account/sendSmsCodeTwo")
    Observable<LogisStatusVo<Object>> getFindPwdCheckSms(@Field("mobile") String mobile, @Field("captchaVerification") String captchaVerification);

    /**
     * 发送忘记密码验证码
     */
    @FormUrlEncoded
    @POST("account/recoverPasswordCode")
    Observable<LogisStatusVo<Object>> sendForgetPwdSmsCode(@Field("mobile") String mobile);


    /**
     * 校验忘记密码验证码
     */
    @FormUrlEncoded
    @POST("account/validateRecoverPasswordCode")
    Observable<LogisStatusVo<Object>> verifyCheckCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 设置新密码
     */
    @FormUrlEncoded
    @POST("account/updatePwd")
    Observable<LogisStatusVo<String>> setNewPwd(@Field("newPwd") String newPwd, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * 银行代码
     */
    @POST("dict/getMSBankDict")
    Observable<LogisStatusVo<List<BankCodeVo>>> getBankDict();

    /**
     * 验证旧密码
     */
    @FormUrlEncoded
    @POST("security/confirmPwd")
    Observable<LogisStatusVo<String>> checkOldPwd(@Field("old_pwd") String pwd);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("security/updatePwd")
    Observable<LogisStatusVo<String>> modifyPwd(@Field("new_pwd") String pwd);

    /**
     * 投诉
     */
    @FormUrlEncoded
    @POST("complaint/createOwnerComplaint")
    Observable<LogisStatusVo<String>> complaint(@Field("content") String content);

    /**
     * 验证码
     */
    @POST("captcha/get")
    Observable<VerifycationStatusVo<CaptchaGetIt>> getCaptcha(@Body RequestBody req);

    /**
     * 文字验证码
     */
    @POST("captcha/get")
    Observable<VerifycationStatusVo<WordCaptchaGetIt>> getWordCaptcha(@Body RequestBody req);

    /**
     * 验证码校验
     */
    @POST("captcha/check")
    Observable<VerifycationStatusVo<CaptchaCheckIt>> checkCaptcha(@Body RequestBody req);

    /**
     * 获取用户信息
     */
    @POST("security/queryOwnerByAccountId")
    Observable<LogisStatusVo<AccountVo>> queryAccount();

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("security/updateOwnerByAccountId")
    Observable<LogisStatusVo<String>> updateAccount(@FieldMap Map<String, String> value);

    /**
     * 更新头像
     */
    @FormUrlEncoded
    @POST("security/updateUserLogo")
    Observable<LogisStatusVo<String>> uploadOwnerAvatar(@Field("userLogo") String userLogo);

    /**
     * 获取企业信息
     */
    @FormUrlEncoded
    @POST("owner/ownerManage/getDetail")
    Observable<LogisStatusVo<OwnerDetailVo>> getCompanyDetail(@FieldMap Map<String, String> value);

    /**
     * 子账户列表
     */
    @FormUrlEncoded
    @POST("ownerSubAccount/list")
    Observable<LogisStatusVo<SubAccountVo>> getSubAccountList(@FieldMap Map<String, String> value);

    /**
     * 启用或禁用子账户
     */
    @FormUrlEncoded
    @POST("ownerSubAccount/enable")
    Observable<LogisStatusVo<String>> enableSubAccount(@FieldMap Map<String, String> value);

    /**
     * 修改子账户
     */
    @FormUrlEncoded
    @POST("ownerSubAccount/update")
    Observable<LogisStatusVo<String>> updateSubAccount(@FieldMap Map<String, String> value);

    /**
     * 增加子账户
     */
    @FormUrlEncoded
    @POST("ownerSubAccount/add")
    Observable<LogisStatusVo<String>> addSubAccount(@FieldMap Map<String, String> value);
    /**
     * 角色列表
     */
    @FormUrlEncoded
    @POST("ownerRole/list")
    Observable<LogisStatusVo<RoleVo>> getRoleList(@FieldMap Map<String, String> value);

}
