/*
 * Declares callbacks for a check code being sent, and for its verification, which hands back a
 * bank id and phone.
 */
package com.weldadex.ownerdispatcher.view;

import com.valsavan.base.BaseView;

public interface CheckCodeView extends BaseView {
    void getCheckCodeSuccess();

    void verifyCheckCodeSuccess(String bankId, String phone);
}
