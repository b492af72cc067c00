/*
 * Holds a recommended driver's name and mobile as strings, read through getters only.
 */
package com.weldadex.network.vo;

/**
 * Driver recommended to the owner.
 */
public class RecommendDriverVo {
    private String driverName;
    private String mobile;

    public String getDriverName() {
        return driverName;
    }

    public String getMobile() {
        return mobile;
    }
}
