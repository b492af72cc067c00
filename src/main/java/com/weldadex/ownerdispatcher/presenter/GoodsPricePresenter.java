/*
 * Validates a goods price change and sends it to the server for the logged-in owner's company,
 * reporting the outcome through a ModifyInfoView. modifyPrice fills in the owner company id from
 * the user session, checks required fields according to the goods unit and business type, clears
 * the unit, then passes the same parameter object to submitPrice. submitPrice serialises it to
 * JSON, sends it on an IO thread and handles the result on the main thread. Each subscription is
 * added to the inherited disposables collection.
 */
package com.weldadex.ownerdispatcher.presenter;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

import android.text.TextUtils;

import app.net.api.GoodsApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddGoodsParamVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.view.ModifyInfoView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiClient;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.ys.ownerdispatcher.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GoodsPricePresenter extends BasePresenter<ModifyInfoView, BaseActivity> {


    public void modifyPrice(AddGoodsParamVo addGoodsParamVo) {
        LoginVo loginVo = UserSession.getInstance().getLoginVo();
        // The company id is set only when the session has a login with a company; otherwise the
        // caller's value stays.
        if (loginVo != null && loginVo.getCompany() != null) {
            addGoodsParamVo.setOwnerCompanyId(loginVo.getCompany().getCompanyId());
        }
        // A unit of "01" requires a unit price. Any other unit has its unit price and cargo set to
        // null, and a default Gson leaves null fields out of the JSON.
        if ("01".equals(addGoodsParamVo.getGoodsUnit())) {
            if (TextUtils.isEmpty(addGoodsParamVo.getGoodsUnitPrice())) {
                view.showToast(R.string.goods_src_add_goods_price_isnull);
                return;
            }
        } else {
            addGoodsParamVo.setGoodsUnitPrice(null);
            addGoodsParamVo.setCargo(null);
        }
        // Business types "01" and "03" require a price, unless the unit is "03".
        if (addGoodsParamVo.getBusinessType().equals("01") || addGoodsParamVo.getBusinessType().equals("03")) {
            if (!"03".equals(addGoodsParamVo.getGoodsUnit())) {
                if (TextUtils.isEmpty(addGoodsParamVo.getPrice())) {
                    view.showToast(R.string.goods_src_add_price_isnull);
                    return;
                }
            }
        }

        // The cargo check runs last, so for unit "01" with a unit price and price filled in but no
        // cargo, only this toast appears.
        if ("01".equals(addGoodsParamVo.getGoodsUnit()) && TextUtils.isEmpty(addGoodsParamVo.getCargo())) {
            view.showToast(R.string.goods_src_add_cargo_isnull);
            return;
        }
        // This must stay after every check above, since they all read the unit. It also changes
        // the caller's object, so the unit is gone from it once the call returns.
        addGoodsParamVo.setGoodsUnit(null);

        submitPrice(addGoodsParamVo);
    }

    /**
     * The whole parameter object travels as one JSON string under the form key "json".
     */
    private void submitPrice(AddGoodsParamVo addGoodsParamVo) {
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(addGoodsParamVo));
        // LogisStatusFunc turns the status wrapper into its String payload or throws. Errors then
        // arrive in onError below.
        ApiClient.createService(GoodsApi.class).modifyPrice(params)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(new ProgressSubscriber<String>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String result) {
                        // The view may already be detached when the response comes back, so it is
                        // checked before use.
                        if (view != null) {
                            view.modifySuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException exception = (LogisApiException) e;
                            // Error code -9999 is handled the same as a normal success.
                            if (exception.getCode() == -9999) {
                                view.modifySuccess();
                            } else {
                                LogisStatusVo logisStatus = exception.getLogisStatusVo();
                                // A message from the server is preferred; the local failure string
                                // is used when none came back.
                                if (logisStatus != null && logisStatus.getMsg() != null) {
                                    view.showToast(logisStatus.getMsg());
                                } else {
                                    view.showToast(R.string.goods_src_modify_price_failure);
                                }
                            }
                        } else {
                            view.showToast(R.string.goods_src_modify_price_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity)
                        .cancleable(true)
                        .showProgress(false)
                        .showUnConnectedToast(false));
    }


}
