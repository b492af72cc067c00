/*
 * Declares callbacks for one goods entry, its DictVo types with a code, and a successful publish
 * and delete.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.GoodVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface GoodsView extends BaseView {

    void getGoodsSuccess(GoodVo.ListBean listBean);

    void getTypesSuccess(List<DictVo> vos, String code);

    void pubSuccess();

    void delSuccess();
}
