/*
 * Copies the "orderId" string extra from the Intent that started a DispatchForLDActivity into its
 * orderId field. inject casts target to that class, so any other object throws ClassCastException.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DispatchForLDActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DispatchForLDActivity substitute = (DispatchForLDActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
