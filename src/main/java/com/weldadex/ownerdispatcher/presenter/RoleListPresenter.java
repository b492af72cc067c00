/*
 * Fetches one page of role entries. getRoleList fills a GoodsListParamVo with pageNo and a page
 * size of 10, sends it as JSON under the "json" key, and reports the unwrapped RoleVo or a failure
 * to RoleView on the main thread. On failure the view is told first, then a toast shows the
 * server's message or, failing that, the sub-account fetch-failure string.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.AccountApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.vo.RoleVo;
import com.weldadex.ownerdispatcher.view.RoleView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiClient;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RoleListPresenter extends BasePresenter<RoleView, BaseActivity> {
    public void getRoleList(int pageNo) {
        Map<String,String> map=new HashMap<>();
        // Only the paging fields are set; Gson omits null fields by default, so any other object
        // fields left null are not sent.
        GoodsListParamVo paramVo=new GoodsListParamVo();
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        map.put("json",new Gson().toJson(paramVo));

        ApiClient.createService(AccountApi.class).getRoleList(map).map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<RoleVo>() {
                    @Override
                    public void onError(Throwable e) {
                        if(mView==null){
                            return;
                        }
                        // getRoleFailure is called before any toast, for every error type.
                        mView.getRoleFailure();
                        if(e instanceof LogisApiException){
                            LogisApiException apiException=(LogisApiException)e;
                            LogisStatusVo error=apiException.getLogisStatusVo();
                            if (error != null && error.getMsg() != null) {
                                mView.showToast(error.getMsg());
                            } else {
                                mView.showToast(R.string.company_sub_account_get_failure);
                            }
                        }else {
                            mView.showToast(R.string.company_sub_account_get_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the presenter's shared container cancel
                        // the request.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(RoleVo roleVo) {
                        // onNext also checks for a detached view, so a page that arrives after the
                        // view is gone is dropped.
                        if (mView != null) {
                            mView.getRoleSuccess(roleVo);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));

    }
}
