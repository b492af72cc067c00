/*
 * Declares callbacks for a vehicle list, its failure, and one checked VehicleVo.ListBean entry.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.VehicleVo;
import com.valsavan.base.BaseView;

public interface VehicleView extends BaseView {

    void getVehicleSuccess(VehicleVo vo);

    void getVehicleFailure();

    void checkVehicleSuccess(VehicleVo.ListBean listBean);
}
