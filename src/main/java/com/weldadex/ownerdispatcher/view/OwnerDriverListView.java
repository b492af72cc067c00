/*
 * OwnerDriverPresenter calls getDriverSuccess with the fetched list, and calls getDriverFailure on
 * any error before its toast.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.OwnerDriverVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface OwnerDriverListView extends BaseView {

    void getDriverSuccess(List<OwnerDriverVo> vo);

    void getDriverFailure();
}
