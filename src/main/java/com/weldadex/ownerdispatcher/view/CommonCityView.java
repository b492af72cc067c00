/*
 * Declares success, carrying a CommonCityVo, and failure callbacks for loading a common city list.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.CommonCityVo;
import com.valsavan.base.BaseView;

public interface CommonCityView extends BaseView {

    void getCommonCityListSuccess(CommonCityVo vo);

    void getCommonCityListFailure();
}
