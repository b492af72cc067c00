/*
 * Fills ForgetPwd2Activity's mobile and checkCode fields from the intent extras of the same names.
 * An extra that is absent leaves its field null. The SerializationService is obtained from ARouter
 * on each inject call.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPwd2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPwd2Activity substitute = (ForgetPwd2Activity)target;
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
    substitute.checkCode = substitute.getIntent().getStringExtra("checkCode");

  }
}
