/*
 * Runs the owner app's main screen, where a bottom RadioGroup tab bar drives a pager of five
 * fragments built once by initFragments. When a radio button is checked, its id is mapped to a
 * page index and the pager moves there, and selecting the order or waybill page refreshes that
 * page. initView depends on the bound views and the presenter: it registers for EventBus events,
 * wires the pager, and requests bank and city dictionaries. The back key goes through a two-press
 * exit, token-expired events send the user to login, and every activity result is passed to all
 * the fragments.
 */
package com.weldadex.ownerdispatcher;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.widget.XViewPager;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.DictPresenter;
import com.weldadex.ownerdispatcher.view.OwnerMarkerView;
import com.weldadex.ownerdispatcher.ui.fragment.GoodsSrcFragment;
import com.weldadex.ownerdispatcher.ui.fragment.MeFragment;
import com.weldadex.ownerdispatcher.ui.fragment.OrderFragment;
import com.weldadex.ownerdispatcher.ui.fragment.SettleTabFragment;
import com.weldadex.ownerdispatcher.ui.fragment.WayBillTabFragment;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.utils.ToastUtils;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.common.base.event.MessageEvent;
import com.common.base.event.TypedMessageEvent;

@Route(path = "/logiso_app/MainActivity")
public class MainActivity extends MBaseActivity<DictPresenter> implements OwnerMarkerView, RadioGroup.OnCheckedChangeListener {

    /**
     * This is static, so the back-press window is shared by every instance of this activity, and
     * only ExitHandler clears it, not the activity's lifecycle.
     */
    private static boolean exiting = false;
    /**
     * Holds the page index last chosen from the tab bar; onCheckedChanged keeps the old value when
     * the checked id matches none of its five cases.
     */
    private int selectedTab = 0;

    @BindView(R.id.rgTabbar)
    RadioGroup rgTabbar;
    @BindView(R.id.rbGoodSrc)
    RadioButton rbGoodSrc;
    @BindView(R.id.rbOrder)
    RadioButton rbOrder;
    @BindView(R.id.rbWayBill)
    RadioButton rbWayBill;
    @BindView(R.id.rbMe)
    RadioButton rbMe;
    @BindView(R.id.mViewPager)
    XViewPager mViewPager;
    /**
     * Built in initView over the same fragments list, so adapter positions are the list indexes.
     */
    private PageAdapter pagerAdapter;

    /**
     * Stays null until initView calls initFragments, which is why onActivityResult checks it
     * before looping.
     */
    List<BaseFragment> fragments;

    /**
     * 退出应用
     */
    public void exit() {
        // On the first back press the flag is set, the hint is shown and message 100 is posted for
        // two seconds later. A second press inside that window calls RequestCodes.exit; after the
        // window the cycle starts over.
        if (!exiting) {
            exiting = true;
            showToast(R.string.main_exit_hint);
            // A new handler is made on every first press, and its delayed message only resets the
            // static flag.
            new ExitHandler().sendEmptyMessageDelayed(100, 2000);
        } else {
            RequestCodes.exit();
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new DictPresenter();
        // The presenter reports back through the OwnerMarkerView interface this activity
        // implements.
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initFragments();
        // The button is checked before the listener is attached, so this fires no
        // onCheckedChanged; the pager opens on its default page 0, which is the goods source
        // fragment anyway.
        rgTabbar.check(R.id.rbGoodSrc);
        rgTabbar.setOnCheckedChangeListener(this);

        // Transparent button drawables remove the standard radio indicator from all four bound tab
        // buttons.
        rbGoodSrc.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbWayBill.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbOrder.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbMe.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));

        pagerAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setEnableScroll(false);
        // The limit equals the fragment count (5), so all pages stay attached instead of being
        // rebuilt on each tab switch.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the order in initFragments: 1 is OrderFragment and 2 is
                // WayBillTabFragment. Reordering that list breaks these casts. Tabs 0, 3 and 4
                // are not refreshed on selection.
                switch (position) {
                    case 1:
                        OrderFragment fragment = (OrderFragment) fragments.get(position);
                        if (fragment != null) {
                            fragment.notifyList();
                        }
                        break;
                    case 2:
                        WayBillTabFragment tabFragment = (WayBillTabFragment) fragments.get(position);
                        if (tabFragment != null) {
                            tabFragment.refresh();
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The dictionary requests go out once per creation of this activity, after the pager is
        // wired.
        mPresenter.getBanks();
        // 加载城市（市县区）数据
        mPresenter.getCitys();
        mPresenter.getMsCitys();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to all five fragments, so each fragment has to ignore request codes it
        // did not start.
        if (fragments != null) {
            for (BaseFragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Maps the checked id to its index in initFragments order, so for example rbWayBill gives
        // 2; an unmatched id falls to default and reuses the previous selectedTab.
        switch (id) {
            case R.id.rbGoodSrc:
                selectedTab = 0;
                break;
            case R.id.rbOrder:
                selectedTab = 1;
                break;
            case R.id.rbWayBill:
                selectedTab = 2;
                break;
            case R.id.rbSettle:
                selectedTab = 3;
                break;
            case R.id.rbMe:
                selectedTab = 4;
                break;
            default:
                break;
        }
        // The move is not animated, and a change of page then triggers onPageSelected, which
        // refreshes pages 1 and 2.
        switchTab(selectedTab, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only typed events are read; a plain MessageEvent is ignored.
        if (event instanceof TypedMessageEvent) {
            final int messageType = ((TypedMessageEvent) event).getMessageType();
            switch (messageType) {
                case 8192: // token失效
                    ToastUtils.showShortlToast(getResources().getString(R.string.token_invalid));
                    // NEW_TASK together with CLEAR_TASK starts login as the root of a fresh task,
                    // dropping this activity and the rest of the back stack.
                    ARouter.getInstance().build("/logiso_app/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called for the back key, so the default back handling is skipped and exit
        // decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // An intent with toWayBill set to true checks the waybill button, and the listener
            // then moves the pager to index 2; without the extra, the current tab stays.
            boolean isToWayBill = intent.getBooleanExtra("toWayBill", false);
            if (isToWayBill) {
                rgTabbar.check(R.id.rbWayBill);
            }
        }
    }

    /**
     * Serves the prebuilt fragment list by position and records the page the pager last made
     * primary.
     */
    class PageAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> items = null;
        private Fragment currentFragment;

        public PageAdapter(FragmentManager fragmentManager, List<BaseFragment> items) {
            super(fragmentManager);
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list yields an empty pager instead of an exception.
            return items != null ? items.size() : 0;
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside the list returns null instead of throwing.
            return items != null && position > -1 && position < items.size() ? items.get(position) : null;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Stored before the super call, so getCurrentFragment returns the page the pager has
            // just made primary.
            currentFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }

    }

    /**
     * Because the class is static it holds no implicit reference to the activity, and it touches
     * only the static exiting flag.
     */
    private static class ExitHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // Message 100, posted by exit, reopens the exit window by clearing exiting; any other
            // code does nothing.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 100:
                    exiting = false;
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * This order fixes tab indexes 0 to 4, which onCheckedChanged and onPageSelected rely on.
     */
    private void initFragments() {
        // Builds new fragment instances on every call, and initView is its only caller.
        fragments = new ArrayList<>();
        fragments.add(GoodsSrcFragment.newInstance(null));
        fragments.add(OrderFragment.newInstance(null));
        fragments.add(WayBillTabFragment.newInstance(null));
        // isHistory 4: the waybills to settle, with the link to the settled ones
        Bundle settle = new Bundle();
        settle.putInt("isHistory", 4);
        fragments.add(SettleTabFragment.newInstance(settle));
        fragments.add(MeFragment.newInstance(null));
    }

    /**
     * 底部导航条切换
     */
    private void switchTab(int tab, boolean anim) {
        // A negative index is ignored, and the tab ids only produce 0 to 4.
        if (tab >= 0 && tab <= mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(tab, anim);
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        // This layout must contain every id that MainActivity_ViewBinding looks up.
        return R.layout.logiso_activity_main;
    }
}
