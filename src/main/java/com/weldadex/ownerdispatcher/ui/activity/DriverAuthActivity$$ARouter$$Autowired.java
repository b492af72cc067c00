/*
 * Copies the "loginVo" Parcelable extra from the launching Intent of the target DriverAuthActivity
 * into its loginVo field. It must run before that field is read, because the activity treats a
 * missing extra as null.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.weldadex.network.vo.LoginVo;

public class DriverAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriverAuthActivity substitute = (DriverAuthActivity)target;
    substitute.loginVo = (LoginVo)substitute.getIntent().getParcelableExtra("loginVo");
  }
}
