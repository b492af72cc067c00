/*
 * Pages through bills for a date range. queryBills builds a BillParamVo, serializes it to JSON
 * under the single "json" form key, and calls the bill query endpoint on an IO thread.
 * LogisStatusFunc unwraps the server's status envelope, so only the BillVo payload reaches onNext
 * and a failed status arrives as an error. Results and failures reach the attached BillQueryView
 * on the main thread, and each subscription is added to the presenter's mCompositeDisposable.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.PayInvoiceApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.BillParamVo;
import com.weldadex.network.vo.BillVo;
import com.weldadex.ownerdispatcher.view.BillQueryView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiClient;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.utils.DateUtils;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BillPresenter extends BasePresenter<BillQueryView, BaseActivity> {
    public void queryBills(String startTime, String endTime, int pageNo) {
        Map<String, String> map = new HashMap<String, String>();
        BillParamVo paramVo = new BillParamVo();
        // Page size is fixed at 20, and both paging values are sent as strings; pageNo is passed
        // through unchanged, so the numbering the server expects must come from the caller.
        paramVo.setPageSize("20");
        paramVo.setPageNo(String.valueOf(pageNo));
        paramVo.setStartDate(startTime);
        // the end date is sent as the day after the selected one
        Date eDate = DateUtils.getDate(endTime, "yyyy-MM-dd");
        // Calendar handles the rollover, so the last day of a month becomes the first of the next
        // month and the last day of a year becomes the first of the next year; the start date is
        // sent exactly as given, without parsing.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(eDate);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        paramVo.setEndDate(DateUtils.format(calendar.getTime(), "yyyy-MM-dd"));
        // The whole parameter object travels as one JSON string in a single map entry, not as
        // separate form fields.
        map.put("json", new Gson().toJson(paramVo));
        ApiClient.createService(PayInvoiceApi.class).queryBill(map).map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.valsavan.base.rx.observer.ProgressObserver(new ObserverCallback<BillVo>() {
                    @Override
                    public void onError(Throwable e) {
                        // The view may already be detached when the request fails, so the error
                        // path stops here instead of calling into a null view.
                        if(mView==null){
                            return;
                        }
                        // queryFailure is reported before any toast, for every error type, so the
                        // view can end its loading state whatever went wrong.
                        mView.queryFailure();
                        if(e instanceof LogisApiException){
                            LogisApiException apiException=(LogisApiException)e;
                            LogisStatusVo error=apiException.getLogisStatusVo();
                            // A server-supplied message is shown when present; otherwise, and for
                            // any non-API error such as a network failure, the generic
                            // fetch-failure string is used.
                            if (error != null && error.getMsg() != null) {
                                mView.showToast(error.getMsg());
                            } else {
                                mView.showToast(R.string.wallet_capital_get_failure);
                            }
                        }else {
                            mView.showToast(R.string.wallet_capital_get_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable to the shared CompositeDisposable means disposing
                        // that container also cancels this request.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BillVo listBeanVo) {
                        // The page's BillVo goes straight to the view; this presenter keeps no
                        // paging state, so appending or replacing rows is left to the view.
                        mView.querySuccess(listBeanVo);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }
}
