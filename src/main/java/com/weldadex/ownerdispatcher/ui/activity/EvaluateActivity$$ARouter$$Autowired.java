/*
 * Fills EvaluateActivity's wayBill from the intent's "wayBillListVo" parcelable extra when
 * injection runs; wayBill stays null if the extra is absent.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateActivity substitute = (EvaluateActivity)target;
    substitute.wayBill = substitute.getIntent().getParcelableExtra("wayBillListVo");
  }
}
