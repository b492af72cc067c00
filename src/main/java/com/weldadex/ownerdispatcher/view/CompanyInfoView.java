/*
 * Declares callbacks for company info: a loaded OwnerDetailVo, uploaded pictures tagged with an
 * int state, a finished submit, and an avatar image path.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.UploadVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface CompanyInfoView extends BaseView {

    void getCompanyDetailSuccess(OwnerDetailVo vo);

    void uploadPicSuccess(List<UploadVo> vos, int state);

    void submitSuccess();

    void getAvatarSuccess(String imgPath);
}
