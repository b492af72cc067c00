/*
 * Account-settings menu with three actions: view account details, delete the account, and log out.
 * The account-details row is shown only when the session's permission tree has the base-settings
 * menu with an account-setting child, matched by localised titles. Logging out asks for
 * confirmation first. On confirm it calls RequestCodes.exit and then opens the login screen.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.valsavan.base.ActivityTracker;
import com.valsavan.base.app.App;
import com.ys.ownerdispatcher.R;

import java.util.List;

@Route(path = "/logiso_app/AccountSettingActivity")
public class AccountSettingActivity extends MBaseActivity {
    @BindView(R.id.rlAccount)
    RelativeLayout rlAccount;

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.logiso_activity_account_setting;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView(Bundle bundle) {
        // Visibility is decided once per creation. A permission change while the screen is open
        // has no effect until the screen is recreated.
        setTitle(R.string.me_account_title);
        PermissionVo permissionVo = UserSession.getInstance().getPermissionVo();
        boolean isSettingAccount = false;
        // With no PermissionVo in the session, the flag stays false and the row is hidden.
        if (permissionVo != null) {
            List<PermissionVo.ChildBeanX> beanXC = permissionVo.getChild();
            for (PermissionVo.ChildBeanX beanX : beanXC) {
                // Menus are matched by title text against string resources, not by id. A title
                // must equal the current locale's string exactly.
                if (getResources().getString(R.string.permission_base).equals(beanX.getMenuTitle())) {
                    List<PermissionVo.ChildBeanX.ChildBean> beanR = beanX.getChild();
                    // The loops never stop early and only ever set the flag to true. For example,
                    // a permission_base menu that has a permission_base_account_setting child
                    // makes the row visible, however many other entries there are.
                    for (PermissionVo.ChildBeanX.ChildBean bean : beanR) {
                        if (getResources().getString(R.string.permission_base_account_setting).equals(bean.getMenuTitle())) {
                            isSettingAccount = true;
                        }
                    }
                }
            }
        }
        if (isSettingAccount) {
            rlAccount.setVisibility(View.VISIBLE);
        } else {
            rlAccount.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rlAccount})
    public void onAccountClick(View view) {
        ARouter.getInstance().build("/logiso_app/AccountActivity").navigation();
    }

    @OnClick({R.id.rlDelAccount})
    public void onDelAccountClick(View view) {
        ARouter.getInstance().build("/logiso_app/DelAccountActivity").navigation();
    }

    @OnClick({R.id.tvLogout})
    public void onLogoutClick(View view) {
        // The dialog is built on whichever activity is currently in the foreground, not
        // necessarily this one.
        CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
        builder.setTitle(App.instance.getResources().getString(R.string.dialog_title))
                .setMessage(R.string.dialog_logout)
                .setLineShow(true)
                .setPositive(App.instance.getResources().getString(R.string.confirm),
                        (dialog, which) -> {
                            // The dialog is closed first, then RequestCodes.exit runs, and only
                            // after that is the login screen opened.
                            dialog.dismiss();
                            RequestCodes.exit();
                            ARouter.getInstance().build("/logiso_app/LoginActivity").navigation();
                        })
                .setNegative((dialog, which) -> {
                    dialog.dismiss();
                });
        Dialog dialog = builder.create();
        // Tapping outside the dialog or pressing back closes it the same way as the negative
        // button does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

}
