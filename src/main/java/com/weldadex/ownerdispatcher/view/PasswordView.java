/*
 * Declares callbacks getSmsCode, which takes a phone, and getPassword, which takes nothing.
 */
package com.weldadex.ownerdispatcher.view;

import com.valsavan.base.BaseView;

public interface PasswordView extends BaseView {
    void getSmsCode(String phone);

    void getPassword();
}
