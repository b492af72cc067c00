/*
 * Adds no methods; ComplaintPresenter2 uses it as its view type and calls only showToast, which is
 * inherited from BaseView.
 */
package com.weldadex.ownerdispatcher.view;

import com.valsavan.base.BaseView;

public interface ComplaintView extends BaseView {

}
