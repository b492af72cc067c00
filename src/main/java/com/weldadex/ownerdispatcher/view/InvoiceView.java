/*
 * Declares callbacks for an invoice list, its failure, and a completed invoice request.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.InvoiceListVo;
import com.valsavan.base.BaseView;

public interface InvoiceView extends BaseView {

    void getInvoiceListSuccess(InvoiceListVo vo);

    void getInvoiceListFailure();

    void reqInvoiceSuccess();
}
