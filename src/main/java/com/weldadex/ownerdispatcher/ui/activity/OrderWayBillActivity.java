/*
 * Shows the waybills of one order by placing a WayBillFragment, built with the routed order id,
 * into the R.id.fl container. When the activity is recreated and the fragment manager has already
 * restored a WayBillFragment there, that one is reused instead of adding a second. On both paths
 * the fragment's autoNotify is set to false.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.ownerdispatcher.ui.fragment.WayBillFragment;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

/**
 * 订单运单详情
 */
@Route(path = "/logiso_app/OrderWayBillActivity")
public class OrderWayBillActivity extends MBaseActivity {

    @Autowired(name = "orderId")
    String orderId;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_order_waybill;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getResources().getString(R.string.order_detail_waybill));
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl);
        // A restored fragment is a new instance whose plain fields are not carried over, so
        // autoNotify is set again before returning.
        if (restored instanceof WayBillFragment) {
            ((WayBillFragment) restored).autoNotify = false;
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both keys go into the fragment's arguments; orderId is null if the route carried no
        // extra.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderWayBill", "orderWayBill");
        WayBillFragment wayBillFragment = WayBillFragment.newInstance(bundle);
        wayBillFragment.autoNotify = false;
        transaction.add(R.id.fl, wayBillFragment);
        //最后提交事务
        transaction.commit();
    }
}
