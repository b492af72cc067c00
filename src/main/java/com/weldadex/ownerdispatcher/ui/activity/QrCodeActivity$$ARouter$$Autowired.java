/*
 * Copies the goods, listGoods and qrcodePath intent extras into the matching fields of a
 * QrCodeActivity through ARouter's ISyringe hook. The two parcelable extras are cast to the two
 * goods bean types, and any extra that is absent leaves its field null.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.network.vo.OrderListVo;

public class QrCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QrCodeActivity substitute = (QrCodeActivity)target;
    substitute.goodsBean = (OrderListDetailVo.GoodsBean) substitute.getIntent().getParcelableExtra("goods");
    substitute.listGoodsBean = (OrderListVo.ListBean.GoodsBean) substitute.getIntent().getParcelableExtra("listGoods");
    substitute.qrCodePath = substitute.getIntent().getStringExtra("qrcodePath");
  }
}
