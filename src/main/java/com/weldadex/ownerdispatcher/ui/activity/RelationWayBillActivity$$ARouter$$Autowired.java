/*
 * Copies the invoiceId intent extra into RelationWayBillActivity's field through ARouter's
 * ISyringe hook; the field stays null when no such extra exists.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RelationWayBillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RelationWayBillActivity substitute = (RelationWayBillActivity)target;
    substitute.invoiceId = substitute.getIntent().getStringExtra("invoiceId");
  }
}
