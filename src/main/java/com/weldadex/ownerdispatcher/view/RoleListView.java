/*
 * Declares failure callbacks, and success callbacks carrying a RoleVo, for loading roles.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.RoleVo;
import com.valsavan.base.BaseView;

public interface RoleListView extends BaseView {
    void getRolesFailure();

    void getRolesSuccess(RoleVo vo);
}
