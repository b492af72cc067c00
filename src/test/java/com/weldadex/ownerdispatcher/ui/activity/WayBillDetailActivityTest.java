/*
 * Opens waybills from the first list of the waybill tab and checks the detail screen: status, id,
 * driver, plate, loading and unloading amounts, the settlement sum, and the photo viewer popup.
 * Short-haul waybills (type "03") show a weight-paper entry instead of the loading block. With no
 * papers that entry only toasts; otherwise it opens WeightPaperDetailActivity, which lists each
 * leg's amounts. open() is the shared path from a list row to a detail screen.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.MainActivity;
import com.weldadex.ownerdispatcher.ui.activity.shorttrans.WeightPaperDetailActivity;
import com.weldadex.ownerdispatcher.ui.fragment.WayBillTabFragmentTest;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class WayBillDetailActivityTest extends AppTest {

    @Test
    public void detailShowsDriverVehicleAmountsAndPhotos() {
        // The amounts asserted below come from the fixture that waybill() creates: 30 loaded, 29.5
        // unloaded and 3600.00 settled.
        String id = waybill("01", 2);
        WayBillDetailActivity detail = open(login(), id);
        waitUntil(() -> string(R.string.waybill_list_status_3).equals(detail.tvStatus.getText().toString()));
        assertEquals(id, detail.tvOrderId.getText().toString());
        assertEquals("李强", detail.tvDriver.getText().toString());
        assertEquals(backend.records("waybills", "waybillId", id).get(0).get("truckNo").getAsString(), detail.tvPlateNum.getText().toString());
        assertEquals(GoodsFormatter.getGoodsWithUnit("30", "01"), detail.tvLoading.getText().toString());
        assertEquals(GoodsFormatter.getGoodsWithUnit("29.5", "01"), detail.tvUpload.getText().toString());
        assertEquals(GoodsFormatter.getPriceUnit("3600.00"), detail.tvSettleNum.getText().toString());
        // A waybill that is not short-haul hides the weight-paper entry.
        assertEquals(View.GONE, detail.llWeightPaperDetail.getVisibility());

        // a loading photo opens in the photo viewer
        row(detail.rcViewLoading, 0).findViewById(R.id.ivLoadWeight).performClick();
        // The photo viewer opens as the application's latest popup window, and a click on the
        // photo closes it.
        PopupWindow viewer = shadowOf(app()).getLatestPopupWindow();
        assertTrue(viewer.isShowing());
        viewer.getContentView().findViewById(R.id.photoView).performClick();
        assertTrue(!viewer.isShowing());
    }

    @Test
    public void shortHaulDetailOpensItsWeightPapers() {
        // The fixture made with 0 has no weight papers, so its entry only toasts; the one made
        // with 2 has a leg to list.
        String empty = waybill("03", 0), id = waybill("03", 2);
        MainActivity main = login();
        WayBillDetailActivity none = open(main, empty);
        waitUntil(() -> none.llWeightPaperDetail.getVisibility() == View.VISIBLE);
        click(none, R.id.llWeightPaperDetail);
        waitForToast(string(R.string.waybill_weight_paper_detail_isnull));

        WayBillDetailActivity detail = open(main, id);
        waitUntil(() -> detail.llWeightPaperDetail.getVisibility() == View.VISIBLE);
        // For short haul the single loading block is hidden here, and the weight-paper screen
        // hides its own as well.
        assertEquals(View.GONE, detail.rlLoad.getVisibility());
        click(detail, R.id.llWeightPaperDetail);
        WeightPaperDetailActivity papers = next(WeightPaperDetailActivity.class);
        View leg = row(papers.findViewById(R.id.rcViewPaper), 0);
        assertEquals(string(R.string.waybill_list_loading_amount) + GoodsFormatter.getGoodsWithUnit("30", "01"), text(leg, R.id.tvLoadAmount));
        assertEquals(string(R.string.waybill_list_upload_amount) + GoodsFormatter.getGoodsWithUnit("29.5", "01"), text(leg, R.id.tvUpLoadAmount));
        assertEquals(View.GONE, papers.findViewById(R.id.rlSingleLoad).getVisibility());
    }

    /** Opens the waybill from the waybill tab's list. */
    private static WayBillDetailActivity open(MainActivity main, String id) {
        RecyclerView list = WayBillTabFragmentTest.list(main, 0);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The loop has no upper bound and ends only when a row's order id matches, so the waybill
        // must be somewhere in the list.
        for (int i = 0; ; i++) {
            View row = row(list, i);
            if (id.equals(text(row, R.id.tvOrderId))) {
                // Clicking the row's click overlay starts the detail screen, which next() then
                // picks up.
                row.findViewById(R.id.viewClick).performClick();
                return next(WayBillDetailActivity.class);
            }
        }
    }
}
