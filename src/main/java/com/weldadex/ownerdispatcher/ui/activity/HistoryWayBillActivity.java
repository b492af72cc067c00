/*
 * Hosts the waybill tabs in history mode. A bundle with the boolean "isHistory" set to true is
 * passed to WayBillTabFragment.newInstance, and the fragment is added into R.id.fl of the
 * waybill-history layout.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.ownerdispatcher.ui.fragment.WayBillTabFragment;
import com.ys.ownerdispatcher.R;

@Route(path = "/logiso_app/HistoryWayBillActivity")
public class HistoryWayBillActivity extends MBaseActivity {

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle valueIsHis = new Bundle();
        valueIsHis.putBoolean("isHistory",true);
        WayBillTabFragment f = WayBillTabFragment.newInstance(valueIsHis);
        // Unlike the order history screen, no flag is changed on the fragment; it is added exactly
        // as newInstance built it.
        ft.add(R.id.fl, f);
        ft.commit();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_history_waybill;
    }
}
