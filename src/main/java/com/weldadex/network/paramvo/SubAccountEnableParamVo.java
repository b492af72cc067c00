package com.weldadex.network.paramvo;

/**
 * Enables or disables a sub-account.
 */
public class SubAccountEnableParamVo {
    private String accountId;
    // 0停用 1启用
    private String enable;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }
}
