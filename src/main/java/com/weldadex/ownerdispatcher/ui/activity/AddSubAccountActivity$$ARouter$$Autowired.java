package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.network.vo.SubAccountVo;

public class AddSubAccountActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddSubAccountActivity substitute = (AddSubAccountActivity) target;
        // Reads the Parcelable under the key "subAccountVo", matching the @Autowired name.
        // subAccount stays null when the extra is absent, or is the role that the role list hands
        // under the same key, which puts the screen in add mode.
        Object extra = substitute.getIntent().getParcelableExtra("subAccountVo");
        if (extra instanceof SubAccountVo.ListBean) {
            substitute.subAccount = (SubAccountVo.ListBean) extra;
        }
    }
}
