/*
 * Declares callbacks for a driver list result, its failure, and a separate list of recommended
 * drivers.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.RecommendDriverVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface DriverListView extends BaseView {

    void getDriverListSuccess(DriverListVo vo);

    void getDriverListFailure();

    void getRecommendDriverListSuccess(List<RecommendDriverVo> vos);
}
