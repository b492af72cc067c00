/*
 * Adds one payload-free callback for a password having been set.
 */
package com.weldadex.ownerdispatcher.view;

import com.valsavan.base.BaseView;

public interface SetPasswordView extends BaseView {

    void setPwdSuccess();
}
