package com.weldadex.network.vo;

import java.util.List;

/**
 * Node of the region tree: a province with its cities, a city with its districts.
 */
public class CityInfoBeanVo {
    private String code;
    private String name;
    // 省→市→区
    private List<CityInfoBeanVo> children;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityInfoBeanVo> getChildren() {
        return children;
    }

    public CityInfoBeanVo() {
    }
}
