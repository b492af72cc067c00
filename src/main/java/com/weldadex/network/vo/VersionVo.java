/*
 * Carries the latest-version reply. There are no setters, so each field keeps its Java default (0
 * or null) unless the reply fills it.
 */
package com.weldadex.network.vo;

/**
 * Latest app version.
 */
public class VersionVo {
    private int versionCode;
    private String versionName;
    private String describe;
    // 1强制更新
    private String isCoerce;
    private String appUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * This is a String, not an int, so compare it as text.
     */
    public String getIsCoerce() {
        return isCoerce;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
