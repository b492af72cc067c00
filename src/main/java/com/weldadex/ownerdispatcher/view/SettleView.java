/*
 * Declares callbacks for a settlement list, its failure, and a case flagged as having no password.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.SettleListVo;
import com.valsavan.base.BaseView;

public interface SettleView extends BaseView {
    void getSettleListSuccess(SettleListVo vo);

    void getSettleFailure();

    void hasNoPassword();
}
