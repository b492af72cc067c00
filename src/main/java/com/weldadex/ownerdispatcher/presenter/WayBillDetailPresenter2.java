/*
 * Fetches one waybill's detail by id and passes it to WayBillOrderView.getOrderDetailSuccess. The
 * request runs on the io scheduler, the result arrives on the main thread, and the subscription is
 * added to the inherited mCompositeDisposable. A failure shows the message from a
 * LogisApiException's LogisStatusVo when one is present. Otherwise it shows the local
 * detail-failure string.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.WayBillApi;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.ownerdispatcher.view.WayBillOrderView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ServiceFactory;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WayBillDetailPresenter2 extends BasePresenter<WayBillOrderView, BaseActivity> {
    /**
     * id is sent without any local check. The observer uses cancleable(true), showProgress(false)
     * and showUnConnectedToast(false), the same settings as the goods list load.
     */
    public void getWayBillDetail(String id){
        ServiceFactory.createService(WayBillApi.class).getWayBillDetail(id)
                .map(new LogisStatusFunc<WayBillListDetailVo>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<WayBillListDetailVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        WayBillDetailPresenter2.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error arriving after the view is gone returns early, with no toast.
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException)e).getLogisStatusVo();
                            if(logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            }else {
                                mView.showToast(R.string.waybill_list_detail_get_failure);
                            }
                        }else
                            mView.showToast(R.string.waybill_list_detail_get_failure);
                    }

                    @Override
                    public void onNext(WayBillListDetailVo result) {
                        // The detail object is handed to the view as parsed, with no null check on
                        // mView in this path.
                        mView.getOrderDetailSuccess(result);
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }
}
