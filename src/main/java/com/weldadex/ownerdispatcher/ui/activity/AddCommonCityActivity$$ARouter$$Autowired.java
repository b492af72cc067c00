/*
 * Copies the "listBean" Parcelable extra from the launching intent into
 * AddCommonCityActivity.listBean.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddCommonCityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCommonCityActivity substitute = (AddCommonCityActivity)target;
    // Without the extra the field is null, and the activity then starts as an empty add form.
    substitute.listBean = (com.weldadex.network.vo.CommonCityVo.ListBean) substitute.getIntent().getParcelableExtra("listBean");
  }
}
