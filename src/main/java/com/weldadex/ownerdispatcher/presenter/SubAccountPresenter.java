/*
 * Loads a company's sub-accounts page by page and switches single sub-accounts on or off. Each
 * request puts one entry, "json", into a parameter map holding a Gson serialization of a parameter
 * object. It sends this through AccountApi, unwraps the reply with LogisStatusFunc and observes it
 * on the main thread. Results go back to the SubAccountView: either a SubAccountVo page, or the
 * toggled account's response together with its list position. Both calls disable the progress
 * indicator and the not-connected toast while allowing cancellation.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.paramvo.SubAccountEnableParamVo;
import com.weldadex.network.vo.SubAccountVo;
import com.weldadex.ownerdispatcher.view.SubAccountView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.HttpCallback;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.net.api.AccountApi;

import java.util.HashMap;
import java.util.Map;

public class SubAccountPresenter extends BasePresenter<SubAccountView, BaseActivity> {
    /**
     * pageNo is passed to the server unchanged and the presenter keeps no paging state; the page
     * size is fixed at 10 per request whatever the caller wants.
     */
    public void getSubAccountList(int pageNo) {
        Map<String, String> params = new HashMap<>();
        // Only the pageNo and pageSize fields of this parameter object are set before it is
        // serialized.
        GoodsListParamVo paramVo = new GoodsListParamVo();
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        params.put("json", new Gson().toJson(paramVo));
        RetrofitClient.createService(AccountApi.class)
                .getSubAccountList(params)
                .map(new LogisStatusFunc<SubAccountVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new HttpCallback<SubAccountVo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // getSubAccountFailure is called before the toast logic, so the view hears
                        // of the failure on every error path, whether or not a server message
                        // exists.
                        mView.getSubAccountFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                mView.showToast(logisStatusVo.getMsg());
                            else
                                mView.showToast(R.string.company_sub_account_get_failure);
                        } else
                            mView.showToast(R.string.company_sub_account_get_failure);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(SubAccountVo subAccountVo) {
                        if (mView != null) {
                            mView.getSubAccountSuccess(subAccountVo);
                        }
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * isEnable is the account's current state, and the request carries the opposite: 1 becomes
     * "0", while 0 or any other value becomes "1". position is never sent to the server; the
     * callback holds it and returns it to the view together with the success result.
     */
    public void enableAccount(final String id, final int isEnable, final int position) {
        // toggles the current state: an enabled account (1) is sent as "0"
        final String status = isEnable == 1 ? "0" : "1";
        Map<String, String> params = new HashMap<>();
        SubAccountEnableParamVo enableParamVo = new SubAccountEnableParamVo();
        enableParamVo.setAccountId(id);
        enableParamVo.setEnable(status);
        // The toggled status travels as a string inside the json entry, alongside the account id.
        params.put("json", new Gson().toJson(enableParamVo));
        RetrofitClient.createService(AccountApi.class)
                .enableSubAccount(params)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new HttpCallback<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            // When the server gives no message, failures fall back to the
                            // company_sub_account_role_add_failure string.
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                mView.showToast(logisStatusVo.getMsg());
                            else
                                mView.showToast(R.string.company_sub_account_role_add_failure);
                        } else
                            mView.showToast(R.string.company_sub_account_role_add_failure);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        if (mView != null)
                            mView.enableSubAccountSuccess(s, position);
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }
}
