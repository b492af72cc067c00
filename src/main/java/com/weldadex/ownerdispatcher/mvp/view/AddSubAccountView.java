package com.weldadex.ownerdispatcher.mvp.view;

import com.weldadex.ownerdispatcher.view.FreightMarkerView;

/**
 * Another name of FreightMarkerView, the view of SubAccountPresenter2.
 */
public interface AddSubAccountView extends FreightMarkerView {
}
