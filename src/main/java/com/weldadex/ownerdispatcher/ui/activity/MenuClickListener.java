/*
 * Acts on the entry picked from a row's bottom menu. "Modify role" opens AddSubAccountActivity
 * through ARouter with the row's bean and ADD_SUB_ACCOUNT_REQUEST, so SubAccountActivity refreshes
 * the list when it gets RESULT_OK back. The toggle entry shows a confirmation dialog first, and
 * only a confirm asks the presenter to change the account's state. A string that matches neither
 * entry does nothing.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.valsavan.base.ActivityTracker;
import com.valsavan.base.app.App;
import com.ys.ownerdispatcher.R;

class MenuClickListener implements PopupHelper.BottomPopItemListener {
    final ItemClickListener itemClick;
    final String enableString;

    MenuClickListener(ItemClickListener itemClick, String enableString) {
        this.itemClick = itemClick;
        this.enableString = enableString;
    }

    @Override
    public void onItemClick(String item) {
        // Entries are matched by their localized text. If the modify label and the toggle label
        // were ever equal, this first branch would always win.
        if (item.equals(itemClick.binder.owner.getResources().getString(R.string.company_sub_account_role_modify))) {//修改角色信息
            ARouter.getInstance().build("/logiso_app/AddSubAccountActivity")
                    .withParcelable("subAccountVo", itemClick.bean).navigation(itemClick.binder.owner.activity, RequestCodes.ADD_SUB_ACCOUNT_REQUEST);
        } else if (item.equals(enableString)) {//禁用或启用操作
            String msg;
            // The message describes the action about to be taken. A flag of 1 gives the disable
            // hint, and any other value gives the enable hint.
            if (itemClick.bean.getEnable() == 1) {//当前子账号状态为启用状态
                msg = itemClick.binder.owner.getResources().getString(R.string.company_sub_account_disenable_hint);
            } else {
                msg = itemClick.binder.owner.getResources().getString(R.string.company_sub_account_enable_hint);
            }
            // The dialog is built on whichever activity is in the foreground, and its title and
            // button texts come from the application context rather than the owner activity.
            final CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
            final String finalMsg = msg;
            builder.setTitle(App.context.getResources().getString(R.string.dialog_title))
                    .setMessage(finalMsg)
                    .setLineShow(true)
                    .setPositive(App.context.getResources().getString(R.string.confirm),
                            (dialog, which) -> {
                                dialog.dismiss();
                                // The flag sent is the current one, before any toggle. The local
                                // flag is flipped only later, in enableSubAccountSuccess, once the
                                // presenter reports success.
                                itemClick.binder.owner.mPresenter.enableAccount(itemClick.bean.getAccountId(), itemClick.bean.getEnable(), itemClick.position);
                            })
                    .setNegative((dialog, which) -> {
                        dialog.dismiss();
                    });
            final Dialog dialog = builder.create();
            // A touch outside the dialog or the back key only dismisses it, and no request is
            // sent.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        }
    }
}
