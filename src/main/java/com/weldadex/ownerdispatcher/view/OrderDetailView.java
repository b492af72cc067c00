/*
 * Declares callbacks for a loaded OrderListDetailVo and for a QR code delivered as an image path.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.OrderListDetailVo;
import com.valsavan.base.BaseView;

public interface OrderDetailView extends BaseView {

    void getOrderDetailSuccess(OrderListDetailVo orderListDetailVo);

    void getQrcodeSuccess(String imgPath);
}
