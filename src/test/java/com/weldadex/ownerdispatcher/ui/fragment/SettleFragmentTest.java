/*
 * Checks the two pages of the settle tab, waybill settlement and LTL settlement. Their titles
 * carry counts computed from the backend with count(), and the history screen shows the settled
 * ones. A checked waybill shows its settle button, LTL instalments show it only for the first
 * batch, and settled rows hide it. Seeding a menu tree with only waybill settlement leaves the LTL
 * page showing the no-permission text. The static helpers are shared: checked() edits a waybill as
 * the owner's check does, and toSettle(), list(), refreshed() and page() reach pages through the
 * pager adapter, waiting until a page's view exists.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.MainActivity;
import com.weldadex.ownerdispatcher.ui.activity.HistorySettleActivity;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class SettleFragmentTest extends AppTest {

    @Test
    public void listsToSettleAndSettledWithTheirPermissionGates() {
        String cid = backend.companyIdOf(MOBILE);
        // The checked waybill is waiting to be settled. The "02" waybill made with 0 supplies the
        // LTL instalments, and the one inserted at status 5 is already settled.
        String checked = checked(waybill("01", 2));
        waybill("02", 0);
        String settled = backend.insert("waybills", "companyId", cid, "status", 5, "batchPayStatus", 3, "driverName", "李强",
                "driverMobile", "13900000001", "truckNo", "苏A00001", "totalPrice", "106.95", "realTotalPrice", "100.00");
        SettleTabFragment toSettle = toSettle(login());
        // Titles are compared with count(): waybills at status 4 for the first page, and LTL
        // instalments at status 1 for the second.
        waitUntil(() -> title(toSettle, 0).equals("运单结算(" + count("waybills", 4) + ")")
                && title(toSettle, 1).equals("零担结算(" + count("ltl", 1) + ")"));
        View row = row(list(toSettle, 0), 0);
        assertEquals(checked, text(row, R.id.tvOrderId));
        assertEquals(string(R.string.waybill_list_status_5), text(row, R.id.tvStatus));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvSettle).getVisibility());
        // an LTL waybill's instalments: the first is due while it is waiting to load
        RecyclerView instalments = list(toSettle, 1);
        // The LTL waybill is expected to carry three instalments.
        waitUntil(() -> instalments.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            View instalment = row(instalments, i);
            // Only the first batch shows its settle button; the other two hide it.
            boolean first = string(R.string.waybill_pay_batch1).equals(text(instalment, R.id.tvBatch));
            assertEquals(first ? View.VISIBLE : View.GONE, instalment.findViewById(R.id.tvSettle).getVisibility());
        }

        // the settled lists, from the title bar's link
        toSettle.tvHistory.performClick();
        HistorySettleActivity history = next(HistorySettleActivity.class);
        SettleTabFragment done = (SettleTabFragment) history.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> title(done, 0).equals("运单结算(" + count("waybills", 5) + ")")
                && title(done, 1).equals("零担结算(" + count("ltl", 2) + ")"));
        // In the history, the inserted status-5 waybill heads the list with the
        // waybill_list_status_6 label and no settle button.
        row = row(list(done, 0), 0);
        assertEquals(settled, text(row, R.id.tvOrderId));
        assertEquals(string(R.string.waybill_list_status_6), text(row, R.id.tvStatus));
        assertEquals(View.GONE, row.findViewById(R.id.tvSettle).getVisibility());

        // without the LTL settlement's permission its page shows none
        String menus = backend.menus("[{menuTitle:'货主',child:[{menuTitle:'结算管理',child:[{menuTitle:'运单结算'}]}]}]");
        // Logging in again makes the tab load under the reduced menu tree.
        SettleTabFragment gated = toSettle(login());
        assertEquals(string(R.string.permission_no), page(gated, 1).tvOrderEmpty.getText().toString());
        waitUntil(() -> list(gated, 0).getAdapter().getItemCount() == count("waybills", 4));
        backend.menus(menus);
    }

    /** The waybill, checked by the owner as CheckWayBillActivity does: 3600 to the seeded driver's payee. */
    public static String checked(String waybillId) {
        // Edits the waybill as the owner with type 1, a real total price of 3600 and payee "1". It
        // returns the same id so that calls can be nested around waybill().
        backend.call(MOBILE, "waybill/editWaybill", "{waybillId:'" + waybillId + "',type:1,realTotalPrice:'3600',payeeId:'1'}");
        return waybillId;
    }

    /** The lists to settle: the settle tab of the main screen. */
    public static SettleTabFragment toSettle(MainActivity main) {
        click(main, R.id.rbSettle);
        return (SettleTabFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettleTabFragment).findFirst().get();
    }

    /** The list of a page, selected. */
    public static RecyclerView list(SettleTabFragment tab, int position) {
        // Selecting the tab first makes the pager bring that page forward before its list is read.
        tab.tabLayout.getTabAt(position).select();
        return page(tab, position).rcView;
    }

    /** The list of a page, selected and pulled to refresh. */
    public static RecyclerView refreshed(SettleTabFragment tab, int position) {
        // The refresh is started before list() selects the page.
        page(tab, position).refreshLayout.autoRefresh();
        return list(tab, position);
    }

    /** A page, once its view is made. */
    private static SettleFragment page(SettleTabFragment tab, int position) {
        SettleFragment page = (SettleFragment) ((FragmentPagerAdapter) tab.viewPager.getAdapter()).getItem(position);
        // rcView stays null until the page's view is created, so callers only get a page whose
        // list exists.
        waitUntil(() -> page.rcView != null);
        return page;
    }

    private static String title(SettleTabFragment tab, int position) {
        // String.valueOf turns the tab's CharSequence text into a String for equals comparisons.
        return String.valueOf(tab.tabLayout.getTabAt(position).getText());
    }

    /** The owner's non-LTL waybills (or LTL instalments) in this state. */
    private static int count(String table, int status) {
        // Counts the seeded owner's records in the given state and skips any with business type
        // "02", so the waybill page's count leaves out LTL waybills.
        return (int) backend.records(table, "companyId", backend.companyIdOf(MOBILE)).stream()
                .filter(x -> x.get("status").getAsInt() == status && !(x.has("businessType") && "02".equals(x.get("businessType").getAsString())))
                .count();
    }
}
