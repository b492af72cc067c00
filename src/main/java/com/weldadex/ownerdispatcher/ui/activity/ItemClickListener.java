/*
 * Handles a tap on a row by opening a two-entry bottom menu. The first entry is "modify role"; the
 * second is the opposite of the row's current state, so disable for an enabled row and enable
 * otherwise. The menu is shown over the activity's rlContent, and the choice goes to a
 * MenuClickListener. That listener gets the toggle label, so it can recognise the choice by string
 * equality.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;

import com.weldadex.network.vo.SubAccountVo;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;
import java.util.List;

class ItemClickListener implements View.OnClickListener {
    /**
     * The path binder.owner is how the click reaches the activity's resources, its context and its
     * rlContent anchor.
     */
    final ItemBinder binder;
    final SubAccountVo.ListBean bean;
    final int position;

    ItemClickListener(ItemBinder binder, SubAccountVo.ListBean bean, int position) {
        this.binder = binder;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        List<String> tempList = new ArrayList<>();
        tempList.add(binder.owner.getResources().getString(R.string.company_sub_account_role_modify));
        binder.owner.getResources().getString(R.string.company_sub_account_role_enable);
        String enableString;
        // Enable flag 1 means enabled, so the menu offers disabling; any other value offers
        // enabling.
        if (bean.getEnable() == 1) {
            enableString = binder.owner.getResources().getString(R.string.company_sub_account_role_disenable);
        } else {
            enableString = binder.owner.getResources().getString(R.string.company_sub_account_role_enable);
        }
        tempList.add(enableString);
        PopupHelper popupHelper = new PopupHelper();
        popupHelper.showBottomPops(binder.owner.activity, tempList, "",
                binder.owner.rlContent, binder.owner.rlContent, null, new MenuClickListener(this, enableString));
    }
}
