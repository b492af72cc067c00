/*
 * Edits an unloaded waybill's load and unload weights, load time and photos from the waybill
 * list's action menu, then reads the stored waybill back. The load time goes through the time
 * picker twice. The first choice is refused because it falls after the unload time; the second,
 * midnight today, is accepted. The accepted value is compared in the yyyy-MM-dd HH:mm:ss form used
 * by both the screen and the record.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.ui.fragment.WayBillTabFragmentTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ModifyWayBillActivityTest extends AppTest {

    @Test
    public void weightsTimesAndPhotosOfAnUnloadedWaybillAreChanged() throws Exception {
        String id = waybill("01", 2);
        RecyclerView list = WayBillTabFragmentTest.list(login(), 0);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).findViewById(R.id.tvCheck).performClick();
        pick(string(R.string.waybill_list_modify_load_unload));
        ModifyWayBillActivity modify = next(ModifyWayBillActivity.class);
        // The form fills in after it opens; a non-empty load weight marks it as ready, with two
        // photos listed.
        waitUntil(() -> modify.etLoadWeight.getText().length() > 0);
        assertEquals(2, modify.rcViewLoadPhotos.getAdapter().getItemCount());

        // A zero load weight is refused on save.
        modify.etLoadWeight.setText("0");
        click(modify, R.id.tvSave);
        waitForToast(string(R.string.loading_weight_is_zero));
        // the loading can't come after the unloading
        click(modify, R.id.tvLoadTime);
        // The current time lies after the stored unload time, so this choice is refused.
        pickTime(modify, Calendar.getInstance());
        waitForToast(string(R.string.load_time_later_unload_time));
        // Midnight today, with seconds zeroed, comes before the unload time and formats exactly as
        // the screen shows it.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        click(modify, R.id.tvLoadTime);
        pickTime(modify, midnight);
        // Locale.ROOT keeps the formatted digits independent of the device locale.
        String loadTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(midnight.getTime());
        assertEquals(loadTime, modify.tvLoadTime.getText().toString());

        modify.etLoadWeight.setText("31");
        modify.etUnLoadWeight.setText("30.5");
        // Taking a picture from the first photo row brings the adapter to three items, while the
        // saved record holds two loading photos.
        row(modify.rcViewLoadPhotos, 0).findViewById(R.id.ivLoadWeight).performClick();
        takePicture(modify);
        waitUntil(() -> modify.rcViewLoadPhotos.getAdapter().getItemCount() == 3);
        click(modify, R.id.tvSave);
        waitForToast(string(R.string.goods_src_modify_price_success));
        JsonObject saved = backend.records("waybills", "waybillId", id).get(0);
        assertEquals(31, saved.get("loadingAmount").getAsDouble(), 0);
        assertEquals(30.5, saved.get("unloadAmount").getAsDouble(), 0);
        assertEquals(loadTime, saved.get("loadingTime").getAsString());
        assertEquals(2, saved.getAsJsonArray("loadingPhotos").size());
        assertEquals("3720.00", saved.get("totalPrice").getAsString());
    }
}
