package com.weldadex.network.paramvo;

/**
 * Name and sex of the logged-in account.
 */
public class UpdateAccountParamVo {
    private String realName;
    private String sex;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
