/*
 * Declares success, carrying a VehicleListVo, and failure callbacks for a vehicle list.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.VehicleListVo;
import com.valsavan.base.BaseView;

public interface VehicleListView extends BaseView {

    void getVehicleListSuccess(VehicleListVo vo);

    void getVehicleListFailure();
}
