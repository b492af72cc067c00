/*
 * Declares BaseView callbacks for an account screen: loaded AccountVo data, an avatar image path,
 * and a completed update.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.AccountVo;
import com.valsavan.base.BaseView;

public interface AccountView extends BaseView {

    void getAccountSuccess(AccountVo vo);

    void getAvatarSuccess(String imgPath);

    void updateSuccess();
}
