/*
 * Declares success, carrying a GoodVo, and failure callbacks for a goods list.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.GoodVo;
import com.valsavan.base.BaseView;

public interface GoodListView extends BaseView {

    void getGoodListSuccess(GoodVo vo);

    void getGoodFailure();
}
