/*
 * Declares callbacks for loaded waybill detail, picture uploads with an int state, and a finished
 * modification.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface WayBillDetailView extends BaseView {

    void getWayBillDetailSuccess(WayBillListDetailVo vo);

    void uploadPicSuccess(List<UploadVo> vos, int state);

    void modifySuccess();
}
