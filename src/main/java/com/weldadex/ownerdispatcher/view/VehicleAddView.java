/*
 * Declares callbacks for picture uploads with an int state, a finished add, and a VehicleDetailVo
 * loaded either directly or by truck number.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.VehicleDetailVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface VehicleAddView extends BaseView {

    void uploadPicSuccess(List<UploadVo> vos, int state);

    void addSuccess();

    void getDetailSuccess(VehicleDetailVo vo);

    void getDetailByTruckNoSuccess(VehicleDetailVo vo);
}
