package com.weldadex.ownerdispatcher.widget;

/**
 * Waybill search text posted to the waybill lists; "" clears the search, so it never is null.
 */
public class SearchEvent {
    private String searchMsg = "";

    public String getSearchMsg() {
        return searchMsg;
    }

    public void setSearchMsg(String searchMsg) {
        this.searchMsg = searchMsg;
    }
}
