/*
 * Fetches the list of account roles for RoleListView in one request. getRoles serializes a
 * GoodsListParamVo with Gson under the form key "json" and calls AccountApi.getRoleList on the io
 * scheduler. The response is unwrapped by LogisStatusFunc and observed on the main thread. The
 * listener forwards the RoleVo, or a failure plus toast, to mView and registers its subscription
 * in mCompositeDisposable.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.vo.RoleVo;
import com.weldadex.ownerdispatcher.view.RoleListView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import app.net.api.AccountApi;

public class RolePresenter extends BasePresenter<RoleListView, BaseActivity> {

    public void getRoles() {
        Map<String, String> params = new HashMap<>();
        GoodsListParamVo paramVo = new GoodsListParamVo();
        paramVo.setPageNo(1);
        // Requesting page 1 with a page size of 100000 lets a single call cover up to 100000
        // roles, so this method takes no page argument.
        paramVo.setPageSize(100000);
        params.put("json", new Gson().toJson(paramVo));
        com.valsavan.base.api.network.ApiManager.createService(AccountApi.class)
                .getRoleList(params)
                .map(new LogisStatusFunc<RoleVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<RoleVo>(new SubscriberListener<RoleVo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If mView is null, nothing is shown. Otherwise getRolesFailure is called,
                        // followed by a toast. The toast shows the server's status message when a
                        // LogisApiException carries a non-null one, and
                        // company_sub_account_role_get_failure otherwise.
                        if (mView == null) return;
                        mView.getRolesFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.company_sub_account_role_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.company_sub_account_role_get_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // The subscription joins mCompositeDisposable so it can be disposed with
                        // the presenter's other requests.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(RoleVo roleVo) {
                        mView.getRolesSuccess(roleVo);
                    }
                }, mActivity));
    }
}
