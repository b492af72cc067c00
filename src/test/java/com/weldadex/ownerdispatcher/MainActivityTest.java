/*
 * Robolectric tests of the main screen reached through login(). They check that each bottom tab
 * moves the view pager to its fragment, and that the back key finishes the activity only on a
 * second press that comes soon after a first one. They also check that the bank list and both city
 * dictionaries are filled once the app has started.
 */
package com.weldadex.ownerdispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.bankselect.BankParseHelper;
import com.weldadex.logisticsbase.widget.XViewPager;
import com.weldadex.network.vo.BankCodeVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.MsCityInfoBeanVo;
import com.weldadex.ownerdispatcher.ui.fragment.GoodsSrcFragment;
import com.weldadex.ownerdispatcher.ui.fragment.MeFragment;
import com.weldadex.ownerdispatcher.ui.fragment.OrderFragment;
import com.weldadex.ownerdispatcher.ui.fragment.SettleTabFragment;
import com.weldadex.ownerdispatcher.ui.fragment.WayBillTabFragment;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

public class MainActivityTest extends AppTest {

    @Test
    public void theFiveTabsSwitchTheirPages() {
        MainActivity main = login();
        XViewPager pager = main.findViewById(R.id.mViewPager);
        MainActivity.PageAdapter pages = (MainActivity.PageAdapter) pager.getAdapter();
        // Before any tab is pressed, the current page is the goods-source fragment.
        assertTrue(pages.getCurrentFragment() instanceof GoodsSrcFragment);
        // tabs and shown are parallel arrays: pressing tabs[i] must bring up a fragment of type
        // shown[i].
        int[] tabs = {R.id.rbOrder, R.id.rbWayBill, R.id.rbSettle, R.id.rbMe, R.id.rbGoodSrc};
        Class<?>[] shown = {OrderFragment.class, WayBillTabFragment.class, SettleTabFragment.class, MeFragment.class,
                GoodsSrcFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            // Tab i selects page (i + 1) % 5, so the pages run goods source, order, waybill,
            // settle, me. The last tab, rbGoodSrc, gives (4 + 1) % 5 = 0 and returns to the first
            // page.
            assertEquals((i + 1) % 5, pager.getCurrentItem());
            assertTrue(shown[i].isInstance(pages.getCurrentFragment()));
        }
    }

    @Test
    public void theBackKeyTwiceLeavesTheApp() {
        MainActivity main = login();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        // A first press does not leave the app; it only shows the exit hint as a toast.
        assertEquals(string(R.string.main_exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // two seconds later a press only warns again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // The toast count is taken here so the next press can be shown to add exactly one toast.
        int toasts = ShadowToast.shownToastCount();
        main.dispatchKeyEvent(back);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // This press follows the previous one with no idle time between them, so it counts as the
        // second press and finishes the activity.
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
        // lets the two seconds pass, which rearms the first press for the next start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void theDictionariesLoadAtStart() {
        // Each loader is handed an empty list before login, so data seen by the wait below comes
        // from the start that follows.
        BankParseHelper.parseData(new ArrayList<>());
        CityListLoader.getInstance().loadCityData(new ArrayList<>());
        com.lljjcodercmbc.style.citylist.utils.CityListLoader.getInstance().loadCityData(new ArrayList<>());
        login();
        // The test polls because the assertions below need all three lists filled. A list that
        // stays empty keeps the wait going.
        waitUntil(() -> !BankParseHelper.getBankList().isEmpty() && !CityListLoader.getInstance().getProListData().isEmpty()
                && !com.lljjcodercmbc.style.citylist.utils.CityListLoader.getInstance().getCityListData().isEmpty());
        assertTrue(BankParseHelper.getBankList().stream().map(BankCodeVo::getBankName).anyMatch("中国民生银行"::equals));
        // findFirst().get() throws when 江苏省 is absent, which fails the test at this point.
        CityInfoBeanVo jiangsu = CityListLoader.getInstance().getProListData().stream()
                .filter(p -> "江苏省".equals(p.getName())).findFirst().get();
        CityInfoBeanVo nanjing = jiangsu.getChildren().stream().filter(c -> "南京市".equals(c.getName())).findFirst().get();
        // This walks from province to city to district, and expects 玄武区 to carry the code 320102.
        assertTrue(nanjing.getChildren().stream().anyMatch(c -> "玄武区".equals(c.getName()) && "320102".equals(c.getCode())));
        // The flat city list holds an entry equal to the 南京市 found under its province.
        assertTrue(CityListLoader.getInstance().getCityListData().contains(nanjing));
        MsCityInfoBeanVo msNanjing = com.lljjcodercmbc.style.citylist.utils.CityListLoader.getInstance().getCityListData().stream()
                .filter(c -> "南京市".equals(c.getDivisionName())).findFirst().get();
        // The second loader keeps its own city type, with a division name and code. Its 南京市 code,
        // 320100, is the one the bank-card test expects.
        assertEquals("320100", msNanjing.getDivisionCode());
    }
}
