/*
 * Fills the routed fields of AddDriverActivity from its launch Intent extras when inject is given
 * that activity. The two boolean extras fall back to the field's current value when absent.
 * Missing string extras leave the fields null.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddDriverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddDriverActivity substitute = (AddDriverActivity)target;
    // Passing the field itself as the default keeps its initial value, false, when no "detail"
    // extra was sent.
    substitute.isDetailMode = substitute.getIntent().getBooleanExtra("detail", substitute.isDetailMode);
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
    substitute.isModify = substitute.getIntent().getBooleanExtra("modify", substitute.isModify);
    substitute.accountId = substitute.getIntent().getStringExtra("accountId");
    substitute.driverId = substitute.getIntent().getStringExtra("driverId");
  }
}
