/*
 * Declares callbacks for order detail, the truck amounts of an order in an OrderTruckAmountVo, and
 * a finished dispatch.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.network.vo.OrderTruckAmountVo;
import com.valsavan.base.BaseView;

public interface OrderDispatchView extends BaseView {

    void getOrderDetailSuccess(OrderListDetailVo orderListDetailVo);

    void getOrderTruckAmountSuccess(OrderTruckAmountVo vo);

    void dispatchSuccess();
}
