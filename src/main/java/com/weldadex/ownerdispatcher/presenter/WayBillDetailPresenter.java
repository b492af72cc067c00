/*
 * Drives a waybill detail and edit screen: it loads a waybill by id, fills the list rows for its
 * short-transport legs, edits a leg's amounts and times in a dialog, deletes leg photos, checks
 * and submits the changed waybill, and compresses and uploads photos. A load passes its result to
 * view.getWayBillDetailSuccess, and the view then binds each row through multipleItem or
 * singleItem. The amount dialog and the photo delete dialogs write into the same leg bean the row
 * was built from, then call notifyView so the list redraws from it. modify reads those beans back
 * through the param, checks that the required photos are present, and posts the whole param as
 * JSON.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.app.Dialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.api.WayBillApi;
import core.track.hook.ViewTracker;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.network.vo.WayBillListDetailVo.WlWaybillShortTransportVosBean;
import com.weldadex.ownerdispatcher.view.WayBillEditView;
import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.weldadex.ownerdispatcher.utils.filter.DecimalInputFilter;
import com.valsavan.base.ActivityTracker;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiClient;
import com.valsavan.base.app.App;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberCallback;
import com.valsavan.base.widget.ProgressImageView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.ys.ownerdispatcher.R;
import com.zxy.tiny.Tiny;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运单详情
 */

public class WayBillDetailPresenter extends BasePresenter<WayBillEditView, BaseActivity> {
    /**
     * Fetches one waybill by id; success goes to getWayBillDetailSuccess and failure only shows a
     * toast.
     */
    public void getWayBillDetail(String wayBillId) {
        // The request runs on the io scheduler and results are observed on the Android main
        // thread, so every callback below can touch views directly.
        ApiClient.createService(WayBillApi.class).getWayBillDetail(wayBillId)
                .map(new LogisStatusFunc<WayBillListDetailVo>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberCallback<WayBillListDetailVo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Returns without a toast when the presenter has no view attached.
                        if (view == null) {
                            return;
                        }
                        // A server message carried by a LogisApiException is preferred; any other
                        // error, or an API error without a message, falls back to the generic
                        // detail-load failure string.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                view.showToast(logisStatusVo.getMsg());
                            } else {
                                view.showToast(R.string.waybill_list_detail_get_failure);
                            }
                        } else {
                            view.showToast(R.string.waybill_list_detail_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(WayBillListDetailVo wayBillListDetailVo) {
                        view.getWayBillDetailSuccess(wayBillListDetailVo);
                    }

                    // Each subscription is added to the presenter's disposables so it can be
                    // disposed together with the others.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                }, activity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * Checks photos according to type, then submits param; type 0 checks the flat photo lists,
     * while a null or any other type checks every short-transport leg.
     */
    public void modify(ModifyWayBillParamVo param, int uploadType, Integer type) {
        // The submitted param always carries type 0, whatever the type argument; that argument
        // only picks which check below runs.
        param.setType(0);
        if (type != null && type == 0) {
            // In the type 0 branch the first element of each photo list is dropped before
            // counting, so a list holding a single item counts as empty.
            List<Object> loadPhotos = param.getLoadPhotos();
            if (loadPhotos.size() > 0) {
                loadPhotos.remove(0);
            }
            param.setLoadPhotos(loadPhotos);
            List<Object> unloadPhotos = param.getUnloadPhotos();
            if (unloadPhotos.size() > 0) {
                unloadPhotos.remove(0);
            }
            // Only uploadType 2 requires both lists to be non-empty; for other uploadType values
            // the trimmed lists are sent even when empty.
            if (uploadType == 2) {
                if (loadPhotos.size() == 0) {
                    view.showToast(R.string.loading_pic_isnull);
                    return;
                }
                if (unloadPhotos.size() == 0) {
                    view.showToast(R.string.unload_pic_isnull);
                    return;
                }
            }
            param.setUnloadPhotos(unloadPhotos);
        } else {
            // Each leg must have a loading photo; the first leg that fails shows a toast and stops
            // the submit.
            ArrayList<WlWaybillShortTransportVosBean> wlWaybillShortTransportVos = param.getWlWaybillShortTransportVos();
            for (int i = 0; i < wlWaybillShortTransportVos.size(); i++) {
                WayBillListDetailVo.WlWaybillShortTransportVosBean shortTransportVosBean = wlWaybillShortTransportVos.get(i);
                if (TextUtils.isEmpty(shortTransportVosBean.getLoadingPhoto())) {
                    view.showToast(R.string.loading_pic_isnull);
                    return;
                }
                // The empty branch is the pass case: an unload photo is optional only on the last
                // leg when uploadType is 1. With three legs and uploadType 1, legs 0 and 1 need
                // both photos and leg 2 needs only its loading photo; with uploadType 2 all three
                // need both.
                if ((uploadType == 1 && i == wlWaybillShortTransportVos.size() - 1) || !TextUtils.isEmpty(shortTransportVosBean.getUnloadPhoto())) {
                } else {
                    view.showToast(R.string.unload_pic_isnull);
                    return;
                }
            }

        }
        // The whole param is serialized with Gson and sent as a single form value under the key
        // "json".
        Map<String, String> json = new HashMap<>();
        json.put("json", new Gson().toJson(param));
        ApiClient.createService(WayBillApi.class).wayBillModify(json)
                .map(new LogisStatusFunc<String>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // An API error with code -9999 is handled like a normal result and
                            // calls modifySuccess with the same param; other codes show the server
                            // message or the modify-failure string.
                            if (apiException.getCode() == -9999) {
                                view.modifySuccess(param);
                            } else {
                                LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    view.showToast(logisStatusVo.getMsg());
                                } else {
                                    view.showToast(R.string.goods_src_modify_price_failure);
                                }
                            }
                        } else {
                            view.showToast(R.string.goods_src_modify_price_failure);
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(String o) {
                        view.modifySuccess(param);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                }, activity));
    }
    /**
     * Binds one leg row in the editable layout, with photo slots, delete icons, amounts, times, a
     * one-based row number and a button that opens setAmount. The click listeners capture the
     * bean, so later edits made through the dialogs are seen when they fire.
     */
    public void multipleItem(final ItemHolder holder, final int position, final WlWaybillShortTransportVosBean wayBillListDetailVo, final WayBillListDetailVo detailVo) {

        final ProgressImageView loadWeightView = (ProgressImageView) holder.getChildView(R.id.ivLoadWeight);
        GlideUtils.load(wayBillListDetailVo.getLoadingPhoto(), loadWeightView, R.mipmap.re_upload);
        loadWeightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A slot that already holds a photo opens it in a popup; an empty slot asks the
                // view to start an upload for this position, with 0 for the loading slot and 1 for
                // the unloading slot below.
                if (!TextUtils.isEmpty(wayBillListDetailVo.getLoadingPhoto())) {
                    PopupHelper popupHelper = new PopupHelper();
                    popupHelper.showPhotoPop(activity, wayBillListDetailVo.getLoadingPhoto());
                } else {
                    view.uploadPic(loadWeightView, position, 0);
                }
            }
        });
        final ProgressImageView upWeightView = (ProgressImageView) holder.getChildView(R.id.ivUpLoadWeight);
        GlideUtils.load(wayBillListDetailVo.getUnloadPhoto(), upWeightView, R.mipmap.re_upload);
        holder.getChildView(R.id.ivUpLoadWeight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(wayBillListDetailVo.getUnloadPhoto())) {
                    PopupHelper popupHelper = new PopupHelper();
                    popupHelper.showPhotoPop(activity, wayBillListDetailVo.getUnloadPhoto());
                } else {
                    view.uploadPic(upWeightView, position, 1);
                }

            }
        });
        // Only null gets the placeholder; any other value, even an empty string, goes through
        // GoodsFormatter with the waybill's goods unit.
        if (wayBillListDetailVo.getLoadingAmount() != null) {
            holder.setText(R.id.tvLoadAmount, App.instance.getResources().getString(R.string.waybill_list_loading_amount) + GoodsFormatter.getGoodsWithUnit(wayBillListDetailVo.getLoadingAmount(), detailVo.getGoodsUnit()));
        } else {
            holder.setText(R.id.tvLoadAmount, App.instance.getResources().getString(R.string.waybill_list_loading_amount) + App.instance.getString(R.string.placeholder));
        }
        if (wayBillListDetailVo.getUnloadAmount() != null) {
            holder.setText(R.id.tvUpLoadAmount, App.instance.getResources().getString(R.string.waybill_list_upload_amount) + GoodsFormatter.getGoodsWithUnit(wayBillListDetailVo.getUnloadAmount(), detailVo.getGoodsUnit()));
        } else {
            holder.setText(R.id.tvUpLoadAmount, App.instance.getResources().getString(R.string.waybill_list_upload_amount) + App.instance.getString(R.string.placeholder));
        }
        TextView tvLoadTime = holder.getChildView(R.id.tvLoadTime);
        tvLoadTime.setText(wayBillListDetailVo.getLoadingTime());
        TextView tvUpLoadTime = holder.getChildView(R.id.tvUpLoadTime);
        tvUpLoadTime.setText(wayBillListDetailVo.getUnloadTime());
        // The number shown is position plus one, so the first row reads "1".
        holder.setText(com.baidu.ocr.ui.R.id.tvNum, String.valueOf(position + 1));

        // Both delete icons are made visible here, but the photo checks further down set their
        // final visibility.
        holder.getChildView(R.id.ivDelLoad).setVisibility(View.VISIBLE);
        holder.getChildView(R.id.ivDelUpload).setVisibility(View.VISIBLE);

        // On the last leg of a waybill whose status is 1, the unload amount, time and image are
        // replaced with placeholders, overriding the values set above even when the bean holds
        // unload data.
        if (position == detailVo.getWlWaybillShortTransportVos().size() - 1 && detailVo.getStatus() == 1) {
            holder.setText(R.id.tvUpLoadAmount, App.instance.getResources().getString(R.string.waybill_list_upload_amount) + App.instance.getString(R.string.placeholder));
            holder.setText(R.id.tvUpLoadTime, App.instance.getString(R.string.placeholder));
            ImageView ivUpLoadWeight = holder.getChildView(R.id.ivUpLoadWeight);
            ivUpLoadWeight.setImageResource(R.mipmap.upload_default);
        }
        View modifyAmountView = holder.getChildView(R.id.tvModifyAmount);
        ((ViewTracker) null).hookView(modifyAmountView);
        modifyAmountView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setAmount(holder, position, wayBillListDetailVo, detailVo);
            }
        });

        // The delete icon is shown only when the leg has a loading photo.
        View ivDelLoad = holder.getChildView(R.id.ivDelLoad);
        if (TextUtils.isEmpty(wayBillListDetailVo.getLoadingPhoto())) {
            ivDelLoad.setVisibility(View.GONE);
        } else {
            ivDelLoad.setVisibility(View.VISIBLE);
        }
        ((ViewTracker) null).hookView(ivDelLoad);
        ivDelLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns before building a dialog if the photo was already cleared after this row
                // was bound.
                if (TextUtils.isEmpty(wayBillListDetailVo.getLoadingPhoto())) return;
                // The dialog is built on the foreground activity taken from ActivityTracker, not
                // on the presenter's activity field.
                final CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
                ((CustomDialog.Builder) ((CustomDialog.Builder) builder.setTitle(App.instance
                        .getResources().getString(R.string.dialog_title))
                        .setMessage(R.string.dialog_del_pic)).setLineShow(true))
                        .setPositive(App.instance.getResources().getString(R.string.confirm),
                                (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    // Confirming clears the photo on the shared bean and redraws
                                    // the list; nothing is sent to the server until modify runs.
                                    wayBillListDetailVo.setLoadingPhoto(null);
                                    ((WayBillEditView) view).notifyView();
                                });
                Dialog alerDialog = builder.create();
                alerDialog.setCanceledOnTouchOutside(true);
                alerDialog.setCancelable(true);
                alerDialog.show();
            }
        });

        View ivDelUpload = holder.getChildView(R.id.ivDelUpload);
        // Same rule as the loading icon: hidden when there is no unload photo.
        if (TextUtils.isEmpty(wayBillListDetailVo.getUnloadPhoto())) {
            ivDelUpload.setVisibility(View.GONE);
        } else {
            ivDelUpload.setVisibility(View.VISIBLE);
        }
        ((ViewTracker) null).hookView(ivDelUpload);
        ivDelUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
                ((CustomDialog.Builder) ((CustomDialog.Builder) builder.setTitle(App.instance
                        .getResources().getString(R.string.dialog_title))
                        .setMessage(R.string.dialog_del_pic)).setLineShow(true))
                        .setPositive(App.instance.getResources().getString(R.string.confirm),
                                (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    // Clears only the unload photo on the bean, then redraws
                                    // through notifyView.
                                    wayBillListDetailVo.setUnloadPhoto(null);
                                    ((WayBillEditView) view).notifyView();
                                });
                Dialog alerDialog = builder.create();
                alerDialog.setCanceledOnTouchOutside(true);
                alerDialog.setCancelable(true);
                alerDialog.show();
            }
        });
    }

    /**
     * Opens a dialog to edit a leg's loading and unloading amounts and times, and writes accepted
     * values back into the bean before redrawing the list.
     */
    public void setAmount(ItemHolder holder, int position,
                          WlWaybillShortTransportVosBean wayBillListDetailVo, WayBillListDetailVo detailVo) {
        CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
        // This local view shadows the presenter's view field, which is why the listeners below
        // reach the presenter's view through WayBillDetailPresenter.this.view, and the confirm
        // lambda through this.view.
        View view = activity.getLayoutInflater().inflate(R.layout.logiso_dialog_input_amount, null);
        EditText loadAmount = view.findViewById(R.id.etLoadAmount);
        EditText upLoadAmount = view.findViewById(R.id.etUploadAmount);
        TextView loadUint = view.findViewById(R.id.tvLoadUnit);
        TextView unloadUint = view.findViewById(R.id.tvUploadUnit);
        TextView loadTime = view.findViewById(R.id.tvLoadTime);
        TextView unloadTime = view.findViewById(R.id.tvUploadTime);
        loadUint.setText(GoodsFormatter.getGoodsUnit(detailVo.getGoodsUnit()));
        unloadUint.setText(GoodsFormatter.getGoodsUnit(detailVo.getGoodsUnit()));
        // When the goods unit is "03", both amounts are preset to "1" and locked, and their filter
        // gets 0 where other units get 3.
        if ("03".equals(detailVo.getGoodsUnit())) {
            loadAmount.setText("1");
            loadAmount.setEnabled(false);
            loadAmount.setFilters(new InputFilter[]{new DecimalInputFilter(0.0, 99.999, 0)});
            upLoadAmount.setText("1");
            upLoadAmount.setEnabled(false);
            upLoadAmount.setFilters(new InputFilter[]{new DecimalInputFilter(0.0, 99.999, 0)});
        } else {
            loadAmount.setEnabled(true);
            loadAmount.setFilters(new InputFilter[]{new DecimalInputFilter(0.0, 99.999, 3)});
            upLoadAmount.setEnabled(true);
            upLoadAmount.setFilters(new InputFilter[]{new DecimalInputFilter(0.0, 99.999, 3)});
        }

        // The same last-leg, status 1 test as in multipleItem hides the whole unload part of the
        // dialog.
        if (position == detailVo.getWlWaybillShortTransportVos().size() - 1 && detailVo.getStatus() == 1) {
            view.findViewById(R.id.llUploadAmount).setVisibility(View.GONE);
            view.findViewById(R.id.llUploadTime).setVisibility(View.GONE);
            view.findViewById(R.id.line2).setVisibility(View.GONE);
            view.findViewById(butterknife.R.id.line3).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.llUploadAmount).setVisibility(View.VISIBLE);
            view.findViewById(R.id.llUploadTime).setVisibility(View.VISIBLE);
            view.findViewById(R.id.line2).setVisibility(View.VISIBLE);
            view.findViewById(butterknife.R.id.line3).setVisibility(View.VISIBLE);
        }
        // Visibility is decided in two passes: for unit "03" this pass also hides the upload
        // amount row the first pass may have shown, and otherwise it leaves the upload rows as the
        // first pass set them.
        if ("03".equals(detailVo.getGoodsUnit())) {
            view.findViewById(R.id.llLoadAmount).setVisibility(View.GONE);
            view.findViewById(butterknife.R.id.line1).setVisibility(View.GONE);
            view.findViewById(R.id.llUploadAmount).setVisibility(View.GONE);
            view.findViewById(R.id.line2).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.llLoadAmount).setVisibility(View.VISIBLE);
            view.findViewById(butterknife.R.id.line1).setVisibility(View.VISIBLE);
        }
        // These calls replace the "1" preset above with the bean's own values, when it has them.
        if (!TextUtils.isEmpty(wayBillListDetailVo.getLoadingAmount())) {
            loadAmount.setText(wayBillListDetailVo.getLoadingAmount());
        }
        if (!TextUtils.isEmpty(wayBillListDetailVo.getUnloadAmount())) {
            upLoadAmount.setText(wayBillListDetailVo.getUnloadAmount());
        }
        // Time fields start from the bean; tapping one lets the view pick a time and write it into
        // that TextView, and the confirm handler reads the text back.
        loadTime.setText(wayBillListDetailVo.getLoadingTime());
        unloadTime.setText(wayBillListDetailVo.getUnloadTime());

        loadTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WayBillDetailPresenter.this.view.selectTime(loadTime);
            }
        });
        unloadTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WayBillDetailPresenter.this.view.selectTime(unloadTime);
            }
        });
        builder.setTitle(App.instance.getResources().getString(R.string.waybill_modify_amount_title))
                .setContentView(view)
                .setLineShow(true)
                .setPositive(App.instance.getResources().getString(R.string.confirm), (dialogInterface, i) -> {
                    // The values are read from the fields only when confirm is pressed, so any
                    // time chosen after opening the dialog is included.
                    String loadingAmount = loadAmount.getText().toString();
                    String loadTimeStr = loadTime.getText().toString();
                    String upLoadAmountStr = upLoadAmount.getText().toString();
                    String unloadTimeStr = unloadTime.getText().toString();

                    if (TextUtils.isEmpty(loadingAmount)) {
                        // Inside a lambda, this is the presenter, so this.view here is the screen
                        // view and not the inflated dialog layout.
                        this.view.showToast(R.string.loading_weight_isnull);
                        return;
                    }
                    // The checks run when this is the last leg of a status 1 waybill or the unload
                    // amount is filled in; otherwise the unload-amount-empty toast is shown.
                    if ((position == detailVo.getWlWaybillShortTransportVos().size() - 1 && detailVo.getStatus() == 1) || !TextUtils.isEmpty(upLoadAmountStr)) {
                        double load = 0;
                        try {
                            // Text that does not parse leaves load at 0 and falls into the zero
                            // check below; for example "0.000" gives 0 and shows
                            // loading_weight_is_zero.
                            load = Double.parseDouble(loadingAmount);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (load <= 0) {
                            this.view.showToast(R.string.loading_weight_is_zero);
                            return;
                        }
                        double upload = 0;
                        try {
                            upload = Double.parseDouble(upLoadAmountStr);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // The unload amount must be above zero except on the last leg of a status
                        // 1 waybill, where its text is empty and parses to 0.
                        if (!((position == detailVo.getWlWaybillShortTransportVos().size() - 1 && detailVo.getStatus() == 1))) {
                            if (upload <= 0) {
                                this.view.showToast(R.string.unload_weight_is_zero);
                                return;
                            }
                        }
                        // Loading values are always stored; unload values are stored only when the
                        // unload part of the dialog was shown.
                        wayBillListDetailVo.setLoadingAmount(loadingAmount);
                        wayBillListDetailVo.setLoadingTime(loadTimeStr);
                        if (!(position == detailVo.getWlWaybillShortTransportVos().size() - 1 && detailVo.getStatus() == 1)) {
                            wayBillListDetailVo.setUnloadAmount(upLoadAmountStr);
                            wayBillListDetailVo.setUnloadTime(unloadTimeStr);
                        }
                        ((WayBillEditView) this.view).notifyView();
                        // dismiss is called only after the values are stored, while each failed
                        // check returns without calling it.
                        dialogInterface.dismiss();
                    } else {
                        this.view.showToast(R.string.unload_weight_isnull);

                    }
                });
        Dialog alerDialog = builder.create();
        // Touching outside does not close this dialog, unlike the delete dialogs, but the back key
        // still cancels it.
        alerDialog.setCanceledOnTouchOutside(false);
        alerDialog.setCancelable(true);
        alerDialog.show();
    }

    /**
     * Binds a leg row in the read-mostly layout: amounts, times, the one-based row number and the
     * button that opens setAmount, with no photo slots, no delete icons and no last-leg
     * placeholders.
     */
    public void singleItem(ItemHolder holder, WlWaybillShortTransportVosBean wayBillListDetailVo, int position, WayBillListDetailVo detailVo) {

        if (wayBillListDetailVo.getLoadingAmount() != null) {
            holder.setText(R.id.tvLoadAmount, App.instance.getResources().getString(R.string.waybill_list_loading_amount) + GoodsFormatter.getGoodsWithUnit(wayBillListDetailVo.getLoadingAmount(), detailVo.getGoodsUnit()));
        } else {
            holder.setText(R.id.tvLoadAmount, App.instance.getResources().getString(R.string.waybill_list_loading_amount) + App.instance.getString(R.string.placeholder));
        }
        if (wayBillListDetailVo.getUnloadAmount() != null) {
            holder.setText(R.id.tvUpLoadAmount, App.instance.getResources().getString(R.string.waybill_list_upload_amount) + GoodsFormatter.getGoodsWithUnit(wayBillListDetailVo.getUnloadAmount(), detailVo.getGoodsUnit()));
        } else {
            holder.setText(R.id.tvUpLoadAmount, App.instance.getResources().getString(R.string.waybill_list_upload_amount) + App.instance.getString(R.string.placeholder));
        }
        TextView tvLoadTime = holder.getChildView(R.id.tvLoadTime);
        tvLoadTime.setText(wayBillListDetailVo.getLoadingTime());
        TextView tvUpLoadTime = holder.getChildView(R.id.tvUpLoadTime);
        tvUpLoadTime.setText(wayBillListDetailVo.getUnloadTime());
        // Same numbering as multipleItem: position 0 shows "1".
        holder.setText(com.baidu.ocr.ui.R.id.tvNum, String.valueOf(position + 1));

        View modifyAmountView = holder.getChildView(R.id.tvModifyAmount);
        ((ViewTracker) null).hookView(modifyAmountView);
        modifyAmountView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setAmount(holder, position, wayBillListDetailVo, detailVo);
            }
        });

    }

    /**
     * Shows progress on the image, compresses the file with Tiny, then uploads it through
     * WayBillDetailPicCompressCallback. The image view is held only through a WeakReference, so a pending
     * upload does not keep it reachable.
     */
    public void uploadPic(String path, final ProgressImageView loadWeightView, final int position, final int type) {

        final WeakReference<ProgressImageView> viewRef = new WeakReference<>(loadWeightView);
        // The progress indicator is turned on before compression starts, so it also covers the
        // compression time.
        loadWeightView.showProgress(true);

        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        // Compression settings are fixed here for every upload: quality 60, isKeepSampling false
        // and size 4e6f.
        options.quality = 60;
        options.isKeepSampling = false;
        options.size = 4e6f;
        // Tiny compresses the file at path and hands the result to a callback that holds this
        // presenter, the weak view reference, the position and the type, which together identify
        // the leg and the photo slot.
        Tiny.getInstance().source(path).asFile().withOptions(options).compress(
                new WayBillDetailPicCompressCallback(this,viewRef,position,type));
    }
}
