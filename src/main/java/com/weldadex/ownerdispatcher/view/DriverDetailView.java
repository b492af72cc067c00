/*
 * Declares callbacks for a driver detail screen: a DriverListVo.ListBean delivered either as a
 * detail or as a search result, picture uploads with an int state, and a submit.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.UploadVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface DriverDetailView extends BaseView {

    void getDriverDetailSuccess(DriverListVo.ListBean listBean);

    void uploadPicSuccess(List<UploadVo> vos, int state);

    void submitSuccess();

    void getDriverDetailSearchSuccess(DriverListVo.ListBean listBean);
}
