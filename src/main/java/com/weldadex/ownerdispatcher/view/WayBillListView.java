/*
 * Declares callbacks for a waybill list, its failure, and a successful cancellation.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.WayBillListVo;
import com.valsavan.base.BaseView;

public interface WayBillListView extends BaseView {
    void getWayBillListSuccess(WayBillListVo vo);

    void getWayBillListFailure();

    void cancleSuccess();
}
