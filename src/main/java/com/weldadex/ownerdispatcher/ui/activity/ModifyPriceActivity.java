/*
 * Screen for editing a goods source's prices and cargo amount. initView reads the goodsBean passed
 * in, shows or hides the goods-price, freight and cargo rows by goods unit code and business type,
 * and pre-fills the editable fields. The radio group stores the amount-or-ratio choice in paramVo.
 * Confirm copies the fields into that same paramVo, defaulting empty load and unload prices to
 * "0", and passes it to GoodsPricePresenter.modifyPrice. modifySuccess posts event 8193 and
 * closes. initView and the radio listener write to paramVo, so initData must already have created
 * it.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.base.event.TypedMessageEvent;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.paramvo.AddGoodsParamVo;
import com.weldadex.network.vo.GoodVo;
import com.weldadex.ownerdispatcher.presenter.GoodsPricePresenter;
import com.weldadex.ownerdispatcher.view.ModifyInfoView;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.weldadex.ownerdispatcher.utils.filter.DecimalInputFilter;
import com.valsavan.base.app.App;
import com.ys.ownerdispatcher.R;

import org.greenrobot.eventbus.EventBus;

/**
 * goodsBean may be null. In that case nothing is prefilled, no goods id is set, and the ratio
 * option is checked.
 */
@Route(path = "/logiso_app/ModifyPriceActivity")
public class ModifyPriceActivity extends MBaseActivity<GoodsPricePresenter> implements ModifyInfoView {
  @Autowired(name = "goodsBean")
  GoodVo.ListBean.GoodsBean goodsBean;
  @BindView(R.id.tvGoodsPriceTitle)
  TextView tvGoodsPriceTitle;
  @BindView(R.id.tvGoodsPrice)
  TextView tvGoodsPrice;
  @BindView(R.id.rlGoodsPrice)
  RelativeLayout rlGoodsPrice;
  @BindView(R.id.tvPriceTitle)
  TextView tvPriceTitle;
  @BindView(R.id.tvPrice)
  TextView tvPrice;
  @BindView(R.id.rlPrice)
  RelativeLayout rlPrice;
  @BindView(R.id.etTargetPrice)
  EditText etTargetPrice;
  @BindView(R.id.etTargetLoadPrice)
  EditText etTargetLoadPrice;
  @BindView(R.id.etTargetUnLoadPrice)
  EditText etTargetUnLoadPrice;
  @BindView(R.id.rgCargoUnit)
  RadioGroup rgCargoUnit;
  @BindView(R.id.rbCargoTon)
  RadioButton rbCargoTon;
  @BindView(R.id.rbRate)
  RadioButton rbRate;
  @BindView(R.id.llCargoUnit)
  LinearLayout llCargoUnit;
  @BindView(R.id.etTargetGoodsPrice)
  EditText etTargetGoodsPrice;
  @BindView(R.id.tvGoodsPriceUnit)
  TextView tvGoodsPriceUnit;
  @BindView(R.id.tvPriceUnit)
  TextView tvPriceUnit;
  @BindView(R.id.etTargetCargoTitle)
  TextView etTargetCargoTitle;
  @BindView(R.id.etTargetCargo)
  EditText etTargetCargo;
  /**
   * Request object built up across the screen: the goods id in initView, the cargo unit by the
   * radio listener, and the prices, business type and unit on confirm.
   */
  private AddGoodsParamVo paramVo;

  @Override
  protected void initData(Bundle savedInstanceState) {
    paramVo = new AddGoodsParamVo();
  }

  @Override
  public void initPresenter() {
    mPresenter = new GoodsPricePresenter();
    mPresenter.attachView(this, this);
  }

  @Override
  protected int getLayoutId(Bundle savedInstanceState) {
    return R.layout.logiso_activity_modify_price;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setTitle(R.string.good_src_modify_price_title);
    reSizeContent();
    // setFilters replaces any filters from the layout, so each field keeps only its
    // DecimalInputFilter. The cargo field uses a lower bound of 0 and 3 as the last argument,
    // where the price fields use 0.01 and 2.
    etTargetGoodsPrice.setFilters(new InputFilter[]{new DecimalInputFilter(0.01, 99999.99, 2)});
    etTargetPrice.setFilters(new InputFilter[]{new DecimalInputFilter(0.01, 99999.99, 2)});
    etTargetCargo.setFilters(new InputFilter[]{new DecimalInputFilter(0, 99999.99, 3)});
    etTargetLoadPrice.setFilters(new InputFilter[]{new DecimalInputFilter(0.01, 99999.99, 2)});
    etTargetUnLoadPrice.setFilters(new InputFilter[]{new DecimalInputFilter(0.01, 99999.99, 2)});
    if (goodsBean != null) {
      paramVo.setGoodsId(goodsBean.getGoodsId());
      String goodsUnit = goodsBean.getGoodsUnit();// 单位
      //判断单位
      if ("01".equals(goodsUnit)) {
        tvGoodsPriceTitle.setVisibility(View.VISIBLE);
        tvGoodsPrice.setVisibility(View.VISIBLE);
        rlGoodsPrice.setVisibility(View.VISIBLE);
        etTargetCargoTitle.setVisibility(View.VISIBLE);
        tvPrice.setVisibility(View.VISIBLE);
        tvPriceTitle.setVisibility(View.VISIBLE);
        llCargoUnit.setVisibility(View.VISIBLE);
        etTargetCargo.setVisibility(View.VISIBLE);
        tvPriceUnit.setText(getResources().getString(R.string.goods_src_price_unit) + "/" + getResources().getString(R.string.goods_src_goods_unit_ton));
      } else if ("02".equals(goodsUnit)) {
        tvGoodsPriceTitle.setVisibility(View.GONE);
        tvGoodsPrice.setVisibility(View.GONE);
        rlGoodsPrice.setVisibility(View.GONE);
        etTargetCargoTitle.setVisibility(View.GONE);
        tvPriceTitle.setVisibility(View.GONE);
        tvPrice.setVisibility(View.GONE);
        llCargoUnit.setVisibility(View.GONE);
        etTargetCargo.setVisibility(View.GONE);
        tvPriceUnit.setText(getResources().getString(R.string.goods_src_price_unit) + "/" + getResources().getString(R.string.goods_src_goods_unit_cubic_metre));
      } else if ("03".equals(goodsUnit)) {
        tvGoodsPriceTitle.setVisibility(View.GONE);
        tvGoodsPrice.setVisibility(View.GONE);
        rlGoodsPrice.setVisibility(View.GONE);
        tvPrice.setVisibility(View.GONE);
        tvPriceTitle.setVisibility(View.GONE);
        etTargetCargoTitle.setVisibility(View.GONE);
        llCargoUnit.setVisibility(View.GONE);
        etTargetCargo.setVisibility(View.GONE);
        tvPriceUnit.setText(getResources().getString(R.string.goods_src_price_unit) + "/" + getResources().getString(R.string.goods_src_goods_unit_car));
      }

      //显示数据
      if (goodsBean.getGoodsUnitPrice() != null) {
        tvGoodsPrice.setText(GoodsFormatter.getPriceUnit(goodsBean.getGoodsUnitPrice()) + "/" + GoodsFormatter.getGoodsUnit(goodsUnit));
        //设置可编辑金额
        etTargetGoodsPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getGoodsUnitPrice()));
      } else {
        tvGoodsPrice.setText(App.instance.getString(R.string.placeholder));
      }

      // A missing freight price leaves both the display and the editable field as laid out.
      if (goodsBean.getPrice() != null) {
        tvPrice.setText(GoodsFormatter.getPriceUnit(goodsBean.getPrice()) + "/" + GoodsFormatter.getGoodsUnit(goodsUnit));
        etTargetPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getPrice()));
      }

      //显示货量
      if (goodsBean.getCargo() != null) {
        etTargetCargo.setText(GoodsFormatter.getWeightFormat(goodsBean.getCargo()));
      }


      // A null loading or unloading price is formatted as "0", so both fields are filled whenever
      // goodsBean exists.
      etTargetLoadPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getLoadingPrice() == null ? "0" : goodsBean.getLoadingPrice()));
      etTargetUnLoadPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getUnloadingPrice() == null ? "0" : goodsBean.getUnloadingPrice()));

      //业务类型为02时隐藏目标运费
      if ("02".equals(goodsBean.getBusinessType())) {
        rlPrice.setVisibility(View.GONE);
        tvPriceTitle.setVisibility(View.GONE);
        tvPrice.setVisibility(View.GONE);
      }
      // For business types "01" and "03" with a unit other than "01", the freight label and value
      // hidden by the unit branch are shown again. rlPrice keeps its visibility.
      if ("01".equals(goodsBean.getBusinessType()) || "03".equals(goodsBean.getBusinessType())) {
        if (!"01".equals(goodsUnit)) {
          tvPriceTitle.setVisibility(View.VISIBLE);
          tvPrice.setVisibility(View.VISIBLE);
        }
      }
    }

    //货量单位/比例
    rgCargoUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
          case R.id.rbCargoTon:
            rbCargoTon.setTextColor(getResources().getColor(com.baidu.ocr.ui.R.color.white));
            rbRate.setTextColor(getResources().getColor(com.baidu.ocr.ui.R.color.color_4977fc));
            // String form of the same 0/1 code that is read as a number from goodsBean below.
            paramVo.setCargoUnit("0");
            break;
          case R.id.rbRate:
            rbRate.setTextColor(getResources().getColor(com.baidu.ocr.ui.R.color.white));
            rbCargoTon.setTextColor(getResources().getColor(com.baidu.ocr.ui.R.color.color_4977fc));
            paramVo.setCargoUnit("1");
            break;
          default:
            break;
        }
      }
    });
    // A transparent ColorDrawable replaces the radio circles, leaving the text colours set by the
    // listener as the only visible sign of selection.
    rbCargoTon.setButtonDrawable(new ColorDrawable(0));
    rbRate.setButtonDrawable(new ColorDrawable(0));
    // A null goodsBean, a null cargo unit or any value other than 0 checks the ratio option.
    if (goodsBean != null && goodsBean.getCargoUnit() != null && goodsBean.getCargoUnit() == 0) { // 0表示按货量 1表示按比例
      rgCargoUnit.check(R.id.rbCargoTon);
    } else {
      rgCargoUnit.check(R.id.rbRate);
    }
  }

  @Override
  public void modifySuccess() {
    showToast(R.string.goods_src_modify_price_success);
    //通知修改成功
    EventBus.getDefault().post(new TypedMessageEvent<>(8193, null));
    finish();
  }

  @OnClick(R.id.tvConfirm)
  public void onConfirmClick(View view) {
    // Fields are read even when hidden, so hidden cargo or freight fields still send their
    // prefilled text or an empty string.
    String targetGoodsPrice = etTargetGoodsPrice.getText().toString().trim();
    String targetFreight = etTargetPrice.getText().toString().trim();
    String targetCargo = etTargetCargo.getText().toString().trim();
    String targetLoadPrice = etTargetLoadPrice.getText().toString().trim();
    String targetUnLoadPrice = etTargetUnLoadPrice.getText().toString().trim();

    paramVo.setGoodsUnitPrice(targetGoodsPrice);
    paramVo.setPrice(targetFreight);
    paramVo.setCargo(targetCargo);
    // Only the load and unload prices are replaced with "0" when empty. The other three values are
    // sent even if empty.
    if (!TextUtils.isEmpty(targetLoadPrice)) {
      paramVo.setLoadingPrice(targetLoadPrice);
    } else {
      paramVo.setLoadingPrice("0");
    }

    if (!TextUtils.isEmpty(targetUnLoadPrice)) {
      paramVo.setUnloadingPrice(targetUnLoadPrice);
    } else {
      paramVo.setUnloadingPrice("0");
    }
    // Without goodsBean, the business type, goods unit and goods id all stay unset on paramVo.
    if (goodsBean != null) {
      String goodsUnit = goodsBean.getGoodsUnit();// 单位
      paramVo.setBusinessType(goodsBean.getBusinessType());
      paramVo.setGoodsUnit(goodsUnit);
    }
    mPresenter.modifyPrice(paramVo);
  }

  @Override
  public boolean restartApp() {
    return false;
  }
}
