/*
 * When ARouter injects a ShortTransModifyWaybillActivity, this copies the waybillId and waitUpload
 * extras of its launching intent into the activity's fields.
 */
package com.weldadex.ownerdispatcher.ui.activity.shorttrans;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShortTransModifyWaybillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShortTransModifyWaybillActivity substitute = (ShortTransModifyWaybillActivity)target;
    // A missing waybillId extra leaves the field null, and the detail request is then sent with
    // null.
    substitute.waybillId = substitute.getIntent().getStringExtra("waybillId");
    // A missing waitUpload extra keeps the field's current value, which is false unless something
    // set it earlier.
    substitute.waitUpload = substitute.getIntent().getBooleanExtra("waitUpload", substitute.waitUpload);
  }
}
