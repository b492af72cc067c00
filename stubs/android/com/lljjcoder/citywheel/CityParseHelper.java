// Stand-in for the app's copy of the lljjcoder city picker (com.lljjcoder, not served): takes the
// city dictionary (provinces with their cities and districts) for the picker's wheels, which read
// it from CityListLoader.
package com.lljjcoder.citywheel;

import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.network.vo.CityInfoBeanVo;

import java.util.List;

public class CityParseHelper {

    private static final CityParseHelper INSTANCE = new CityParseHelper();

    public static CityParseHelper getInstance() {
        return INSTANCE;
    }

    public void initData(List<CityInfoBeanVo> provinces) {
        CityListLoader.getInstance().loadCityData(provinces);
    }
}
