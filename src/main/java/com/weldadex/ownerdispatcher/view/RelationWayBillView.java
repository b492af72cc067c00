/*
 * Declares success, carrying a RelationWayBillVo, and failure callbacks for a related waybill
 * list.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.RelationWayBillVo;
import com.valsavan.base.BaseView;

public interface RelationWayBillView extends BaseView {
    void getRelationWayBillListSuccess(RelationWayBillVo vo);

    void getRelationWayBillListFailure();
}
