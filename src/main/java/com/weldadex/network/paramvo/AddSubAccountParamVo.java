package com.weldadex.network.paramvo;

/**
 * Sub-account to add or update; accountId stays null (and is left out of the JSON) for a new one.
 */
public class AddSubAccountParamVo {
    private String loginName;
    private String realName;
    // RSA加密后
    private String password;
    private String roleIds;
    // 新增时为null
    private String accountId;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoleIds(String roleIds) {
        this.roleIds = roleIds;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
