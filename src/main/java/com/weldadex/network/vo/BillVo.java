/*
 * Holds one page of transactions: list is the page, pages the total page count and pageNum the
 * number of this page. A caller can stop loading once pageNum reaches pages; pageNum 3 with pages
 * 3 is the last page.
 */
package com.weldadex.network.vo;

import java.util.List;

/**
 * One page of account transactions.
 */
public class BillVo {
    private List<Bill> list;
    private int pages;
    private int pageNum;

    public List<Bill> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * One transaction. Every field is a string, including the amount and the time.
     */
    public static class Bill {
        private String typeName;
        // 1收入
        private String chgFlag;
        private String createTime;
        private String amt;

        public String getTypeName() {
            return typeName;
        }

        public String getChgFlag() {
            return chgFlag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAmt() {
            return amt;
        }
    }
}
