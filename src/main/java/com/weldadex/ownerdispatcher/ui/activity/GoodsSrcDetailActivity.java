/*
 * Shows one goods source in full and offers copy, modify, modify-price, publish and delete actions
 * on it. The record passed in by the router is used only for its goods id and business type, which
 * start a fresh detail request through the presenter. getGoodsSuccess fills every view, stores the
 * record in goods and asks for the vehicle types. getTypesSuccess then stores the matching entry
 * in dictVo. The action handlers read goods and dictVo, so they do nothing until the detail has
 * arrived. Publish and delete ask for confirmation first; on success they broadcast an EventBus
 * event and close the screen. A type 8193 event from elsewhere also closes it.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.GoodVo;
import com.weldadex.ownerdispatcher.presenter.GoodsSrcDetailPresenter;
import com.weldadex.ownerdispatcher.view.GoodsView;
import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.valsavan.base.ActivityTracker;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.ToastUtils;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.common.base.event.MessageEvent;
import com.common.base.event.TypedMessageEvent;

/**
 * Callers reach this screen through this path and must pass the record as a Parcelable under the
 * key "goodVo".
 */
@Route(path = "/logiso_app/GoodsSrcDetailActivity")
public class GoodsSrcDetailActivity extends MBaseActivity<GoodsSrcDetailPresenter>
    implements GoodsView {

  /**
   * Set from the launching Intent. Only getGoods().getGoodsId() and getBusinessType() are read, in
   * initView; everything shown comes from the fetched record instead.
   */
  @Autowired(name = "goodVo")
  GoodVo.ListBean goodVo;

  @BindView(R.id.tvOrderId)
  TextView tvOrderId;

  @BindView(R.id.tvGoodName)
  TextView tvGoodName;

  @BindView(R.id.tvCargo)
  TextView tvCargo;

  @BindView(R.id.tvPrice)
  TextView tvPrice;

  @BindView(R.id.tvLoadPrice)
  TextView tvLoadPrice;

  @BindView(R.id.tvUnLoadPrice)
  TextView tvUnLoadPrice;

  @BindView(R.id.tvSendName)
  TextView tvSendName;

  @BindView(R.id.tvSendPhone)
  TextView tvSendPhone;

  @BindView(R.id.tvSendAddress)
  TextView tvSendAddress;

  @BindView(R.id.tvRecName)
  TextView tvRecName;

  @BindView(R.id.tvRecPhone)
  TextView tvRecPhone;

  @BindView(R.id.tvRecAddress)
  TextView tvRecAddress;

  @BindView(R.id.tvUpdateTime)
  TextView tvUpdateTime;

  @BindView(R.id.tvStatus)
  TextView tvStatus;

  @BindView(R.id.tvVehicleType)
  TextView tvVehicleType;

  @BindView(R.id.tvRemark)
  TextView tvRemark;

  @BindView(R.id.rlRationalCargo)
  RelativeLayout rlRationalCargo;

  @BindView(R.id.rlConversionRate)
  RelativeLayout rlConversionRate;

  @BindView(R.id.tvConversionRate)
  TextView tvConversionRate;

  @BindView(R.id.rlGoodsPrice)
  RelativeLayout rlGoodsPrice;

  @BindView(R.id.tvGoodsPrice)
  TextView tvGoodsPrice;

  @BindView(R.id.tvTransportRule)
  TextView tvTransportRule;

  @BindView(R.id.tvcarUnit)
  TextView tvcarUnit;

  @BindView(R.id.tvCopy)
  RelativeLayout tvCopy;

  @BindView(R.id.tvModifyPrice)
  RelativeLayout tvModifyPrice;

  @BindView(R.id.tvPub)
  RelativeLayout tvPub;

  @BindView(R.id.tvModify)
  RelativeLayout tvModify;

  @BindView(R.id.tvDel)
  RelativeLayout tvDel;

  @BindView(R.id.tvtvBx_t)
  TextView tvtvBx_t;

  @BindView(R.id.rlTransMsg)
  View rlTransMsg;

  @BindView(R.id.tvTransMsgTitle)
  View tvTransMsgTitle;

  /**
   * Null until getGoodsSuccess receives a record with goods. Every click handler checks it, so the
   * buttons are inert before the detail loads.
   */
  private GoodVo.ListBean.GoodsBean goods;

  /**
   * Stays null if no vehicle type entry matched. In that case the modify and copy routes pass null
   * as "dictVo".
   */
  private DictVo dictVo;

  @Override
  protected int getLayoutId(Bundle bundle) {
    return R.layout.logiso_activity_goods_src_detail;
  }

  @Override
  public void getGoodsSuccess(GoodVo.ListBean bean) {

    // If bean or its goods is null, nothing changes, and the views keep whatever the layout or an
    // earlier call left.
    if (bean != null) {
      if (bean.getGoods() != null) {
        GoodVo.ListBean.GoodsBean g = bean.getGoods();
        goods = g;
        tvOrderId.setText(g.getGoodsId());
        tvUpdateTime.setText(g.getCreateTime());

        // TextUtils.isEmpty covers both null and "", so either shows the placeholder string.
        tvSendName.setText(
            TextUtils.isEmpty(g.getDeliveryUser()) ? App.context.getString(R.string.placeholder)
                : g.getDeliveryUser());
        tvSendPhone.setText(g.getDeliveryMobile());
        String sAddress;
        // The placeholder is used only when both parts are empty. Otherwise a null part becomes ""
        // in the concatenation, e.g. address "A" with a null detail gives "A".
        if (TextUtils.isEmpty(g.getStartAddress()) && TextUtils.isEmpty(g.getStartAddressDetail())) {
          sAddress = getResources().getString(R.string.placeholder);
        } else {
          sAddress = (g.getStartAddress() == null ? "" : g.getStartAddress())
              + (g.getStartAddressDetail() == null ? "" : g.getStartAddressDetail());
        }
        tvSendAddress.setText(sAddress);

        tvRecName.setText(
            TextUtils.isEmpty(g.getReceiptUser()) ? App.context.getString(R.string.placeholder)
                : g.getReceiptUser());
        tvRecPhone.setText(g.getReceiptMobile());
        String eAddress;
        if (TextUtils.isEmpty(g.getEndAddress()) && TextUtils.isEmpty(g.getEndAddressDetail())) {
          eAddress = getResources().getString(R.string.placeholder);
        } else {
          eAddress = (g.getEndAddress() == null ? "" : g.getEndAddress())
              + (g.getEndAddressDetail() == null ? "" : g.getEndAddressDetail());
        }
        tvRecAddress.setText(eAddress);

        tvGoodName.setText(g.getGoodsName());
        String goodsUnit = g.getGoodsUnit();
        // Only "01" shows the rational-cargo and goods-price rows and hides the conversion-rate
        // row. Any other value, including null, does the reverse.
        if ("01".equals(goodsUnit)) {
          rlRationalCargo.setVisibility(View.VISIBLE);
          rlConversionRate.setVisibility(View.GONE);
          rlGoodsPrice.setVisibility(View.VISIBLE);
        } else {
          rlRationalCargo.setVisibility(View.GONE);
          rlConversionRate.setVisibility(View.VISIBLE);
          rlGoodsPrice.setVisibility(View.GONE);
        }
        // The conversion-rate text is filled even when its row was just hidden, so the text is
        // ready if visibility changes.
        if (g.getConversionRate() != null) {
          tvConversionRate.setText(GoodsFormatter.getWeightFormat(g.getConversionRate()));
        } else {
          tvConversionRate.setText(App.context.getString(R.string.placeholder));
        }
        if (g.getGoodsUnitPrice() != null) {
          // Unit price and the formatted unit of goodsUnit are joined by "/".
          tvGoodsPrice.setText(GoodsFormatter.getPriceUnit(g.getGoodsUnitPrice())
              + "/" + GoodsFormatter.getGoodsUnit(goodsUnit));
        } else {
          tvGoodsPrice.setText(App.context.getString(R.string.placeholder));
        }

        if (g.getCargo() != null) {
          tvCargo.setText(GoodsFormatter.getDamageUnit(g.getCargo(), goodsUnit, g.getCargoUnit()));
        } else {
          tvCargo.setText(App.context.getString(R.string.placeholder));
        }

        // A null value shows the placeholder. "1" shows the must-buy text, and any other value
        // shows the not-must-buy text.
        if (g.getInsurance() == null) {
          tvtvBx_t.setText(App.context.getString(R.string.placeholder));
        } else {
          if (g.getInsurance() != null && g.getInsurance().equals("1")) {
            tvtvBx_t.setText("必买");
          } else {
            tvtvBx_t.setText("非必买");
          }
        }

        // The freight price is formatted and joined to its unit with "/", without the null check
        // the other prices get.
        tvPrice.setText(GoodsFormatter.getPriceUnit(g.getPrice()) + "/" + GoodsFormatter
            .getGoodsUnit(g.getGoodsUnit()));

        // goods was just set to g, so this reads the same record. Codes "1" to "6" pick their
        // string resource. Any other code, or null, leaves tvTransportRule unchanged.
        if ("1".equals(goods.getTransportRule())) {
          tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule1));
        } else if ("2".equals(goods.getTransportRule())) {
          tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule2));
        } else if ("3".equals(goods.getTransportRule())) {
          tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule3));
        } else if ("4".equals(goods.getTransportRule())) {
          tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule4));
        } else if ("5".equals(goods.getTransportRule())) {
          tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule5));
        } else if ("6".equals(goods.getTransportRule())) {
          tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule6));
        }

        tvLoadPrice.setText(GoodsFormatter.getPriceUnit(g.getLoadingPrice()));
        tvUnLoadPrice.setText(GoodsFormatter.getPriceUnit(g.getUnloadingPrice()));
        tvRemark.setText(g.getRemark());

        // The vehicle type code is sent along, and the result comes back in getTypesSuccess with
        // that code.
        mPresenter.getVehicleTypes(g.getVehicleType());

        // Buttons are only ever hidden here, never shown again. Status 1 hides modify-price,
        // status 2 hides publish, modify and delete, and statuses 3 and 4 hide all four. Any other
        // status changes neither buttons nor tvStatus. Copy is never hidden.
        if (g.getStatus() == 1) {
          tvModifyPrice.setVisibility(View.GONE);
          tvStatus.setText(App.context.getResources().getString(R.string.good_src_wait_pub));
        } else if (g.getStatus() == 2) {
          tvPub.setVisibility(View.GONE);
          tvModify.setVisibility(View.GONE);
          tvDel.setVisibility(View.GONE);
          tvStatus.setText(App.context.getResources().getString(R.string.good_src_on_way));
        } else if (g.getStatus() == 3) {
          tvModifyPrice.setVisibility(View.GONE);
          tvPub.setVisibility(View.GONE);
          tvModify.setVisibility(View.GONE);
          tvDel.setVisibility(View.GONE);
          tvStatus.setText(App.context.getResources().getString(R.string.me_invoice_status_3));
        } else if (g.getStatus() == 4) {
          tvModifyPrice.setVisibility(View.GONE);
          tvPub.setVisibility(View.GONE);
          tvModify.setVisibility(View.GONE);
          tvDel.setVisibility(View.GONE);
          tvStatus.setText(App.context.getResources().getString(R.string.good_src_del));
        }

        // Business type "02" also hides the transport section and modify-price, whatever the
        // status. It sets tvcarUnit, which other types leave as laid out.
        if ("02".equals(g.getBusinessType())) {
          rlTransMsg.setVisibility(View.GONE);
          tvTransMsgTitle.setVisibility(View.GONE);
          tvModifyPrice.setVisibility(View.GONE);
          tvcarUnit.setText(GoodsFormatter.getGoodsUnit(g.getGoodsUnit()));
        }
      }
    }
  }

  @Override
  public void getTypesSuccess(List<DictVo> list, String code) {
    // Scans for the first entry whose dictValue equals code, shows its name and keeps it in
    // dictVo. With no match, or a null list, the vehicle type text and dictVo stay unchanged.
    if (list != null) {
      for (DictVo vo : list) {
        if (vo != null && vo.getDictValue().equals(code)) {
          tvVehicleType.setText(vo.getDictName());
          dictVo = vo;
          break;
        }
      }
    }
  }

  @Override
  public void delSuccess() {
    // Tell other screens that a goods source was deleted
    EventBus.getDefault().post(new TypedMessageEvent<>(8198, null));
    // The event goes out before the screen closes, so subscribers hear of the deletion even though
    // this activity is finishing.
    showToast(R.string.del_success);
    finish();
  }

  @Override
  public void pubSuccess() {
    // Tell other screens that a goods source was published
    EventBus.getDefault().post(new TypedMessageEvent<>(8197, null));
    // Like delSuccess but with event type 8197.
    showToast(R.string.pub_success);
    finish();
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setTitle(R.string.good_src_detail);
    StatusBarUtil.setStatusBarDarkTheme(activity, true);
    // Registers here so onEventMainThread can receive type 8193 while the screen is open.
    EventBus.getDefault().register(this);
    // Without a record or its goods no request is sent. A short toast with the no-data text is
    // shown, and the fields stay as laid out.
    if (goodVo != null && goodVo.getGoods() != null) {
      GoodVo.ListBean.GoodsBean goodsBean = goodVo.getGoods();
      mPresenter.getGoodsDetail(goodsBean.getGoodsId());
      // Hides the transport section at once from the passed-in business type. getGoodsSuccess
      // repeats this from the fetched record.
      if ("02".equals(goodsBean.getBusinessType())) {
        rlTransMsg.setVisibility(View.GONE);
        tvTransMsgTitle.setVisibility(View.GONE);
      }
    } else {
      ToastUtils.showShortlToast("无数据");
    }
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
  }

  /**
   * initView and getGoodsSuccess both call mPresenter, so this must run before either.
   */
  @Override
  public void initPresenter() {
    mPresenter = new GoodsSrcDetailPresenter();
    mPresenter.attachView(this, this);
  }

  @OnClick(R.id.tvModify)
  public void onModifyClick(View view) {
    // Opens the add screen in "modify" mode with the loaded goods, the matched dictVo and the
    // business type. It does nothing before the detail has loaded.
    if (goods != null) {
      ARouter.getInstance()
          .build("/logiso_app/AddGoodsSrcActivity")
          .withString("type", "modify")
          .withParcelable("goodsBean", goods)
          .withParcelable("dictVo", dictVo)
          .withString("businessType", goods.getBusinessType())
          .navigation();
    }

  }

  @OnClick(R.id.tvCopy)
  public void onCopyClick(View view) {
    // Same route and extras as onModifyClick, but type "copy".
    if (goods != null) {
      ARouter.getInstance()
          .build("/logiso_app/AddGoodsSrcActivity")
          .withString("type", "copy")
          .withParcelable("goodsBean", goods)
          .withParcelable("dictVo", dictVo)
          .withString("businessType", goods.getBusinessType())
          .navigation();
    }
  }

  @OnClick(R.id.tvModifyPrice)
  public void onModifyPriceClick(View view) {
    // Passes only the loaded goods under "goodsBean" to the price screen.
    if (goods != null) {
      ARouter.getInstance().build("/logiso_app/ModifyPriceActivity")
          .withParcelable("goodsBean", goods).navigation();
    }
  }

  @OnClick(R.id.tvPub)
  public void onPubClick(View view) {
    if (goods != null) {
      // The dialog is built on whichever activity ActivityTracker reports as in the foreground.
      // The confirm button dismisses it and then asks the presenter to publish with the goods id
      // and business type.
      CustomDialog.Builder builder =
          new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
      builder.setTitle(App.context.getResources()
          .getString(R.string.dialog_title))
          .setMessage(R.string.good_src_pub_hint)
          .setLineShow(true)
          .setPositive(App.context.getResources().getString(R.string.confirm),
              (dialogInterface, which) -> {
                dialogInterface.dismiss();
                mPresenter.pubGoodsSrc(goods.getGoodsId(), goods.getBusinessType());
              })
          .setNegative(
              (dialogInterface, which) -> dialogInterface.dismiss());
      Dialog dialog = builder.create();
      // Tapping outside or pressing back cancels the dialog without publishing.
      dialog.setCanceledOnTouchOutside(true);
      dialog.setCancelable(true);
      dialog.show();
    }
  }

  @OnClick(R.id.tvDel)
  public void onDelClick(View view) {
    if (goods != null) {
      // Same dialog pattern as onPubClick. Confirm dismisses the dialog, then asks the presenter
      // to delete by goods id only.
      CustomDialog.Builder builder =
          new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
      builder.setTitle(App.context.getResources()
          .getString(R.string.dialog_title))
          .setMessage(R.string.good_src_del_hint)
          .setLineShow(true)
          .setPositive(App.context.getResources().getString(R.string.confirm),
              (dialogInterface, which) -> {
                dialogInterface.dismiss();
                mPresenter.delGoodsSrc(goods.getGoodsId());
              })
          .setNegative(
              (dialogInterface, which) -> dialogInterface.dismiss());
      Dialog dialog = builder.create();
      dialog.setCanceledOnTouchOutside(true);
      dialog.setCancelable(true);
      dialog.show();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(MessageEvent messageEvent) {
    // Only TypedMessageEvent instances are inspected. Any other MessageEvent, or any type other
    // than 8193, is ignored.
    if (messageEvent instanceof TypedMessageEvent) {
      TypedMessageEvent<?> typedMessageEvent = (TypedMessageEvent<?>) messageEvent;
      switch (typedMessageEvent.getMessageType()) {
        // Goods source changed elsewhere; close this screen
        case 8193:
          finish();
          break;
        default:
          break;
      }
    }
  }
}
