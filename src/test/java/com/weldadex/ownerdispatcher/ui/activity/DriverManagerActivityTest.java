/*
 * Robolectric tests drive the driver-management screen, opened from the Me tab, against an
 * in-process test backend. They seed rows with backend.insert and read them back with
 * backend.records to check what the forms saved. Each test opens DriverManagerActivity and finds
 * the list inside MyDriverFragment or RecommendDriverFragment through the fragment and list
 * helpers. Because loading is asynchronous, the tests wait on adapter counts or row text. Adding,
 * viewing and modifying all go through AddDriverActivity, and returnResult hands its result back
 * to the manager, which reloads the list.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.exception.OCRError;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.ProgressImageView;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.ui.fragment.MyDriverFragment;
import com.weldadex.ownerdispatcher.ui.fragment.RecommendDriverFragment;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

public class DriverManagerActivityTest extends AppTest {

    @Test
    public void myAndRecommendedDriversAreListedWithRefreshAndLoadMore() {
        // Ten drivers with auditStatus 1 and mobiles ending 0 to 9. With the backend's own driver
        // that makes more than ten, so the first page, expected to hold exactly ten rows, can be
        // seen to grow on load-more.
        for (int i = 0; i < 10; i++) driver("1390000010" + i, 1);
        // A waybill tying driver "1" to company "1"; the recommended tab later is expected to list
        // exactly one driver.
        backend.insert("waybills", "companyId", "1", "driverId", "1", "status", 5);
        DriverManagerActivity manager = openFromMe(R.id.rlDrivers, DriverManagerActivity.class);

        RecyclerView mine = list(manager, MyDriverFragment.class);
        waitUntil(() -> mine.getAdapter().getItemCount() == 10);
        row(mine, 0);
        // Scrolling far past the end triggers load-more, after which the count must exceed the ten
        // rows of the first page.
        mine.scrollBy(0, 100000);
        waitUntil(() -> mine.getAdapter().getItemCount() > 10);
        // After paging, the last row is the backend's own driver rather than a seeded one, so its
        // name and status text differ from the driver helper's defaults.
        View seeded = row(mine, mine.getAdapter().getItemCount() - 1);
        assertEquals("李强", text(seeded, R.id.tvName));
        assertEquals(string(R.string.driver_auth_status2), text(seeded, R.id.tvStatus));

        // A driver with auditStatus 3, the case that shows the modify control checked below.
        driver("13900000200", 3);
        refresh(manager, MyDriverFragment.class);
        // Refresh drops back to the first page, so the count returns to exactly ten, with the
        // newest driver expected on top.
        waitUntil(() -> mine.getAdapter().getItemCount() == 10 && "13900000200".equals(text(row(mine, 0), R.id.tvMobile)));
        assertEquals(View.VISIBLE, row(mine, 0).findViewById(R.id.llModify).getVisibility());

        manager.tabLayout.getTabAt(1).select();
        RecyclerView recommended = list(manager, RecommendDriverFragment.class);
        waitUntil(() -> recommended.getAdapter().getItemCount() == 1);
        assertEquals("13900000001", text(row(recommended, 0), R.id.tvMobile));
    }

    /**
     * Native graphics mode lets the captured and picked pictures be handled as real bitmaps.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void driverIsAddedWithHisPictures() throws IOException {
        DriverManagerActivity manager = openFromMe(R.id.rlDrivers, DriverManagerActivity.class);
        click(manager, R.id.tvRight);
        AddDriverActivity add = next(AddDriverActivity.class);
        // unknown mobile and ID number: the look-ups find nothing and the form stays open for typing
        type(add, R.id.etMobile, "13900000300");
        type(add, R.id.etName, "赵六");
        type(add, R.id.etIdCode, "11010119900101003x");
        // The first ID picture comes from the camera option. Here the OCR call fails with
        // OCRError.UNAVAILABLE, and the asserts check that the failure leaves the typed name in
        // place and editable.
        click(add, R.id.ivIdCardForground);
        pick(string(R.string.driver_auth_photo_take));
        takePicture(add);
        waitUntil(() -> !add.ivIdCardForground.getShowProgress());
        waitForToast(OCRError.UNAVAILABLE);
        assertEquals("赵六", add.etName.getText().toString());
        assertTrue(add.etName.isEnabled());
        picture(add, R.id.ivIdCardBackground);
        picture(add, R.id.ivDriveCardForground);
        picture(add, R.id.ivDriveCardBackground);
        picture(add, R.id.ivCertificationCardForground);

        // Saving needs all five pictures. The ID number typed with a lowercase x comes back
        // upper-cased in the saved record.
        click(add, R.id.tvRight);
        waitForToast(string(R.string.owner_auth_upload_success));
        assertTrue(add.isFinishing());
        JsonObject saved = backend.records("drivers", "mobile", "13900000300").get(0);
        assertEquals("11010119900101003X", saved.get("identityCard").getAsString());
        assertEquals("1", saved.get("companyId").getAsString());
        // Each of the five picture fields holds a path under upload/, so every slot was uploaded
        // before the save.
        for (String pic : new String[]{"idcardFrontPic", "idcardObversePic", "driverLicenseOriginalPic", "driverLicenseSecondaryPic", "qualificationPic"})
            assertTrue(pic, saved.get(pic).getAsString().startsWith("upload/"));

        // the list reloads when the form hands back its result
        returnResult(manager, add);
        RecyclerView mine = list(manager, MyDriverFragment.class);
        // The newly added driver is expected on top of the reloaded list.
        waitUntil(() -> "赵六".equals(text(row(mine, 0), R.id.tvName)));
        assertEquals(string(R.string.driver_auth_status1), text(row(mine, 0), R.id.tvStatus));
    }

    @Test
    public void driverIsShownAndARejectedOneModified() {
        // Seeded with auditStatus 3 and a reject reason, so the row offers the modify control.
        String id = driver("13900000400", 3);
        DriverManagerActivity manager = openFromMe(R.id.rlDrivers, DriverManagerActivity.class);
        RecyclerView mine = list(manager, MyDriverFragment.class);
        waitUntil(() -> "13900000400".equals(text(row(mine, 0), R.id.tvMobile)));

        // viewClick opens the form read-only: the name is disabled and the submit control is
        // hidden.
        row(mine, 0).findViewById(R.id.viewClick).performClick();
        AddDriverActivity detail = next(AddDriverActivity.class);
        waitUntil(() -> "13900000400".equals(detail.etMobile.getText().toString()));
        assertEquals("王司机", detail.etName.getText().toString());
        assertFalse(detail.etName.isEnabled());
        assertEquals(View.GONE, detail.tvSubmit.getVisibility());

        // llModify opens the same activity in editable form, showing the stored reject reason
        // through the driver_auth_failure_reason_explain format string.
        row(mine, 0).findViewById(R.id.llModify).performClick();
        AddDriverActivity modify = next(AddDriverActivity.class);
        waitUntil(() -> "13900000400".equals(modify.etMobile.getText().toString()));
        assertEquals(string(R.string.driver_auth_failure_reason_explain, "照片不清晰"), modify.tvRejectReason.getText().toString());
        type(modify, R.id.etName, "孙七");
        click(modify, R.id.tvRight);
        waitForToast(string(R.string.owner_auth_upload_success));
        // The driver is looked up by the id the driver helper returned. Saving the modification
        // sets auditStatus back to 1 along with the new name.
        JsonObject saved = backend.records("drivers", "driverId", id).get(0);
        assertEquals("孙七", saved.get("realName").getAsString());
        assertEquals(1, saved.get("auditStatus").getAsInt());

        returnResult(manager, modify);
        waitUntil(() -> "孙七".equals(text(row(mine, 0), R.id.tvName)));
        assertEquals(string(R.string.driver_auth_status1), text(row(mine, 0), R.id.tvStatus));
    }

    @Test
    public void addDriverChecksEachFieldAndATypedKnownMobileShowsThatDriver() throws IOException {
        DriverManagerActivity manager = openFromMe(R.id.rlDrivers, DriverManagerActivity.class);
        click(manager, R.id.tvRight);
        AddDriverActivity add = next(AddDriverActivity.class);
        submitShows(add, R.string.driver_auth_name_isnull);
        type(add, R.id.etName, "赵");
        submitShows(add, R.string.driver_auth_name_too_short);
        type(add, R.id.etName, "赵六");
        submitShows(add, R.string.driver_auth_mobile_isnull);
        type(add, R.id.etMobile, "1390000");
        submitShows(add, R.string.driver_auth_mobile_is_wrong_format);
        type(add, R.id.etMobile, "13900000500");
        submitShows(add, R.string.driver_auth_id_code_isnull);
        type(add, R.id.etIdCode, "110101199001010055");
        submitShows(add, R.string.driver_auth_id_card_forground_pic_isnull);
        picture(add, R.id.ivIdCardForground);
        submitShows(add, R.string.driver_auth_id_card_background_pic_isnull);
        picture(add, R.id.ivIdCardBackground);
        submitShows(add, R.string.driver_auth_drive_card_forground_pic_isnull);
        // Every attempt above failed validation, so nothing was saved for that mobile.
        assertTrue(backend.records("drivers", "mobile", "13900000500").isEmpty());

        // Typing the mobile of an existing driver makes the form fetch that driver, fill in the
        // name and ID number, and lock the mobile field.
        type(add, R.id.etMobile, "13900000001");
        waitUntil(() -> "李强".equals(add.etName.getText().toString()));
        assertEquals("110101198502020022", add.etIdCode.getText().toString());
        assertFalse(add.etMobile.isEnabled());
    }

    /**
     * Taps submit and waits for the given validation toast.
     */
    private static void submitShows(AddDriverActivity add, int toast) {
        click(add, R.id.tvRight);
        waitForToast(string(toast));
    }

    /** Picks a picture from the album for the picture view and waits for its upload. */
    static void picture(Activity activity, int id) throws IOException {
        click(activity, id);
        pick(string(R.string.driver_auth_photo_sel));
        pickPicture(activity);
        ProgressImageView view = activity.findViewById(id);
        waitUntil(() -> !view.getShowProgress());
    }

    /**
     * Inserts a driver for company "1" with three of the five pictures and returns the new
     * driver's id. The ID number is built from the mobile's last five digits, so each mobile gives
     * a distinct 18-character number: "13900000400" gives "110101199001000400".
     */
    private static String driver(String mobile, int status) {
        return backend.insert("drivers", "companyId", "1", "realName", "王司机", "mobile", mobile,
                "identityCard", "1101011990010" + mobile.substring(6), "auditStatus", status, "rejectReason", "照片不清晰",
                "idcardFrontPic", "upload/1.jpg", "idcardObversePic", "upload/2.jpg", "driverLicenseOriginalPic", "upload/3.jpg");
    }

    /**
     * Returns the first attached fragment of the given class; get() throws NoSuchElementException
     * when none is attached.
     */
    private static Fragment fragment(DriverManagerActivity manager, Class<?> type) {
        return manager.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /**
     * Calls getView() directly, so the fragment's view must already exist.
     */
    private static RecyclerView list(DriverManagerActivity manager, Class<?> type) {
        return fragment(manager, type).getView().findViewById(R.id.rcView);
    }

    /**
     * autoRefresh starts the pull-to-refresh in code, which reloads the first page.
     */
    private static void refresh(DriverManagerActivity manager, Class<?> type) {
        ((RefreshLayout) fragment(manager, type).getView().findViewById(R.id.refreshLayout)).autoRefresh();
    }
}
