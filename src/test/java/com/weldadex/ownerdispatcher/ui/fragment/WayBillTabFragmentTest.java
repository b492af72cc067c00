/*
 * Tests the owner's waybill tab through its UI against records seeded in backend. The tests cover
 * status pages with counts in the tab titles, loading more on scroll, keyword search,
 * pull-to-refresh, cancelling from a row's menu, and the history screen. Each test seeds records
 * first, then logs in and opens the tab with waybillTab, and reaches each pager page through page.
 * Expected tab titles are rebuilt from backend records by count rather than fixed numbers, so
 * records already held for the company do not break them.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.MainActivity;
import com.weldadex.ownerdispatcher.ui.activity.HistoryWayBillActivity;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class WayBillTabFragmentTest extends AppTest {

    @Test
    public void waybillsAreListedByStateSearchedRefreshedAndLoadedMore() {
        // Ten waybills in the first state fill the first page, so the first load stops at ten and
        // the scroll below has to fetch a further page.
        for (int i = 0; i < 10; i++) waybill("01", 0);
        String loaded = waybill("01", 1);
        waybill("01", 2);
        // Counted after seeding and over every record of the company, so it also includes waybills
        // not seeded here.
        int total = count(-1);
        WayBillTabFragment tab = waybillTab(login());
        WayBillFragment all = page(tab, 0);
        waitUntil(() -> all.rcView.getAdapter().getItemCount() == 10);
        all.rcView.scrollBy(0, 100000);
        // The list is expected to hold two pages of ten at most: a total of 12 gives 12 rows, and
        // a total of 25 gives 20.
        waitUntil(() -> all.rcView.getAdapter().getItemCount() == Math.min(20, total));
        // Tab 0 counts every waybill and tab t counts status t-1, so tab 2, 运输中, counts status 1.
        String[] titles = {"全部(" + total + ")", "待装货(" + count(0) + ")", "运输中(" + count(1) + ")", "待审核(" + count(2) + ")",
                "已审核(" + count(3) + ")", "结算中(" + count(4) + ")"};
        for (int t = 0; t < titles.length; t++) {
            // A copy of t, because the lambda needs a variable that is effectively final.
            int i = t;
            waitUntil(() -> titles[i].equals(String.valueOf(tab.tabLayout.getTabAt(i).getText())));
        }
        // Tab 2 lists status 1, so the waybill seeded with status 1 is expected at the top of its
        // list.
        tab.tabLayout.getTabAt(2).select();
        WayBillFragment onWay = page(tab, 2);
        assertEquals(loaded, text(row(onWay.rcView, 0), R.id.tvOrderId));
        assertEquals(string(R.string.waybill_list_status_2), text(row(onWay.rcView, 0), R.id.tvStatus));
        // the seeded driver is approved: certified
        ImageView certified = row(onWay.rcView, 0).findViewById(R.id.imgAuthStatus);
        assertEquals(R.mipmap.icon_authed, shadowOf(certified.getDrawable()).getCreatedFromResId());

        // the search box reloads every page with the keyword
        String plate = backend.records("waybills", "waybillId", loaded).get(0).get("truckNo").getAsString();
        tab.waybillInputText.setText(plate);
        tab.waybillInputText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> "全部(1)".equals(String.valueOf(tab.tabLayout.getTabAt(0).getText()))
                && "待装货(0)".equals(String.valueOf(tab.tabLayout.getTabAt(1).getText())));
        assertEquals(loaded, text(row(all.rcView, 0), R.id.tvOrderId));
        // Clearing the box without a search action is expected to bring back the unfiltered first
        // page of ten.
        tab.waybillInputText.setText("");
        waitUntil(() -> all.rcView.getAdapter().getItemCount() == 10);

        // Seeded after the lists loaded, so it appears only after the refresh, and it is expected
        // first in the list.
        String newest = waybill("01", 0);
        all.refreshLayout.autoRefresh();
        waitUntil(() -> ("全部(" + (total + 1) + ")").equals(String.valueOf(tab.tabLayout.getTabAt(0).getText())));
        assertEquals(newest, text(row(all.rcView, 0), R.id.tvOrderId));
    }

    @Test
    public void waitingWaybillIsCancelledFromItsMenu() {
        String id = waybill("01", 0);
        WayBillTabFragment tab = waybillTab(login());
        WayBillFragment all = page(tab, 0);
        row(all.rcView, 0).findViewById(R.id.tvCheck).performClick();
        pick("取消运单");
        pickInDialog(string(R.string.confirm));
        // The row is expected to show the status-7 label, while the record stored in backend
        // becomes status 6.
        waitUntil(() -> string(R.string.waybill_list_status_7).equals(text(row(all.rcView, 0), R.id.tvStatus)));
        // Once the waybill is cancelled, its row no longer offers the menu button.
        assertEquals(View.GONE, row(all.rcView, 0).findViewById(R.id.tvCheck).getVisibility());
        assertEquals(6, backend.records("waybills", "waybillId", id).get(0).get("status").getAsInt());
    }

    @Test
    public void historyListsSettledAndCancelledWaybills() {
        String cancelled = waybill("01", 0);
        // Cancelled through the backend call with status 6, not through the UI.
        backend.call(MOBILE, "waybill/editWaybillStatus", "{waybillId:'" + cancelled + "',status:'6'}");
        // Settled (status 5) and not yet evaluated (goodsOwnerEvaluateStatus 0), so its row's
        // tvCheck is expected to offer evaluation.
        String settled = backend.insert("waybills", "companyId", backend.companyIdOf(MOBILE), "status", 5, "goodsOwnerEvaluateStatus", 0,
                "driverId", "1", "driverName", "李强", "truckNo", "苏A00001", "goodsName", "煤炭", "goodsUnit", "01");
        WayBillTabFragment tab = waybillTab(login());
        tab.tvHistory.performClick();
        HistoryWayBillActivity history = next(HistoryWayBillActivity.class);
        // The history screen hosts its own WayBillTabFragment as its first fragment, with settled
        // (5) on tab 0 and cancelled (6) on tab 1.
        WayBillTabFragment historyTab = (WayBillTabFragment) history.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> ("已结算(" + count(5) + ")").equals(String.valueOf(historyTab.tabLayout.getTabAt(0).getText()))
                && ("已取消(" + count(6) + ")").equals(String.valueOf(historyTab.tabLayout.getTabAt(1).getText())));
        assertEquals(settled, text(row(page(historyTab, 0).rcView, 0), R.id.tvOrderId));
        assertEquals(string(R.string.waybill_evaluate), text(row(page(historyTab, 0).rcView, 0), R.id.tvCheck));
        historyTab.tabLayout.getTabAt(1).select();
        assertEquals(cancelled, text(row(page(historyTab, 1).rcView, 0), R.id.tvOrderId));
    }

    /** The owner's waybills in this state (-1: all). */
    private static int count(int status) {
        // Reads backend afresh on each call, so it counts records seeded later; any negative
        // status skips the filter.
        return (int) backend.records("waybills", "companyId", backend.companyIdOf(MOBILE)).stream()
                .filter(w -> status < 0 || w.get("status").getAsInt() == status).count();
    }

    static WayBillTabFragment waybillTab(MainActivity main) {
        // Switches to the waybill tab first, then takes the first WayBillTabFragment found; get()
        // throws if none is attached.
        click(main, R.id.rbWayBill);
        return (WayBillTabFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WayBillTabFragment).findFirst().get();
    }

    static WayBillFragment page(WayBillTabFragment tab, int position) {
        // Requires the tab's pager adapter to be a FragmentPagerAdapter; position 0 is the all
        // page.
        return (WayBillFragment) ((FragmentPagerAdapter) tab.viewPager.getAdapter()).getItem(position);
    }

    /** The list of a page of the waybill tab, for the waybill screens' tests. */
    public static RecyclerView list(MainActivity main, int position) {
        return page(waybillTab(main), position).rcView;
    }
}
