// Stand-in for the app's copy of the lljjcoder city picker (com.lljjcoder, not served), typed on
// the app's city VOs: what the picker reports.
package com.lljjcoder.Interface;

import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.CommonCityVo;

public abstract class OnCityItemClickListener {

    public void onSelected(CityInfoBeanVo province, CityInfoBeanVo city, CityInfoBeanVo district) {
    }

    public void onCommonCitySelected(CommonCityVo.ListBean commonCity) {
    }

    public void onCancel() {
    }
}
