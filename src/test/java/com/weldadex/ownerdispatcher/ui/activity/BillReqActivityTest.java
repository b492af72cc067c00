/*
 * Tests of requesting invoices for settled waybills. Waybills are checked one at a time or all
 * together, and a request is refused when nothing is checked, when the company has no invoice
 * profile, or when its profile has not been approved. The settled helper is shared with the
 * invoice-history test.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BillReqActivityTest extends AppTest {

    @Test
    public void invoicesAreRequestedForCheckedWaybills() {
        // A bills record with status 2 is the approved invoice profile that lets requests go
        // through. The second test shows that status 1 is refused.
        backend.insert("bills", "id", "1", "companyId", "1", "billHead", "示例物流有限公司", "status", 2);
        String one = settled(null), two = settled(null), three = settled(null);
        BillReqActivity req = open();
        // The newest waybill is listed first, so three appears in row 0 and two in row 1.
        waitUntil(() -> three.equals(text(row(req.rcView, 0), R.id.tvOrderId)));
        assertEquals(two, text(row(req.rcView, 1), R.id.tvOrderId));

        // one waybill checked: a single request
        row(req.rcView, 0).findViewById(R.id.cbSelect).performClick();
        click(req, R.id.tvReqBill);
        waitForToast(string(R.string.bill_req_success));
        // Once the request succeeds, three is linked to an invoice, and the list reloads without
        // it.
        assertNotNull(invoiceOf(three));
        waitUntil(() -> two.equals(text(row(req.rcView, 0), R.id.tvOrderId)));

        // all checked: one request for them all
        click(req, R.id.cbAll);
        click(req, R.id.tvReqBill);
        // When every remaining waybill has been requested, the list is left empty.
        waitUntil(() -> req.llEmpty.getVisibility() == View.VISIBLE);
        assertNotNull(invoiceOf(one));
        // Checking all of them produces a single invoice, which one and two share. The new invoice
        // stands at invoiceStatus 2.
        assertEquals(invoiceOf(one), invoiceOf(two));
        assertEquals("2", backend.records("invoices", "id", invoiceOf(two)).get(0).get("invoiceStatus").getAsString());
    }

    @Test
    public void requestNeedsACheckedWaybillAndAnApprovedInvoiceProfile() {
        // Removing the profile makes the request stop at the no-profile dialog.
        backend.remove("bills", "1");
        String waybill = settled(null);
        BillReqActivity req = open();
        waitUntil(() -> waybill.equals(text(row(req.rcView, 0), R.id.tvOrderId)));
        click(req, R.id.tvReqBill);
        // If nothing is checked, the request ends with a toast and no dialog appears.
        waitForToast(string(R.string.bill_req_sel_isnull));

        row(req.rcView, 0).findViewById(R.id.cbSelect).performClick();
        click(req, R.id.tvReqBill);
        waitForDialog(R.string.dialog_invoice_isnull);
        pickInDialog(string(R.string.confirm));
        next(InvoiceActivity.class);

        backend.insert("bills", "id", "1", "companyId", "1", "billHead", "示例物流有限公司", "status", 1);
        click(req, R.id.tvReqBill);
        waitForDialog(R.string.dialog_invoice_un_checked);
        // Neither refused request linked the waybill to an invoice.
        assertTrue(backend.records("waybills", "waybillId", waybill).get(0).get("invoiceId") == null);
    }

    /** A settled waybill of the seeded owner, on the given invoice (null: none yet); returns its id. */
    static String settled(String invoiceId) {
        // The amounts agree with each other: realCargo 0.5 = 30 − 29.5, and realTotalPrice 3540.00
        // = price 120 × unloadAmount 29.5.
        return backend.insert("waybills", "companyId", "1", "status", 5, "invoiceId", invoiceId, "goodsName", "煤炭", "goodsUnit", "01",
                "price", "120", "loadingAmount", "30", "unloadAmount", "29.5", "realCargo", "0.5", "realTotalPrice", "3540.00",
                "servicePrice", "246.10", "startAddress", "江苏省南京市玄武区", "endAddress", "浙江省杭州市西湖区", "createTime", "2024-05-01 10:00:00");
    }

    private static BillReqActivity open() {
        BillManagerActivity manager = openFromMe(R.id.rlBillManager, BillManagerActivity.class);
        click(manager, R.id.tvReqBill);
        return next(BillReqActivity.class);
    }

    private static String invoiceOf(String waybill) {
        // An absent invoiceId field comes back as null, and the method passes that on as null
        // rather than as a string.
        com.google.gson.JsonElement id = backend.records("waybills", "waybillId", waybill).get(0).get("invoiceId");
        return id == null ? null : id.getAsString();
    }

    private static void waitForDialog(int message) {
        // Polls until the newest dialog is showing and has a tvMessage view whose text equals the
        // given string resource.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null
                && string(message).equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString()));
    }
}
