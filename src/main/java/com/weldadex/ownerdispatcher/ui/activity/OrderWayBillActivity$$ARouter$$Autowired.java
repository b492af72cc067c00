/*
 * Copies the "orderId" string extra of the launching Intent into OrderWayBillActivity.orderId when
 * ARouter injects that activity; if the extra is missing the field is set to null.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderWayBillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderWayBillActivity substitute = (OrderWayBillActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
