/*
 * Adds one BaseView callback, bindSuccess, which receives a String result of a bind step.
 */
package com.weldadex.ownerdispatcher.view;

import com.valsavan.base.BaseView;

public interface BindView2 extends BaseView {

    void bindSuccess(String string);
}
