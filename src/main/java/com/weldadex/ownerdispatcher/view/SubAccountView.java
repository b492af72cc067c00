/*
 * Declares callbacks for a sub-account list, its failure, and enabling one, which echoes back the
 * phone and an int state.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.SubAccountVo;
import com.valsavan.base.BaseView;

public interface SubAccountView extends BaseView {

    void getSubAccountSuccess(SubAccountVo vo);

    void getSubAccountFailure();

    void enableSubAccountSuccess(String phone, int state);
}
