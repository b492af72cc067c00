/*
 * Loads and displays the waybills linked to one invoice. getRelationWayBillList requests a page of
 * ten for an invoiceId under the "json" key and hands the unwrapped RelationWayBillVo, or a
 * failure signal, to RelationWayBillView. setList binds one RelationWayBillVo.ListBean into a list
 * row: it fills each text field, uses the placeholder string where a value is missing, maps the
 * numeric status to a label, and routes taps to the waybill detail screen by waybillId through
 * ARouter.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;
import android.view.View;

import app.net.api.PayInvoiceApi;
import com.viewhook.core.ClickHook;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.RelationWayBillParamVo;
import com.weldadex.network.vo.RelationWayBillVo;
import com.weldadex.ownerdispatcher.view.RelationWayBillView;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiClient;
import com.valsavan.base.app.App;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelationWayBillPresenter extends BasePresenter<RelationWayBillView, BaseActivity> {
    public void getRelationWayBillList(int pageNo, String invoiceId) {
        Map<String,String> map=new HashMap<>();
        RelationWayBillParamVo relationWayBillParamVo=new RelationWayBillParamVo();
        relationWayBillParamVo.setPageNo(pageNo);
        // Page size is 10, and paging values are set as numbers on this param object rather than
        // as strings.
        relationWayBillParamVo.setPageSize(10);
        relationWayBillParamVo.setInvoiceId(invoiceId);
        map.put("json",new Gson().toJson(relationWayBillParamVo));

        ApiClient.createService(PayInvoiceApi.class).getRelationWayBill(map).map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<RelationWayBillVo>() {
                    @Override
                    public void onError(Throwable e) {
                        if(mView==null){
                            return;
                        }
                        // The failure callback runs before any toast, for every error type, so the
                        // list can end its loading state.
                        mView.getRelationWayBillListFailure();
                        if(e instanceof LogisApiException){
                            LogisApiException apiException=(LogisApiException)e;
                            LogisStatusVo error=apiException.getLogisStatusVo();
                            // A server message is shown when present; otherwise, and for non-API
                            // errors, the linked-waybill fetch-failure string is used.
                            if (error != null && error.getMsg() != null) {
                                mView.showToast(error.getMsg());
                            } else {
                                mView.showToast(R.string.me_bill_history_relation_waybill_get_failure);
                            }
                        }else {
                            mView.showToast(R.string.me_bill_history_relation_waybill_get_failure);

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the presenter's shared container cancel
                        // this page request.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(RelationWayBillVo relationWayBillVo) {
                        // The unwrapped page goes straight to the view, which decides whether to
                        // append or replace rows.
                        mView.getRelationWayBillListSuccess(relationWayBillVo);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }

    /**
     * Every view in the row is written on each bind, and tvCheck is reset to GONE below, so a
     * reused holder keeps none of a previous item's values except in the unmatched-status case
     * noted further down.
     */
    public void setList(ItemHolder holder, final RelationWayBillVo.ListBean list, int position, List<Object> payLoads) {
        holder.setText(R.id.tvOrderId,list.getWaybillId());
        holder.setText(R.id.tvDate,list.getCreateTime());
        // The placeholder appears only when both address parts are empty; otherwise the non-empty
        // parts are joined with no separator, so a city "A" with detail "B" shows "AB", and a city
        // "A" with an empty detail shows "A".
        holder.setText(R.id.tvCityStart,TextUtils.isEmpty(list.getStartAddress()) && TextUtils.isEmpty(list.getStartAddressDetail())?
                mContext.getResources().getString(R.string.placeholder):
                (TextUtils.isEmpty(list.getStartAddress()) ? "" : list.getStartAddress()) + (
                        TextUtils.isEmpty(list.getStartAddressDetail()) ? "" : list.getStartAddressDetail()
                )
        );
        // The end address follows the same rule as the start address.
        holder.setText(R.id.tvCityEnd,TextUtils.isEmpty(list.getEndAddress()) && TextUtils.isEmpty(list.getEndAddressDetail())?
                mContext.getResources().getString(R.string.placeholder):
                (TextUtils.isEmpty(list.getEndAddress()) ? "" : list.getEndAddress()) + (
                        TextUtils.isEmpty(list.getEndAddressDetail()) ? "" : list.getEndAddressDetail()
                )
        );
        // The company label is a fixed string resource, not a field of the item.
        holder.setText(R.id.tvOwnerCompany, mContext.getString(R.string.qlys));
        // Amounts are formatted with the item's goods unit only when present, and null falls back
        // to the placeholder; the unload amount is written into tvUploadAmount.
        if (list.getLoadingAmount() != null) holder.setText(R.id.tvLoadingAmount, GoodsFormatter.getGoodsWithUnit(list.getLoadingAmount(), list.getGoodsUnit()));
        else holder.setText(R.id.tvLoadingAmount, App.context.getString(R.string.placeholder));
        if (list.getUnloadAmount() != null) holder.setText(R.id.tvUploadAmount, GoodsFormatter.getGoodsWithUnit(list.getUnloadAmount(), list.getGoodsUnit()));
        else holder.setText(R.id.tvUploadAmount, App.context.getString(R.string.placeholder));
        holder.setText(R.id.tvGoodsName, list.getGoodsName());
        // The price text is the formatted price, a slash, then the formatted goods unit.
        holder.setText(R.id.tvPrice, GoodsFormatter.getPriceUnit(list.getPrice()) + "/" + GoodsFormatter.getGoodsUnit(list.getGoodsUnit()));
        if (list.getRealTotalPrice() != null) holder.setText(R.id.tvTotalPrice, GoodsFormatter.getPriceUnit(list.getRealTotalPrice()));
        else holder.setText(R.id.tvTotalPrice, App.context.getString(R.string.placeholder));
        // Real cargo is formatted through getDamageUnit with the goods unit and null as its third
        // argument.
        if (list.getRealCargo() != null) holder.setText(R.id.tvCargo, GoodsFormatter.getDamageUnit(list.getRealCargo(), list.getGoodsUnit(), null));
        else holder.setText(R.id.tvCargo, App.context.getString(R.string.placeholder));
        // The check view starts hidden on every bind, and only status 2 makes it visible.
        holder.getChildView(R.id.tvCheck).setVisibility(View.GONE);
        // Status codes 0 to 6 map to labels numbered 1 to 7, offset by one; any other code leaves
        // tvStatus with whatever text the holder already had.
        if (0 == list.getStatus()) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_1));
        } else if (1 == list.getStatus()) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_2));
        } else if (2 == list.getStatus()) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_3));
            holder.getChildView(R.id.tvCheck).setVisibility(View.VISIBLE);
        }  else if (3 == list.getStatus()) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_4));
        } else if (4 == list.getStatus()) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_5));
        } else if (5 == list.getStatus()) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_6));
        } else if (6 == list.getStatus()) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_7));
        }
        View childView = holder.getChildView(R.id.viewClick);
        ClickHook.hookView(childView);
        // The listener captures the final list parameter, so a tap opens the detail route with
        // this row's waybillId; each bind replaces the previous listener.
        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/logiso_app/WayBillDetailActivity")
                        .withString("waybillId", list.getWaybillId())
                        .navigation();
            }
        });
    }

}
