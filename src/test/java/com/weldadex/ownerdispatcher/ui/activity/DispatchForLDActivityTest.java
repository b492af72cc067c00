/*
 * Dispatches a less-than-truckload order. On this screen only one vehicle can be chosen. Four
 * fields are required before confirming: a contract number, a first amount, an end amount and an
 * order amount. The test seeds the goods, driver and truck, opens DispatchForLDActivity from the
 * order row, and walks the screen's checks in order. It ends by reading the waybill, the ltl
 * records and the order dispatch amount from the backend.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.ui.fragment.OrderFragment;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class DispatchForLDActivityTest extends AppTest {

    @Test
    public void ltlOrderIsDispatchedWithItsAmountsAfterItsChecks() {
        // Business type 02 sends the order row's dispatch button to this screen, not to the bulk
        // dispatch screen.
        String orderId = DispatchActivityTest.order(backend.addGoods(MOBILE, "status", 2, "businessType", "02", "goodsUnit", "03",
                "conversionRate", "2", "goodsName", "家电"));
        String wu = DispatchActivityTest.driver("吴十", "13900000007", 2);
        backend.insert("vehicles", "companyId", "1", "truckNo", "粤B12121", "driverId", wu, "deadWeight", "12", "auditStatus", 2);
        OrderFragment orders = (OrderFragment) login().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
        OrderDetailActivityTest.rowOf(orders, orderId).findViewById(R.id.tvLoading).performClick();
        DispatchForLDActivity dispatch = next(DispatchForLDActivity.class);
        View screen = dispatch.getWindow().getDecorView();
        waitUntil(() -> "家电".equals(text(screen, R.id.tvGoodName)));
        // Goods unit 03 is shown with the per-car unit label.
        assertEquals(string(R.string.order_list_unit_car), text(screen, R.id.tvUnit));
        confirm(dispatch, string(R.string.order_vehicle_sel_isnull));

        // one vehicle only: a second tap replaces the first
        click(dispatch, R.id.tvDispatchCar);
        SelectVehicleActivity vehicles = next(SelectVehicleActivity.class);
        RecyclerView cars = vehicles.findViewById(R.id.rcCars);
        waitUntil(() -> cars.getAdapter().getItemCount() >= 2);
        // Taps 京A12345, then 粤B12121. After each tap the first selected vehicle must be the one
        // just tapped, and the size check after the loop shows that the second tap replaced the
        // first.
        for (String plate : new String[]{"京A12345", "粤B12121"}) {
            for (int i = 0; i < cars.getAdapter().getItemCount(); i++)
                if (plate.equals(text(row(cars, i), R.id.tvPlateNum))) row(cars, i).findViewById(R.id.viewClick).performClick();
            waitUntil(() -> vehicles.selectedVehicles != null && plate.equals(vehicles.selectedVehicles.get(0).getTruckNo()));
        }
        assertEquals(1, vehicles.selectedVehicles.size());
        click(vehicles, R.id.tvConfirm);
        returnResult(dispatch, vehicles);
        RecyclerView rows = dispatch.findViewById(R.id.rcView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("吴十", text(row(rows, 0), R.id.tvName));

        row(rows, 0).findViewById(R.id.setting).performClick();
        pick(string(R.string.order_vehicle_select_driver_));
        SelectDriverActivity drivers = next(SelectDriverActivity.class);
        RecyclerView people = drivers.findViewById(R.id.rcCars);
        waitUntil(() -> people.getAdapter().getItemCount() > 0);
        row(people, 0).findViewById(R.id.viewClick).performClick();
        // The driver's name is read from the row so that the test can compare it without fixing a
        // particular driver.
        String chosen = text(row(people, 0), R.id.tvPlateNum);
        click(drivers, R.id.tvConfirm);
        returnResult(dispatch, drivers);
        waitUntil(() -> chosen.equals(text(row(rows, 0), R.id.tvName)));

        // Confirm reports missing fields one at a time, in this order: contract number, first
        // amount, end amount, order amount.
        confirm(dispatch, string(R.string.order_dispatch_first_orderid));
        type(dispatch, R.id.tv_no, "HT-001");
        confirm(dispatch, string(R.string.order_dispatch_first_amount_hint));
        type(dispatch, R.id.tv_first_amount, "100");
        confirm(dispatch, string(R.string.order_dispatch_end_amount_hint));
        type(dispatch, R.id.tv_end_amount, "200");
        confirm(dispatch, string(R.string.order_dispatch_order_amount_hint));
        type(dispatch, R.id.tv_order_amount, "50.5");
        // The car amount is the sum of the three amounts typed: 100 + 200 + 50.5 = 350.50.
        assertEquals(string(R.string.good_price_format, "350.50"), text(screen, R.id.tv_car_amount));
        confirm(dispatch, string(R.string.order_dispatch_success));
        assertTrue(dispatch.isFinishing());

        JsonObject w = backend.records("waybills", "orderId", orderId).get(0);
        assertEquals("粤B12121", w.get("truckNo").getAsString());
        assertEquals(chosen, w.get("driverName").getAsString());
        assertEquals("HT-001", w.get("contractId").getAsString());
        // The waybill amount and the order's dispatch amount are both 12, the same value seeded as
        // the truck's deadWeight.
        assertEquals("12", w.get("waybillAmount").getAsString());
        assertEquals(100, w.get("firstPayment").getAsDouble(), 0);
        // The order amount typed above is stored as the receipt payment.
        assertEquals(50.5, w.get("receiptPayment").getAsDouble(), 0);
        // Three ltl records are expected for the new waybill.
        assertEquals(3, backend.records("ltl", "waybillId", w.get("waybillId").getAsString()).size());
        assertEquals("12", backend.records("orders", "orderId", orderId).get(0).get("dispatchAmount").getAsString());
    }

    /**
     * Taps confirm and waits for the given toast, whether it reports a failed check or the
     * success.
     */
    private static void confirm(DispatchForLDActivity dispatch, String toast) {
        click(dispatch, R.id.tvConfirm);
        waitForToast(toast);
    }
}
