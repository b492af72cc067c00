/*
 * Declares callbacks for editing a waybill, mixing results with calls that take Android widgets: a
 * TextView for time selection and a ProgressImageView for an upload.
 */
package com.weldadex.ownerdispatcher.view;

import android.widget.TextView;

import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.valsavan.base.BaseView;
import com.valsavan.base.widget.ProgressImageView;

import java.util.List;

public interface WayBillEditView extends BaseView {

    void getWayBillDetailSuccess(WayBillListDetailVo vo);

    void uploadPic(ProgressImageView image, int beanState, int state);

    /**
     * Carries two ints, state and beanState, matching the pair passed to uploadPic.
     */
    void uploadPicSuccess(List<UploadVo> vos, int state, int beanState);

    void modifySuccess(ModifyWayBillParamVo vo);

    void selectTime(TextView textView);

    void notifyView();
}
