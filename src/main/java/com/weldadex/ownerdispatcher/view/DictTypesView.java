/*
 * Adds one callback that receives a list of DictVo entries once types are loaded.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.DictVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface DictTypesView extends BaseView {

    void getTypesSuccess(List<DictVo> vos);
}
