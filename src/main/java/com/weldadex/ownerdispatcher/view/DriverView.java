/*
 * Declares success, carrying a DriverVo, and failure callbacks for loading a driver.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.DriverVo;
import com.valsavan.base.BaseView;

public interface DriverView extends BaseView {
    void getDriverSuccess(DriverVo vo);

    void getDriverFailure();
}
