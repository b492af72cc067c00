/*
 * Exercises the vehicle list, add, detail and modify flows against the fake backend that AppTest's
 * helpers reach. Vehicles are seeded with vehicle(), and the manager is opened from the Me tab.
 * AddVehicleActivity is then driven through its plate keyboard, colour picker, picture slots and
 * driver picker. Saved records are read back from the backend's "vehicles" table, and results are
 * handed back with returnResult so the manager's list reloads. saveShows pairs a save click with
 * the toast that the form's next check should raise.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static com.weldadex.ownerdispatcher.ui.activity.DriverManagerActivityTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

public class VehicleManagerActivityTest extends AppTest {

    @Test
    public void vehiclesAreListedWithLoadMore() {
        // Ten seeded plates, where only the last one inserted (index 9) has status 3; the list is
        // expected to show it on top.
        for (int i = 0; i < 10; i++) vehicle("苏E1000" + i, i == 9 ? 3 : 2);
        VehicleManagerActivity manager = openFromMe(R.id.rlVehicles, VehicleManagerActivity.class);

        // The first page is expected to stop at ten rows, so the vehicle already held in the
        // backend's fixtures arrives only with the next page.
        waitUntil(() -> manager.rcView.getAdapter().getItemCount() == 10);
        assertEquals("苏E10009", text(row(manager.rcView, 0), R.id.tvPlateNum));
        assertEquals(string(R.string.driver_auth_status3), text(row(manager.rcView, 0), R.id.tvStatus));
        // Only the status-3 row offers the modify entry; the status-2 row below it hides it.
        assertEquals(View.VISIBLE, row(manager.rcView, 0).findViewById(R.id.llModify).getVisibility());
        assertEquals(View.GONE, row(manager.rcView, 1).findViewById(R.id.llModify).getVisibility());
        // Scrolling far past the end triggers load more.
        manager.rcView.scrollBy(0, 100000);
        waitUntil(() -> manager.rcView.getAdapter().getItemCount() > 10);
        // After loading more, the last row is the fixture vehicle, labelled with the main-driver
        // string and the driver's name.
        View seeded = row(manager.rcView, manager.rcView.getAdapter().getItemCount() - 1);
        assertEquals("京A12345", text(seeded, R.id.tvPlateNum));
        assertEquals(string(R.string.vehicle_main_driver) + "：李强", text(seeded, R.id.tvDriver));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vehicleIsAddedWithPlateColourPicturesAndDriver() throws IOException {
        VehicleManagerActivity manager = openFromMe(R.id.rlVehicles, VehicleManagerActivity.class);
        waitUntil(() -> manager.rcView.getAdapter().getItemCount() > 0);
        // The title bar's right button opens an empty add form.
        click(manager, R.id.tvRight);
        AddVehicleActivity add = next(AddVehicleActivity.class);

        // Tapping the plate field opens the plate keyboard; each pick presses one key, so the
        // seven keys build the seven-character plate.
        click(add, R.id.etPlateNum);
        for (String key : new String[]{"苏", "E", "6", "6", "8", "8", "9"}) pick(key);
        assertEquals("苏E66889", add.etPlateNum.getText().toString());
        click(add, R.id.llPlateColor);
        pick(string(R.string.me_vehicle_plate_color2));
        // picture, shared with DriverManagerActivityTest, fills a photo slot on the form.
        picture(add, R.id.ivDriveLicensePhoto);
        picture(add, R.id.ivTransCertiPhoto);
        click(add, R.id.llDriver);
        SelectOwnerDriverActivity drivers = next(SelectOwnerDriverActivity.class);
        // Confirming the driver picker with no driver chosen raises its empty-selection toast
        // instead of finishing.
        click(drivers, R.id.tvRight);
        waitForToast(string(R.string.order_driver_sel_isnull));
        row(drivers.rcCars, 0).findViewById(R.id.viewClick).performClick();
        click(drivers, R.id.tvRight);
        assertTrue(drivers.isFinishing());
        // The picker's result is delivered to the add form by hand, after which the form shows the
        // chosen driver's name.
        returnResult(add, drivers);
        assertEquals("李强", add.tvDriver.getText().toString());

        click(add, R.id.tvRight);
        waitUntil(add::isFinishing);
        // The record is found by its plate. It holds the colour text "黄色" and driver id "1" as
        // picked, and both picture paths start with "upload/", which shows the files were uploaded
        // before the save.
        JsonObject saved = backend.records("vehicles", "truckNo", "苏E66889").get(0);
        assertEquals("黄色", saved.get("licensePlateColor").getAsString());
        assertEquals("1", saved.get("driverId").getAsString());
        assertTrue(saved.get("drivingLicenseFirstPic").getAsString().startsWith("upload/"));
        assertTrue(saved.get("transportLicensePic").getAsString().startsWith("upload/"));

        // Handing back the add form's result makes the manager reload, and the new vehicle tops
        // the list with the driver_auth_status1 label.
        returnResult(manager, add);
        waitUntil(() -> "苏E66889".equals(text(row(manager.rcView, 0), R.id.tvPlateNum)));
        assertEquals(string(R.string.driver_auth_status1), text(row(manager.rcView, 0), R.id.tvStatus));
    }

    @Test
    public void vehicleIsShownAndARejectedOneModified() {
        // Status 3 is the case in which the modify entry shows. The seeded reject reason is also
        // what the detail screen formats into its explanation.
        String id = vehicle("苏E20001", 3);
        VehicleManagerActivity manager = openFromMe(R.id.rlVehicles, VehicleManagerActivity.class);
        waitUntil(() -> "苏E20001".equals(text(row(manager.rcView, 0), R.id.tvPlateNum)));

        // Tapping the row content opens the form read-only: its save button is hidden, the driver
        // is filled in, and the reject reason is shown.
        row(manager.rcView, 0).findViewById(R.id.llContent).performClick();
        AddVehicleActivity detail = next(AddVehicleActivity.class);
        waitUntil(() -> "苏E20001".equals(detail.etPlateNum.getText().toString()));
        assertEquals(View.GONE, detail.tvSave.getVisibility());
        assertEquals("李强", detail.tvDriver.getText().toString());
        assertEquals(string(R.string.owner_auth_failure_reason_explain, "行驶证不清晰"), detail.tvRejectReason.getText().toString());

        // The modify entry opens the same form for editing, with the plate field locked and the
        // stored colour loaded.
        row(manager.rcView, 0).findViewById(R.id.llModify).performClick();
        AddVehicleActivity modify = next(AddVehicleActivity.class);
        waitUntil(() -> "蓝色".equals(modify.tvPlateColor.getText().toString()));
        assertFalse(modify.etPlateNum.isEnabled());
        click(modify, R.id.llPlateColor);
        pick(string(R.string.me_vehicle_plate_color2));
        click(modify, R.id.tvRight);
        waitUntil(modify::isFinishing);
        JsonObject saved = backend.records("vehicles", "truckId", id).get(0);
        assertEquals("黄色", saved.get("licensePlateColor").getAsString());
        // Saving a modification puts the audit status back to 1, which the list then shows as
        // driver_auth_status1.
        assertEquals(1, saved.get("auditStatus").getAsInt());

        returnResult(manager, modify);
        waitUntil(() -> string(R.string.driver_auth_status1).equals(text(row(manager.rcView, 0), R.id.tvStatus)));
    }

    @Test
    public void addVehicleChecksEachFieldAndAKnownPlateShowsThatVehicle() throws IOException {
        VehicleManagerActivity manager = openFromMe(R.id.rlVehicles, VehicleManagerActivity.class);
        click(manager, R.id.tvRight);
        AddVehicleActivity add = next(AddVehicleActivity.class);
        // Each save attempt with one more field filled raises the next missing-field toast in
        // turn: plate, plate length, colour, driving licence picture, then transport certificate
        // picture.
        saveShows(add, R.string.vehicle_add_plate_isnull);
        click(add, R.id.etPlateNum);
        for (String key : new String[]{"苏", "E", "3", "3"}) pick(key);
        // Four characters are too short; three more keys below complete the seven-character plate
        // 苏E33445.
        saveShows(add, R.string.vehicle_add_plate_length_wrong);
        for (String key : new String[]{"4", "4", "5"}) pick(key);
        saveShows(add, R.string.vehicle_add_plate_color_isnull);
        click(add, R.id.llPlateColor);
        pick(string(R.string.me_vehicle_plate_color1));
        saveShows(add, R.string.vehicle_add_drive_license_pic_isnull);
        picture(add, R.id.ivDriveLicensePhoto);
        saveShows(add, R.string.vehicle_add_trans_certi_pic_isnull);
        // None of the refused saves reached the backend.
        assertTrue(backend.records("vehicles", "truckNo", "苏E33445").isEmpty());

        // a plate already on the platform: the form shows that vehicle, and the server's answer to saving it
        click(add, R.id.etPlateNum);
        // Seven presses of the delete key clear the seven characters typed above.
        for (int i = 0; i < 7; i++) pick("删除");
        for (String key : new String[]{"京", "A", "1", "2", "3", "4", "5"}) pick(key);
        // Typing a plate the backend already holds fills the form from that vehicle and locks the
        // plate field; saving then shows the server's duplicate message, and the form stays open.
        waitUntil(() -> "李强".equals(add.tvDriver.getText().toString()));
        assertFalse(add.etPlateNum.isEnabled());
        click(add, R.id.tvRight);
        waitForToast("该车辆已存在");
        assertFalse(add.isFinishing());
    }

    /**
     * Clicks save and waits for the toast of the given string resource.
     */
    private static void saveShows(AddVehicleActivity add, int toast) {
        click(add, R.id.tvRight);
        waitForToast(string(toast));
    }

    /**
     * Inserts a vehicle for company "1" with driver "1", a "蓝色" plate, the given audit status, a
     * reject reason and two stored picture paths. It returns the id the backend assigned, which
     * later lookups use as truckId.
     */
    private static String vehicle(String truckNo, int status) {
        return backend.insert("vehicles", "companyId", "1", "truckNo", truckNo, "driverId", "1", "licensePlateColor", "蓝色",
                "auditStatus", status, "rejectReason", "行驶证不清晰", "drivingLicenseFirstPic", "upload/1.jpg",
                "transportLicensePic", "upload/2.jpg");
    }
}
