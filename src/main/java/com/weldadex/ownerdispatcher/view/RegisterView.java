/*
 * Declares callbacks for a sent check code and a registration returning LoginVo.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.LoginVo;
import com.valsavan.base.BaseView;

public interface RegisterView extends BaseView {
    void getCheckCodeSuccess();

    void registSuccess(LoginVo loginVo);
}
