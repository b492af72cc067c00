/*
 * Declares payload-free callbacks for loaded city data and an added invoice.
 */
package com.weldadex.ownerdispatcher.view;

import com.valsavan.base.BaseView;

public interface InvoiceAddView extends BaseView {

    void getCityDatasSuccess();

    void addInvoiceSuccess();
}
