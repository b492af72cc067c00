/*
 * Declares callbacks for loaded DictVo types paired with a code String, loaded city data, and
 * goods being added.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.CommonCityVo;
import com.weldadex.network.vo.DictVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface GoodsTypesView extends BaseView {

    void getTypesSuccess(List<DictVo> vos, String code);

    void getCityDatasSuccess(CommonCityVo vo);

    void addGoodsSuccess();
}
