/*
 * Copies the "type", "truckId" and "truckNo" string extras from the launching intent into the
 * openType, truckId and truckNo fields of the AddVehicleActivity passed to inject. It also looks
 * up a SerializationService through ARouter and keeps it in a field.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddVehicleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddVehicleActivity substitute = (AddVehicleActivity)target;
    substitute.openType = substitute.getIntent().getStringExtra("type");
    substitute.truckId = substitute.getIntent().getStringExtra("truckId");
    substitute.truckNo = substitute.getIntent().getStringExtra("truckNo");
  }
}
