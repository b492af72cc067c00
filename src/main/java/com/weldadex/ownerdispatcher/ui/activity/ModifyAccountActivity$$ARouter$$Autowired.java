/*
 * Fills ModifyAccountActivity.account from the intent's accountVo parcelable when inject runs; it
 * fetches ARouter's SerializationService first, and any other target type fails the cast.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ModifyAccountActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ModifyAccountActivity substitute = (ModifyAccountActivity)target;
        substitute.account = substitute.getIntent().getParcelableExtra("accountVo");
        
    }
}
