// Stand-in for the app's second copy of the lljjcoder city picker (com.lljjcodercmbc, not served),
// typed on MsCityInfoBeanVo: holds the bank's city dictionary, as the list of all the provinces' cities.
package com.lljjcodercmbc.style.citylist.utils;

import com.weldadex.network.vo.MsCityInfoBeanVo;

import java.util.ArrayList;
import java.util.List;

public class CityListLoader {

    private static final CityListLoader INSTANCE = new CityListLoader();

    private final List<MsCityInfoBeanVo> cityListData = new ArrayList<>();

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    public void loadCityData(List<MsCityInfoBeanVo> provinces) {
        cityListData.clear();
        for (MsCityInfoBeanVo province : provinces) {
            if (province.getChildren() != null) {
                cityListData.addAll(province.getChildren());
            }
        }
    }

    public List<MsCityInfoBeanVo> getCityListData() {
        return cityListData;
    }
}
