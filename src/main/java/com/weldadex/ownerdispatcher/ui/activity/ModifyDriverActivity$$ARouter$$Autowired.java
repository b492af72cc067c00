/*
 * Fills ModifyDriverActivity's waybillBean from the "wayBillListVo" parcelable extra of the intent
 * that started it. The object passed to inject must be a ModifyDriverActivity, or the cast throws
 * ClassCastException. An absent extra leaves the field null.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyDriverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyDriverActivity substitute = (ModifyDriverActivity)target;
    substitute.waybillBean = substitute.getIntent().getParcelableExtra("wayBillListVo");
  }
}
