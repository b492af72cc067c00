/*
 * Nests the credentials in a wlAccount object under the login type and platform. Every field is
 * write-only.
 */
package com.weldadex.network.paramvo;

/**
 * Password login request: {"type":1,"sysType":"Android","wlAccount":{"mobile":..,"password":..}}.
 */
public class LoginParamVo {
    // 1
    private int type;
    // Android
    private String sysType;
    private UserInfo wlAccount;

    public void setType(int type) {
        this.type = type;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    public void setWlAccount(UserInfo wlAccount) {
        this.wlAccount = wlAccount;
    }

    /**
     * Static, so it can be created on its own and then attached with setWlAccount. Login carries
     * no credentials until that call.
     */
    public static class UserInfo {
        private String mobile;
        // RSA加密后
        private String password;

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
