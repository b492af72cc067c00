/*
 * Robolectric tests of the goods detail screen, opened by tapping rows of the goods list inside
 * GoodsSrcFragment on the main screen. Goods are seeded with backend.addGoods, and their stored
 * status and order rows are read back after each action. Publishing and deleting close the detail
 * and move the goods fragment to another tab, while copying and modifying go through
 * AddGoodsSrcActivity. open taps a row of whichever tab is current, so the tests select a tab
 * before opening its rows.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.MainActivity;
import com.weldadex.ownerdispatcher.ui.fragment.GoodsSrcFragment;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

import java.util.List;

public class GoodsSrcDetailActivityTest extends AppTest {

    @Test
    public void draftIsPublishedAndAnotherDeleted() {
        // Two drafts. Newer goods are expected first, so the first draft sits at row 1 and the
        // second at row 0.
        String first = backend.addGoods(MOBILE, "goodsName", "玉米"), second = backend.addGoods(MOBILE, "goodsName", "小麦");
        MainActivity main = login();
        GoodsSrcFragment goods = goodsTab(main);
        GoodsSrcDetailActivity detail = open(goods, 1);
        waitUntil(() -> first.equals(text(detail, R.id.tvOrderId)));
        // The vehicle type text arrives asynchronously, so waitText polls for it.
        assertEquals("重型普通货车", waitText(detail, R.id.tvVehicleType, "重型普通货车"));
        assertEquals(string(R.string.goods_src_transport_rule1), text(detail, R.id.tvTransportRule));
        assertEquals(string(R.string.good_src_wait_pub), text(detail, R.id.tvStatus));
        // A draft shows the waiting-to-publish status and no modify-price control.
        assertEquals(View.GONE, detail.findViewById(R.id.tvModifyPrice).getVisibility());
        click(detail, R.id.tvPub);
        pickInDialog(string(R.string.confirm));
        waitForToast(string(R.string.pub_success));
        assertTrue(detail.isFinishing());
        // Publishing sets the goods status to "2" and creates exactly one order for it; the goods
        // fragment then moves to tab 2.
        assertEquals("2", backend.records("goods", "goodsId", first).get(0).get("status").getAsString());
        assertEquals(1, backend.records("orders", "goodsId", first).size());
        waitUntil(() -> tabs(goods).getSelectedTabPosition() == 2);

        tabs(goods).getTabAt(0).select();
        GoodsSrcDetailActivity other = open(goods, 0);
        waitUntil(() -> second.equals(text(other, R.id.tvOrderId)));
        click(other, R.id.tvDel);
        pickInDialog(string(R.string.confirm));
        waitForToast(string(R.string.del_success));
        // Deleting sets the status to "4" instead of removing the record, and the fragment moves
        // to tab 3.
        assertEquals("4", backend.records("goods", "goodsId", second).get(0).get("status").getAsString());
        waitUntil(() -> tabs(goods).getSelectedTabPosition() == 3);
    }

    @Test
    public void goodsAreCopiedAndEdited() {
        // A draft plus a goods record seeded with status 2; the latter is newer and so sits at row
        // 0.
        String draft = backend.addGoods(MOBILE, "goodsName", "水泥"), published = backend.addGoods(MOBILE, "goodsName", "黄沙", "status", 2);
        GoodsSrcFragment goods = goodsTab(login());
        GoodsSrcDetailActivity detail = open(goods, 0);
        waitUntil(() -> published.equals(text(detail, R.id.tvOrderId)));
        // Goods with status 2 offer none of publish, modify or delete.
        for (int id : new int[]{R.id.tvPub, R.id.tvModify, R.id.tvDel})
            assertEquals(View.GONE, detail.findViewById(id).getVisibility());
        // Waits for the detail to finish loading before copying, since the copy's vehicle type is
        // checked below.
        waitText(detail, R.id.tvVehicleType, "重型普通货车");
        click(detail, R.id.tvCopy);
        AddGoodsSrcActivity copy = next(AddGoodsSrcActivity.class);
        // The title view's id comes from the OCR UI library's R class.
        assertEquals(string(R.string.good_src_copy_title), text(copy.getWindow().getDecorView(), com.baidu.ocr.ui.R.id.tvTitle));
        assertEquals("黄沙", text(copy.getWindow().getDecorView(), R.id.etGoodsName));
        assertEquals("重型普通货车", text(copy.getWindow().getDecorView(), R.id.tvVehicleType));
        assertFalse(copy.findViewById(R.id.rbLD).isEnabled());
        click(copy, R.id.tvPub);
        waitForToast(string(R.string.goods_src_add_success));
        // Publishing the copy also finishes the detail screen it was copied from.
        assertTrue(detail.isFinishing());
        List<JsonObject> copies = backend.records("goods", "goodsName", "黄沙");
        assertEquals(2, copies.size());
        // The copy is the second record with that name, and it gets its own single order.
        assertEquals(1, backend.records("orders", "goodsId", copies.get(1).get("goodsId").getAsString()).size());

        // With the copy listed above the two seeded goods, the draft is expected at row 2.
        GoodsSrcDetailActivity edit = open(goods, 2);
        waitUntil(() -> draft.equals(text(edit, R.id.tvOrderId)));
        click(edit, R.id.tvModify);
        AddGoodsSrcActivity form = next(AddGoodsSrcActivity.class);
        assertEquals(string(R.string.good_src_modify_title), text(form.getWindow().getDecorView(), com.baidu.ocr.ui.R.id.tvTitle));
        type(form, R.id.etPrice, "135");
        // Changing the stored status behind the open form makes the backend reject the save with
        // its own message; restoring it lets the same form save.
        backend.update("goods", draft, "status", 2);
        click(form, R.id.tvSave);
        waitForToast("只有待发布的货源可以修改");
        backend.update("goods", draft, "status", 1);
        click(form, R.id.tvSave);
        waitForToast(string(R.string.goods_src_add_success));
        // The edit changes only the price: status stays "1" and the seeded start county code
        // "320102" is kept.
        JsonObject g = backend.records("goods", "goodsId", draft).get(0);
        assertEquals("135", g.get("price").getAsString());
        assertEquals("1", g.get("status").getAsString());
        assertEquals("320102", g.get("startCountyCode").getAsString());
    }

    /**
     * Returns the attached GoodsSrcFragment; get() throws when none is attached.
     */
    static GoodsSrcFragment goodsTab(MainActivity main) {
        return (GoodsSrcFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoodsSrcFragment).findFirst().get();
    }

    /** Taps a row of the goods list now on screen. */
    static GoodsSrcDetailActivity open(GoodsSrcFragment goods, int position) {
        // The list comes from the page the pager shows now, so callers must select the tab first.
        ViewPager pager = goods.getView().findViewById(R.id.viewPager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = page.findViewById(R.id.rcView);
        SwipeRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // Waiting for the refresh to end, as well as for enough rows, keeps the tap off a list
        // that is about to be replaced.
        waitUntil(() -> !refresh.isRefreshing() && list.getAdapter().getItemCount() > position);
        row(list, position).findViewById(R.id.viewClick).performClick();
        return next(GoodsSrcDetailActivity.class);
    }

    private static TabLayout tabs(GoodsSrcFragment goods) {
        return goods.getView().findViewById(R.id.tabLayout);
    }

    /**
     * Looks the view up from the decor view, so any view in the window is found, including those
     * outside the content view.
     */
    private static String text(GoodsSrcDetailActivity detail, int id) {
        return text(detail.getWindow().getDecorView(), id);
    }

    /**
     * Polls until the view shows the expected text, then returns that text.
     */
    private static String waitText(GoodsSrcDetailActivity detail, int id, String expected) {
        waitUntil(() -> expected.equals(text(detail, id)));
        return expected;
    }
}
