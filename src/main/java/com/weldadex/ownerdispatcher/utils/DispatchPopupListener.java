/*
 * Callbacks for the dispatch popup's delete and choose-driver buttons.
 */
package com.weldadex.ownerdispatcher.utils;

public interface DispatchPopupListener {
    public void onClickDelete();

    public void onClickDriver();
}
