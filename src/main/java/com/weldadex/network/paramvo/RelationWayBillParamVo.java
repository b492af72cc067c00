/*
 * Paging is kept as primitive ints, so unset values stay 0. invoiceId selects the invoice whose
 * waybills are listed.
 */
package com.weldadex.network.paramvo;

/**
 * Waybills of one invoice, paged.
 */
public class RelationWayBillParamVo {
    private int pageNo;
    private int pageSize;
    private String invoiceId;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
