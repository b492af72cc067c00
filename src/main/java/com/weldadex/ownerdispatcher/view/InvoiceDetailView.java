/*
 * Separates an absent invoice, invoiceIsNull, from a loaded InvoiceVo.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.InvoiceVo;
import com.valsavan.base.BaseView;

public interface InvoiceDetailView extends BaseView {
    void invoiceIsNull();

    void getInvoiceSuccess(InvoiceVo invoiceVo);
}
