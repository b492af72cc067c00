/*
 * Robolectric test of the insurance page for a waybill in the list that
 * WayBillTabFragmentTest.list returns for tab 0. Two waybills are seeded, and the row menus show
 * that only one of them offers insurance. Choosing that entry opens InsuranceActivity, whose
 * WebView URL points at the local test backend with the waybill id. The page at that URL is then
 * fetched over HTTP to check that its text names the waybill.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.ui.fragment.WayBillTabFragmentTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;

public class InsuranceActivityTest extends AppTest {

    @Test
    public void insurancePageOfAWaitingWaybillOpens() throws Exception {
        // The waybill helper comes from AppTest; the later-inserted waybill, whose id is kept, is
        // expected at row 0.
        waybill("01", 1);
        String id = waybill("01", 0);
        RecyclerView list = WayBillTabFragmentTest.list(login(), 0);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // once loaded, a waybill is not offered insurance: its menu has the driver change and the cancel only
        row(list, 1).findViewById(R.id.tvCheck).performClick();
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        // The popup's rcItems list holds the menu entries.
        assertEquals(2, ((RecyclerView) menu.getContentView().findViewById(R.id.rcItems)).getAdapter().getItemCount());
        menu.dismiss();
        row(list, 0).findViewById(R.id.tvCheck).performClick();
        // pick chooses the menu entry by its visible text.
        pick("购买保险");
        InsuranceActivity insurance = next(InsuranceActivity.class);
        String url = shadowOf(insurance.webView).getLastLoadedUrl();
        // The URL must start with the backend's page path and this waybill's id, with more query
        // parameters after the ampersand.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + backend.port() + "/qzg/page?waybillId=" + id + "&"));
        // Fetches the same URL over HTTP and checks that the returned page names this waybill.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), UTF_8).contains("运单 " + id + " 货物运输险"));
        }
    }
}
