/*
 * Fetches the owner's invoice details for an InvoiceDetailView through PayInvoiceApi. The request
 * runs on the IO scheduler, and its results arrive on the main thread through a LoadingObserver
 * tied to mActivity. Success passes the InvoiceVo to the view, error code -9999 calls
 * invoiceIsNull, and every other failure shows a toast.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.PayInvoiceApi;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.InvoiceVo;
import com.weldadex.ownerdispatcher.view.InvoiceDetailView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiManager;
import com.valsavan.base.net.observer.LoadingObserver;
import com.valsavan.base.rx.observer.ObserverListener;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class InvoicePresenter extends BasePresenter<InvoiceDetailView, BaseActivity> {

    /**
     * 发票详情
     */
    public void queryInvoice() {
        // The response status is mapped through LogisStatusFunc before the observer receives an
        // InvoiceVo.
        ApiManager.createService(PayInvoiceApi.class)
                .queryInvoice()
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new ObserverListener<InvoiceVo>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is kept in the presenter's mDisposables alongside its
                        // other requests.
                        InvoicePresenter.this.mDisposables.add(disposable);
                    }

                    @Override
                    public void onNext(InvoiceVo vo) {
                        InvoicePresenter.this.mView.getInvoiceSuccess(vo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that arrive after the view is detached are dropped silently.
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            if (apiException.getCode() == -9999f) { //返回码 -9999 时按没有发票处理
                                InvoicePresenter.this.mView.invoiceIsNull();
                            } else {
                                // For other server codes, the status message is preferred, with
                                // the generic invoice query failure string as the fallback.
                                LogisStatusVo vo = apiException.getLogisStatusVo();
                                if (vo != null && (vo.getMsg() != null)) {
                                    InvoicePresenter.this.mView.showToast(vo.getMsg());
                                } else {
                                    InvoicePresenter.this.mView.showToast(R.string.me_invoice_query_failure);
                                }
                            }
                        } else {
                            // Any throwable that is not a LogisApiException always gets the
                            // generic failure string.
                            mView.showToast(R.string.me_invoice_query_failure);
                        }
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }
}
