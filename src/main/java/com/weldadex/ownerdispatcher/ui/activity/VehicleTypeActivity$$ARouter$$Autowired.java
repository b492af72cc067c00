/*
 * Copies the "vehicleType" string extra from the launching intent into the vehicleType field of a
 * VehicleTypeActivity. It also looks up a SerializationService through ARouter, which inject does
 * not use afterwards.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VehicleTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a VehicleTypeActivity.
    VehicleTypeActivity substitute = (VehicleTypeActivity)target;
    substitute.vehicleType = substitute.getIntent().getStringExtra("vehicleType");
  }
}
