/*
 * Declares success, carrying an InvoiceHistoryListVo, and failure callbacks for loading invoice
 * history.
 */
package com.weldadex.ownerdispatcher.view;

import com.weldadex.network.vo.InvoiceHistoryListVo;
import com.valsavan.base.BaseView;

public interface InvoiceHistoryView extends BaseView {

    void getInvoiceHistoryListSuccess(InvoiceHistoryListVo vo);

    void getInvoiceHistoryListFailure();
}
