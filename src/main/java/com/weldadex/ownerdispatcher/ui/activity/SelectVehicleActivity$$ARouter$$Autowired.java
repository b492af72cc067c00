/*
 * When ARouter injects SelectVehicleActivity, this copies orderId and isSingle from the launching
 * intent's extras. orderId is null if its extra is absent. isSingle keeps the field's current
 * value, false unless set earlier, when its extra is missing.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectVehicleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectVehicleActivity substitute = (SelectVehicleActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.isSingle = substitute.getIntent().getBooleanExtra("isSingle", substitute.isSingle);
  }
}
