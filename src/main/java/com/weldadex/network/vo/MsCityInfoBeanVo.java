package com.weldadex.network.vo;

import java.util.List;

/**
 * Region of the bank-card city dictionary.
 */
public class MsCityInfoBeanVo {
    private String divisionCode;
    private String divisionName;
    /** Cities of a province; null for a city. */
    private List<MsCityInfoBeanVo> children;

    public String getDivisionCode() {
        return divisionCode;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public List<MsCityInfoBeanVo> getChildren() {
        return children;
    }
}
