/*
 * When ARouter injects a CalendarActivity, this fills its showTime field from the launching
 * intent's boolean extra of the same name.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CalendarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a CalendarActivity; any other object makes the cast throw ClassCastException.
    CalendarActivity substitute = (CalendarActivity)target;
    // Without the extra the field keeps its default, true.
    substitute.showTime = substitute.getIntent().getBooleanExtra("showTime", substitute.showTime);
  }
}
