/*
 * A confirmation screen, reached through its route path, that sets its title and closes when the
 * done button is tapped; it has no presenter and loads no data.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.ys.ownerdispatcher.R;

/**
 * Shown after a bank card is bound; "done" closes it.
 */
@Route(path = "/logiso_app/BindCardSuccessActivity")
public class BindCardSuccessActivity extends MBaseActivity {

    @Override
    public void initPresenter() {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_bind_card_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.bind_card_success_title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @OnClick(R.id.tvDone)
    public void onDoneClick(View view) {
        // Only finishes and sets no result, so a caller that started it for a result gets
        // RESULT_CANCELED.
        finish();
    }
}
