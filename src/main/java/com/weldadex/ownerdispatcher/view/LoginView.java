/*
 * Declares callbacks for a sent check code, a login returning LoginVo, and version info in a
 * VersionVo.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.VersionVo;
import com.valsavan.base.BaseView;

public interface LoginView extends BaseView {
    void getCheckCodeSuccess();

    void loginSuccess(LoginVo loginVo);

    void getVersionSuccess(VersionVo versionVo);
}
