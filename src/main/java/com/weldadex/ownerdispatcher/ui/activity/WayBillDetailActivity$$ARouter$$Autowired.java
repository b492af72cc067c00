/*
 * Fills WayBillDetailActivity's waybillId field from the "waybillId" string extra of the
 * activity's launching intent, after looking up a SerializationService through ARouter.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WayBillDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WayBillDetailActivity substitute = (WayBillDetailActivity)target;
    substitute.waybillId = substitute.getIntent().getStringExtra("waybillId");
  }
}
