/*
 * Requests one page of invoice history, ten rows per page, and hands the result or a failure to
 * the InvoiceHistoryView. The request object is serialized with Gson under the key "json", runs on
 * the io scheduler and reports on the main thread. The observer is created with cancleable true
 * and with showProgress and showUnConnectedToast false.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.PayInvoiceApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.vo.InvoiceHistoryListVo;
import com.weldadex.ownerdispatcher.view.InvoiceHistoryView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiManager;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 开票历史: pages the invoice history, ten entries a page.
 */
public class BillHistoryPresenter extends BasePresenter<InvoiceHistoryView, BaseActivity> {

    /**
     * pageNo is sent unchanged; the caller keeps track of pages and decides when to stop loading.
     */
    public void getInvoiceList(int pageNo) {
        GoodsListParamVo vo = new GoodsListParamVo();
        vo.setPageNo(pageNo);
        vo.setPageSize(10);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(vo));
        ApiManager.createService(PayInvoiceApi.class)
                .getInvoiceHistoryList(params)
                .map(new LogisStatusFunc<InvoiceHistoryListVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverCallback<InvoiceHistoryListVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked in mDisposables with this presenter's other requests.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(InvoiceHistoryListVo vo) {
                        mView.getInvoiceHistoryListSuccess(vo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Without a view, neither the failure callback nor a toast happens.
                        if (mView == null) {
                            return;
                        }
                        // The list stops its animations first, then the toast shows the server's
                        // message or me_bill_get_failure.
                        mView.getInvoiceHistoryListFailure();
                        // Only a LogisApiException whose status object has a non-null msg replaces
                        // the default text; an empty msg is still shown as it is.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                                return;
                            }
                        }
                        // This is the fallback for network failures and for errors without a
                        // server message.
                        mView.showToast(R.string.me_bill_get_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }
}
