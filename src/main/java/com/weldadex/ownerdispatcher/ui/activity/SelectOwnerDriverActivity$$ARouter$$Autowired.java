/*
 * When ARouter injects SelectOwnerDriverActivity, this copies the launching intent's "driverId"
 * string extra into the activity's driverId field, which is null if the extra is absent.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectOwnerDriverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails for any target that is not this activity.
    SelectOwnerDriverActivity substitute = (SelectOwnerDriverActivity)target;
    substitute.driverId = substitute.getIntent().getStringExtra("driverId");
  }
}
