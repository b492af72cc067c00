/*
 * Copies the parcelable extra "orderListBean" from the activity's launching intent into
 * DispatchActivity.orderBean when ARouter injects the activity.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.network.vo.OrderListVo;

public class DispatchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DispatchActivity substitute = (DispatchActivity)target;
        // When the intent has no such extra, orderBean stays null, and DispatchActivity checks for
        // that before it asks for order details or dispatches.
        substitute.orderBean = ((OrderListVo.ListBean)substitute.getIntent().getParcelableExtra("orderListBean"));
  }
}
