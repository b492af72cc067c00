/*
 * Shows the company management screen with a title and two rows that open the sub-account and role
 * screens through the router. No presenter is set and no data is loaded. The two click handlers
 * are wired by the matching binding class.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.ys.ownerdispatcher.R;

@Route(path = "/logiso_app/CompanyManageActivity")
public class CompanyManageActivity extends MBaseActivity {

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_company_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_company_title);
    }

    @OnClick(R.id.llChildren)
    public void onChildrenClick(View v) {
        // Navigates without a request code, so no result comes back to this screen.
        ARouter.getInstance().build("/logiso_app/SubAccountActivity").navigation();
    }

    @OnClick(R.id.llType)
    public void onTypeClick(View v) {
        ARouter.getInstance().build("/logiso_app/RoleActivity").navigation();
    }
}
