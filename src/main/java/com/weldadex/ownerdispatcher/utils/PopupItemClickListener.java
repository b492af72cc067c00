/*
 * Handles a tap on one bottom-list row: it reports the row's string to the binder's listener if
 * there is one, then dismisses the binder's popup if it is still showing.
 */
package com.weldadex.ownerdispatcher.utils;

import android.view.View;

class PopupItemClickListener implements View.OnClickListener {
    final PopupItemBinder binder;
    final Object item;

    PopupItemClickListener(PopupItemBinder binder, Object item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (binder.listener != null) {
            binder.listener.onItemClick((String) item);
        }

        if (binder.popup.isShowing()) {
            binder.popup.dismiss();
        }
    }
}
