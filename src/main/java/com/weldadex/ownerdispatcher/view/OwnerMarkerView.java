/*
 * Adds no methods to BaseView; it exists only as a distinct type.
 */
package com.weldadex.ownerdispatcher.view;

import com.valsavan.base.BaseView;

public interface OwnerMarkerView extends BaseView {

}
