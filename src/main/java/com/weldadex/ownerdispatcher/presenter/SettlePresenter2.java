/*
 * Loads the data a settlement screen needs and submits the payment for one waybill. getMessages
 * fans out to independent requests for the waybill detail, the payment info, the payees and the
 * wallet balance. Each reports to its own PayInfoView callback on the main thread, and the
 * vehicle-type dictionary is loaded separately. toSettle and toSettleTLT first validate the chosen
 * payee, password and driver limit locally. They then chain the steps: re-fetch the driver's
 * payees to check the payee's unused quota, fetch a public key, encrypt the password with it and
 * post the settlement. Every request registers its subscription in the presenter's shared
 * composite and turns failures into toasts, preferring the server's message.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import com.common.base.event.TypedMessageEvent;
import app.net.api.AccountApi;
import app.net.api.PayInvoiceApi;
import app.net.api.SettleApi;
import app.net.api.VehicleApi;
import app.net.api.WayBillApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.DictParamVo;
import com.weldadex.network.paramvo.DriverPayeeParamVo;
import com.weldadex.network.paramvo.SettleParamVo;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.PayAccountInfo;
import com.weldadex.network.vo.PayInfo;
import com.weldadex.network.vo.SettleListVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.ownerdispatcher.view.PayInfoView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.valsavan.base.util.EncryptUtils;
import com.ys.ownerdispatcher.R;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettlePresenter2 extends BasePresenter<PayInfoView,BaseActivity>{
    /**
     * Fetches the account balance and hands the unwrapped PayAccountInfo to
     * getPayAccountInfoSuccess.
     */
    public void getBalance() {
        // LogisStatusFunc unwraps the server envelope into the payload type the listener expects.
        // The request runs on the IO scheduler and the callbacks run on the main thread, because
        // each callback touches the view; every request in this class uses the same scheduling.
        com.valsavan.base.api.network.ApiClient
                .createService(PayInvoiceApi.class)
                .getBalance()
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<PayAccountInfo>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(PayAccountInfo result) {
                        mView.getPayAccountInfoSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Once the view is detached, failures are dropped silently.
                        if (mView == null){
                            return;
                        }
                        // API errors show the server's message when present, otherwise the
                        // localized fallback; any other throwable gets the fallback directly.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo LogisStatusVo1 = ((LogisApiException) e).getLogisStatusVo();
                            if (LogisStatusVo1 != null && LogisStatusVo1.getMsg() != null) {
                                mView.showToast(LogisStatusVo1.getMsg());
                            } else {
                                mView.showToast(com.ys.ownerdispatcher.R.string.wallet_info_get_failure);
                            }
                        } else {
                            mView.showToast(com.ys.ownerdispatcher.R.string.wallet_info_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity, false));
    }

    /**
     * Lists all payees of one driver. The driverId is wrapped in a DriverPayeeParamVo and sent as
     * JSON under the form key "json", and the list goes to getDriverPayeeSuccess.
     */
    public void getDriverPayees(String driverId) {
        Map<String,String> params = new HashMap<>();
        DriverPayeeParamVo paramVo = new DriverPayeeParamVo();
        paramVo.setDriverId(driverId);
        params.put("json", new Gson().toJson(paramVo));

        com.valsavan.base.api.network.ApiClient
                .createService(SettleApi.class)
                .getDriverPayees(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<List<DriverPayee>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(List<DriverPayee> result) {
                        mView.getDriverPayeeSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null){
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisStatusVo LogisStatusVo1 = ((LogisApiException) e).getLogisStatusVo();
                            if (LogisStatusVo1 != null && LogisStatusVo1.getMsg() != null) {
                                mView.showToast(LogisStatusVo1.getMsg());
                            } else {
                                mView.showToast(com.ys.ownerdispatcher.R.string.settle_payee_info_get_failure);
                            }
                        } else {
                            mView.showToast(com.ys.ownerdispatcher.R.string.settle_payee_info_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity, false));
    }

    /**
     * 根据运单获取默认收款人，之后再获取司机的收款人列表
     */
    public void getDriverPayees_norml(String waybillId,String driverId) {
        Map<String,String> params = new HashMap<>();

        // The default payee is looked up by waybill id alone. driverId is used only for the
        // follow-up list request.
        com.valsavan.base.api.network.ApiClient
                .createService(SettleApi.class)
                .getDriverPayees_settle(waybillId)

                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<DriverPayee>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(DriverPayee result) {
                        mView.getDriverPayeeSuccess_deful(result);
                        // On success the default payee is delivered before the list request
                        // starts. So on this path getDriverPayeeSuccess_deful is called before
                        // getDriverPayeeSuccess.
                        getDriverPayees(driverId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null){
                            return;
                        }
                        // A failure here is tolerated: the toast appears only when the server sent
                        // a message, with no fallback string.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo LogisStatusVo1 = ((LogisApiException) e).getLogisStatusVo();
                            if (LogisStatusVo1 != null && LogisStatusVo1.getMsg() != null) {
                                mView.showToast(LogisStatusVo1.getMsg());
                            }
                        }
                        // The payee list is still loaded after the failure, as long as the view is
                        // attached. The screen can therefore offer payees even without a default.
                        getDriverPayees(driverId);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity, false));
    }

    /**
     * Starts up to four independent requests whose callbacks can arrive in any order. The view
     * therefore must not assume one result is present when another arrives.
     */
    public void getMessages(SettleListVo.ListBean bean) {
        // An empty waybill id skips both the waybill detail and the payment info requests.
        if (!TextUtils.isEmpty(bean.getWaybillId())) {
            getWaybillById(bean.getWaybillId());
            getPayInfo(bean.getWaybillId());
        }
        if (!TextUtils.isEmpty(bean.getDriverId())) {
            // Gated on the driver id only; the waybill id is passed through even when it is empty.
            getDriverPayees_norml(bean.getWaybillId(),bean.getDriverId());
        }
        // The balance does not depend on the bean and is always requested.
        getBalance();
    }

    /**
     * Fetches the payment figures for one waybill and delivers them to getPayInfoSuccess.
     */
    public void getPayInfo(String waybillId) {
        com.valsavan.base.api.network.ApiClient
                .createService(PayInvoiceApi.class)
                .getPayInfo(waybillId)
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<PayInfo>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(PayInfo result) {
                        mView.getPayInfoSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null){
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisStatusVo LogisStatusVo1 = ((LogisApiException) e).getLogisStatusVo();
                            if (LogisStatusVo1 != null && LogisStatusVo1.getMsg() != null) {
                                mView.showToast(LogisStatusVo1.getMsg());
                            } else {
                                mView.showToast(R.string.settle_info_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.settle_info_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity, false));
    }

    /**
     * The dictionary code is fixed to "VEHICLE_TYPE". The vehicleType argument is not sent; it is
     * handed back unchanged to getVehicleTypesSuccess alongside the list.
     */
    public void getVehicleTypes(String vehicleType) {
        Map<String, String> params = new HashMap<>();
        DictParamVo paramVo = new DictParamVo();
        paramVo.setDictCode("VEHICLE_TYPE");
        params.put("json", new Gson().toJson(paramVo));

        // Unlike the other requests, this subscriber is configured with cancleable(true),
        // showProgress(false) and showUnConnectedToast(false) instead of the three-argument
        // constructor.
        com.valsavan.base.api.network.ApiClient
                .createService(VehicleApi.class)
                .getVehicleTypes(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<List<DictVo>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(List<DictVo> result) {
                        mView.getVehicleTypesSuccess(result,vehicleType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null){
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisStatusVo LogisStatusVo1 = ((LogisApiException) e).getLogisStatusVo();
                            if (LogisStatusVo1 != null && LogisStatusVo1.getMsg() != null) {
                                mView.showToast(LogisStatusVo1.getMsg());
                            } else {
                                mView.showToast(R.string.me_cars_type_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.me_cars_type_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * Loads the waybill detail and delivers it to getWayBillSuccess.
     */
    public void getWaybillById(String waybillId) {
        com.valsavan.base.api.network.ApiClient
                .createService(WayBillApi.class)
                .getWayBillDetail(waybillId)
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<WayBillListDetailVo>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(WayBillListDetailVo result) {
                        mView.getWayBillSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null){
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisStatusVo LogisStatusVo1 = ((LogisApiException) e).getLogisStatusVo();
                            if (LogisStatusVo1 != null && LogisStatusVo1.getMsg() != null) {
                                mView.showToast(LogisStatusVo1.getMsg());
                            } else {
                                mView.showToast(com.ys.ownerdispatcher.R.string.settle_waybill_info_get_failure);
                            }
                        } else {
                            mView.showToast(com.ys.ownerdispatcher.R.string.settle_waybill_info_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity, false));
    }

    /**
     * Settles a whole waybill. The local checks run in a fixed order, and the first failing one
     * shows its toast and returns before any request is made.
     */
    public void toSettle(String password, String waybillId, DriverPayee driverPayee, String driverId, PayInfo payInfo) {
        // The payee must be chosen and must have an ID card, because the card number is used below
        // both to match the payee in the server list and as the settlement key.
        if (driverPayee == null) {
            mView.showToast(R.string.settle_pay_person_hint);
            return;
        }
        if (TextUtils.isEmpty(driverPayee.getIdCard())) {
            mView.showToast(R.string.settle_pay_person_idcard_hint);
            return;
        }
        // A bank card number alone is not enough: a bind status of 0 is rejected even when the
        // number is filled in.
        if (TextUtils.isEmpty(driverPayee.getBankCard()) || driverPayee.getBindBankcardStatus() == 0) {
            mView.showToast(R.string.settle_pay_person_bankcard_hint);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.showToast(R.string.settle_pay_password_is_null);
            return;
        }

        // This check runs only when payInfo and both of its amounts are non-null. For example, a
        // cash price of 1200 against a remaining driver limit of 1000 stops here, while 1000
        // against 1000 passes.
        if(payInfo!=null&&payInfo.getRealDriverCashPrice()!=null&&payInfo.getDriverSurplusLimit()!=null&&(payInfo.getRealDriverCashPrice()>payInfo.getDriverSurplusLimit())){
            mView.showToast(R.string.driver_pay_limit_check_failure);
            return;
        }

        // Re-fetches the payee list instead of trusting the passed-in object, so the quota check
        // uses the server's current unused quota.
        Map<String,String> getDriverPayeesParams = new HashMap<>();
        DriverPayeeParamVo paramVo = new DriverPayeeParamVo();
        paramVo.setDriverId(driverId);
        getDriverPayeesParams.put("json", new Gson().toJson(paramVo));

        com.valsavan.base.api.network.ApiClient
                .createService(SettleApi.class)
                .getDriverPayees(getDriverPayeesParams)
                .map(new LogisStatusFunc<>())
                .flatMap(new Function<List<DriverPayee>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<DriverPayee> driverPayees) throws Exception {
                        // The payee is matched by ID card. The loop stops at the first match. If
                        // no entry matches, no quota check happens and the chain goes on to the
                        // key request.
                        for(DriverPayee driverPayee1 : driverPayees){
                            if(driverPayee.getIdCard().equals(driverPayee1.getIdCard())){
                                // For example, a cash price of 800 against an unused quota of 500
                                // fails. A null payInfo or a null cash price skips this check.
                                if(payInfo!=null&&payInfo.getRealDriverCashPrice()!=null&&(payInfo.getRealDriverCashPrice()>driverPayee1.getUnUsedQuota())){
                                    LogisStatusVo<String> errorStatus = new LogisStatusVo<>();
                                    errorStatus.setMsg(mContext.getResources().getString(R.string.payee_pay_limit_check_failure));
                                    // An exception thrown inside flatMap ends the chain and
                                    // reaches onError. onError then shows this message, because
                                    // its getMsg is set.
                                    throw new LogisApiException(errorStatus);
                                }else{
                                    break;
                                }

                            }else{
                                continue;
                            }
                        }
                        // The public key is fetched through createStringService as a raw string,
                        // and fetched again for every settlement attempt.
                        return com.valsavan.base.api.network.ApiClient.createStringService(AccountApi.class).getPublicKey();
                    }
                })
                .flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>() {
                    @Override
                    public ObservableSource<LogisStatusVo<String>> apply(String key) throws Exception {
                        Map<String, String> params = new HashMap<>();
                        SettleParamVo paramVo = new SettleParamVo();
                        // The password typed by the user is sent only in the form returned by
                        // EncryptUtils.encrypt with the key just fetched.
                        paramVo.setPassword( EncryptUtils.encrypt(key, password));
                        paramVo.setWaybillId(waybillId);
                        paramVo.setIdCard(driverPayee.getIdCard());
                        params.put("json", new Gson().toJson(paramVo));
                        // The settle reply is a LogisStatusVo<String>. The following
                        // LogisStatusFunc unwraps it to the server's result text.
                        return com.valsavan.base.api.network.ApiClient
                                .createService(SettleApi.class)
                                .settle(params);
                    }
                })
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(String result) {
                        // Posts event type 8195 before finishing, so listeners elsewhere are
                        // notified even though this screen closes.
                        EventBus.getDefault().post(new TypedMessageEvent<>(8195, null));
                        // The toast shows the server's returned text rather than a local string.
                        mView.showToast(result);
                        mActivity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null){
                            return;
                        }
                        // Errors from any step of the chain end up here. The quota failure thrown
                        // above shows its own message, and other failures without a server message
                        // get settle_pay_failure.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo LogisStatusVo1 = ((LogisApiException) e).getLogisStatusVo();
                            if (LogisStatusVo1 != null && LogisStatusVo1.getMsg() != null) {
                                mView.showToast(LogisStatusVo1.getMsg());
                            } else {
                                mView.showToast(R.string.settle_pay_failure);
                            }
                        } else {
                            mView.showToast(R.string.settle_pay_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity, true));
    }
    /**
     * A variant of toSettle that settles through settleLD. It uses the caller's realCashPrice
     * instead of payInfo's cash price for both limit checks, and sends the amount, payee and
     * settlement id as given.
     */
    public void toSettleTLT(String amount, String payee, String password, String waybillId, DriverPayee driverPayee, String settlementId, String driverId,
                            double realCashPrice, PayInfo payInfo) {
        if (driverPayee == null) {
            mView.showToast(R.string.settle_pay_person_hint);
            return;
        }
        if (TextUtils.isEmpty(driverPayee.getIdCard())) {
            mView.showToast(R.string.settle_pay_person_idcard_hint);
            return;
        }
        if (TextUtils.isEmpty(driverPayee.getBankCard()) || driverPayee.getBindBankcardStatus() == 0) {
            mView.showToast(R.string.settle_pay_person_bankcard_hint);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.showToast(R.string.settle_pay_password_is_null);
            return;
        }

        // For example, realCashPrice 500 against a remaining driver limit of 300 stops here. A
        // null payInfo or a null limit skips the check.
        if(payInfo!=null&&payInfo.getDriverSurplusLimit()!=null&&realCashPrice>payInfo.getDriverSurplusLimit()){
            mView.showToast(R.string.driver_pay_limit_check_failure);
            return;
        }

        Map<String,String> getDriverPayeesParams = new HashMap<>();
        DriverPayeeParamVo paramVo = new DriverPayeeParamVo();
        paramVo.setDriverId(driverId);
        getDriverPayeesParams.put("json", new Gson().toJson(paramVo));

        com.valsavan.base.api.network.ApiClient
                .createService(SettleApi.class)
                .getDriverPayees(getDriverPayeesParams)
                .map(new LogisStatusFunc<>())
                .flatMap(new Function<List<DriverPayee>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<DriverPayee> driverPayees) throws Exception {
                        for(DriverPayee driverPayee1 : driverPayees){
                            if(driverPayee.getIdCard().equals(driverPayee1.getIdCard())){
                                // The unused-quota check also needs a non-null payInfo, although
                                // only realCashPrice is compared: 600 against a quota of 400
                                // fails.
                                if(payInfo!=null&&realCashPrice>driverPayee1.getUnUsedQuota()){
                                    LogisStatusVo<String> errorStatus = new LogisStatusVo<>();
                                    errorStatus.setMsg(mContext.getResources().getString(R.string.payee_pay_limit_check_failure));
                                    throw new LogisApiException(errorStatus);
                                }else{
                                    break;
                                }

                            }else{
                                continue;
                            }
                        }
                        return com.valsavan.base.api.network.ApiClient.createStringService(AccountApi.class).getPublicKey();
                    }
                })
                .flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>() {
                    @Override
                    public ObservableSource<LogisStatusVo<String>> apply(String key) throws Exception {
                        Map<String, String> params = new HashMap<>();
                        SettleParamVo paramVo = new SettleParamVo();
                        paramVo.setPassword( EncryptUtils.encrypt(key, password));
                        paramVo.setWaybillId(waybillId);
                        paramVo.setIdCard(driverPayee.getIdCard());
                        // Compared with toSettle, the request also carries the settlement id,
                        // amount and payee string exactly as passed in.
                        paramVo.setLtlSettlementId(settlementId);
                        paramVo.setAmount(amount);
                        paramVo.setPayee(payee);
                        // The user type is always the constant "1" for this call.
                        paramVo.setUserType("1");
                        params.put("json", new Gson().toJson(paramVo));
                        // Goes to the settleLD endpoint instead of settle; the reply is unwrapped
                        // the same way.
                        return com.valsavan.base.api.network.ApiClient
                                .createService(SettleApi.class)
                                .settleLD(params);
                    }
                })
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(String result) {
                        // Completes like toSettle: event 8195, the server's text as a toast, then
                        // the activity is finished.
                        EventBus.getDefault().post(new TypedMessageEvent<>(8195, null));
                        mView.showToast(result);
                        mActivity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null){
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisStatusVo LogisStatusVo1 = ((LogisApiException) e).getLogisStatusVo();
                            if (LogisStatusVo1 != null && LogisStatusVo1.getMsg() != null) {
                                mView.showToast(LogisStatusVo1.getMsg());
                            } else {
                                mView.showToast(R.string.settle_pay_failure);
                            }
                        } else {
                            mView.showToast(R.string.settle_pay_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity, true));
    }
}
