/*
 * Submits an owner company's rating of a driver for one waybill. evaluate checks the comment text
 * first. It then copies the bean's owner, driver and waybill fields, the text and the score into
 * an EvaluateParamVo, serializes that with Gson under the single form key "json", and posts it
 * through EvaluateApi on an IO thread. The reply comes back on the main thread through a
 * ProgressSubscriber listener. That listener shows a success toast, posts a TypedMessageEvent of
 * type 8199 and finishes the host activity, or shows an error toast.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import com.common.base.event.TypedMessageEvent;
import app.common.net.api.EvaluateApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.EvaluateParamVo;
import com.weldadex.network.vo.WayBillListVo;
import com.weldadex.ownerdispatcher.view.BaseMarkerView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.ys.ownerdispatcher.R;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class EvaluatePresenter extends BasePresenter<BaseMarkerView,BaseActivity>{

    public void evaluate(WayBillListVo.ListBean bean, float score,String msg) {
        // An empty or null comment stops here with a hint toast, so no request is sent for a score
        // without text.
        if (TextUtils.isEmpty(msg)) {
            mView.showToast(R.string.evaluate_msg_hint);
            return;
        }
        Map<String,String> params = new HashMap<>();
        EvaluateParamVo evaluateParamVo = new EvaluateParamVo();
        evaluateParamVo.setEvaluateId(bean.getOwnerCompanyId());
        evaluateParamVo.setEvaluateName(bean.getOwnerCompanyName());
        evaluateParamVo.setRelationId(bean.getDriverId());
        evaluateParamVo.setRelationName(bean.getDriverName());
        evaluateParamVo.setRelationOrder(bean.getWaybillId());
        evaluateParamVo.setEvaluateInfo(msg);
        // The float score is truncated, not rounded: 4.5 becomes 4 and is sent as the string "4".
        evaluateParamVo.setEvaluateScore(String.valueOf((int)score));
        params.put("json", new Gson().toJson(evaluateParamVo));

        com.valsavan.base.api.network.ApiClient.createService(EvaluateApi.class)
                .evaluate(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Registers the subscription in the presenter's shared CompositeDisposable
                        // so it can be disposed together with the presenter's other requests.
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.showToast(R.string.owner_auth_upload_success);
                        // Event type 8199 carries no payload; subscribers react to the type alone.
                        EventBus.getDefault().post(new TypedMessageEvent<>(8199, null));
                        mActivity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Once the view has been detached, an error produces no toast, event or
                        // finish.
                        if (mView == null){
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // An API error with code -9999 takes the same path as onNext: success
                            // toast, event 8199 and finishing the activity.
                            if (apiException.getCode() == -9999) {
                                mView.showToast(com.ys.ownerdispatcher.R.string.owner_auth_upload_success);
                                EventBus.getDefault().post(new TypedMessageEvent<>(8199, null));
                                mActivity.finish();
                            } else {
                                // Other API errors show the server's message when one is present
                                // and fall back to the failure string otherwise. Non-API errors,
                                // such as network exceptions, always get the failure string.
                                LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(com.ys.ownerdispatcher.R.string.owner_auth_upload_failure);
                                }
                            }
                        } else {
                            mView.showToast(com.ys.ownerdispatcher.R.string.owner_auth_upload_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity)
                        .setCanceledOnTouchOutside(false));
    }
}
