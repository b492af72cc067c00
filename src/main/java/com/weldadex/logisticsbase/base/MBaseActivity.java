package com.weldadex.logisticsbase.base;

import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;

/**
 * BaseActivity with a presenter, created by initPresenter() and detached when the screen ends.
 */
public abstract class MBaseActivity<P extends BasePresenter> extends BaseActivity {

    public P mPresenter;

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
