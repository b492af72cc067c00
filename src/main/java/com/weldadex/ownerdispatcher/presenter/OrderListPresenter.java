/*
 * Drives an order list screen: it makes sure city data is loaded, fetches filtered pages of
 * orders, binds each order row, and sends freeze and QR code requests. Network calls go through
 * ServiceFactory services, are mapped by LogisStatusFunc, run on the io scheduler and report on
 * the main thread, and every Disposable is stored in the inherited disposables collection. setList
 * fills one row through an ItemHolder and attaches click handlers. These handlers call freezeOrder
 * or getQrcode, or navigate with ARouter to dispatch, detail or QR screens. Results return to the
 * OrderListView through its success and failure callbacks and through toasts.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import app.net.api.AccountApi;
import app.net.api.WaybillApi;
import com.google.gson.Gson;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.OrderListVo;
import com.weldadex.ownerdispatcher.view.OrderListView;
import com.track.hook.HookHelper;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ServiceFactory;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberCallback;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListPresenter extends BasePresenter<OrderListView, BaseActivity> {

    /**
     * Calls getCityDatasSuccess right away when CityListLoader already holds a non-empty list;
     * otherwise it fetches the city dictionary first.
     */
    public void getCityDatas() {
        if (CityListLoader.getInstance().getCityListData() == null || CityListLoader.getInstance().getCityListData().size() == 0) {
            ServiceFactory.createService(AccountApi.class)
                    .getCityDict()
                    .map(new LogisStatusFunc())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<List<CityInfoBeanVo>>(new SubscriberCallback<List<CityInfoBeanVo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(List<CityInfoBeanVo> t) {
                            // The fetched city list is handed to CityParseHelper before the view
                            // is told, so the view can read the parsed data in its callback.
                            CityParseHelper.getInstance().initData(t);
                            view.getCityDatasSuccess();
                        }

                        @Override
                        public void onCompleted() {

                        }

                        // Errors are swallowed here: the view gets no callback and no toast is
                        // shown.
                        @Override
                        public void onError(Throwable e) {

                        }

                    }, activity).setCanceledOnTouchOutside(false).showProgress(false));
        } else {
            view.getCityDatasSuccess();
        }
    }

    /**
     * Requests one page of ten orders filtered by start and end county codes; the bidding flag is
     * always sent as 0.
     */
    public void getOrderList(int pageNumber, int orderFlag, String startCountyCode, String endCountyCode) {

        Map<String, String> params = new HashMap<>();
        GoodsListParamVo vo = new GoodsListParamVo();
        vo.setPageNo(pageNumber);
        vo.setPageSize(10);
        vo.setStartCountyCode(startCountyCode);
        vo.setEndCountyCode(endCountyCode);
        vo.setBiddingFlag(0);
        // Parameters are sent as a single JSON string under the "json" key, the same way as the
        // other form requests.
        params.put("json", new Gson().toJson(vo));
        ServiceFactory.createService(WaybillApi.class)
                .getOrderList(params)
                .map(new LogisStatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<OrderListVo>(new SubscriberCallback<OrderListVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(OrderListVo o) {
                        // The view is checked before use because the response can arrive after the
                        // view is gone.
                        if (view != null) {
                            view.getOrderListSuccess(o);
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
                        // The view hears of the failure before the toast, which uses the server
                        // message or order_list_get_failure.
                        view.getOrderFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo == null || logisStatusVo.getMsg() == null)
                                view.showToast(R.string.order_list_get_failure);
                            else {
                                view.showToast(logisStatusVo.getMsg());
                            }
                        } else {
                            view.showToast(R.string.order_list_get_failure);
                        }
                    }

                }, activity).cancleable(true).showProgress(false).showUnConnectedToast(false));

    }

    /**
     * 获取二维码
     */
    public void getQrcode(OrderListVo.ListBean list) {
        // On success, opens QrCodeActivity with the order's goods and the returned QR code path.
        // On failure, a toast shows the error message when one is available.
        ServiceFactory.createService(WaybillApi.class)
                .getQrcode(list.getOrderId())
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
                        // On success the order's goods bean and the returned string are routed to
                        // QrCodeActivity as "listGoods" and "qrcodePath".
                        ARouter.getInstance().
                                build("/logiso_app/QrCodeActivity")
                                .withParcelable("listGoods", list.getGoods())
                                .withString("qrcodePath", s)
                                .navigation();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }
                        // The message comes from the status object only when the error is a
                        // LogisApiException that carries one; otherwise it is the exception's own
                        // message. For example, a status object with a null msg yields null here,
                        // and no toast is shown.
                        String msg = e instanceof LogisApiException && ((LogisApiException) e).getLogisStatusVo() != null
                                ? ((LogisApiException) e).getLogisStatusVo().getMsg() : e.getMessage();
                        if (!TextUtils.isEmpty(msg)) {
                            view.showToast(msg);
                        }
                    }

                }, activity).cancleable(true).showProgress(true).showUnConnectedToast(true));
    }


    /**
     * Binds one order row. Texts come from the status and goods fields, and the click listeners
     * capture this list bean, so each click acts on the order the row was bound to.
     */
    public void setList(ItemHolder helper, final OrderListVo.ListBean list, int position, List<Object> payloads) {
        // Statuses "1" and "2" offer freezing and enable tvLoading, while "3" offers unfreezing
        // and disables it. Any other status clears both texts and disables tvLoading.
        if ("1".equals(list.getStatus())) {
            helper.setText(R.id.tvStatus, R.string.order_list_status1);
            helper.setText(R.id.tvFreeze, R.string.order_list_freeze);
            helper.getChildView(R.id.tvLoading).setEnabled(true);
        } else if ("2".equals(list.getStatus())) {
            helper.setText(R.id.tvStatus, R.string.order_list_status2);
            helper.setText(R.id.tvFreeze, R.string.order_list_freeze);
            helper.getChildView(R.id.tvLoading).setEnabled(true);
        } else if ("3".equals(list.getStatus())) {
            helper.setText(R.id.tvStatus, R.string.order_list_status3);
            helper.setText(R.id.tvFreeze, R.string.order_list_unfreeze);
            helper.getChildView(R.id.tvLoading).setEnabled(false);
        } else {
            helper.setText(R.id.tvStatus, "");
            helper.setText(R.id.tvFreeze, "");
            helper.getChildView(R.id.tvLoading).setEnabled(false);
        }
        // The order id is always set, whatever the status or goods.
        helper.setText(R.id.tvOrderId, list.getOrderId());
        // Date, addresses and carrier name are filled only when goods is present; otherwise these
        // four views are cleared, with the placeholder shown for the addresses.
        if (list.getGoods() != null) {
            final OrderListVo.ListBean.GoodsBean bean = list.getGoods();
            helper.setText(R.id.tvDate, bean.getPublishTime());
            // The placeholder appears only when both the address and its detail are empty.
            // Otherwise the two are joined with null treated as empty, so address "A" with detail
            // null shows "A", and address "" with detail "B" shows "B".
            helper.setText(R.id.tvCityStart, TextUtils.isEmpty(bean.getStartAddress()) && TextUtils.isEmpty(bean.getStartAddressDetail()) ?
                    context.getResources().getString(R.string.placeholder) : (bean.getStartAddress() == null ? "" : bean.getStartAddress())
                    + (bean.getStartAddressDetail() == null ? "" : bean.getStartAddressDetail()));
            helper.setText(R.id.tvCityEnd, TextUtils.isEmpty(bean.getEndAddress()) && TextUtils.isEmpty(bean.getEndAddressDetail()) ?
                    context.getResources().getString(R.string.placeholder) : (bean.getEndAddress() == null ? "" : bean.getEndAddress())
                    + (bean.getEndAddressDetail() == null ? "" : bean.getEndAddressDetail()));
            // The carrier name is a fixed string resource and is not read from the bean.
            helper.setText(R.id.tvTransName, context.getString(R.string.qlys));
        } else {
            helper.setText(R.id.tvDate, "");
            helper.setText(R.id.tvCityStart, context.getResources().getString(R.string.placeholder));
            helper.setText(R.id.tvCityEnd, context.getResources().getString(R.string.placeholder));
            helper.setText(R.id.tvTransName, "");
        }

        View freezeView = helper.getChildView(R.id.tvFreeze);
        // Each clickable view is passed to HookHelper.hookView before its listener is attached.
        HookHelper.hookView(freezeView);
        freezeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read at click time. Statuses "1" and "2" send "3", and every other
                // value, including "3", null or unknown codes, sends "2".
                if ("1".equals(list.getStatus()) || "2".equals(list.getStatus())) {
                    freezeOrder(list.getOrderId(), "3");
                } else {
                    freezeOrder(list.getOrderId(), "2");
                }
            }
        });

        View loadingView = helper.getChildView(R.id.tvLoading);
        HookHelper.hookView(loadingView);
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Business types "01" and "03" open DispatchActivity with the whole bean as a
                // Parcelable. Any other value, including null, opens DispatchForLDActivity with
                // only the order id.
                if ("01".equals(list.getBusinessType()) || "03".equals(list.getBusinessType())) {
                    ARouter.getInstance().build("/logiso_app/DispatchActivity").
                            withParcelable("orderListBean", list)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/logiso_app/DispatchForLDActivity")
                            .withString("orderId", list.getOrderId())
                            .navigation();
                }
            }
        });

        helper.getChildView(R.id.viewClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row's click area opens the order detail screen, keyed by order id.
                ARouter.getInstance().build("/logiso_app/OrderDetailActivity")
                        .withString("orderId", list.getOrderId())
                        .navigation();
            }
        });

        helper.getChildView(R.id.llButtonEdge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Intentionally does nothing
            }
        });

        helper.getChildView(R.id.ivQrCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR request is made for this row's bean, which getQrcode also uses for the
                // goods it forwards.
                getQrcode(list);
            }
        });

    }


    /**
     * 冻结和解冻订单
     *
     * @param status 冻结：3  解冻：2
     */
    private void freezeOrder(String orderId, String status) {
        Map<String, String> params = new HashMap<>();
        // GoodsListParamVo is reused here, with only orderId and status set before it is
        // serialized.
        GoodsListParamVo vo = new GoodsListParamVo();
        vo.setOrderId(orderId);
        vo.setStatus(status);
        params.put("json", new Gson().toJson(vo));
        ServiceFactory.createService(WaybillApi.class)
                .freeze(params)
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
                        view.freezeSuccess();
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
                            // Error code -9999 is treated as success: the view gets freezeSuccess
                            // and no toast is shown.
                            if (exception.getCode() == -9999.0) {
                                view.freezeSuccess();
                                return;
                            }

                            // Other API errors show the server message when present, or the fixed
                            // failure string when it is not.
                            LogisStatusVo logisStatusVo = exception.getLogisStatusVo();
                            if (logisStatusVo == null || logisStatusVo.getMsg() == null)
                                view.showToast(R.string.company_sub_account_role_add_failure);
                            else {
                                view.showToast(logisStatusVo.getMsg());
                            }
                        } else {
                            view.showToast(R.string.company_sub_account_role_add_failure);
                        }
                    }

                }, activity).cancleable(true).showProgress(true).showUnConnectedToast(true));
    }

}
