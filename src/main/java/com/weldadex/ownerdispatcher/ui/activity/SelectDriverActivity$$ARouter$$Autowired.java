/*
 * Fills SelectDriverActivity's position field from the launching intent's "position" int extra.
 * When the extra is absent the field keeps its current value, which is 0 unless set earlier.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectDriverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectDriverActivity substitute = (SelectDriverActivity) target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
