/*
 * Copies launch extras from the intent onto a SettleLDActivity's routed fields when ARouter
 * injects it. For payBatch, rate and waybillPrice, the field's current value is the fallback when
 * an extra is absent. settleListVo and ltlSettlementId become null instead.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.network.vo.SettleListVo;

public class SettleLDActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettleLDActivity substitute = (SettleLDActivity)target;
    // The parcelable extra is cast to SettleListVo.ListBean, so an extra of another type fails
    // here with a ClassCastException.
    substitute.settleListVo = (SettleListVo.ListBean) substitute.getIntent().getParcelableExtra("settleListVo");
    substitute.payBatch = substitute.getIntent().getIntExtra("payBatch", substitute.payBatch);
    substitute.rate = substitute.getIntent().getDoubleExtra("rate", substitute.rate);
    substitute.ltlSettlementId = substitute.getIntent().getStringExtra("ltlSettlementId");
    substitute.waybillPrice = substitute.getIntent().getDoubleExtra("waybillPrice", substitute.waybillPrice);
  }
}
