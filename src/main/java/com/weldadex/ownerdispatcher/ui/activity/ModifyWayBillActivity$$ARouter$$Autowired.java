/*
 * Sets a ModifyWayBillActivity's waybillId from the "waybillId" string extra of the intent that
 * started it.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyWayBillActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ModifyWayBillActivity substitute = (ModifyWayBillActivity) target;
        // getStringExtra returns null when the extra is absent, so waybillId is then null.
        substitute.waybillId = substitute.getIntent().getStringExtra("waybillId");

    }
}
