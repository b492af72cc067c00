/*
 * Checks the order tab in three tests. The first covers paging with load more, freezing and
 * unfreezing an order, filtering by start county through the region picker, and pull-to-refresh.
 * The second seeds a menu tree without the list permissions and expects both the order and goods
 * tabs to show their empty state; finally puts the earlier menus back. The third opens the history
 * orders screen through ARouter, where the same OrderFragment shows its history title and a back
 * button. orderTab is shared with other tests.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.MainActivity;
import com.weldadex.ownerdispatcher.ui.activity.HistoryOrderActivity;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class OrderFragmentTest extends AppTest {

    @Test
    public void ordersAreListedFilteredAndFrozen() {
        // Eleven goods at status 2, plus one in 鼓楼区, push the order list past a first page of ten.
        for (int i = 0; i < 11; i++) backend.addGoods(MOBILE, "status", 2);
        String gulou = backend.addGoods(MOBILE, "status", 2, "startCountyCode", "320106", "startAddress", "江苏省南京市鼓楼区");
        // The order made for the 鼓楼区 goods is found through its goods id.
        String orderId = backend.records("orders", "goodsId", gulou).get(0).get("orderId").getAsString();
        OrderFragment orders = orderTab(login());
        waitUntil(() -> orders.rcView.getAdapter().getItemCount() == 10);
        View first = row(orders.rcView, 0);
        // The newest order heads the list, and its start address is the fixture's county address
        // followed by the street.
        assertEquals(orderId, text(first, R.id.tvOrderId));
        assertEquals(string(R.string.order_list_status1), text(first, R.id.tvStatus));
        assertEquals("江苏省南京市鼓楼区中山路1号", text(first, R.id.tvCityStart));
        assertEquals(string(R.string.qlys), text(first, R.id.tvTransName));
        // The full count includes every order the backend holds for company "1", so loading more
        // has to reach all of them.
        int all = backend.records("orders", "companyId", "1").size();
        orders.rcView.scrollBy(0, 100000);
        waitUntil(() -> orders.rcView.getAdapter().getItemCount() == all);

        // Freezing the top order switches its status to order_list_status3, disables its loading
        // button and relabels the button to unfreeze. A second click unfreezes it to
        // order_list_status2, which the backend also stores as "2".
        row(orders.rcView, 0).findViewById(R.id.tvFreeze).performClick();
        waitUntil(() -> string(R.string.order_list_status3).equals(text(row(orders.rcView, 0), R.id.tvStatus)));
        assertFalse(row(orders.rcView, 0).findViewById(R.id.tvLoading).isEnabled());
        assertEquals(string(R.string.order_list_unfreeze), text(row(orders.rcView, 0), R.id.tvFreeze));
        row(orders.rcView, 0).findViewById(R.id.tvFreeze).performClick();
        waitUntil(() -> string(R.string.order_list_status2).equals(text(row(orders.rcView, 0), R.id.tvStatus)));
        assertEquals("2", backend.records("orders", "orderId", orderId).get(0).get("status").getAsString());

        orders.getView().findViewById(R.id.llAddressStart).performClick();
        pickRegion("鼓楼区");
        // Filtering by start county leaves only the 鼓楼区 order. The dialog's "重置" then restores the
        // first page and the placeholder label.
        waitUntil(() -> orders.rcView.getAdapter().getItemCount() == 1);
        assertEquals("鼓楼区", orders.tvAddressStart.getText().toString());
        orders.getView().findViewById(R.id.llAddressStart).performClick();
        pickInDialog("重置");
        waitUntil(() -> orders.rcView.getAdapter().getItemCount() == 10);
        assertEquals(string(R.string.order_address_start), orders.tvAddressStart.getText().toString());

        String newest = backend.addGoods(MOBILE, "status", 2);
        orders.refreshLayout.autoRefresh();
        // The order of the goods just added appears at the top after the refresh.
        waitUntil(() -> backend.records("orders", "goodsId", newest).get(0).get("orderId").getAsString()
                .equals(text(row(orders.rcView, 0), R.id.tvOrderId)));
    }

    @Test
    public void ownerWithoutTheListMenusSeesNoOrdersOrGoods() {
        // menus() replaces the menu tree and returns the previous one, which the finally block
        // restores so that later tests keep their permissions.
        String all = backend.menus("[{menuTitle:'货主',child:[{menuTitle:'订单管理',child:[]},{menuTitle:'货源管理',child:[]}]}]");
        try {
            MainActivity main = login();
            OrderFragment orders = orderTab(main);
            assertEquals(View.VISIBLE, orders.llEmpty.getVisibility());
            assertEquals(string(R.string.permission_no), orders.tvOrderEmpty.getText().toString());
            assertEquals(View.VISIBLE, GoodsSrcFragmentTest.fragment(main, GoodsSrcFragment.class).llEmpty.getVisibility());
        } finally {
            backend.menus(all);
        }
    }

    @Test
    public void historyOrdersShowTheOrdersWithABackButton() {
        String goods = backend.addGoods(MOBILE, "status", 2);
        login();
        // The history screen is started by its ARouter path after login.
        ARouter.getInstance().build("/logiso_app/HistoryOrderActivity").navigation();
        HistoryOrderActivity history = next(HistoryOrderActivity.class);
        // The history screen's first fragment is the same OrderFragment used on the main tab.
        OrderFragment orders = (OrderFragment) history.getSupportFragmentManager().getFragments().get(0);
        assertEquals(string(R.string.order_history_title), orders.tvTitle.getText().toString());
        waitUntil(() -> orders.rcView.getAdapter().getItemCount() > 0);
        assertEquals(backend.records("orders", "goodsId", goods).get(0).get("orderId").getAsString(),
                text(row(orders.rcView, 0), R.id.tvOrderId));
        assertEquals(View.VISIBLE, orders.imgbtnBack.getVisibility());
        orders.imgbtnBack.performClick();
        assertTrue(history.isFinishing());
    }

    static OrderFragment orderTab(MainActivity main) {
        click(main, R.id.rbOrder);
        return GoodsSrcFragmentTest.fragment(main, OrderFragment.class);
    }
}
