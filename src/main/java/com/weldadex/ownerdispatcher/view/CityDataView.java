/*
 * Adds one BaseView callback signalling that city data loaded; the data itself is not passed.
 */
package com.weldadex.ownerdispatcher.view;

import com.valsavan.base.BaseView;

public interface CityDataView extends BaseView {

    void getCityDataSuccess();
}
