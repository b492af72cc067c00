/*
 * Runs the invoice requests for one screen: it fetches a paged invoice list, checks the account's
 * invoice status, and then submits a single or a batch invoice request. queryInvoice is the entry
 * point for requesting an invoice, because it calls reqBatchInvoice or reqInvoice only when the
 * status check passes. Each request builds a PayInvoiceApi service from ServiceFactory, maps the
 * response through LogisStatusFunc, does the network work on the io scheduler and delivers
 * callbacks on the Android main thread. Every subscription's Disposable goes into the disposables
 * collection inherited from BasePresenter. Errors that arrive as LogisApiException show the
 * server's message when it has one; otherwise a fixed string resource is shown.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import app.net.api.PayInvoiceApi;
import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.BatchInvoiceParamVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.vo.InvoiceListVo;
import com.weldadex.network.vo.InvoiceVo;
import com.weldadex.ownerdispatcher.view.InvoiceView;
import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.valsavan.base.ActivityTracker;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ServiceFactory;
import com.valsavan.base.app.App;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberCallback;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class InvoicePresenter3 extends BasePresenter<InvoiceView, BaseActivity> {


    /**
     * Fetches one page of invoices and passes the whole InvoiceListVo to the view, or calls
     * getInvoiceListFailure and shows a toast on error.
     */
    public void getInvoiceList(int pageNumber) {

        Map<String, String> params = new HashMap<>();
        GoodsListParamVo vo = new GoodsListParamVo();
        vo.setPageNo(pageNumber);
        // The page size is fixed at 10, so pageNumber counts pages of ten; for example, pageNumber
        // 3 asks for the third block of ten rows.
        vo.setPageSize(10);
        // The whole parameter object travels as a single JSON string under the form key "json",
        // not as separate fields.
        params.put("json", new Gson().toJson(vo));
        // The request runs on the io scheduler, and the callbacks below run on the main thread, so
        // they may touch the view directly.
        ServiceFactory.createService(PayInvoiceApi.class)
                .getInvoiceList(params)
                .map(new LogisStatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<InvoiceListVo>(new SubscriberCallback<InvoiceListVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in the inherited disposables collection
                        // alongside every other request this presenter starts.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(InvoiceListVo o) {
                        view.getInvoiceListSuccess(o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // When no view is attached there is nothing to report to, so the error is
                        // dropped.
                        if (view == null) {
                            return;
                        }
                        // The view hears of the failure before the toast appears, and the toast
                        // text is chosen separately below.
                        view.getInvoiceListFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            // The fallback string is used when the status object or its message is
                            // null; otherwise the server's own text is shown.
                            if (logisStatusVo == null || logisStatusVo.getMsg() == null)
                                view.showToast(R.string.me_bill_get_failure);
                            else {
                                view.showToast(logisStatusVo.getMsg());
                            }
                        } else {
                            view.showToast(R.string.me_bill_get_failure);
                        }
                    }

                }, activity).setCanceledOnTouchOutside(false).showProgress(false));

    }

    /**
     * Checks the invoice status before any invoice is requested; waybillIds is passed on
     * unchanged, and isBatch picks the batch or the single request.
     */
    public void queryInvoice(String waybillIds, boolean isBatch) {
        ServiceFactory.createService(PayInvoiceApi.class)
                .queryInvoice()
                .map(new LogisStatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<InvoiceVo>(new SubscriberCallback<InvoiceVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(InvoiceVo o) {
                        // Only status 2 continues to a request; any other value, such as 0 or 1,
                        // opens the confirmation dialog instead and sends nothing.
                        if (o.getStatus() == 2) {
                            if (isBatch) {
                                reqBatchInvoice(waybillIds);
                            } else {
                                reqInvoice(waybillIds);
                            }
                        } else {
                            // The dialog is built on the foreground activity from ActivityTracker
                            // rather than on this presenter's activity, and its strings come from
                            // the App instance's resources.
                            CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
                            builder.setTitle(App.instance.getResources().getString(R.string.dialog_title))
                                    .setMessage(R.string.dialog_invoice_un_checked)
                                    .setLineShow(true)
                                    .setPositive(App.instance.getResources().getString(R.string.confirm), (dialog, which) -> {
                                        dialog.dismiss();
                                        // Confirming closes the dialog and routes to
                                        // InvoiceActivity, while the negative button only closes
                                        // it.
                                        ARouter.getInstance().build("/logiso_app/InvoiceActivity").navigation();
                                    })
                                    .setNegative((dialog, which) -> {
                                        dialog.dismiss();
                                    });
                            Dialog dialog = builder.create();
                            // The dialog can be dismissed by tapping outside it or by pressing
                            // back.
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setCancelable(true);
                            dialog.show();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisApiException exception = (LogisApiException) e;

                            // An error code of -9999 is compared as a double and gets its own
                            // dialog, with the invoice-is-null message and the same route to
                            // InvoiceActivity.
                            if (exception.getCode() == -9999.0) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
                                builder.setTitle(App.instance.getResources().getString(R.string.dialog_title)).setMessage(R.string.dialog_invoice_isnull).setLineShow(true).setPositive(App.instance.getResources().getString(R.string.confirm), (dialog, which) -> {
                                    dialog.dismiss();
                                    ARouter.getInstance().build("/logiso_app/InvoiceActivity").navigation();
                                })
                                        .setNegative((dialog, which) -> {
                                            dialog.dismiss();
                                        });
                                Dialog dialog = builder.create();
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.setCancelable(true);
                                dialog.show();
                            } else {
                                // Any other API error shows the server message, or
                                // me_invoice_query_failure when the message is missing.
                                LogisStatusVo logisStatusVo = exception.getLogisStatusVo();
                                if (logisStatusVo == null || logisStatusVo.getMsg() == null)
                                    view.showToast(R.string.me_invoice_query_failure);
                                else {
                                    view.showToast(logisStatusVo.getMsg());
                                }
                            }
                        } else {
                            // Errors that are not LogisApiException, such as network exceptions,
                            // always get the generic query-failure toast.
                            view.showToast(R.string.me_invoice_query_failure);
                        }
                    }

                }, activity).setCanceledOnTouchOutside(false));

    }

    /**
     * 请求批量开票
     *
     * @param waybillIds 运单ID
     */
    public void reqBatchInvoice(String waybillIds) {
        // All waybill ids go into one string field, so the caller must already have joined them in
        // the format the server expects.
        BatchInvoiceParamVo vo = new BatchInvoiceParamVo();
        vo.setWaybillIds(waybillIds);

        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(vo));
        // The batch request uses reqReqInvoice with the JSON form map, while the single request
        // passes its id directly.
        ServiceFactory.createService(PayInvoiceApi.class)
                .reqReqInvoice(params)
                .map(new LogisStatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new SubscriberCallback<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The String payload is ignored, and any successful response counts as
                        // success.
                        view.reqInvoiceSuccess();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }
                        // Failure is reported through the same getInvoiceListFailure callback that
                        // the list fetch uses.
                        view.getInvoiceListFailure();
                        if (e instanceof LogisApiException) {
                            LogisApiException exception = (LogisApiException) e;

                            // Code -9999 also calls reqInvoiceSuccess, and it does so after
                            // getInvoiceListFailure has already run, so the view receives both
                            // callbacks in that order.
                            if (exception.getCode() == -9999.0) {
                                view.reqInvoiceSuccess();
                            } else {
                                // Other API errors show the server message, or me_bill_req_failure
                                // when there is none.
                                LogisStatusVo logisStatusVo = exception.getLogisStatusVo();
                                if (logisStatusVo == null || logisStatusVo.getMsg() == null)
                                    view.showToast(R.string.me_bill_req_failure);
                                else {
                                    view.showToast(logisStatusVo.getMsg());
                                }
                            }
                        } else {
                            view.showToast(R.string.me_bill_req_failure);
                        }
                    }

                }, activity).setCanceledOnTouchOutside(false).showProgress(false));
    }

    /**
     * 请求开票
     *
     * @param waybillId 运单ID
     */
    public void reqInvoice(String waybillId) {

        // The single waybill id is passed as a plain argument rather than wrapped in a JSON map.
        ServiceFactory.createService(PayInvoiceApi.class)
                .reqInvoice(waybillId)
                .map(new LogisStatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new SubscriberCallback<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        view.reqInvoiceSuccess();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }
                        // The error path mirrors reqBatchInvoice: a failure callback first, then
                        // either success for -9999 or a toast.
                        view.getInvoiceListFailure();
                        if (e instanceof LogisApiException) {
                            LogisApiException exception = (LogisApiException) e;

                            if (exception.getCode() == -9999.0) {
                                view.reqInvoiceSuccess();
                            } else {
                                LogisStatusVo logisStatusVo = exception.getLogisStatusVo();
                                if (logisStatusVo == null || logisStatusVo.getMsg() == null)
                                    view.showToast(R.string.me_bill_req_failure);
                                else {
                                    view.showToast(logisStatusVo.getMsg());
                                }
                            }
                        } else {
                            view.showToast(R.string.me_bill_req_failure);
                        }
                    }

                }, activity).setCanceledOnTouchOutside(false).showProgress(false));
    }
}
