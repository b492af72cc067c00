/*
 * Shows one waybill for checking and submits the check. initView sets up the weight dialogs, input
 * caps, two photo grids and text watchers, then asks the presenter for the waybill detail.
 * getWayBillDetailSuccess fills the views from it and requests the driver's payees and the company
 * detail, whose callbacks store the payee choice and company data. The settlement, the oil and gas
 * amounts and the two percentage fields are linked: editing an amount recomputes the percentages
 * and the cash remainder, editing a percentage recomputes the amounts, and each side detaches the
 * other side's watchers while it writes so the two never trigger each other. onCheckClick
 * validates the fees and payee, builds a ModifyWayBillParamVo and hands it to the presenter, and
 * checkSuccess posts an event and closes the screen.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.click.hook.HookClickUtils;
import com.common.base.event.TypedMessageEvent;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.payee.PayeeSpinnerAdapter;
import com.weldadex.ownerdispatcher.presenter.WayBillPresenter2;
import com.weldadex.ownerdispatcher.view.CompanyView;
import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.weldadex.ownerdispatcher.utils.GlideUtils;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.weldadex.ownerdispatcher.utils.InputDialogUtil;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.weldadex.ownerdispatcher.utils.filter.DecimalInputFilter;
import com.valsavan.base.ActivityTracker;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.utils.FileUtils;
import com.valsavan.base.utils.ScreenUtils;
import com.valsavan.base.utils.ToastUtils;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.ProgressImageView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinnerBaseAdapter;
import com.ys.ownerdispatcher.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/logiso_app/CheckWayBillActivity")
public class CheckWayBillActivity extends MBaseActivity<WayBillPresenter2> implements CompanyView {

  @BindView(R.id.check_line1) TextView check_line1;
  @BindView(R.id.check_spinner) LinearLayout check_spinner;
  @BindView(R.id.etRealSettleNum) EditText etRealSettleNum;
  @BindView(R.id.etRemark) EditText etRemark;
  @BindView(R.id.inLoad) RelativeLayout inLoad;
  @BindView(R.id.inUpload) RelativeLayout inUpload;
  @BindView(R.id.llAmountContent) View llAmountContent;
  @BindView(R.id.llLoadingMsg) LinearLayout llLoadingMsg;
  @BindView(R.id.llWeightPaperDetail) LinearLayout llWeightPaperDetail;
  @BindView(R.id.spinner) MaterialSpinner mMaterialSpinner;
  @BindView(R.id.rcViewLoading) EmptyRecyclerView rcViewLoading;
  @BindView(R.id.rcViewUnload) EmptyRecyclerView rcViewUnload;
  @BindView(R.id.rlBaseMsg) View rlBaseMsg;
  @BindView(R.id.tvAmount) TextView tvAmount;
  @BindView(R.id.tvCargo) TextView tvCargo;
  @BindView(R.id.tvCargoTitle) TextView tvCargoTitle;
  @BindView(R.id.tvCheckPerson) TextView tvCheckPerson;
  @BindView(R.id.tvDriverUsedQuota) TextView tvDriverUsedQuota;
  @BindView(R.id.tvDriverUsedQuotaLD) TextView tvDriverUsedQuotaLD;
  /**
   * Editable payment split: first, arrival and receipt amounts. amountWatcher sums all three into
   * tvAmount on every change.
   */
  @BindView(R.id.tvEndAmount) EditText tvEndAmount;
  @BindView(R.id.tvFirstAmount) EditText tvFirstAmount;
  @BindView(R.id.tvGoodsPrice) TextView tvGoodsPrice;
  @BindView(R.id.tvGoodsPriceTitle) TextView tvGoodsPriceTitle;
  @BindView(R.id.tvLoadPrice) TextView tvLoadPrice;
  @BindView(R.id.tvLoadPriceTitle) TextView tvLoadPriceTitle;
  @BindView(R.id.tvLoadTime) TextView tvLoadTime;
  @BindView(R.id.tvLoadUnit) TextView tvLoadUnit;
  @BindView(R.id.tvLoadWeight) TextView tvLoadWeight;
  @BindView(R.id.tvMobile) TextView tvMobile;
  @BindView(R.id.tvName) TextView tvName;
  @BindView(R.id.tvOrderAmount) EditText tvOrderAmount;
  @BindView(R.id.tvPayeeUsedQuota) TextView tvPayeeUsedQuota;
  @BindView(R.id.tvPayeeUsedQuotaLD) TextView tvPayeeUsedQuotaLD;
  @BindView(R.id.tvPlateNum) TextView tvPlateNum;
  @BindView(R.id.tvPrice) TextView tvPrice;
  @BindView(R.id.tvRealCargo) TextView tvRealCargo;
  @BindView(R.id.tvSettleNum) TextView tvSettleNum;
  @BindView(R.id.tvUnLoadPrice) TextView tvUnLoadPrice;
  @BindView(R.id.tvUnLoadPriceTitle) TextView tvUnLoadPriceTitle;
  @BindView(R.id.tvUnLoadUnit) TextView tvUnLoadUnit;
  @BindView(R.id.tvUnLoadWeight) TextView tvUnLoadWeight;
  @BindView(R.id.tvUpLoadTime) TextView tvUpLoadTime;
  /**
   * Gas amount and gas percentage fields. The percentage is relative to etRealSettleNum and is
   * kept in step with the amount by calcRatesByAmount and calcAmountsByRate.
   */
  @BindView(R.id.tv_gasmoney_edit) EditText tv_gasmoney_edit;
  @BindView(R.id.tv_gasmoney_edit_pr) EditText tv_gasmoney_edit_pr;
  /**
   * Oil amount and oil percentage fields, linked in the same way as the gas pair.
   */
  @BindView(R.id.tv_oilmoney_edit) EditText tv_oilmoney_edit;
  @BindView(R.id.tv_oilmoney_edit_pr) EditText tv_oilmoney_edit_pr;
  /**
   * Cash remainder: the settlement minus the gas and oil amounts. Both calc methods write it, and
   * onCheckClick sends it as the real driver cash price.
   */
  @BindView(R.id.tv_relmoney_pay_cont) TextView tv_relmoney_pay_cont;
  /**
   * Filled from the "waybillId" Intent extra by the generated injector, and used for every
   * presenter request about this waybill.
   */
  @Autowired(name = "waybillId") String waybillId;
  /**
   * Payee chosen by getDriverPayeeSuccess or by the spinner. onCheckClick refuses to submit while
   * it is null or lacks an ID card, a bank card or a bound status.
   */
  private DriverPayee selectedPayee;
  /**
   * Two-decimal format used when showing the saved oil and gas fees, e.g. 1234.5 becomes
   * "1234.50".
   */
  private DecimalFormat moneyFormat;
  /**
   * Set by getCompanyDetailSuccess and null until that callback runs.
   */
  private OwnerDetailVo companyDetail;
  private MultiItemAdapter loadingAdapter;
  /**
   * Loading grid items. Position 0 is the add slot created in initView; later items are photo
   * paths from the detail or from uploads.
   */
  private ItemList loadingPhotoItems = new ItemList();
  /**
   * Image view of the loading add slot, captured when position 0 binds. It is passed to uploadPic
   * and checked for an upload in progress before another capture starts.
   */
  private ProgressImageView loadingPhotoView;
  private MultiItemAdapter unloadAdapter;
  private ItemList unloadPhotoItems = new ItemList();
  private ProgressImageView unloadPhotoView;
  /**
   * Null until getWayBillDetailSuccess runs. Afterwards it also holds the photo path lists and the
   * latest total price that onCheckClick sends.
   */
  private WayBillListDetailVo waybillDetail;
  /**
   * Identity fields of the selected payee, copied whenever selectedPayee changes and sent in the
   * check request.
   */
  private String idCard;
  private String payeeName;
  private String payeeId;

  /**
   * Creates the presenter and registers this activity as its view, so results arrive through the
   * callback methods below.
   */
  @Override public void initPresenter() {
    mPresenter = new WayBillPresenter2();
    mPresenter.attachView(this, this);
  }

  @Override protected int getLayoutId(Bundle savedInstanceState) {
    return R.layout.logiso_activity_check_waybill;
  }

  @Override protected void initData(Bundle savedInstanceState) {

  }

  /**
   * Builds the screen before any data arrives. The detail request near the end drives the rest of
   * the filling through getWayBillDetailSuccess.
   */
  @Override protected void initView(Bundle savedInstanceState) {
    reSizeContent();
    StatusBarUtil.setStatusBarDarkTheme(activity, true);
    // These sections stay hidden until getWayBillDetailSuccess picks which ones to show from the
    // business type.
    check_line1.setVisibility(View.GONE);
    llLoadingMsg.setVisibility(View.GONE);
    moneyFormat = new DecimalFormat("###.00");

    // Tapping the loading weight opens an input dialog prefilled with the current text, capped at
    // 0–999.999 with three decimals.
    tvLoadWeight.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        InputDialogUtil.showInputDialog(activity,
            getResources().getString(R.string.waybill_list_detail_loading_title),
            tvLoadWeight.getText().toString().trim(), new InputFilter[] {
                new DecimalInputFilter(0, 999.999, 3)
            }, 1, new InputDialogUtil.InputListener() {
              @Override public void onInput(String input) {
                // Empty input only shows a hint; the field and the total price stay as they were.
                if (TextUtils.isEmpty(input)) {
                  showToast(getResources().getString(R.string.waybill_loading_weight_hint));
                  return;
                }
                tvLoadWeight.setText(GoodsFormatter.getWeightFormat(input));
                String otherWeight = tvUnLoadWeight.getText().toString().trim();
                // Asks for a new total price using the entered loading weight and the unloading
                // text as displayed. The answer comes back in getWayBillTotalPriceSuccess.
                mPresenter.getWayBillTotalPrice(waybillId, input, otherWeight);
                // Real cargo is loading minus unloading, e.g. 32 and 30 give "2.0" before the unit
                // is added. This step is skipped until the detail has loaded.
                if (null != waybillDetail) {
                  try {
                    double startWeight = Double.parseDouble(input);
                    double endWeight = Double.parseDouble(otherWeight);
                    String goodsUnit = waybillDetail.getGoodsUnit();
                    tvRealCargo.setText(GoodsFormatter.getGoodsWithUnit(String.valueOf(
                        startWeight - endWeight), goodsUnit));
                  } catch (NumberFormatException e) {
                    e.printStackTrace();
                  }
                }
              }
            });
      }
    });

    // Same flow as the loading weight dialog, with the entered value used as the unloading weight.
    tvUnLoadWeight.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        InputDialogUtil.showInputDialog(activity,
            getResources().getString(R.string.waybill_list_detail_upload_title),
            tvUnLoadWeight.getText().toString().trim(), new InputFilter[] {
                new DecimalInputFilter(0, 999.999, 3)
            }, 1, new InputDialogUtil.InputListener() {
              @Override public void onInput(String input) {
                if (TextUtils.isEmpty(input)) {
                  showToast(getResources().getString(R.string.waybill_unload_weight_hint));
                  return;
                }
                tvUnLoadWeight.setText(GoodsFormatter.getWeightFormat(input));
                String otherWeight = tvLoadWeight.getText().toString().trim();
                // The presenter takes loading then unloading, so here the stored loading text goes
                // first.
                mPresenter.getWayBillTotalPrice(waybillId, otherWeight, input);
                if (null != waybillDetail) {
                  try {
                    double startWeight = Double.parseDouble(otherWeight);
                    double endWeight = Double.parseDouble(input);
                    String goodsUnit = waybillDetail.getGoodsUnit();
                    tvRealCargo.setText(GoodsFormatter.getGoodsWithUnit(String.valueOf(
                        startWeight - endWeight), goodsUnit));
                  } catch (NumberFormatException e) {
                    e.printStackTrace();
                  }
                }
              }
            });
      }
    });

    // Initial caps for the settlement and the fee amounts. calcAmountsByRate and calcRatesByAmount
    // later replace the fee and percentage filters with caps derived from the settlement.
    etRealSettleNum.setFilters(new InputFilter[] {
        new DecimalInputFilter(0, 99999999.99, 2)
    });
    tv_oilmoney_edit.setFilters(new InputFilter[] {
        new DecimalInputFilter(0, 99999999.99, 2)
    });
    tv_gasmoney_edit.setFilters(new InputFilter[] {
        new DecimalInputFilter(0, 99999999.99, 2)
    });
    // Percentages start capped at 100 with four decimals.
    tv_gasmoney_edit_pr.setFilters(new InputFilter[] {
        new DecimalInputFilter(0, 100, 4)
    });
    tv_oilmoney_edit_pr.setFilters(new InputFilter[] {
        new DecimalInputFilter(0, 100, 4)
    });
    //图片

    GridLayoutManager loadLayoutManager = new GridLayoutManager(App.context, 2) {
      // Vertical scrolling is turned off, so the two-column grid never scrolls on its own.
      @Override public boolean canScrollVertically() {
        return false;
      }
    };
    rcViewLoading.setLayoutManager(loadLayoutManager);
    loadingAdapter = new MultiItemAdapter(activity, loadingPhotoItems);
    rcViewLoading.setAdapter(loadingAdapter);
    // The first item becomes the add slot at position 0 of the loading grid. It has no delete
    // button, and tapping it starts a photo capture.
    addLoadingPhoto("");
    GridLayoutManager unLoadLayoutManager = new GridLayoutManager(App.context, 2) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    };
    rcViewUnload.setLayoutManager(unLoadLayoutManager);
    unloadAdapter = new MultiItemAdapter(activity, unloadPhotoItems);
    rcViewUnload.setAdapter(unloadAdapter);
    addUnloadPhoto("");

    // Any change in the three split fields recomputes the total shown in tvAmount.
    tvFirstAmount.addTextChangedListener(amountWatcher);
    tvEndAmount.addTextChangedListener(amountWatcher);
    tvOrderAmount.addTextChangedListener(amountWatcher);

    mPresenter.getWayBillDetail(waybillId);
    // Amount fields feed calcRatesByAmount and percentage fields feed calcAmountsByRate. Each
    // method detaches the opposite watchers while it writes.
    etRealSettleNum.addTextChangedListener(settleWatcher);
    tv_oilmoney_edit.addTextChangedListener(oilWatcher);
    tv_gasmoney_edit.addTextChangedListener(gasWatcher);
    tv_oilmoney_edit_pr.addTextChangedListener(oilRateWatcher);
    tv_gasmoney_edit_pr.addTextChangedListener(gasRateWatcher);
    inLoad.setVisibility(View.GONE);
    inUpload.setVisibility(View.GONE);
    llWeightPaperDetail.setVisibility(View.GONE);
  }

  /**
   * A new settlement discards the current split. Both fee amounts are reset to a formatted zero
   * without firing their watchers, then the percentages and remainder are recomputed, so typing
   * 800 leaves both percentages at 0 and the remainder at 800.
   */
  TextWatcher settleWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      // setTextKeepWatcher keeps gasWatcher and oilWatcher detached during the reset. Without
      // that, each reset would run calcRatesByAmount against the other field's old value.
      setTextKeepWatcher(tv_gasmoney_edit, gasWatcher, "0");
      setTextKeepWatcher(tv_oilmoney_edit, oilWatcher, "0");
      calcRatesByAmount(s.toString(), tv_gasmoney_edit.getText().toString(),
          tv_oilmoney_edit.getText().toString());
    }

    @Override public void afterTextChanged(Editable s) {

    }
  };
  /**
   * Editing the oil amount recomputes the percentages and the remainder against the current
   * settlement and gas amount.
   */
  TextWatcher oilWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      calcRatesByAmount(etRealSettleNum.getText().toString(),
          tv_gasmoney_edit.getText().toString(), s.toString());
    }

    @Override public void afterTextChanged(Editable s) {
    }
  };
  /**
   * Mirror of oilWatcher for the gas amount.
   */
  TextWatcher gasWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      calcRatesByAmount(etRealSettleNum.getText().toString(), s.toString(),
          tv_oilmoney_edit.getText().toString());
    }

    @Override public void afterTextChanged(Editable s) {

    }
  };
  /**
   * The rate watchers act in afterTextChanged. Editing the oil percentage recomputes both fee
   * amounts from the settlement and both current percentages.
   */
  TextWatcher oilRateWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable s) {
      calcAmountsByRate(etRealSettleNum.getText().toString(),
          tv_gasmoney_edit_pr.getText().toString(), s.toString());
    }
  };
  /**
   * Mirror of oilRateWatcher, passing the edited text as the gas percentage.
   */
  TextWatcher gasRateWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable s) {
      calcAmountsByRate(etRealSettleNum.getText().toString(), s.toString(),
          tv_oilmoney_edit_pr.getText().toString());
    }
  };

  /**
   * Sums the three split fields, counting an empty field as 0. For example, 100, empty and 50 pass
   * "150.0" to getPriceUnit.
   */
  TextWatcher amountWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      try {
        double firstAmount = 0;
        double endAmount = 0;
        double orderAmount = 0;
        if (!TextUtils.isEmpty(tvFirstAmount.getText().toString())) {
          firstAmount = new BigDecimal(tvFirstAmount.getText().toString()).doubleValue();
        }
        if (!TextUtils.isEmpty(tvEndAmount.getText().toString())) {
          endAmount = new BigDecimal(tvEndAmount.getText().toString()).doubleValue();
        }
        if (!TextUtils.isEmpty(tvOrderAmount.getText().toString())) {
          orderAmount = new BigDecimal(tvOrderAmount.getText().toString()).doubleValue();
        }
        tvAmount.setText(GoodsFormatter.getPriceUnit(String.valueOf(firstAmount + endAmount + orderAmount)));
      } catch (Exception e) {
        // Any parse failure leaves tvAmount as it was.
        e.printStackTrace();
      }
    }

    @Override public void afterTextChanged(Editable s) {

    }
  };

  /**
   * Opens the short-transport weight paper screen for this waybill, with waitUpload set when the
   * detail status is 1. Its result returns as REQUEST_SHORT_TRANS_MODIFY in onActivityResult.
   */
  @OnClick(R.id.llWeightPaperDetail) public void onWeightPaperDetailClick(View view) {
    ARouter.getInstance().build("/logiso_app/ShortTransModifyWaybillActivity")
        .withString("waybillId", waybillDetail.getWaybillId())
        .withBoolean("waitUpload", waybillDetail.getStatus() == 1)
        .navigation(activity, RequestCodes.REQUEST_SHORT_TRANS_MODIFY);
  }

  /**
   * Steps run in this order: fee total against settlement, building the request, payee checks,
   * then the presenter call. Any failed check shows a toast and returns before anything is sent.
   */
  @OnClick(R.id.btnCheck) public void onCheckClick(View view) {
    String oilMoneyStr = tv_oilmoney_edit.getText().toString();
    String gasMoneyStr = tv_gasmoney_edit.getText().toString();
    // Empty oil or gas text counts as zero in the comparison.
    BigDecimal bigDecimalOil = new BigDecimal("0");
    BigDecimal bigDecimalGas = new BigDecimal("0");
    if ((oilMoneyStr != null) && (!TextUtils.isEmpty(oilMoneyStr))) {
      bigDecimalOil = new BigDecimal(oilMoneyStr);
    }
    if ((gasMoneyStr != null) && (!TextUtils.isEmpty(gasMoneyStr))) {
      bigDecimalGas = new BigDecimal(gasMoneyStr);
    }
    String realSettleStr = etRealSettleNum.getText().toString().trim();
    BigDecimal bigDecimalApply =
        new BigDecimal(TextUtils.isEmpty(realSettleStr) ? "0" : realSettleStr);
//判断大小
    if (bigDecimalApply.subtract(bigDecimalOil.add(bigDecimalGas))
        .compareTo(new BigDecimal("0")) < 0) {
      // Rejects the check when oil plus gas exceeds the settlement. For example, a settlement of
      // 1000 with oil 600 and gas 500 gives -100.
      ToastUtils.showShortlToast("油气费之和不能多于实际运费");
      return;
    }

    // Raw texts for the request; the weights are sent as displayed.
    String loadWeight = tvLoadWeight.getText().toString().trim();
    String unLoadWeight = tvUnLoadWeight.getText().toString().trim();
    String remark = etRemark.getText().toString().trim();
    String firstAmount = tvFirstAmount.getText().toString().trim();
    String endAmount = tvEndAmount.getText().toString().trim();
    String orderAmount = tvOrderAmount.getText().toString().trim();
    String oilFee = tv_oilmoney_edit.getText().toString().trim();
    String gasFee = tv_gasmoney_edit.getText().toString().trim();
    String payAmount = tv_relmoney_pay_cont.getText().toString().trim();
    // Copies every item of each photo list, including the item added first.
    List<Object> loadingPhotoUrl = new ArrayList<>(loadingPhotoItems.getItems());
    List<Object> unloadPhotoUrl = new ArrayList<>(unloadPhotoItems.getItems());
    ModifyWayBillParamVo paramVo = new ModifyWayBillParamVo();
    paramVo.setWaybillId(waybillId);
    // Loading and unloading times come from the detail, not the screen. They stay unset when the
    // detail has not arrived.
    if (null != waybillDetail) {
      paramVo.setLoadingTime(waybillDetail.getLoadingTime());
      paramVo.setUnloadTime(waybillDetail.getUnloadTime());
    }
    paramVo.setLoadingAmount(loadWeight);
    paramVo.setUnloadAmount(unLoadWeight);
    // For business type "03", the short-transport list and the photo lists stored on waybillDetail
    // (from the detail or from the weight paper screen's result) are sent. Otherwise the on-screen
    // grids are sent.
    if ((null != waybillDetail) && "03".equals(waybillDetail.getBusinessType())) {
      paramVo.setWlWaybillShortTransportVos(waybillDetail.getWlWaybillShortTransportVos());
      paramVo.setLoadPhotos(waybillDetail.getLoadingPhotoObjs());
      paramVo.setUnloadPhotos(waybillDetail.getUnloadPhotoObjs());
    } else {
      paramVo.setLoadPhotos(loadingPhotoUrl);
      paramVo.setUnloadPhotos(unloadPhotoUrl);
    }
    paramVo.setDeliveryRemark(remark);
    paramVo.setRealTotalPrice(realSettleStr);
    // Empty split amounts are sent as "0".
    paramVo.setFirstPayment(TextUtils.isEmpty(firstAmount) ? "0" : firstAmount);
    paramVo.setArrivePayment(TextUtils.isEmpty(endAmount) ? "0" : endAmount);
    paramVo.setReceiptPayment(TextUtils.isEmpty(orderAmount) ? "0" : orderAmount);
    // Payee checks run after the request is built. A payee with a missing or unbound bank card is
    // rejected here, even if getDriverPayeeSuccess picked it as its fallback.
    if (selectedPayee == null) {
      showToast(R.string.settle_pay_person_hint);
      return;
    }
    if (TextUtils.isEmpty(selectedPayee.getIdCard())) {
      showToast(R.string.settle_pay_person_idcard_hint);
      return;
    }
    if (TextUtils.isEmpty(selectedPayee.getBankCard())
        || selectedPayee.getBindBankcardStatus() == 0) {
      showToast(R.string.settle_pay_person_bankcard_hint);
      return;
    }
    paramVo.setPayeeId(payeeId);
    paramVo.setPayeeName(payeeName);
    paramVo.setIdCard(idCard);
    // Oil and gas fees and percentages are set only when the settlement is above zero. With a zero
    // or empty settlement, those fields stay unset.
    if (bigDecimalApply.compareTo(new BigDecimal(0)) == 1) {
      paramVo.setRealDriverOilPrice(TextUtils.isEmpty(oilFee) ? "0" : oilFee);
      paramVo.setRealDriverLNGPrice(TextUtils.isEmpty(gasFee) ? "0" : gasFee);
      paramVo.setLNGProportion(tv_gasmoney_edit_pr.getText().toString().trim());
      paramVo.setOilProportion(tv_oilmoney_edit_pr.getText().toString().trim());
    }
    // Cash remainder text as calculated, or "0" when empty.
    paramVo.setRealDriverCashPrice(TextUtils.isEmpty(payAmount) ? "0" : payAmount);

    // Also passes the stored total price, which getWayBillTotalPriceSuccess keeps current, and
    // whether the business type is "03".
    mPresenter.check(paramVo, waybillDetail.getTotalPrice(),
        "03".equals(waybillDetail.getBusinessType()));
  }

  /**
   * Derives the fee amounts from the percentages: amount = settlement × rate / 100, rounded
   * half-up to two decimals. With settlement 1000, gas 10 and oil 5, it writes oil 50.00 and gas
   * 100.00. It caps the oil amount at 900 and the gas amount at 950, caps the oil percentage at
   * 90.0000 and the gas percentage at 95.0000, and shows a remainder of 850.00.
   */
  private void calcAmountsByRate(String realTotalPrice, String scale, String scale2) {
    // Amount watchers are detached while the amounts are written. Otherwise setText would run
    // calcRatesByAmount and rewrite the percentage field being typed in.
    tv_oilmoney_edit.removeTextChangedListener(oilWatcher);
    tv_gasmoney_edit.removeTextChangedListener(gasWatcher);
    // Texts are parsed as double before becoming BigDecimal, and empty text counts as 0.
    double amount = Double.parseDouble(TextUtils.isEmpty(realTotalPrice) ? "0" : realTotalPrice);
    double gasRate = Double.parseDouble(TextUtils.isEmpty(scale) ? "0" : scale);
    double oilRate = Double.parseDouble(TextUtils.isEmpty(scale2) ? "0" : scale2);

    BigDecimal amountBigDecimal = new BigDecimal(amount);
    BigDecimal gasRateBigDecimal = new BigDecimal(gasRate);
    BigDecimal oilAmountBigDecimal = amountBigDecimal.multiply(new BigDecimal(oilRate))
        .divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
    BigDecimal gasAmountBigDecimal = amountBigDecimal.multiply(gasRateBigDecimal)
        .divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
    // Each amount's cap is the settlement minus the other fee, so oil plus gas cannot be typed
    // above the settlement.
    double orderGasMax = amountBigDecimal.subtract(gasAmountBigDecimal).doubleValue();
    double orderOilMax = amountBigDecimal.subtract(oilAmountBigDecimal).doubleValue();

    tv_oilmoney_edit.setFilters(new InputFilter[] {
        new DecimalInputFilter(0, orderGasMax, 2)
    });
    tv_gasmoney_edit.setFilters(new InputFilter[] {
        new DecimalInputFilter(0, orderOilMax, 2)
    });

    tv_oilmoney_edit.setText(String.valueOf(oilAmountBigDecimal));
    tv_gasmoney_edit.setText(String.valueOf(gasAmountBigDecimal));

    // Percentage caps need a positive settlement to divide by. At 0, both percentage fields are
    // capped at 0.
    if (amount > 0) {
      // The oil percentage may go up to what the gas amount leaves: (settlement − gas) × 100 /
      // settlement, to four decimals.
      double oilRateMax = amountBigDecimal.subtract(gasAmountBigDecimal)
          .multiply(new BigDecimal(100))
          .divide(amountBigDecimal, 4, BigDecimal.ROUND_HALF_UP)
          .doubleValue();
      tv_oilmoney_edit_pr.setFilters(new InputFilter[] {
          new DecimalInputFilter(0, oilRateMax, 4)
      });
      double gasRateMax = amountBigDecimal.subtract(oilAmountBigDecimal)
          .multiply(new BigDecimal(100))
          .divide(amountBigDecimal, 4, BigDecimal.ROUND_HALF_UP)
          .doubleValue();
      tv_gasmoney_edit_pr.setFilters(new InputFilter[] {
          new DecimalInputFilter(0, gasRateMax, 4)
      });
    } else {
      tv_oilmoney_edit_pr.setFilters(new InputFilter[] {
          new DecimalInputFilter(0, 0, 4)
      });
      tv_gasmoney_edit_pr.setFilters(new InputFilter[] {
          new DecimalInputFilter(0, 0, 4)
      });
    }
    // The cash remainder is the settlement minus both fees.
    BigDecimal reMoney = amountBigDecimal.subtract(gasAmountBigDecimal).subtract(oilAmountBigDecimal);
    tv_relmoney_pay_cont.setText(GoodsFormatter.getPriceFormat(reMoney.toString()));
    // Watchers are reattached only after all writes are done.
    tv_oilmoney_edit.addTextChangedListener(oilWatcher);
    tv_gasmoney_edit.addTextChangedListener(gasWatcher);

    calcProfit();
  }

  private void calcProfit() {
    if (companyDetail != null) {
      String oilRateString = tv_oilmoney_edit_pr.getText().toString();
      BigDecimal oilRate = new BigDecimal(0);
      if (!TextUtils.isEmpty(oilRateString)) {
        oilRate = new BigDecimal(oilRateString);
      }
      String gasRateString = tv_gasmoney_edit_pr.getText().toString().trim();
      BigDecimal gasRate = new BigDecimal(0);
      if (!TextUtils.isEmpty(gasRateString)) {
        gasRate = new BigDecimal(gasRateString);
      }
      BigDecimal dropValue = new BigDecimal(companyDetail.getDropValue());
      BigDecimal lngdropValue = new BigDecimal(companyDetail.getLngdropValue());
      BigDecimal deleciveRate = new BigDecimal(waybillDetail.getRate());

      BigDecimal allRate = deleciveRate.subtract(
          (oilRate.multiply(dropValue).add(gasRate.multiply(lngdropValue))));
    }
  }

  /**
   * Writes formatted text without firing the given watcher, then reattaches it. settleWatcher uses
   * this to zero the fee amounts.
   */
  private void setTextKeepWatcher(EditText view, TextWatcher textWatcher, String str) {
    view.removeTextChangedListener(textWatcher);
    view.setText(GoodsFormatter.getPriceFormat(str));
    view.addTextChangedListener(textWatcher);
  }

  /**
   * Derives the percentages from the fee amounts: rate = amount × 100 / settlement, rounded
   * half-up to four decimals. With settlement 1000, gas 100 and oil 50, it writes oil 5.0000 and
   * gas 10.0000. It caps the oil amount at 900 and the gas amount at 950, caps the oil percentage
   * at 90.0000 and the gas percentage at 95.0000, and shows a remainder of 850.
   */
  private void calcRatesByAmount(String realTotalPrice, String gasAmount, String oilAmount) {
    // Percentage watchers are detached so that writing the computed rates does not run
    // calcAmountsByRate and overwrite the amount being typed.
    tv_oilmoney_edit_pr.removeTextChangedListener(oilRateWatcher);
    tv_gasmoney_edit_pr.removeTextChangedListener(gasRateWatcher);
    double amount = Double.parseDouble(TextUtils.isEmpty(realTotalPrice) ? "0" : realTotalPrice);
    double gasAmountDouble =
        Double.parseDouble(TextUtils.isEmpty(gasAmount) ? "0" : gasAmount);
    double oilAmountDouble =
        Double.parseDouble(TextUtils.isEmpty(oilAmount) ? "0" : oilAmount);

    BigDecimal amountBigDecimal = new BigDecimal(amount);
    BigDecimal gasAmountBigDecimal = new BigDecimal(gasAmountDouble);
    BigDecimal oilAmountBigDecimal = new BigDecimal(oilAmountDouble);
    // Same amount caps as in calcAmountsByRate: each fee is limited to the settlement minus the
    // other fee.
    double orderGasMax = amountBigDecimal.subtract(gasAmountBigDecimal).doubleValue();
    double orderOilMax = amountBigDecimal.subtract(oilAmountBigDecimal).doubleValue();

    tv_oilmoney_edit.setFilters(new InputFilter[] {
        new DecimalInputFilter(0, orderGasMax, 2)
    });
    tv_gasmoney_edit.setFilters(new InputFilter[] {
        new DecimalInputFilter(0, orderOilMax, 2)
    });

    BigDecimal reMoney = amountBigDecimal.subtract(gasAmountBigDecimal).subtract(oilAmountBigDecimal);
    tv_relmoney_pay_cont.setText(GoodsFormatter.getPriceFormat(reMoney.toString()));

    // Only a positive settlement can be divided by. Otherwise both percentages are shown as 0 and
    // capped at 0.
    if (amount > 0) {
      double oilRateMax = amountBigDecimal.subtract(gasAmountBigDecimal)
          .multiply(new BigDecimal(100))
          .divide(amountBigDecimal, 4, BigDecimal.ROUND_HALF_UP)
          .doubleValue();
      tv_oilmoney_edit_pr.setFilters(new InputFilter[] {
          new DecimalInputFilter(0, oilRateMax, 4)
      });
      double gasRateMax = amountBigDecimal.subtract(oilAmountBigDecimal)
          .multiply(new BigDecimal(100))
          .divide(amountBigDecimal, 4, BigDecimal.ROUND_HALF_UP)
          .doubleValue();
      tv_gasmoney_edit_pr.setFilters(new InputFilter[] {
          new DecimalInputFilter(0, gasRateMax, 4)
      });
      // The percentages written here are BigDecimal strings with four decimals, e.g. "5.0000".
      tv_oilmoney_edit_pr.setText(String.valueOf(oilAmountBigDecimal.multiply(
          new BigDecimal(100)).divide(amountBigDecimal, 4, BigDecimal.ROUND_HALF_UP)));
      tv_gasmoney_edit_pr.setText(String.valueOf(gasAmountBigDecimal.multiply(
          new BigDecimal(100)).divide(amountBigDecimal, 4, BigDecimal.ROUND_HALF_UP)));
    } else {
      tv_oilmoney_edit_pr.setFilters(new InputFilter[] {
          new DecimalInputFilter(0, 0, 4)
      });
      tv_gasmoney_edit_pr.setFilters(new InputFilter[] {
          new DecimalInputFilter(0, 0, 4)
      });
      tv_oilmoney_edit_pr.setText("0");
      tv_gasmoney_edit_pr.setText("0");
    }
    tv_oilmoney_edit_pr.addTextChangedListener(oilRateWatcher);
    tv_gasmoney_edit_pr.addTextChangedListener(gasRateWatcher);

    calcProfit();
  }

  /**
   * Fills the screen from the detail and starts the follow-up requests. A null detail skips all
   * filling, but the company detail is still requested.
   */
  @Override public void getWayBillDetailSuccess(WayBillListDetailVo wayBillListDetailVo) {
    if (wayBillListDetailVo != null) {
      waybillDetail = wayBillListDetailVo;
      // Business type "03" shows the weight paper entry and hides the load/unload and loading
      // message sections. Any other type shows them instead.
      if ("03".equals(wayBillListDetailVo.getBusinessType())) {
        inLoad.setVisibility(View.GONE);
        inUpload.setVisibility(View.GONE);
        llWeightPaperDetail.setVisibility(View.VISIBLE);
        check_line1.setVisibility(View.GONE);
        llLoadingMsg.setVisibility(View.GONE);
      } else {
        inLoad.setVisibility(View.VISIBLE);
        inUpload.setVisibility(View.VISIBLE);
        llWeightPaperDetail.setVisibility(View.GONE);
        check_line1.setVisibility(View.VISIBLE);
        llLoadingMsg.setVisibility(View.VISIBLE);
      }
      // The payee list is requested by driver and business type, and the result arrives in
      // getDriverPayeeSuccess.
      mPresenter.getDriverPayees(wayBillListDetailVo.getDriverId(),
          wayBillListDetailVo.getBusinessType());
      //收款人
      String goodsUnit = wayBillListDetailVo.getGoodsUnit();
      // The goods unit code sets both unit labels, whether the weight fields are enabled, and
      // whether the goods price and cargo rows show. Of the three codes, only "01" shows those
      // rows and only "03" disables the weight fields. Any other code leaves these views
      // unchanged.
      if ("01".equals(goodsUnit)) {
        tvLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_ton));
        tvUnLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_ton));
        tvLoadWeight.setEnabled(true);
        tvUnLoadWeight.setEnabled(true);
        tvGoodsPriceTitle.setVisibility(View.VISIBLE);
        tvGoodsPrice.setVisibility(View.VISIBLE);
        tvCargoTitle.setVisibility(View.VISIBLE);
        tvCargo.setVisibility(View.VISIBLE);
      } else if ("02".equals(goodsUnit)) {
        tvLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_cubic_metre));
        tvUnLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_cubic_metre));
        tvLoadWeight.setEnabled(true);
        tvUnLoadWeight.setEnabled(true);
        tvGoodsPriceTitle.setVisibility(View.GONE);
        tvGoodsPrice.setVisibility(View.GONE);
        tvCargoTitle.setVisibility(View.GONE);
        tvCargo.setVisibility(View.GONE);
      } else if ("03".equals(goodsUnit)) {
        tvLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_car));
        tvUnLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_car));
        tvLoadWeight.setEnabled(false);
        tvUnLoadWeight.setEnabled(false);
        tvGoodsPriceTitle.setVisibility(View.GONE);
        tvGoodsPrice.setVisibility(View.GONE);
        tvCargoTitle.setVisibility(View.GONE);
        tvCargo.setVisibility(View.GONE);
      }
      // A bidding flag of 1 hides the loading and unloading price rows; null or any other value
      // shows them.
      if (wayBillListDetailVo.getBiddingFlag() != null
          && wayBillListDetailVo.getBiddingFlag() == 1) {
        tvLoadPriceTitle.setVisibility(View.GONE);
        tvLoadPrice.setVisibility(View.GONE);
        tvUnLoadPriceTitle.setVisibility(View.GONE);
        tvUnLoadPrice.setVisibility(View.GONE);
      } else {
        tvLoadPriceTitle.setVisibility(View.VISIBLE);
        tvLoadPrice.setVisibility(View.VISIBLE);
        tvUnLoadPriceTitle.setVisibility(View.VISIBLE);
        tvUnLoadPrice.setVisibility(View.VISIBLE);
      }
      WayBillListDetailVo.DriverBean driver = wayBillListDetailVo.getDriver();
      // A missing driver, name or mobile falls back to the placeholder string.
      if (driver != null) {
        if (!TextUtils.isEmpty(driver.getRealName())) {
          tvName.setText(driver.getRealName());
        } else {
          tvName.setText(App.context.getString(R.string.placeholder));
        }
        if (!TextUtils.isEmpty(driver.getMobile())) {
          tvMobile.setText(driver.getMobile());
        } else {
          tvMobile.setText(App.context.getString(R.string.placeholder));
        }
      } else {
        tvName.setText(App.context.getString(R.string.placeholder));
        tvMobile.setText(App.context.getString(R.string.placeholder));
      }
      tvPlateNum.setText(wayBillListDetailVo.getTruckNo());
      tvLoadWeight.setText(GoodsFormatter.getWeightFormat(wayBillListDetailVo.getLoadingAmount()));
      tvUnLoadWeight.setText(
          GoodsFormatter.getWeightFormat(wayBillListDetailVo.getUnloadAmount()));
      tvPrice.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getPrice())
          + "/"
          + GoodsFormatter.getGoodsUnit(goodsUnit));
      if (wayBillListDetailVo.getGoodsUnitPrice() != null) {
        tvGoodsPrice.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getGoodsUnitPrice())
            + "/"
            + GoodsFormatter.getGoodsUnit(goodsUnit));
      } else {
        tvGoodsPrice.setText(App.context.getString(R.string.placeholder));
      }
      if (wayBillListDetailVo.getCargo() != null) {
        tvCargo.setText(
            GoodsFormatter.getDamageUnit(wayBillListDetailVo.getCargo(), goodsUnit,
                wayBillListDetailVo.getCargoUnit()));
      } else {
        tvCargo.setText(App.context.getString(R.string.placeholder));
      }
      if (wayBillListDetailVo.getRealCargo() != null) {
        tvRealCargo.setText(wayBillListDetailVo.getRealCargo()
            + GoodsFormatter.getGoodsUnit(goodsUnit));
      } else {
        tvRealCargo.setText(App.context.getString(R.string.placeholder));
      }
      tvLoadTime.setText(wayBillListDetailVo.getLoadingTime());
      tvUpLoadTime.setText(wayBillListDetailVo.getUnloadTime());
      tvLoadPrice.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getLoadingPrice()));
      tvUnLoadPrice.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getUnloadingPrice()));
      // The read-only total and the editable settlement both start from the detail's total price.
      // Setting etRealSettleNum fires settleWatcher, which zeroes the fee amounts and recomputes.
      tvSettleNum.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getTotalPrice()));
      etRealSettleNum.setText(GoodsFormatter.getPriceFormat(wayBillListDetailVo.getTotalPrice()));
      // The checker name is the legal person of the logged-in user's company.
      tvCheckPerson.setText(UserSession.getInstance().getLoginVo().getCompany().getLegalPerson());
      List<Object> loadingPhotoUrls = new ArrayList<>();
      // Each detail photo path is appended to the grid after the add slot and also collected onto
      // waybillDetail, so onCheckClick can send the paths for business type "03".
      for (WayBillListDetailVo.LoadingPhotosBean photo : wayBillListDetailVo.getLoadingPhotos()) {
        addLoadingPhoto(photo.getPath());
        loadingPhotoUrls.add(photo.getPath());
      }
      waybillDetail.setLoadingPhotoObjs(loadingPhotoUrls);
      List<Object> unloadPhotoUrls = new ArrayList<>();
      for (WayBillListDetailVo.UnloadPhotosBean photo : wayBillListDetailVo.getUnloadPhotos()) {
        addUnloadPhoto(photo.getPath());
        unloadPhotoUrls.add(photo.getPath());
      }
      waybillDetail.setUnloadPhotoObjs(unloadPhotoUrls);

      // The saved fees are written after the settlement, so settleWatcher's reset does not erase
      // them. Each write fires its amount watcher, which recomputes the percentages and the
      // remainder.
      if (wayBillListDetailVo.getRealDriverOilPrice() != null) {
        BigDecimal decimalOill =
            new BigDecimal(wayBillListDetailVo.getRealDriverOilPrice());
        tv_oilmoney_edit.setText(moneyFormat.format(decimalOill));
      }
      if (wayBillListDetailVo.getRealDriverLNGPrice() != null) {
        BigDecimal decimalGas =
            new BigDecimal(wayBillListDetailVo.getRealDriverLNGPrice());
        tv_gasmoney_edit.setText(moneyFormat.format(decimalGas));
      }
      // For business type "02", the base message block gives way to the payment split filled from
      // the detail. Each write fires amountWatcher.
      if ("02".equals(wayBillListDetailVo.getBusinessType())) {
        //是2直接显示分配金额
        rlBaseMsg.setVisibility(View.GONE);
        llAmountContent.setVisibility(View.VISIBLE);
        tvFirstAmount.setText("" + wayBillListDetailVo.getFirstPayment());
        tvEndAmount.setText("" + wayBillListDetailVo.getArrivePayment());
        tvOrderAmount.setText("" + wayBillListDetailVo.getReceiptPayment());

        // A split whose status is 2 becomes read-only.
        if (wayBillListDetailVo.getFirstPaymentStatus() == 2) {
          tvFirstAmount.setEnabled(false);
        }
        if (wayBillListDetailVo.getArrivePaymentStatus() == 2) {
          tvEndAmount.setEnabled(false);
        }
        if (wayBillListDetailVo.getReceiptPaymentStatus() == 2) {
          tvOrderAmount.setEnabled(false);
        }
        // When all three statuses are 2, the total is summed here as in amountWatcher. For
        // example, 300, 500 and 200 pass "1000.0" to getPriceUnit.
        if ((wayBillListDetailVo.getFirstPaymentStatus() == 2)
            && (wayBillListDetailVo.getArrivePaymentStatus() == 2)
            && (wayBillListDetailVo.getReceiptPaymentStatus() == 2)) {
          double firstAmount = 0;
          double endAmount = 0;
          double orderAmount = 0;
          if (!TextUtils.isEmpty(tvFirstAmount.getText().toString())) {
            firstAmount = new BigDecimal(tvFirstAmount.getText().toString()).doubleValue();
          }
          if (!TextUtils.isEmpty(tvEndAmount.getText().toString())) {
            endAmount = new BigDecimal(tvEndAmount.getText().toString()).doubleValue();
          }
          if (!TextUtils.isEmpty(tvOrderAmount.getText().toString())) {
            orderAmount = new BigDecimal(tvOrderAmount.getText().toString()).doubleValue();
          }
          tvAmount.setText(
              GoodsFormatter.getPriceUnit(String.valueOf(firstAmount + endAmount + orderAmount)));
        }
      }
    }
    // The company detail is requested whenever the logged-in user has a company, even if the
    // waybill detail was null.
    LoginVo userVo = UserSession.getInstance().getLoginVo();
    if (userVo != null && userVo.getCompany() != null) {
      mPresenter.getCompanyDetail(userVo.getCompany().getCompanyId());
    }
  }

  /**
   * Called after a weight edit. The read-only total and the stored total change, while the
   * editable settlement keeps its value.
   */
  @Override public void getWayBillTotalPriceSuccess(String totalPrice) {
    tvSettleNum.setText(GoodsFormatter.getPriceUnit(totalPrice));
    waybillDetail.setTotalPrice(totalPrice);
  }

  @Override public void checkSuccess() {
    // Notifies default EventBus subscribers with event code 8194 and a null payload, then confirms
    // with a toast and closes the screen.
    TypedMessageEvent<String> event = new TypedMessageEvent<>(8194, null);
    org.greenrobot.eventbus.EventBus.getDefault().post(event);
    showToast(R.string.waybill_check_pass_success);
    finish();
  }

  /**
   * Stored for calcProfit, which does nothing while this is null.
   */
  @Override public void getCompanyDetailSuccess(OwnerDetailVo data) {
    companyDetail = data;
  }

  /**
   * Picks the initial payee and wires the spinner. A null or empty list returns early and leaves
   * selectedPayee null, so onCheckClick refuses to submit.
   */
  @Override public void getDriverPayeeSuccess(List<DriverPayee> list) {
    if (list == null || list.size() <= 0) {
      return;
    }
    int index = -1;
    // Cleared first so that the fallback below depends on this list only.
    idCard = null;
    // The preferred payee is the first with a name, a bank card, a bind status other than 0 and
    // default type "1". For example, if only item 2 meets all four, index becomes 2.
    for (int i = 0, len = list.size(); i < len; i++) {
      DriverPayee driverPayee = list.get(i);
      if (!TextUtils.isEmpty(driverPayee.getPayeeName())) {
        if (!TextUtils.isEmpty(driverPayee.getBankCard())) {
          if (driverPayee.getBindBankcardStatus() == 0) {
            continue;
          }
          if ("1".equals(driverPayee.getDefaultType())) {
            idCard = driverPayee.getIdCard();
            payeeName = driverPayee.getPayeeName();
            payeeId = driverPayee.getPayeeId();
            selectedPayee = driverPayee;
            index = i;
            break;
          }
        }
      }
    }
    // If no payee is preferred, or the preferred one has an empty ID card, the choice falls back
    // to item 0 whatever its card or bind state.
    if (TextUtils.isEmpty(idCard)) {
      idCard = list.get(0).getIdCard();
      payeeName = list.get(0).getPayeeName();
      payeeId = list.get(0).getPayeeId();
      selectedPayee = list.get(0);
      index = 0;
    }
    refreshUsedQuota();
    mMaterialSpinner.setTextSize(17);
    PayeeSpinnerAdapter adapter = new PayeeSpinnerAdapter(activity, list);
    mMaterialSpinner.setAdapter(adapter);
    // This handler takes over selection, so taps on unusable payees can be refused.
    mMaterialSpinner.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // 下拉列表不含当前选中项，其后的位置需后移一位
        if (i >= mMaterialSpinner.getSelectedIndex()
            && i < mMaterialSpinner.getAdapter().getCount()) {
          // For example, with adapter item 1 selected, tapping dropdown row 1 means adapter item
          // 2. Rows before the selected one keep their index.
          i++;
        }
        DriverPayee driverPayee = (DriverPayee) mMaterialSpinner.getAdapter().get(i);
        // A payee without a name, without a bank card, or with bind status 0 is ignored: the tap
        // returns and the previous selection stays.
        if (!TextUtils.isEmpty(driverPayee.getPayeeName())) {
          if (!TextUtils.isEmpty(driverPayee.getBankCard())) {
            if (driverPayee.getBindBankcardStatus() == 0) {
              return;
            }
          } else {
            return;
          }
        } else {
          return;
        }
        // The selection is updated by hand: index, adapter highlight, shown text, then collapse.
        mMaterialSpinner.setSelectedIndex(i);
        // 单选模式
        MaterialSpinnerBaseAdapter mAdapter = mMaterialSpinner.getAdapter();
        Object object = mAdapter.get(i);
        mAdapter.notifyItemSelected(i);
        mMaterialSpinner.setText(object.toString());
        mMaterialSpinner.collapse();

        // Payee fields are read from the list at the same index i used for the adapter item.
        idCard = list.get(i).getIdCard();
        payeeName = list.get(i).getPayeeName();
        payeeId = list.get(i).getPayeeId();
        selectedPayee = list.get(i);
        refreshUsedQuota();
      }
    });
    // The initial selection is the index found above, or 0 after the fallback.
    mMaterialSpinner.setSelectedIndex(index);
  }

  /**
   * Only the first returned path is used. Index 0 appends it to the loading grid and index 1 to
   * the unloading grid, matching the index given to uploadPic.
   */
  @Override public void uploadPicSuccess(List<UploadVo> data, int index) {
    if (data != null && data.size() > 0) {
      UploadVo uploadVo = data.get(0);
      if (index == 0) {
        addLoadingPhoto(uploadVo.getPath());
      } else if (index == 1) {
        addUnloadPhoto(uploadVo.getPath());
      }
    }
  }

  /**
   * Appends one item to the loading grid and registers its binder. Each bound cell is sized, gets
   * a delete button except at position 0, and loads its path; position 0 acts as the add slot.
   */
  private void addLoadingPhoto(String item) {
    loadingPhotoItems.addItem(R.layout.logiso_item_weight_pic, item)
        .addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
          @Override
          public void onBindChildViewData(ItemHolder holder, Object object, final int position,
              List<Object> payList) {
            // Cell width is half of the window width minus 76dp, and the height keeps a 69:43
            // ratio. For example, a 1080px window with 228px of spacing gives 426 × 265.
            View ivLoadWeight = holder.getChildView(R.id.ivLoadWeight);
            double width = ScreenUtils.getWindowWidth(activity);
            double spacing = ScreenUtils.dp2px(76);
            ViewGroup.LayoutParams params = ivLoadWeight.getLayoutParams();
            params.width = (int) ((width - spacing) / 2);
            params.height = (int) ((width - spacing) / 2f * 43 / 69);
            ivLoadWeight.setLayoutParams(params);

            ImageView ivDel = (ImageView) holder.getChildView(R.id.ivDel);
            // The add slot at position 0 cannot be deleted.
            if (position == 0) {
              ivDel.setVisibility(View.GONE);
            } else {
              ivDel.setVisibility(View.VISIBLE);
            }
            HookClickUtils.hookView(ivDel);
            ivDel.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(
                    ActivityTracker.getForegroundActivity());
                builder.setTitle(App.context.getResources().getString(R.string.dialog_title))
                    .setMessage(R.string.dialog_del_pic).setLineShow(true).setPositive(
                    App.context.getResources().getString(R.string.confirm), (dialog, which) -> {
                      dialog.dismiss();
                      // Removes by the position captured at bind time. The full refresh rebinds
                      // every cell so that later cells capture their new positions.
                      loadingPhotoItems.remove(position);
                      loadingAdapter.notifyDataSetChanged();
                    }).setNegative((dialog, which) -> {
                  dialog.dismiss();
                });
                Dialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
              }
            });
            final String path = (String) object;
            // Keeps the add slot's view for uploadPic and for the progress check below.
            if (position == 0) {
              loadingPhotoView = (ProgressImageView) holder.getChildView(R.id.ivLoadWeight);
            }
            GlideUtils.load(path, (ImageView) holder.getChildView(R.id.ivLoadWeight), R.mipmap.re_upload);
            holder.getChildView(R.id.ivLoadWeight).setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                if (position == 0) {
                  // While the add slot reports progress shown, taps are ignored, so no second
                  // capture starts.
                  if (loadingPhotoView != null && loadingPhotoView.getShowProgress()) {
                    return;
                  }
                  // Starts the camera with the loading request codes, saving its output to the
                  // weight paper file path.
                  startPhotoCapture(RequestCodes.REQUEST_LOADING_ALBUM,
                      RequestCodes.REQUEST_LOADING_CAMERA,
                      FileUtils.getWeightPaperFile(App.context).getAbsolutePath());
                } else {
                  // Any other position opens a preview popup of its path.
                  new PopupHelper().showPhotoPop(activity, path);
                }
              }
            });
          }
        });
    // The whole grid is refreshed after each append.
    loadingAdapter.notifyDataSetChanged();
  }

  /**
   * Unloading counterpart of addLoadingPhoto, using the unloading list, adapter, add-slot view and
   * request codes.
   */
  private void addUnloadPhoto(String item) {
    unloadPhotoItems.addItem(R.layout.logiso_item_weight_pic, item)
        .addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
          @Override
          public void onBindChildViewData(ItemHolder holder, Object object, final int position,
              List<Object> payList) {
            View ivLoadWeight = holder.getChildView(R.id.ivLoadWeight);
            double width = ScreenUtils.getWindowWidth(activity);
            double spacing = ScreenUtils.dp2px(76);
            ViewGroup.LayoutParams params = ivLoadWeight.getLayoutParams();
            params.width = (int) ((width - spacing) / 2);
            params.height = (int) ((width - spacing) / 2f * 43 / 69);
            ivLoadWeight.setLayoutParams(params);
            ImageView ivDel = (ImageView) holder.getChildView(R.id.ivDel);
            if (position == 0) {
              ivDel.setVisibility(View.GONE);
            } else {
              ivDel.setVisibility(View.VISIBLE);
            }
            HookClickUtils.hookView(ivDel);
            ivDel.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(
                    ActivityTracker.getForegroundActivity());
                builder.setTitle(App.context.getResources().getString(R.string.dialog_title))
                    .setMessage(R.string.dialog_del_pic).setLineShow(true).setPositive(
                    App.context.getResources().getString(R.string.confirm), (dialog, which) -> {
                      dialog.dismiss();
                      unloadPhotoItems.remove(position);
                      unloadAdapter.notifyDataSetChanged();
                    }).setNegative((dialog, which) -> {
                  dialog.dismiss();
                });
                Dialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
              }
            });
            final String path = (String) object;
            if (position == 0) {
              unloadPhotoView = (ProgressImageView) holder.getChildView(R.id.ivLoadWeight);
            }
            GlideUtils.load(path, (ImageView) holder.getChildView(R.id.ivLoadWeight), R.mipmap.re_upload);
            holder.getChildView(R.id.ivLoadWeight).setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                if (position == 0) {
                  if (unloadPhotoView != null && unloadPhotoView.getShowProgress()) {
                    return;
                  }
                  startPhotoCapture(RequestCodes.REQUEST_UNLOAD_ALBUM,
                      RequestCodes.REQUEST_UNLOAD_CAMERA,
                      FileUtils.getWeightPaperFile(App.context).getAbsolutePath());
                } else {
                  new PopupHelper().showPhotoPop(activity, path);
                }
              }
            });
          }
        });
    unloadAdapter.notifyDataSetChanged();
  }

  /**
   * Opens the camera with captureId and the output file. The camera's onSelect callback starts
   * EasyPhotos with albumId instead, with the puzzle and clean menus off. Both kinds of result
   * come back in onActivityResult.
   */
  private void startPhotoCapture(final int albumId, final int captureId, String file) {
    com.cjt2325.cameralibrary.CameraLauncher.createCamera(this).setOnSelectListener(
        new com.cjt2325.cameralibrary.CameraActivity.OnSelectListener() {
      @Override public void onSelect() {
        AlbumBuilder albumBuilder =
            EasyPhotos.createAlbum(CheckWayBillActivity.this, false, com.weldadex.ownerdispatcher.utils.GlideEngine.getInstance())
                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                .setPuzzleMenu(false).setCleanMenu(false);
        albumBuilder.start(albumId);
      }
    }).start(captureId, file);
  }

  /**
   * Routes results by request code, and each branch acts only on RESULT_OK. Camera results carry
   * the file in "savePath", and album results in the EasyPhotos list, of which only the first
   * photo is uploaded. Uploads use index 0 for loading and 1 for unloading.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == RequestCodes.REQUEST_LOADING_CAMERA && resultCode == RESULT_OK) {
      if (data != null) {
        String path = data.getStringExtra("savePath");
        mPresenter.uploadPic(path, loadingPhotoView, 0);
      }
    } else if (requestCode == RequestCodes.REQUEST_LOADING_ALBUM && resultCode == RESULT_OK) {
      if (data != null) {
        ArrayList<Photo> list = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        if (list != null && list.size() > 0) {
          Photo photo = list.get(0);
          mPresenter.uploadPic(photo.path, loadingPhotoView, 0);
        }
      }
    } else if (requestCode == RequestCodes.REQUEST_UNLOAD_CAMERA && resultCode == RESULT_OK) {
      if (data != null) {
        String path = data.getStringExtra("savePath");
        mPresenter.uploadPic(path, unloadPhotoView, 1);
      }
    } else if (requestCode == RequestCodes.REQUEST_UNLOAD_ALBUM && resultCode == RESULT_OK) {
      if (data != null) {
        ArrayList<Photo> list = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        if (list != null && list.size() > 0) {
          Photo photo = list.get(0);
          mPresenter.uploadPic(photo.path, unloadPhotoView, 1);
        }
      }
    } else if (requestCode == RequestCodes.REQUEST_SHORT_TRANS_MODIFY && resultCode == RESULT_OK) {
      // After the weight paper screen returns, the detail is fetched again. The short-transport
      // list and photo lists it returned are stored on the current waybillDetail for onCheckClick.
      mPresenter.getWayBillDetail(waybillId);
      if (data != null) {
        ModifyWayBillParamVo paramVo = data.getParcelableExtra("modifyWayBillParamVo");
        if (paramVo != null) {
          waybillDetail.setWlWaybillShortTransportVos(paramVo.getWlWaybillShortTransportVos());
          waybillDetail.setLoadingPhotoObjs(paramVo.getLoadPhotos());
          waybillDetail.setUnloadPhotoObjs(paramVo.getUnloadPhotos());
        }
      }
    }
  }

  /**
   * Shows the selected payee's used quotas in both sets of quota views, and does nothing while no
   * payee is selected.
   */
  private void refreshUsedQuota() {
    if (selectedPayee != null) {
      tvDriverUsedQuota.setText(GoodsFormatter.getPriceUnit(String.valueOf(selectedPayee.getDriverUsedQuota())));
      tvPayeeUsedQuota.setText(GoodsFormatter.getPriceUnit(String.valueOf(selectedPayee.getPayeeUsedQuota())));
      tvDriverUsedQuotaLD.setText(GoodsFormatter.getPriceUnit(String.valueOf(selectedPayee.getDriverUsedQuota())));
      tvPayeeUsedQuotaLD.setText(GoodsFormatter.getPriceUnit(String.valueOf(selectedPayee.getPayeeUsedQuota())));
    }
  }
}
