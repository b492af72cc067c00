/*
 * Declares callbacks for an order list, its failure, a successful freeze, and loaded city data.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.OrderListVo;
import com.valsavan.base.BaseView;

public interface OrderListView extends BaseView {

    void getOrderListSuccess(OrderListVo vo);

    void getOrderFailure();

    void freezeSuccess();

    void getCityDatasSuccess();
}
