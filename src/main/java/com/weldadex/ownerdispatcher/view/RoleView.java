/*
 * Declares failure callbacks, and success callbacks with a RoleVo, for loading a role.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.RoleVo;
import com.valsavan.base.BaseView;

public interface RoleView extends BaseView {
    void getRoleFailure();

    void getRoleSuccess(RoleVo vo);
}
