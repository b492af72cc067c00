/*
 * Adds one callback receiving order detail, typed as WayBillListDetailVo.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.WayBillListDetailVo;
import com.valsavan.base.BaseView;

public interface WayBillOrderView extends BaseView {

    void getOrderDetailSuccess(WayBillListDetailVo orderListDetailVo);
}
