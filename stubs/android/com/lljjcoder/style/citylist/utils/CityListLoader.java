// Stand-in for the app's copy of the lljjcoder city picker (com.lljjcoder, not served): holds the
// city dictionary, as the province list and as the list of all their cities.
package com.lljjcoder.style.citylist.utils;

import com.weldadex.network.vo.CityInfoBeanVo;

import java.util.ArrayList;
import java.util.List;

public class CityListLoader {

    private static final CityListLoader INSTANCE = new CityListLoader();

    private List<CityInfoBeanVo> proListData = new ArrayList<>();
    private final List<CityInfoBeanVo> cityListData = new ArrayList<>();

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    public void loadCityData(List<CityInfoBeanVo> provinces) {
        proListData = provinces;
        cityListData.clear();
        for (CityInfoBeanVo province : provinces) {
            if (province.getChildren() != null) {
                cityListData.addAll(province.getChildren());
            }
        }
    }

    public List<CityInfoBeanVo> getProListData() {
        return proListData;
    }

    public List<CityInfoBeanVo> getCityListData() {
        return cityListData;
    }
}
