/*
 * Runs when ARouter injection is requested for a SettleActivity. It copies the Parcelable extra
 * "settleListVo" from the launching intent into the activity's settleListBean field.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettleActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SettleActivity substitute = (SettleActivity) target;
        // getParcelableExtra returns null when the extra is absent. SettleActivity.initView and
        // onSettleClick both check for that null.
        substitute.settleListBean = substitute.getIntent().getParcelableExtra("settleListVo");
    }
}
