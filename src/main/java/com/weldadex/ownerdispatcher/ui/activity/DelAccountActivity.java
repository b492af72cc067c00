/*
 * Shows the delete-account screen, whose one button calls ComplaintPresenter's complaint method.
 * initPresenter creates the presenter and attaches this activity as its ComplaintView. Any result
 * comes back through that view interface.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.ownerdispatcher.mvp.presenter.ComplaintPresenter;
import com.weldadex.ownerdispatcher.view.ComplaintView;
import com.ys.ownerdispatcher.R;

@Route(path = "/logiso_app/DelAccountActivity")
public class DelAccountActivity extends MBaseActivity<ComplaintPresenter> implements ComplaintView {

    @Override
    public void initPresenter() {
        mPresenter=new ComplaintPresenter();
        // Must run before the button is tapped, because the click handler calls mPresenter
        // directly.
        mPresenter.attachView(this,this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_del_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_del_account);
    }

    @OnClick(R.id.tvDelAccount)
    public void onDelAccountClick(View v) {
        // Each tap makes one presenter call; the only filter on repeat taps is the binding's
        // debouncing listener.
        mPresenter.complaint();
    }


}
