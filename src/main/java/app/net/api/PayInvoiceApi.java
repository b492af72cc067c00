/*
 * Declares the server's payment, bank-card, invoice, bill and pay-password calls as a Retrofit
 * interface, so no request code lives here. Retrofit generates the implementation, and each method
 * returns an RxJava Observable carrying a LogisStatusVo wrapper whose type argument is that call's
 * payload. Every call is a POST to a relative path. None of these paths begins with a slash, so
 * each is appended to the base URL's path instead of replacing it. Methods that take arguments are
 * form-encoded and put those arguments in the body, while parameterless methods send an empty
 * POST.
 */
package app.net.api;

import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.BankCardVo;
import com.weldadex.network.vo.BillVo;
import com.weldadex.network.vo.HasPasswordVo;
import com.weldadex.network.vo.InvoiceHistoryListVo;
import com.weldadex.network.vo.InvoiceListVo;
import com.weldadex.network.vo.InvoiceVo;
import com.weldadex.network.vo.PayAccountInfo;
import com.weldadex.network.vo.PayInfo;
import com.weldadex.network.vo.RelationWayBillVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Only methods with at least one Field or FieldMap parameter carry FormUrlEncoded, because
 * Retrofit throws when it parses a form-encoded method that has no field. A null Field argument is
 * simply left out of the body. A FieldMap that is null, or that holds a null key or value, makes
 * Retrofit throw IllegalArgumentException while building the request. The two getPayInfo overloads
 * reach different endpoints and payload types. Without arguments, the call returns the owner's
 * total outlay as a String. With a waybillId, it returns a PayInfo for that waybill.
 */
public interface PayInvoiceApi {
    /**
     * 获取支付相关信息
     */
    @POST("owner/getOwnerTotalOutlay")
    Observable<LogisStatusVo<String>> getPayInfo();

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("client/ownerClientBind")
    Observable<LogisStatusVo<String>> bindCard(@FieldMap Map<String, String> params);

    /**
     * 开票申请
     */
    @FormUrlEncoded
    @POST("invoice/updateOwnerInvoice")
    Observable<LogisStatusVo<String>> reqInvoice(@Field("waybillId") String waybillId);

    /**
     * 账户余额查询
     */
    @POST("owner/listOwnerBalances")
    Observable<LogisStatusVo<PayAccountInfo>> getBalance();

    /**
     * 删除银行卡
     */
    @POST("client/ownerClientUndo")
    Observable<LogisStatusVo<String>> unbindCard();

    /**
     * 发票历史记录
     */
    @FormUrlEncoded
    @POST("invoice/listInvoice")
    Observable<LogisStatusVo<InvoiceHistoryListVo>> getInvoiceHistoryList(@FieldMap Map<String, String> data);

    /**
     * 发票列表
     */
    @FormUrlEncoded
    @POST("invoice/queryOwnerInvoice")
    Observable<LogisStatusVo<InvoiceListVo>> getInvoiceList(@FieldMap Map<String, String> data);

    /**
     * 开票申请
     */
    @FormUrlEncoded
    @POST("invoice/batchUpdateOwnerInvoice")
    Observable<LogisStatusVo<String>> reqReqInvoice(@FieldMap Map<String, String> params);

    /**
     * 校验身份证号码
     */
    @FormUrlEncoded
    @POST("owner/checkIdCard")
    Observable<LogisStatusVo<String>> checkIdCard(@FieldMap Map<String, String> params);

    /**
     * 发票获取
     */
    @POST("bill/queryBillByCompanyId")
    Observable<LogisStatusVo<InvoiceVo>> queryInvoice();

    /**
     * 是否设置过支付密码
     */
    @POST("msPay/getPassword")
    Observable<LogisStatusVo<HasPasswordVo>> getHasPassword();

    /**
     * 是否设置了企业支付密码状态
     */
    @POST("msPayCompany/getPWStatus")
    Observable<LogisStatusVo<Boolean>> getHasCompanyPassword();

    /**
     * 设置企业密码
     */
    @FormUrlEncoded
    @POST("msPayCompany/setPassword")
    Observable<LogisStatusVo<String>> setCompanyPassword(@FieldMap Map<String, String> data);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("msPay/sendSmsCode")
    Observable<LogisStatusVo<String>> paySendSmsCode(@Field("type") String type);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("msPay/setPassword")
    Observable<LogisStatusVo<String>> setPassword(@Field("password") String password);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("msPay/withdrawal")
    Observable<LogisStatusVo<String>> withDrawal(@FieldMap Map<String, String> params);

    /**
     * 获取银行卡信息
     */
    @POST("client/queryOwnerBankCard")
    Observable<LogisStatusVo<BankCardVo>> bankCardDetail();

    /**
     * 获取运单支付信息
     */
    @FormUrlEncoded
    @POST("msPay/getPayInfoForOil")
    Observable<LogisStatusVo<PayInfo>> getPayInfo(@Field("waybillId") String waybillId);

    /**
     * 查询交易记录
     */
    @FormUrlEncoded
    @POST("client/queryOwnerTrans")
    Observable<LogisStatusVo<BillVo>> queryBill(@FieldMap Map<String, String> data);

    /**
     * 获取发票关联的运单
     */
    @FormUrlEncoded
    @POST("invoice/getWaybillsByInvoiceId")
    Observable<LogisStatusVo<RelationWayBillVo>> getRelationWayBill(@FieldMap Map<String, String> data);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("msPay/editPassword")
    Observable<LogisStatusVo<String>> modifyPassword(@Field("password") String password, @Field("oldPassword") String oldPassword);

    /**
     * 开票账单新增
     */
    @FormUrlEncoded
    @POST("bill/addBill")
    Observable<LogisStatusVo<String>> addInvoice(@FieldMap Map<String, String> data);

    /**
     * 开票账单修改
     */
    @FormUrlEncoded
    @POST("bill/updateBillByOwner")
    Observable<LogisStatusVo<String>> updateInvoice(@FieldMap Map<String, String> data);
}
