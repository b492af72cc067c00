/*
 * Declares the two outcomes of a bill query: failure with no data, or success carrying a BillVo.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.BillVo;
import com.valsavan.base.BaseView;

public interface BillQueryView extends BaseView {
    void queryFailure();

    void querySuccess(BillVo vo);
}
