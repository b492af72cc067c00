/*
 * Opens a bottom popup with the row's menu items when its settings view is clicked.
 * MenuItemClickListener later reads binder and position from this object to act on that row,
 * anchored on parent.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.weldadex.ownerdispatcher.utils.PopupHelper;

import java.util.List;

/**
 * 点击监听
 */
class SettingClickListener implements View.OnClickListener {

    final VehicleItemBinder binder;
    final List menuItems;
    final ViewGroup parent;
    final int position;

    SettingClickListener(VehicleItemBinder binder, List menuItems, ViewGroup parent, int position) {
        this.binder = binder;
        this.menuItems = menuItems;
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupHelper helper = new PopupHelper();
        helper.showBottomPops(binder.dispatchActivity.activity, menuItems, "", parent, parent, null, new MenuItemClickListener(this));
    }
}
