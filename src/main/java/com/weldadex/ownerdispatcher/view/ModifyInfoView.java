/*
 * Adds one payload-free callback for a completed info modification.
 */
package com.weldadex.ownerdispatcher.view;

import com.valsavan.base.BaseView;

public interface ModifyInfoView extends BaseView {

    void modifySuccess();
}
