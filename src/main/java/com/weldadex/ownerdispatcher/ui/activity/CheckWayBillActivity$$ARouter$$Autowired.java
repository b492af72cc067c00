/*
 * Copies the "waybillId" string extra from the launching Intent into the waybillId field of
 * CheckWayBillActivity, acting as the ARouter injector for that activity's @Autowired field.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckWayBillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckWayBillActivity substitute = (CheckWayBillActivity)target;
    // A missing extra leaves the field null.
    substitute.waybillId = substitute.getIntent().getStringExtra("waybillId");
  }
}
