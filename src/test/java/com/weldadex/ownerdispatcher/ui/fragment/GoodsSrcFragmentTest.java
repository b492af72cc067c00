/*
 * Checks the child lists of the goods-source tab. The "all" tab pages by ten and loads more,
 * pull-to-refresh brings a new draft to the top, and tabs 1 to 3 each show only goods in their own
 * state. fragment() finds the first fragment of a given type among the main activity's fragments
 * and is shared with other tests. tab() reaches a child page through the pager adapter.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.MainActivity;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class GoodsSrcFragmentTest extends AppTest {

    @Test
    public void goodsAreListedByStateWithRefreshAndLoadMore() {
        // Nine drafts, two at status 2 (one of them LTL, type "02") and one at status 4 make
        // twelve: ten arrive on the first page and two more after scrolling.
        for (int i = 0; i < 9; i++) backend.addGoods(MOBILE);
        backend.addGoods(MOBILE, "status", 2);
        backend.addGoods(MOBILE, "status", 2, "businessType", "02");
        String deleted = backend.addGoods(MOBILE, "status", 4);
        MainActivity main = login();
        GoodsSrcFragment goods = fragment(main, GoodsSrcFragment.class);

        GoodsSrcChildFragment all = tab(goods, 0);
        waitUntil(() -> all.rcView.getAdapter().getItemCount() == 10);
        all.rcView.scrollBy(0, 100000);
        waitUntil(() -> all.rcView.getAdapter().getItemCount() == 12);
        // The list is newest first, so the last goods inserted sits at the top.
        assertEquals(deleted, text(row(all.rcView, 0), R.id.tvOrderId));

        String draft = backend.addGoods(MOBILE, "goodsName", "钢材");
        // Refreshing drops back to a single page of ten, now topped by the newest draft.
        all.refreshLayout.autoRefresh();
        waitUntil(() -> all.rcView.getAdapter().getItemCount() == 10);
        assertEquals(draft, text(row(all.rcView, 0), R.id.tvOrderId));
        assertEquals(string(R.string.good_src_wait_pub), text(row(all.rcView, 0), R.id.tvStatus));

        // Expected counts for tabs 1 to 3: ten drafts (nine plus the one just added), two at
        // status 2, and one at status 4.
        int[] counts = {10, 2, 1};
        String[] labels = {string(R.string.good_src_wait_pub), string(R.string.good_src_on_way), string(R.string.good_src_del)};
        for (int t = 1; t <= 3; t++) {
            goods.tabLayout.getTabAt(t).select();
            GoodsSrcChildFragment child = tab(goods, t);
            // Each child is refreshed after it is selected so that its list loads for that state.
            child.refreshLayout.autoRefresh();
            int count = counts[t - 1];
            waitUntil(() -> child.rcView.getAdapter().getItemCount() == count);
            assertEquals(labels[t - 1], text(row(child.rcView, 0), R.id.tvStatus));
        }
        // an LTL (02) goods source shows no price
        assertEquals(View.GONE, row(tab(goods, 2).rcView, 0).findViewById(R.id.llPrice).getVisibility());
    }

    static <T> T fragment(MainActivity main, Class<T> type) {
        // get() throws if no fragment of that type has been added yet.
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static GoodsSrcChildFragment tab(GoodsSrcFragment goods, int position) {
        return (GoodsSrcChildFragment) ((FragmentPagerAdapter) goods.viewPager.getAdapter()).getItem(position);
    }
}
