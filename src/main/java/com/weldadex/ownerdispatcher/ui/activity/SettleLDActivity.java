/*
 * Shows one waybill's settlement screen and submits the payment through SettlePresenter2. Routed
 * extras fill the @Autowired fields, and initView labels the batch and asks the presenter for
 * data. Results arrive through the PayInfoView callbacks, which fill the text views and keep the
 * waybill detail, pay info, chosen payee and amount to settle. Clicking settle sends those stored
 * values, along with the typed password, to the presenter. What gets sent therefore depends on
 * which callbacks have already arrived.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.PayAccountInfo;
import com.weldadex.network.vo.PayInfo;
import com.weldadex.network.vo.SettleListVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.ownerdispatcher.payee.PayeeSpinnerAdapter;
import com.weldadex.ownerdispatcher.presenter.SettlePresenter2;
import com.weldadex.ownerdispatcher.view.PayInfoView;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinnerBaseAdapter;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/logiso_app/SettleLDActivity")
public class SettleLDActivity extends MBaseActivity<SettlePresenter2> implements PayInfoView{
  @BindView(R.id.tvGoodsName)
  TextView tvGoodsName;
  @BindView(R.id.tvGoodsUnit)
  TextView tvGoodsUnit;
  @BindView(R.id.tvPrice2)
  TextView tvPrice2;
  // 司机
  @BindView(R.id.tvDriverName)
  TextView tvDriverName;
  // 装货日期
  @BindView(R.id.tvLoadTime)
  TextView tvLoadTime;
  // 卸货日期
  @BindView(R.id.tvUpLoadTime)
  TextView tvUpLoadTime;
  //车牌号
  @BindView(R.id.tvTruckNo)
  TextView tvTruckNo;
  // 实发数量
  @BindView(R.id.tvLoadAmount)
  TextView tvLoadAmount;
  // 实收数量
  @BindView(R.id.tvUploadAmount)
  TextView tvUploadAmount;
  // 车型
  @BindView(R.id.tvTruckType)
  TextView tvTruckType;

  // 订单实发运费
  @BindView(R.id.tvfirst)
  TextView tvfirst;
  @BindView(R.id.tvfirstTitle)
  TextView tvfirstTitle;
  @BindView(R.id.spinner)
  MaterialSpinner mMaterialSpinner;
  @BindView(R.id.tvServicePrice)
  TextView tvServicePrice;
  @BindView(R.id.tvServiceRate_pr)
  TextView tvServiceRate_pr;
  // 实际运费
  @BindView(R.id.tvTotalPrice)
  TextView tvTotalPrice;
  @BindView(R.id.tvPriceExplain)
  TextView tvPriceExplain;
  @BindView(R.id.tvBalance)
  TextView tvBalance;
  @BindView(R.id.tvServiceRate)
  TextView tvServiceRate;
  @BindView(R.id.etPassword)
  EditText etPassword;

  @Autowired(name = "settleListVo")
  SettleListVo.ListBean settleListVo; // 支付信息
  /**
   * Only batches 1, 2 and 3 are handled; in getWayBillSuccess they pick the first, arrive or
   * receipt payment. Any other value leaves the title unchanged and the amount to settle at 0.
   */
  @Autowired(name = "payBatch")
  int payBatch; //支付批次
  /**
   * Used as a percentage in the displayed total, payAmount * 100 / (100 - rate).
   */
  @Autowired(name = "rate")
  double rate; //服务费比率
  @Autowired(name = "ltlSettlementId")
  String ltlSettlementId; //结算ID
  @Autowired(name = "waybillPrice")
  double waybillPrice; //运单金额

  /**
   * Preferred payee id, set by getDriverPayeeSuccess_deful. It decides which entry
   * getDriverPayeeSuccess preselects, so it only takes effect if that callback arrives first.
   */
  private String payeeId;
  private WayBillListDetailVo waybillDetail;
  /**
   * The payee sent on settle; it stays null until getDriverPayeeSuccess picks one.
   */
  private DriverPayee payee;
  private PayInfo payInfo;
  /**
   * The amount sent on settle. It is set from the batch's payment in getWayBillSuccess and is 0
   * before that.
   */
  double settleAmount;

  @Override
  public void initPresenter() {
    mPresenter = new SettlePresenter2();
    mPresenter.attachView(this,this);
  }


  @Override
  protected int getLayoutId(Bundle savedInstanceState) {
    return R.layout.logiso_activity_settle_for_ld;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setTitle(R.string.main_settle);
    reSizeContent();
    StatusBarUtil.setStatusBarDarkTheme(activity,false);
    // Titles the amount row by batch now; getWayBillSuccess sets the same title again when it
    // fills in the amount.
    if (payBatch == 1) {
      tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first1));
    } else if (payBatch == 2) {
      tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first2));
    } else if (payBatch == 3) {
      tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first3));
    }

    // Without settleListVo no data is requested, so the screen keeps its layout defaults and the
    // settle click does nothing.
    if (settleListVo != null) {
      mPresenter.getMessages(settleListVo);
    }
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }


  @Override
  public void getDriverPayeeSuccess_deful(DriverPayee driverPayee) {
    payeeId = driverPayee.getPayeeId();
  }

  @Override
  public void getPayInfoSuccess(PayInfo payInfo) {
    this.payInfo = payInfo;
    // A null payInfo is still stored and later passed on settle, but the rate and explanation
    // texts stay unchanged.
    if (payInfo != null) {
      tvServiceRate.setText(GoodsFormatter.formatPrice(payInfo.getRate()) + "%");
      tvPriceExplain.setText("运费");

    }
  }

  @Override
  public void getPayAccountInfoSuccess(PayAccountInfo payAccountInfo) {
    tvBalance.setText(GoodsFormatter.getPriceUnit(
        payAccountInfo != null ? String.valueOf(payAccountInfo.getBalance()) : null));
  }

  @Override
  public void getDriverPayeeSuccess(List<DriverPayee> driverPayeeList) {
    // A null or empty list returns early, leaving the spinner without an adapter and payee
    // unchanged.
    if (driverPayeeList == null || driverPayeeList.size() <= 0) {
      return;
    }
    // Selection rules: pick the entry whose id equals payeeId, or the first entry when payeeId is
    // empty, overriding any match. If payeeId is set but matches nothing, selectIndex stays -1,
    // nothing is preselected and payee keeps its previous value.
    int selectIndex = -1;
    for (int i = 0; i < driverPayeeList.size(); i++) {
      DriverPayee driverPayee = driverPayeeList.get(i);
      if (TextUtils.equals(payeeId, driverPayee.getPayeeId())) {
        payee = driverPayee;
        selectIndex = i;
        break;
      }
    }
    if (TextUtils.isEmpty(payeeId)) {
      payee = driverPayeeList.get(0);
      selectIndex = 0;
    }
    mMaterialSpinner.setTextSize(18);
    PayeeSpinnerAdapter spinnerAdapter = new PayeeSpinnerAdapter<>(activity, driverPayeeList);
    mMaterialSpinner.setAdapter(spinnerAdapter);
    mMaterialSpinner.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list omits the selected item, so positions at or after it are shifted by one
        position = position >= mMaterialSpinner.getSelectedIndex() && position < mMaterialSpinner.getAdapter().getCount() ? position + 1 : position;
        // Both the adapter item and payee use the shifted index. For example, with entry 1
        // selected, tapping list row 1 picks entry 2.
        DriverPayee item = (DriverPayee) mMaterialSpinner.getAdapter().get(position);
        mMaterialSpinner.setSelectedIndex(position);
        MaterialSpinnerBaseAdapter adapter = mMaterialSpinner.getAdapter();
        Object item1 = adapter.get(position);
        adapter.notifyItemSelected(position);
        mMaterialSpinner.setText(item1.toString());
        mMaterialSpinner.collapse();
        payee = driverPayeeList.get(position);
      }
    });
    // Preselection only updates the spinner's display; payee was already assigned in the loop
    // above.
    if (selectIndex >= 0) {
      mMaterialSpinner.setSelectedIndex(selectIndex);
    }
  }

  @Override
  public void getVehicleTypesSuccess(List<DictVo> dictVos, String code) {
    if (dictVos != null) {
      for (DictVo areaVo : dictVos
      ) {
        if (areaVo != null) {
          // Only the first entry whose dictValue equals code is shown; with no match, the truck
          // type text is left as it was.
          if (areaVo.getDictValue().equals(code)) {
            tvTruckType.setText(areaVo.getDictName());
            return;
          }
        }
      }
    }
  }

  @Override
  public void getWayBillSuccess(WayBillListDetailVo result) {
    // A null result changes nothing here, so waybillDetail stays null and both photo buttons do
    // nothing.
    if (result != null) {
      waybillDetail = result;
      tvGoodsName.setText(result.getGoodsName());
      tvGoodsUnit.setText(GoodsFormatter.getGoodsUnit(result.getGoodsUnit()));
      tvDriverName.setText(result.getDriver().getRealName());
      tvLoadTime.setText(result.getLoadingTime());
      tvUpLoadTime.setText(result.getUnloadTime());
      tvTruckNo.setText(result.getTruckNo());

      String goodsUnit = result.getGoodsUnit();
      // Missing amounts show the placeholder string rather than a formatted zero.
      if (result.getLoadingAmount() != null) {
        tvLoadAmount.setText(GoodsFormatter.getGoodsWithUnit(result.getLoadingAmount(), goodsUnit));
      }
      else {
        tvLoadAmount.setText(App.context.getString(R.string.placeholder));
      }
      if (result.getUnloadAmount() != null) {
        tvUploadAmount.setText(GoodsFormatter.getGoodsWithUnit(result.getUnloadAmount(), goodsUnit));
      }
      else {
        tvUploadAmount.setText(App.context.getString(R.string.placeholder));
      }

      // The truck type text is filled in later by getVehicleTypesSuccess, once the presenter has
      // looked up this code.
      if (result.getTruck() != null) {
        mPresenter.getVehicleTypes(result.getTruck().getVehicleType());
      }

      // Picks this batch's payment: it is shown unconverted in tvfirst and becomes settleAmount.
      double payAmount = 0;
      if (payBatch == 1) {
        tvfirst.setText(GoodsFormatter.getPriceUnit(result.getFirstPayment() + ""));
        payAmount = result.getFirstPayment();
        tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first1));
      } else if (payBatch == 2) {
        tvfirst.setText(GoodsFormatter.getPriceUnit(result.getArrivePayment() + ""));
        payAmount = result.getArrivePayment();
        tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first2));
      } else if (payBatch == 3) {
        tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first3));
        tvfirst.setText(GoodsFormatter.getPriceUnit(result.getReceiptPayment() + ""));
        payAmount = result.getReceiptPayment();
      }

      //显示费用信息
      tvServicePrice.setText(GoodsFormatter.getPriceUnit(String.valueOf(settleListVo.getInvoiceAmount()-settleListVo.getWaybillPrice())));
      // 总运费显示
      settleAmount = payAmount;
      // Grosses the batch payment up by the rate. With payAmount 970 and rate 3, 97000 / 97 = 1000
      // is shown in both tvTotalPrice and tvPrice2, while settleAmount stays 970.
      tvTotalPrice.setText(GoodsFormatter.getPriceUnit(String.valueOf((payAmount * 100) / (100 - rate))));
      tvPrice2.setText(GoodsFormatter.getPriceUnit(String.valueOf((payAmount * 100) / (100 - rate))));
    }
  }


  @OnClick(R.id.tvLoadPaper)
  public void onLoadPaperClick(View view) {
    // Photos open only when the waybill has at least one loading photo; nothing happens when the
    // detail or the list is missing or empty.
    if (waybillDetail != null && waybillDetail.getLoadingPhotos() != null && waybillDetail.getLoadingPhotos().size() > 0) {
      ArrayList<String> photos = new ArrayList<>();
      for (int i = 0; i < waybillDetail.getLoadingPhotos().size(); i++) {
        // Each element is cast to LoadingPhotosBean, and its path is collected in list order.
        photos.add(((WayBillListDetailVo.LoadingPhotosBean) waybillDetail.getLoadingPhotos().get(i)).getPath());
      }
      if (photos.size() > 0) {
        ARouter.getInstance()
            .build("/logiso_app/ImageShowActivity")
            .withStringArrayList("photos", photos)
            .navigation();
      }
      else {
        showToast(R.string.settle_waybill_photo_is_null);
      }
    }
  }

  @OnClick(R.id.tvUploadPaper)
  public void onUpLoadPaperClick(View view) {
    // Unlike the loading case, an empty unload photo list passes this check and reaches the toast
    // below.
    if (waybillDetail != null && waybillDetail.getUnloadPhotos() != null) {
      ArrayList<String> photos = new ArrayList<>();
      for (int i = 0; i < waybillDetail.getUnloadPhotos().size(); i++) {
        photos.add(((WayBillListDetailVo.UnloadPhotosBean) waybillDetail.getUnloadPhotos().get(i)).getPath());
      }
      if (photos.size() > 0) {
        ARouter.getInstance()
            .build("/logiso_app/ImageShowActivity")
            .withStringArrayList("photos", photos)
            .navigation();
      }
      else {
        showToast(R.string.settle_waybill_photo_is_null);
      }
    }
  }

  @OnClick(R.id.tvSettle)
  public void onSettleClick(View view) {
    // The password is trimmed, so surrounding spaces are not sent; an empty password is still
    // passed to the presenter.
    String trim = etPassword.getText().toString().trim();
    if (settleListVo != null) {
      // settleAmount is the unconverted batch payment, not the grossed-up total shown on screen.
      // payee and payInfo may still be null if their callbacks have not arrived yet.
      mPresenter.toSettleTLT(String.valueOf(settleAmount),
          settleListVo.getPayee(),
          trim,
          settleListVo.getWaybillId(),
          payee, ltlSettlementId, settleListVo.getDriverId(), waybillPrice, payInfo);
    }
  }

}
