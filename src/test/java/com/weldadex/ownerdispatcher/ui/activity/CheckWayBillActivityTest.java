/*
 * Drives an unloaded waybill through its check screen from the operator menu, then checks what the
 * backend saved and that the waybill moves to the settle tab. Along the way it changes the loading
 * weight so the freight is recalculated, and it tries a real freight above the allowed margin and
 * then one within it. The helpers come from AppTest and need the order used here: seed the
 * waybill, log in, then walk the screens in turn.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.MainActivity;
import com.weldadex.ownerdispatcher.ui.fragment.SettleFragmentTest;
import com.weldadex.ownerdispatcher.ui.fragment.WayBillTabFragmentTest;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CheckWayBillActivityTest extends AppTest {

    @Test
    public void unloadedWaybillIsCheckedWithItsFreightSplitAndPayee() {
        // The id returned by the seeding helper is what the first row of the waybill list must
        // show before that row is used.
        String id = waybill("01", 2);
        MainActivity main = login();
        // the unloaded waybill's operator menu offers the check
        RecyclerView waybills = WayBillTabFragmentTest.list(main, 0);
        waitUntil(() -> id.equals(text(row(waybills, 0), R.id.tvOrderId)));
        row(waybills, 0).findViewById(R.id.tvCheck).performClick();
        pick(string(R.string.waybill_list_check));
        CheckWayBillActivity check = next(CheckWayBillActivity.class);
        assertEquals(string(R.string.waybill_list_check), text(check.getWindow().getDecorView(), R.id.tvTitle));
        // The payee spinner loads on its own after the screen opens, so the test waits for its
        // name-card text before reading the other fields.
        waitUntil(() -> "李强-6222020200000000001".equals(check.mMaterialSpinner.getText().toString()));
        assertEquals("李强", check.tvName.getText().toString());
        assertEquals("张明", check.tvCheckPerson.getText().toString());
        // The freight is shown as a price with unit, but the editable real freight holds the plain
        // formatted number of the same 3600.00.
        assertEquals(GoodsFormatter.getPriceUnit("3600.00"), check.tvSettleNum.getText().toString());
        assertEquals(GoodsFormatter.getPriceFormat("3600.00"), check.etRealSettleNum.getText().toString());

        // a new loading weight gets the freight again
        click(check, R.id.tvLoadWeight);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etInput)).setText("31");
        pickInDialog(string(R.string.confirm));
        // The new weight goes back to the server and the freight comes back as 3720.00, 120 more
        // than the 3600.00 before, so the test must wait for the label to change.
        waitUntil(() -> GoodsFormatter.getPriceUnit("3720.00").equals(check.tvSettleNum.getText().toString()));
        assertEquals(GoodsFormatter.getGoodsWithUnit("1.5", "01"), check.tvRealCargo.getText().toString());

        // the real freight may pass the freight by 500 at most
        check.etRealSettleNum.setText("4300");
        click(check, R.id.tvCheck);
        waitForToast(string(R.string.waybill_real_settle_out_of_range));
        check.etRealSettleNum.setText("3700");
        check.tv_oilmoney_edit.setText("700");
        // The cash part is the real freight less the oil part: 3700 - 700 = 3000.
        assertEquals(GoodsFormatter.getPriceFormat("3000"), check.tv_relmoney_pay_cont.getText().toString());
        click(check, R.id.tvCheck);
        waitForToast(string(R.string.waybill_check_pass_success));
        JsonObject saved = backend.records("waybills", "waybillId", id).get(0);
        // Status 4 is the value the saved record holds once the check has passed.
        assertEquals(4, saved.get("status").getAsInt());
        assertEquals("3700.00", saved.get("realTotalPrice").getAsString());
        assertEquals("700.00", saved.get("realDriverOilPrice").getAsString());
        assertEquals("3000.00", saved.get("realDriverCashPrice").getAsString());
        assertEquals("李强", saved.get("payeeName").getAsString());
        assertEquals(31, saved.get("loadingAmount").getAsDouble(), 0);
        // it waits on the settle tab now
        RecyclerView toSettle = SettleFragmentTest.refreshed(SettleFragmentTest.toSettle(main), 0);
        waitUntil(() -> toSettle.getAdapter().getItemCount() == 1);
        assertEquals(id, text(row(toSettle, 0), R.id.tvOrderId));
    }
}
