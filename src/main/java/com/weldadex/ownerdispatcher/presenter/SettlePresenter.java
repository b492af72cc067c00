/*
 * Drives a settlement list screen: it fetches paged settlement lists, binds each row into a
 * recycled holder, and runs the settle action from a row. Pressing a row's settle button calls
 * getBankCard. Its success chains into navigateToSettle, which checks for a company password and
 * then opens one of two settle screens, chosen by whether the row has an ltlSettlementId. Every
 * request runs on the io scheduler, delivers on the main thread and adds its subscription to the
 * presenter's shared composite. The two list requests share the view callbacks
 * getSettleListSuccess and getSettleFailure.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import app.net.api.PayInvoiceApi;
import app.net.api.SettleApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.SettleListParamVo;
import com.weldadex.network.paramvo.SettleTLTListParamVo;
import com.weldadex.network.vo.BankCardVo;
import com.weldadex.network.vo.SettleListVo;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.weldadex.ownerdispatcher.view.SettleView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitManager;
import com.valsavan.base.app.App;
import com.valsavan.base.util.Logger;
import com.valsavan.base.rx.observer.ObserverListener;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.ys.ownerdispatcher.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

public class SettlePresenter extends BasePresenter<SettleView, BaseActivity> {

    /**
     * Fetching the bank card detail acts only as a gate before settling. The returned card is
     * never read; only success or failure matters, and success moves on to the password check for
     * the same row.
     */
    public void getBankCard(final SettleListVo.ListBean item) {
        RetrofitManager.createService(PayInvoiceApi.class)
            .bankCardDetail()
            .map(new LogisStatusFunc<>())
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(new ProgressObserver<>(new ObserverListener<BankCardVo>() {
                // Unlike the list requests, no failure callback reaches the view here. A
                // LogisApiException with code -9999 opens the card binding route instead of a
                // toast. Other API errors show the server message, and anything else shows the
                // bank detail fallback.
                @Override public void onError(Throwable e) {
                    if (mView == null) return;
                    if (e instanceof LogisApiException) {
                        LogisApiException apiException = (LogisApiException) e;
                        if (apiException.getCode() == -9999) {// 跳转到绑定银行卡界面
                            ARouter.getInstance().build("/logiso_app/BindCardActivity").navigation();
                        } else {
                            LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.wallet_bank_detail_get_failure);
                            }
                        }
                    } else {
                        mView.showToast(R.string.wallet_bank_detail_get_failure);
                    }
                }

                @Override public void onSubscribe(Disposable d) {
                    SettlePresenter.this.mCompositeDisposable.add(d);
                }

                // Any successful response, whatever the card holds, continues with the row that
                // was captured when the button was pressed.
                @Override public void onNext(BankCardVo bankCardVo) {
                    navigateToSettle(item);
                }

                @Override public void onCompleted() {
                }
            }, mActivity, false));
    }

    /**
     * Requests a page of ten settlement records filtered by status. pageNo, pageSize and status
     * are sent together as Gson JSON in the "json" form field.
     */
    public void getSettleList(int pageNo, int status) {
        Map<String, String> params = new HashMap<>();
        SettleListParamVo settleListParamVo = new SettleListParamVo();
        settleListParamVo.setPageNo(pageNo);
        settleListParamVo.setPageSize(10);
        settleListParamVo.setStatus(status);
        params.put("json", new Gson().toJson(settleListParamVo));
        RetrofitManager.createService(SettleApi.class)
            .getSettleList(params)
            .map(new LogisStatusFunc<SettleListVo>())
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(new ProgressObserver<>(new ObserverListener<SettleListVo>() {
                // Notifies the view of the failure first, then toasts the LogisApiException's
                // status message if one is present, otherwise the list fallback string.
                @Override public void onError(Throwable e) {
                    if (mView == null) return;
                    mView.getSettleFailure();
                    if (e instanceof LogisApiException) {
                        LogisApiException apiException = (LogisApiException) e;
                        LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                        if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                            mView.showToast(logisStatusVo.getMsg());
                        } else {
                            mView.showToast(R.string.settled_waybill_list_get_failure);
                        }
                    } else {
                        mView.showToast(R.string.settled_waybill_list_get_failure);
                    }
                }

                @Override public void onSubscribe(Disposable d) {
                    SettlePresenter.this.mCompositeDisposable.add(d);
                }

                @Override public void onNext(SettleListVo settleListVo) {
                    if (mView != null) {
                        mView.getSettleListSuccess(settleListVo);
                    }
                }

                @Override public void onCompleted() {
                }
            }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * Alternative list request that reuses SettleListVo as its result. It also uses the same
     * success and failure callbacks as getSettleList, so the view handles both lists the same way.
     */
    public void getSettleTLTList(int pageNo, int status) {
        Map<String, String> params = new HashMap<>();
        SettleTLTListParamVo settleTLTListParamVo = new SettleTLTListParamVo();
        settleTLTListParamVo.setPageNo(pageNo);
        settleTLTListParamVo.setPageSize(10);
        // The status argument picks one of two filters. A value of 5 sends status "2" and leaves
        // appPayStatus unset. Any other value, such as 0, sends appPayStatus "1" and leaves status
        // unset.
        if(status == 5){
            settleTLTListParamVo.setStatus("2");
        }else {
            settleTLTListParamVo.setAppPayStatus("1");
        }
        // Gson skips null fields by default but writes empty strings, so these three keys always
        // appear in the request JSON.
        settleTLTListParamVo.setDriverName("");
        settleTLTListParamVo.setDriverPhone("");
        settleTLTListParamVo.setWaybillId("");
        params.put("json", new Gson().toJson(settleTLTListParamVo));
        RetrofitManager.createService(SettleApi.class)
                .getSettleTLTList(params)
                .map(new LogisStatusFunc<SettleListVo>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<SettleListVo>() {
                    // Same error path as getSettleList, using the same fallback string.
                    @Override public void onError(Throwable e) {
                        if (mView == null) return;
                        mView.getSettleFailure();
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.settled_waybill_list_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.settled_waybill_list_get_failure);
                        }
                    }

                    @Override public void onSubscribe(Disposable d) {
                        SettlePresenter.this.mCompositeDisposable.add(d);
                    }

                    @Override public void onNext(SettleListVo settleListVo) {
                        if (mView != null) {
                            mView.getSettleListSuccess(settleListVo);
                        }
                    }

                    @Override public void onCompleted() {
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * Binds one settlement row. Tab 0 shows batch pay amounts with the batch pay status. Any other
     * tab shows the driver, payment batch, rate and invoice figures with the waybill status. The
     * date, addresses, plate and settle listener are bound for every tab. position and payloads
     * are not read.
     */
    public void setList(final int tab, ItemHolder holder, final SettleListVo.ListBean item, int position, List<Object> payloads, int role) {
        holder.setText(R.id.tvOrderId, item.getWaybillId());
        // Tab 0 fills the name column from realName and mobile; other tabs use driverName and
        // driverPhone, joined by a dash in both cases.
        if (tab == 0) {
            bindBatchPayStatus(holder, item, role);
            holder.setText(R.id.tvRealTotalPrice, GoodsFormatter.getPriceUnit(item.getTotalPrice()));
            holder.setText(R.id.tvPrice, GoodsFormatter.getPriceUnit(item.getRealTotalPrice()));
            holder.setText(R.id.tvServicePrice, GoodsFormatter.getPriceUnit(item.getServicePrice()));
            holder.setText(R.id.tvTransName, item.getRealName() + "-" + item.getMobile());
        } else {
            holder.setText(R.id.tvTransName, item.getDriverName() + "-" + item.getDriverPhone());
            bindWaybillStatus(holder, item, role);
            String payBatch;
            // Batches 1 to 3 get a label. Any other value gives an empty label, so the price title
            // below becomes just the price word.
            switch (item.getPayBatch()) {
                case 1:
                    payBatch = App.instance.getString(R.string.waybill_pay_batch1);
                    break;
                case 2:
                    payBatch = App.instance.getString(R.string.waybill_pay_batch2);
                    break;
                case 3:
                    payBatch = App.instance.getString(R.string.waybill_pay_batch3);
                    break;
                default:
                    payBatch = "";
                    break;
            }
            holder.setText(R.id.tvBatch, payBatch);
            holder.setText(R.id.tvWaybillPriceTitle, payBatch + App.instance.getString(R.string.waybill_pay_price));
            // Concatenating with "" turns the number into its Java string form before getPriceUnit
            // formats it.
            holder.setText(R.id.tvWaybillPrice, GoodsFormatter.getPriceUnit(item.getWaybillPrice() + ""));
            holder.setText(R.id.tvRate, GoodsFormatter.formatPrice(String.valueOf(item.getRate())) + "%");
            holder.setText(R.id.tvPrice, GoodsFormatter.getPriceUnit(item.getInvoiceAmount() + ""));
            // The service price is derived as invoice amount minus waybill price. For example, an
            // invoice amount of 1060 against a waybill price of 1000 gives 60, which is then
            // passed through getPriceUnit.
            holder.setText(R.id.tvServicePrice, GoodsFormatter.getPriceUnit(String.valueOf(item.getInvoiceAmount() - item.getWaybillPrice())));
        }
        holder.setText(R.id.tvDate, item.getCreateTime());
        // TextUtils.isEmpty is true for null or "". The placeholder appears only when the address
        // and its detail are both empty. Otherwise the two are joined with any null part treated
        // as empty, so an address "A" with a null detail shows "A".
        holder.setText(R.id.tvCityStart, TextUtils.isEmpty(item.getStartAddress()) && TextUtils.isEmpty(item.getStartAddressDetail()) ? mContext.getResources().getString(R.string.placeholder) : (item.getStartAddress() == null ? "" : item.getStartAddress()) + (item.getStartAddressDetail() == null ? "" : item.getStartAddressDetail()));
        // Same rule for the end address and its detail.
        holder.setText(R.id.tvCityEnd, TextUtils.isEmpty(item.getEndAddress()) && TextUtils.isEmpty(item.getEndAddressDetail()) ? mContext.getResources().getString(R.string.placeholder) : (item.getEndAddress() == null ? "" : item.getEndAddress()) + (item.getEndAddressDetail() == null ? "" : item.getEndAddressDetail()));
        holder.setText(R.id.tvPlateNum, item.getTruckNo());
        View settleView = holder.getChildView(R.id.tvSettle);
        com.viewhook.core.ViewHook.hookView(settleView);
        // Tapping settle starts the bank card check for this row. The listener is set on every
        // bind, so it replaces the one left from whatever row the holder showed before.
        settleView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getBankCard(item);
            }
        });
        // An empty listener still makes the view clickable, so taps on it are consumed without any
        // action.
        holder.getChildView(R.id.viewClick).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
            }
        });
    }

    /**
     * Maps status 1, 2, 3 and 0 to labels. Any other status leaves the label text as it already
     * was in the holder.
     */
    private void bindWaybillStatus(ItemHolder holder, SettleListVo.ListBean item, int role) {
        if (item.getStatus() == 1) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_5));
        } else if (item.getStatus() == 2) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_6));
        } else if (item.getStatus() == 3) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_10));
        } else if (item.getStatus() == 0) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_9));
        }

        // Only role 4 can see the settle button, and for that role status 0 hides it. Otherwise
        // the batch decides: batch 1 needs waybill status 0 or 1, batch 2 needs 2 or 3, and batch
        // 3 needs audit status 2. For example, batch 2 with waybill status 1 hides it. A batch
        // outside 1 to 3 leaves the visibility untouched.
        if (role == 4) {
            if (item.getStatus() == 0) {
                holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
            } else {
                switch (item.getPayBatch()) {
                    case 1:
                        if (item.getWaybillStatus() == 0 || item.getWaybillStatus() == 1) {
                            holder.getChildView(R.id.tvSettle).setVisibility(View.VISIBLE);
                        } else {
                            holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (item.getWaybillStatus() == 2 || item.getWaybillStatus() == 3) {
                            holder.getChildView(R.id.tvSettle).setVisibility(View.VISIBLE);
                        } else {
                            holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        if (item.getAuditStatus() == 2) {
                            holder.getChildView(R.id.tvSettle).setVisibility(View.VISIBLE);
                        } else {
                            holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
                        }
                        break;
                }
            }
        } else {
            holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
        }
    }

    /**
     * Maps batch pay status 0 to 3 onto the same labels as bindWaybillStatus but in a different
     * order: here 0 uses status_5 and 1 uses status_9.
     */
    private void bindBatchPayStatus(ItemHolder holder, SettleListVo.ListBean item, int role) {
        if (item.getBatchPayStatus() == 0) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_5));
        } else if (item.getBatchPayStatus() == 1) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_9));
        } else if (item.getBatchPayStatus() == 2) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_10));
        } else if (item.getBatchPayStatus() == 3) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_6));
        }
        // Settle shows for role 4 unless batch pay status is 1. For example, role 4 with status 3
        // shows it, and any other role hides it.
        if (role == 4 && item.getBatchPayStatus() != 1) {
            holder.getChildView(R.id.tvSettle).setVisibility(View.VISIBLE);
        } else {
            holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
        }
    }

    /**
     * Asks whether a company password exists, then opens a settle screen for the row. Failures
     * toast the server message or the settle fallback string.
     */
    private void navigateToSettle(final SettleListVo.ListBean item) {
        RetrofitManager.createService(PayInvoiceApi.class)
            .getHasCompanyPassword()
            .map(new LogisStatusFunc<Boolean>())
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(new ProgressObserver<>(new ObserverListener<Boolean>() {
                @Override public void onError(Throwable e) {
                    if (mView == null) return;
                    if (e instanceof LogisApiException) {
                        LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                        if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                            mView.showToast(logisStatusVo.getMsg());
                        } else {
                            mView.showToast(R.string.settle_pay_failure);
                        }
                    } else {
                        mView.showToast(R.string.settle_pay_failure);
                    }
                }

                @Override public void onSubscribe(Disposable d) {
                    SettlePresenter.this.mCompositeDisposable.add(d);
                }

                @Override public void onNext(Boolean aBoolean) {
                    // A null result is treated like false, so the view is asked to handle the
                    // missing password and no screen opens.
                    if (aBoolean == null || aBoolean == false) {
                        mView.hasNoPassword();
                    } else {
                        // A null or empty ltlSettlementId routes to SettleActivity with only the
                        // row. Otherwise SettleLDActivity receives the row plus payBatch, rate,
                        // ltlSettlementId and waybillPrice as separate extras.
                        if (TextUtils.isEmpty(item.getLtlSettlementId())) {
                            ARouter.getInstance()
                                .build("/logiso_app/SettleActivity")
                                .withParcelable("settleListVo", item)
                                .navigation();
                        } else {
                            Logger.e("payBatch", "" + item.getPayBatch());
                            ARouter.getInstance()
                                .build("/logiso_app/SettleLDActivity")
                                .withParcelable("settleListVo", item)
                                .withInt("payBatch", item.getPayBatch())
                                .withDouble("rate", item.getRate())
                                .withString("ltlSettlementId", item.getLtlSettlementId())
                                .withDouble("waybillPrice", item.getWaybillPrice())
                                .navigation();
                        }
                    }
                }

                @Override public void onCompleted() {
                }
            }, mActivity, false));
    }
}
