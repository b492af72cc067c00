/*
 * Process-wide holder of the logged-in user's login data, permission data and an OCR-token flag.
 * The nested holder class creates the single instance the first time getInstance is called. The
 * fields are plain and unsynchronized: they stay null or false until set, and any caller can
 * overwrite them.
 */
package com.weldadex.ownerdispatcher.manager;

import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.PermissionVo;

/**
 * 用户身份信息
 */
public class UserSession {
    private static class InstanceHolder {
        private static UserSession instance = new UserSession();
    }

    public static UserSession getInstance() {
        return InstanceHolder.instance;
    }

    private boolean hasGotOcrToken = false;

    private LoginVo loginVo;

    private PermissionVo permissionVo;

    private UserSession() {

    }

    public LoginVo getLoginVo() {
        return loginVo;
    }

    public PermissionVo getPermissionVo() {
        return permissionVo;
    }

    public boolean isHasGotOcrToken() {
        return hasGotOcrToken;
    }

    public void setHasGotOcrToken(boolean hasGotOcrToken) {
        this.hasGotOcrToken = hasGotOcrToken;
    }

    public void setLoginVo(LoginVo loginVo) {
        this.loginVo = loginVo;
    }

    public void setPermissionVo(PermissionVo permissionVo) {
        this.permissionVo = permissionVo;
    }
}
