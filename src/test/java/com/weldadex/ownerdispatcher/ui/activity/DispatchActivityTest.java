/*
 * Dispatches orders from the order list, covering three cases. A bulk order is split over two
 * picked vehicles with a changed driver and quantity. A short-haul order is dispatched without
 * automatic clocking. A busy vehicle and an unapproved driver are refused. Each test seeds goods,
 * drivers and vehicles in the backend, opens the dispatch screen from the order row, picks
 * vehicles and drivers on their own screens, and hands each result back with returnResult before
 * confirming. The stored waybills and order are checked last. The order and driver helpers are
 * package-visible so other tests can seed the same data.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.ui.fragment.OrderFragment;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class DispatchActivityTest extends AppTest {

    @Test
    public void bulkOrderIsDispatchedToPickedVehiclesAndDrivers() {
        // Goods seeded with status 2 yield an order, and its id is looked up by goods id.
        String orderId = order(backend.addGoods(MOBILE, "status", 2));
        String wang = driver("王五", "13900000002", 2), zhao = driver("赵四", "13900000003", 2);
        backend.insert("vehicles", "companyId", "1", "truckNo", "京B54321", "driverId", wang, "deadWeight", "25", "auditStatus", 2);
        DispatchActivity dispatch = open(orderId);
        // Before any vehicle is picked, the dispatched vehicle count reads 0, and confirming is
        // refused.
        waitUntil(() -> string(R.string.order_dispatch_car_num, "0").equals(text(dispatch, R.id.tvOrderCount)));
        assertEquals("必买", text(dispatch, R.id.tvInsurance));
        click(dispatch, R.id.tvConfirm);
        waitForToast(string(R.string.order_vehicle_sel_isnull));

        click(dispatch, R.id.tvDispatchCar);
        SelectVehicleActivity vehicles = next(SelectVehicleActivity.class);
        RecyclerView cars = vehicles.findViewById(R.id.rcCars);
        // Besides the truck seeded here, the list also holds 京A12345, which this test did not
        // seed, so at least two rows are expected.
        waitUntil(() -> cars.getAdapter().getItemCount() >= 2);
        click(vehicles, R.id.tvConfirm);
        waitForToast(string(R.string.order_vehicle_sel_isnull));
        // Typing 京 and B into the plate keyboard and searching narrows the list to the one
        // matching truck.
        vehicles.findViewById(R.id.cityInputText).performClick();
        pick("京");
        pick("B");
        pick(string(R.string.search));
        waitUntil(() -> cars.getAdapter().getItemCount() == 1);
        tapVehicle(vehicles, "京B54321");
        vehicles.findViewById(R.id.cityInputText).performClick();
        // Two deletions clear the typed prefix, and the full list returns.
        pick("删除");
        pick("删除");
        waitUntil(() -> cars.getAdapter().getItemCount() >= 2);
        tapVehicle(vehicles, "京A12345");
        click(vehicles, R.id.tvConfirm);
        returnResult(dispatch, vehicles);

        RecyclerView rows = dispatch.findViewById(R.id.rcView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // The order of dispatch rows is not fixed, so the row for 京A12345 is found by its plate.
        int first = "京A12345".equals(text(row(rows, 0), R.id.tvPlateNum)) ? 0 : 1;
        row(rows, first).findViewById(R.id.setting).performClick();
        pick(string(R.string.order_vehicle_select_driver_));
        SelectDriverActivity drivers = next(SelectDriverActivity.class);
        RecyclerView people = drivers.findViewById(R.id.rcCars);
        click(drivers, R.id.tvConfirm);
        waitForToast(string(R.string.order_driver_sel_isnull));
        // Scans the driver list one position at a time, waiting for each position to load, until
        // it finds 赵四's row and taps it.
        for (int i = 0; ; i++) {
            int position = i;
            waitUntil(() -> people.getAdapter().getItemCount() > position);
            if ("赵四".equals(text(row(people, i), R.id.tvPlateNum))) {
                row(people, i).findViewById(R.id.viewClick).performClick();
                break;
            }
        }
        click(drivers, R.id.tvConfirm);
        returnResult(dispatch, drivers);
        waitUntil(() -> "赵四-13900000003".equals(text(row(rows, first), R.id.tvName)));
        row(rows, first).findViewById(R.id.selCount).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        NumberPicker quantity = wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // A wheel value of 2 is shown as a quantity of 3 in the row.
        quantity.setValue(2);
        pickInDialog("确定");
        assertEquals("3", text(row(rows, first), R.id.count));

        click(dispatch, R.id.tvConfirm);
        waitForToast(string(R.string.order_dispatch_success));
        assertTrue(dispatch.isFinishing());
        List<JsonObject> waybills = backend.records("waybills", "orderId", orderId);
        assertEquals(2, waybills.size());
        // The order of stored waybills is not fixed, so the one for 京A12345 is picked by plate.
        JsonObject a = waybills.get(0).get("truckNo").getAsString().equals("京A12345") ? waybills.get(0) : waybills.get(1);
        assertEquals(zhao, a.get("driverId").getAsString());
        assertEquals("3", a.get("quantity").getAsString());
        // A bulk order's waybill keeps automatic clocking on (flag 1) and starts at status 0.
        assertEquals("1", a.get("automaticClockingFlag").getAsString());
        assertEquals("0", a.get("status").getAsString());
        JsonObject o = backend.records("orders", "orderId", orderId).get(0);
        // The order records a dispatch amount of 55 for the two trucks and stays at status 2.
        assertEquals("55", o.get("dispatchAmount").getAsString());
        assertEquals("2", o.get("status").getAsString());
    }

    @Test
    public void shortHaulOrderIsDispatchedWithoutAutoClocking() {
        // Business type 03 with a short-haul photo type makes the screen hide the auto-clocking
        // switch, and the waybill is stored with the flag at 0.
        String orderId = order(backend.addGoods(MOBILE, "status", 2, "businessType", "03", "shortTransportPhotoType", "1"));
        String sun = driver("孙八", "13900000004", 2);
        backend.insert("vehicles", "companyId", "1", "truckNo", "苏A66666", "driverId", sun, "deadWeight", "18", "auditStatus", 2);
        DispatchActivity dispatch = open(orderId);
        RecyclerView rows = pickVehicle(dispatch, "苏A66666");
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.sbAuto).getVisibility());
        click(dispatch, R.id.tvConfirm);
        waitForToast(string(R.string.order_dispatch_success));
        JsonObject w = backend.records("waybills", "orderId", orderId).get(0);
        assertEquals("0", w.get("automaticClockingFlag").getAsString());
        assertEquals("03", w.get("businessType").getAsString());
        assertEquals(sun, w.get("driverId").getAsString());
    }

    @Test
    public void busyVehiclesAndUnapprovedDriversAreRefused() {
        String orderId = order(backend.addGoods(MOBILE, "status", 2));
        String busy = driver("周九", "13900000005", 2), qian = driver("钱七", "13900000006", 1);
        String truck = backend.insert("vehicles", "companyId", "1", "truckNo", "浙A77777", "driverId", busy, "deadWeight", "20", "auditStatus", 2);
        // A status 1 waybill on the truck makes it busy, so tapping that truck shows a toast
        // naming its plate.
        backend.insert("waybills", "companyId", "1", "orderId", "0", "truckId", truck, "truckNo", "浙A77777", "status", 1);
        backend.insert("vehicles", "companyId", "1", "truckNo", "浙A88888", "driverId", qian, "deadWeight", "20", "auditStatus", 2);
        DispatchActivity dispatch = open(orderId);
        click(dispatch, R.id.tvDispatchCar);
        SelectVehicleActivity vehicles = next(SelectVehicleActivity.class);
        RecyclerView cars = vehicles.findViewById(R.id.rcCars);
        waitUntil(() -> cars.getAdapter().getItemCount() >= 3);
        row(cars, position(cars, "浙A77777")).findViewById(R.id.viewClick).performClick();
        waitForToast("车辆浙A77777有未完成的运单");
        tapVehicle(vehicles, "浙A88888");
        click(vehicles, R.id.tvConfirm);
        returnResult(dispatch, vehicles);
        click(dispatch, R.id.tvConfirm);
        // The unapproved driver is only refused at confirm, and no waybill is created.
        waitForToast("司机钱七未通过认证");
        assertEquals(0, backend.records("waybills", "orderId", orderId).size());
        // Approving the driver in the backend lets the same screen dispatch on a second confirm.
        backend.audit("drivers", qian, 2, null);
        click(dispatch, R.id.tvConfirm);
        waitForToast(string(R.string.order_dispatch_success));
        assertEquals(qian, backend.records("waybills", "orderId", orderId).get(0).get("driverId").getAsString());
    }

    /**
     * Returns the id of the first order stored for the goods.
     */
    static String order(String goodsId) {
        return backend.records("orders", "goodsId", goodsId).get(0).get("orderId").getAsString();
    }

    /**
     * Seeds an enabled driver in company 1 with a large unused quota; the audit status decides
     * whether dispatch accepts the driver.
     */
    static String driver(String name, String mobile, int auditStatus) {
        return backend.insert("drivers", "companyId", "1", "realName", name, "mobile", mobile, "auditStatus", auditStatus, "enable", 1,
                "quota", 1000000, "usedQuota", 0);
    }

    /** The order row's dispatch button, from the app's start. */
    private static DispatchActivity open(String orderId) {
        // Logs in, then takes the order list fragment from the main screen; get fails if no such
        // fragment is attached.
        OrderFragment orders = (OrderFragment) login().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
        OrderDetailActivityTest.rowOf(orders, orderId).findViewById(R.id.tvLoading).performClick();
        return next(DispatchActivity.class);
    }

    /** Picks one vehicle on the vehicle screen and brings it back; returns the dispatch rows. */
    private static RecyclerView pickVehicle(Activity dispatch, String plate) {
        click(dispatch, R.id.tvDispatchCar);
        SelectVehicleActivity vehicles = next(SelectVehicleActivity.class);
        RecyclerView cars = vehicles.findViewById(R.id.rcCars);
        waitUntil(() -> cars.getAdapter().getItemCount() > 0);
        tapVehicle(vehicles, plate);
        click(vehicles, R.id.tvConfirm);
        returnResult(dispatch, vehicles);
        RecyclerView rows = dispatch.findViewById(R.id.rcView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(plate, text(row(rows, 0), R.id.tvPlateNum));
        return rows;
    }

    /**
     * Returns the first row whose plate matches, and fails the test if the plate is not among the
     * listed rows.
     */
    private static int position(RecyclerView cars, String plate) {
        for (int i = 0; i < cars.getAdapter().getItemCount(); i++)
            if (plate.equals(text(row(cars, i), R.id.tvPlateNum))) return i;
        throw new AssertionError(plate + " is not listed");
    }

    /** Taps a vehicle row; the vehicle is picked once the server has accepted it. */
    private static void tapVehicle(SelectVehicleActivity vehicles, String plate) {
        RecyclerView cars = vehicles.findViewById(R.id.rcCars);
        row(cars, position(cars, plate)).findViewById(R.id.viewClick).performClick();
        waitUntil(() -> vehicles.selectedVehicles != null
                && vehicles.selectedVehicles.stream().anyMatch(v -> plate.equals(v.getTruckNo())));
    }

    /**
     * Searches the view tree depth first and returns the first NumberPicker, or null if the tree
     * has none.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Reads a text view by id from the whole window of the screen.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }
}
