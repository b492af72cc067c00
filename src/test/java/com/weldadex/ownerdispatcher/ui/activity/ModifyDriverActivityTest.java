/*
 * Changes the driver and vehicle of a waiting waybill through the waybill list's action menu and
 * the two picker screens, then checks the stored waybill and the reloaded list. Each picker is
 * built with Robolectric from the intent the modify screen sent. Its result intent is then handed
 * back to the modify screen by hand with receiveResult. clickRow serves both pickers.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.ui.fragment.WayBillTabFragmentTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ModifyDriverActivityTest extends AppTest {

    @Test
    public void driverAndVehicleOfAWaitingWaybillAreChanged() {
        // Two waiting waybills: busy keeps its truck so that truck counts as taken, and id is the
        // one edited. The test relies on id being row 0 of the list.
        String busy = waybill("01", 0), id = waybill("01", 0);
        String cid = backend.companyIdOf(MOBILE);
        // A second driver, and a vehicle tied to that driver, in the logged-in owner's company, to
        // pick in place of the current ones.
        String driver = backend.insert("drivers", "companyId", cid, "realName", "王五", "mobile", "13900000005",
                "identityCard", "110101199001010055", "auditStatus", 2);
        backend.insert("vehicles", "companyId", cid, "truckNo", "苏B20001", "driverId", driver, "deadWeight", "30", "auditStatus", 2);
        // The busy waybill's plate is read back from its record, since waybill() chose it.
        String busyPlate = backend.records("waybills", "waybillId", busy).get(0).get("truckNo").getAsString();
        RecyclerView list = WayBillTabFragmentTest.list(login(), 0);
        // Both waybills must be listed before row 0 is used.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.tvCheck).performClick();
        pick(string(R.string.waybill_list_modify_driver));
        ModifyDriverActivity modify = next(ModifyDriverActivity.class);
        assertEquals("李强-13900000001", modify.tvDriver.getText().toString());

        click(modify, R.id.tvDriver);
        // nextIntent only takes the sent intent; the picker is built from it so receiveResult can
        // match that same request.
        Intent request = nextIntent(SelectDriverActivity.class);
        SelectDriverActivity drivers = Robolectric.buildActivity(SelectDriverActivity.class, request).setup().get();
        clickRow(drivers.rcCars, "王五");
        click(drivers, R.id.tvConfirm);
        shadowOf(modify).receiveResult(request, Activity.RESULT_OK, shadowOf(drivers).getResultIntent());
        assertEquals("王五-13900000005", modify.tvDriver.getText().toString());

        click(modify, R.id.tvPlateNum);
        request = nextIntent(SelectVehicleActivity.class);
        SelectVehicleActivity vehicles = Robolectric.buildActivity(SelectVehicleActivity.class, request).setup().get();
        // a vehicle that has a waybill to finish can't be taken
        clickRow(vehicles.rcCars, busyPlate);
        waitForToast("车辆" + busyPlate + "有未完成的运单");
        clickRow(vehicles.rcCars, "苏B20001");
        // Waits until the picker has recorded the free vehicle before confirming.
        waitUntil(() -> vehicles.selectedVehicles != null);
        click(vehicles, R.id.tvConfirm);
        shadowOf(modify).receiveResult(request, Activity.RESULT_OK, shadowOf(vehicles).getResultIntent());
        assertEquals("苏B20001", modify.tvPlateNum.getText().toString());

        click(modify, R.id.tvSave);
        // The save toast reuses the string from the price change.
        waitForToast(string(R.string.goods_src_modify_price_success));
        JsonObject saved = backend.records("waybills", "waybillId", id).get(0);
        assertEquals("王五", saved.get("driverName").getAsString());
        assertEquals("苏B20001", saved.get("truckNo").getAsString());
        // the list reloads with the new driver
        waitUntil(() -> "王五".equals(text(row(list, 0), R.id.tvDriverName)));
    }

    /** Taps the row of a picker list whose first text (name or plate) is this one, once listed. */
    static void clickRow(RecyclerView list, String name) {
        // Waits for the list to fill, then scans rows from index 0 until the tvPlateNum text
        // equals name; driver rows carry the name in that same view. The click goes to viewClick,
        // and i has no upper bound, so name must be in the list.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; ; i++) {
            View row = row(list, i);
            if (name.equals(text(row, R.id.tvPlateNum))) {
                row.findViewById(R.id.viewClick).performClick();
                return;
            }
        }
    }
}
