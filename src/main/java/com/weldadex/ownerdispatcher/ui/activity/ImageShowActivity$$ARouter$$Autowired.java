/*
 * Fills ImageShowActivity.photos from the launching intent: the "photos" extra is read as a
 * Serializable and cast to ArrayList<String>, and the field is left null when the extra is absent.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageShowActivity substitute = (ImageShowActivity)target;
    substitute.photos = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("photos");
  }
}
