/*
 * Copies the route's intent extras into an AddGoodsSrcActivity when ARouter injects it; each field
 * is overwritten, and becomes null when its extra is absent.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.GoodVo;

public class AddGoodsSrcActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddGoodsSrcActivity substitute = (AddGoodsSrcActivity)target;
    substitute.goodsBean = substitute.getIntent().getParcelableExtra("goodsBean");
    substitute.dictVo = substitute.getIntent().getParcelableExtra("dictVo");
    // The extra key is "type", not the field's name, so callers must put the edit mode under
    // "type".
    substitute.editMode = substitute.getIntent().getStringExtra("type");
    substitute.businessType = substitute.getIntent().getStringExtra("businessType");
  }
}
