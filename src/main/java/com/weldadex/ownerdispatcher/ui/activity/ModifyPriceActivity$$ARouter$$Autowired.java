/*
 * Fills ModifyPriceActivity's goodsBean from the "goodsBean" parcelable extra of the starting
 * intent. The object passed to inject must be a ModifyPriceActivity, or the cast throws
 * ClassCastException. An absent extra leaves the field null.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyPriceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyPriceActivity substitute = (ModifyPriceActivity)target;
    substitute.goodsBean = substitute.getIntent().getParcelableExtra("goodsBean");
  }
}
