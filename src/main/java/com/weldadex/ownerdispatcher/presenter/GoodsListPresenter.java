/*
 * Loads one page of goods for a status filter and binds each goods entry into a list row.
 * getGoodsList serializes its query as JSON and sends it. The parsed GoodVo goes to the
 * GoodListView; on error the view's getGoodFailure is called and a toast is shown. setList is the
 * per-row binder. It fills date, route, price, status and id from the entry's GoodsBean, and makes
 * the row open the detail screen through ARouter with the same type string.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;
import android.view.View;

import app.net.api.GoodsApi;
import com.viewhook.core.ViewHook;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.vo.GoodVo;
import com.weldadex.ownerdispatcher.view.GoodListView;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ServiceFactory;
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

public class GoodsListPresenter extends BasePresenter<GoodListView, BaseActivity> {
    /**
     * page is passed straight to pageNo and type becomes the status filter; pageSize is fixed at
     * 10 and biddingFlag at 0 on every call.
     */
    public void getGoodsList(int page, final String type) {

        Map<String, String> map = new HashMap<>();
        GoodsListParamVo param = new GoodsListParamVo();
        param.setPageNo(page);
        param.setPageSize(10);
        param.setStatus(type);
        param.setBiddingFlag(0);
        // The whole parameter object travels as one form entry named json holding its Gson
        // serialization, not as separate fields.
        String paramStr = new Gson().toJson(param);
        map.put("json", paramStr);

        // The observer is built with cancleable(true), showProgress(false) and
        // showUnConnectedToast(false).
        ServiceFactory.createService(GoodsApi.class).getGoodsList(map).map(new LogisStatusFunc<GoodVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<GoodVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        GoodsListPresenter.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Past the null guard, getGoodFailure runs for every error, before the
                        // toast message is chosen below.
                        if (mView == null) return;
                        ((GoodListView) mView).getGoodFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.good_list_get_failure);
                            }
                        } else
                            mView.showToast(R.string.good_list_get_failure);
                    }

                    @Override
                    public void onNext(GoodVo result) {
                        // A page that arrives while mView is null is dropped.
                        if (mView != null)
                            ((GoodListView) mView).getGoodListSuccess(result);
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * When the entry or its GoodsBean is null, nothing is bound and the row's views keep whatever
     * they already show.
     */
    public void setList(ItemHolder holder, final GoodVo.ListBean obj, final int pos, List<Object> mObjects, final String type) {
        if (obj == null || obj.getGoods() == null) {
            return;
        }
        GoodVo.ListBean.GoodsBean goodsBean = obj.getGoods();

        holder.setText(R.id.tvDate, goodsBean.getCreateTime());

        // The placeholder appears only when both address and detail are empty. Otherwise the two
        // are joined with null read as empty. For example, address "East Gate" with detail null
        // gives "East Gate", while null with "Gate 3" gives "Gate 3".
        holder.setText(R.id.tvCityStart, (TextUtils.isEmpty(goodsBean.getStartAddress()) && TextUtils.isEmpty(goodsBean.getStartAddressDetail())) ?
                mContext.getResources().getString(R.string.placeholder) : (goodsBean.getStartAddress() == null ? "" : goodsBean.getStartAddress()) + (goodsBean.getStartAddressDetail() == null ? "" : goodsBean.getStartAddressDetail()));
        // The destination uses the same rule, built from the end address and its detail.
        holder.setText(R.id.tvCityEnd, (TextUtils.isEmpty(goodsBean.getEndAddress()) && TextUtils.isEmpty(goodsBean.getEndAddressDetail())) ?
                mContext.getResources().getString(R.string.placeholder) : (goodsBean.getEndAddress() == null ? "" : goodsBean.getEndAddress()) + (goodsBean.getEndAddressDetail() == null ? "" : goodsBean.getEndAddressDetail()));

        // Business type "02" hides the whole price row. Any other value, null included, shows it
        // with the formatted price, a slash, then the formatted goods unit.
        if ("02".equals(goodsBean.getBusinessType())) {
            holder.getChildView(R.id.llPrice).setVisibility(View.GONE);
        } else {
            holder.getChildView(R.id.llPrice).setVisibility(View.VISIBLE);
            //单价
            holder.setText(R.id.tvPrice, GoodsFormatter.getPriceUnit(goodsBean.getPrice()) + "/" + GoodsFormatter.getGoodsUnit(goodsBean.getGoodsUnit()));
        }

        // Statuses 1 to 4 each set a label. Any other value clears tvStatus.
        if (goodsBean.getStatus() == 1) {
            holder.setText(R.id.tvStatus, App.instance.getResources().getString(R.string.good_src_wait_pub));
        } else if (goodsBean.getStatus() == 2) {
            holder.setText(R.id.tvStatus, App.instance.getResources().getString(R.string.good_src_on_way));
        } else if (goodsBean.getStatus() == 3) {
            holder.setText(R.id.tvStatus, App.instance.getResources().getString(R.string.me_invoice_status_3));
        } else if (goodsBean.getStatus() == 4) {
            holder.setText(R.id.tvStatus, App.instance.getResources().getString(R.string.good_src_del));
        } else {
            // Clearing the text keeps a label set earlier on the same view from staying visible
            // for an unknown status.
            holder.setText(R.id.tvStatus, "");
        }

        holder.setText(R.id.tvOrderId, goodsBean.getGoodsId());

        View childView = holder.getChildView(R.id.viewClick);
        ViewHook.hookView(childView);
        // Each bind sets a new listener that captures this call's obj and type, so a tap opens the
        // entry bound most recently to this row.
        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Postcard postcard = ARouter.getInstance().build("/logiso_app/GoodsSrcDetailActivity");
                // The detail route receives the same type string plus the whole ListBean as a
                // Parcelable.
                postcard.withString("type", type)
                        .withParcelable("goodVo", obj).navigation();
            }
        });
    }
}
