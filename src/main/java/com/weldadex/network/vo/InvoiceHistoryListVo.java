/*
 * Wraps one page of invoices the company has already applied for. Each row keeps the application
 * time, bill head, three price amounts and the invoice status. All values stay strings as
 * received, so any arithmetic or comparison on prices is left to the caller.
 */
package com.weldadex.network.vo;

import java.util.List;

/**
 * One page of a paged list; only the rows are read.
 */
public class InvoiceHistoryListVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Invoice issued to the company.
     */
    public static class ListBean {
        private String id;
        private String applicantTime;
        private String billHead;
        private String realTotalPrice;
        private String invoicePrice;
        private String servicePrice;
        // 2开票中 3已开票
        private String invoiceStatus;

        public String getId() {
            return id;
        }

        public String getApplicantTime() {
            return applicantTime;
        }

        public String getBillHead() {
            return billHead;
        }

        public String getRealTotalPrice() {
            return realTotalPrice;
        }

        public String getInvoicePrice() {
            return invoicePrice;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        /**
         * The status is a string, so compare it as text, for example "3", not as an int.
         */
        public String getInvoiceStatus() {
            return invoiceStatus;
        }
    }
}
