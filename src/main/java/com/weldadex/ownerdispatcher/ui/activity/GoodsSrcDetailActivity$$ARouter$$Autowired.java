/*
 * Fills the detail screen's goodVo field from the Intent extra named "goodVo". The name matches
 * the one in the field's @Autowired annotation.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.weldadex.network.vo.GoodVo;

public class GoodsSrcDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsSrcDetailActivity substitute = (GoodsSrcDetailActivity)target;
    // getParcelableExtra returns null when the extra is absent, so goodVo is null then. A
    // Parcelable of another type fails this cast.
    substitute.goodVo = (GoodVo.ListBean) substitute.getIntent().getParcelableExtra("goodVo");
  }
}
