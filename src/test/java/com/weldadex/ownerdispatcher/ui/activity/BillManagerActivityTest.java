/*
 * Tests of the invoice-management screen opened from the Me tab. Its request and history entries
 * follow the menu permissions, and the invoice history links to the waybills billed on each
 * invoice.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static com.weldadex.ownerdispatcher.ui.activity.BillReqActivityTest.settled;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class BillManagerActivityTest extends AppTest {

    @Test
    public void entriesFollowThePermissions() {
        BillManagerActivity manager = openFromMe(R.id.rlBillManager, BillManagerActivity.class);
        // With the seeded permissions, both entries are shown along with the line that divides
        // them.
        assertEquals(View.VISIBLE, manager.llReq.getVisibility());
        assertEquals(View.VISIBLE, manager.llHistory.getVisibility());
        assertEquals(View.VISIBLE, manager.line.getVisibility());

        // This tree grants only the 开票记录 child, which hides the request entry and its divider. The
        // previous tree is restored in the finally block.
        String all = backend.menus("[{menuTitle:'货主',child:[{menuTitle:'开票管理',child:[{menuTitle:'开票记录'}]}]}]");
        try {
            BillManagerActivity historyOnly = openFromMe(R.id.rlBillManager, BillManagerActivity.class);
            assertEquals(View.GONE, historyOnly.llReq.getVisibility());
            assertEquals(View.VISIBLE, historyOnly.llHistory.getVisibility());
            assertEquals(View.GONE, historyOnly.line.getVisibility());
        } finally {
            backend.menus(all);
        }
    }

    @Test
    public void invoiceHistoryShowsTheWaybillsOfAnInvoice() {
        // The totals match two settled waybills: 2 × 3540.00 = 7080.00 and 2 × 246.10 = 492.20,
        // and 7080.00 + 492.20 = 7572.20.
        String invoice = backend.insert("invoices", "companyId", "1", "applicantTime", "2024-06-01 10:00:00", "billHead", "示例物流有限公司",
                "realTotalPrice", "7080.00", "servicePrice", "492.20", "invoicePrice", "7572.20", "invoiceStatus", "3");
        String first = settled(invoice), second = settled(invoice);
        BillManagerActivity manager = openFromMe(R.id.rlBillManager, BillManagerActivity.class);
        click(manager, R.id.tvBillHistory);
        BillHistoryActivity history = next(BillHistoryActivity.class);
        // The history row's tvOrderId shows the invoice id, and the test waits until the first row
        // shows it.
        waitUntil(() -> invoice.equals(text(row(history.rcView, 0), R.id.tvOrderId)));
        assertEquals("示例物流有限公司", text(row(history.rcView, 0), R.id.tvInvoiceHead));
        // An invoice with invoiceStatus 3 is shown with the finished status text.
        assertEquals(string(R.string.me_bill_finish), text(row(history.rcView, 0), R.id.tvStatus));

        row(history.rcView, 0).findViewById(R.id.tvRelationWayBill).performClick();
        RelationWayBillActivity waybills = next(RelationWayBillActivity.class);
        waitUntil(() -> waybills.rcView.getAdapter().getItemCount() == 2);
        // The waybill inserted later, second, is listed above the one inserted first.
        assertEquals(second, text(row(waybills.rcView, 0), R.id.tvOrderId));
        assertEquals(first, text(row(waybills.rcView, 1), R.id.tvOrderId));
    }
}
