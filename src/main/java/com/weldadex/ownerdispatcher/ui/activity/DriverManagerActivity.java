/*
 * Hosts two driver list pages, the user's own drivers and recommended drivers, in a tabbed pager,
 * with a right-side action that opens the add-driver screen. initData builds the tab labels.
 * initView creates both fragments, connects the TabLayout to the ViewPager and applies the labels.
 * Results from screens started here are forwarded to both fragments. The fragments list is shared
 * with the pager adapter, so its order is the page order and must match tabTitles.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.ui.fragment.MyDriverFragment;
import com.weldadex.ownerdispatcher.ui.fragment.RecommendDriverFragment;
import com.valsavan.base.BaseFragment;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;
import java.util.List;

/*
 *
 *  司机管理activity
 */

@Route(path = "/logiso_app/DriverManagerActivity")
public class DriverManagerActivity extends MBaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index 0 is MyDriverFragment and index 1 is RecommendDriverFragment, matching the order of
     * tabTitles.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private String[] tabTitles;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initView reads this array, so initData must have run before it or tabTitles.length
        // throws.
        tabTitles = new String[]{getString(R.string.me_driver_manager_mine), getString(R.string.me_driver_manager_better)};
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_driver_manager_mine);
        setRightText(R.string.me_vehicle_manager_add);
        fragments.add(MyDriverFragment.newInstance(null));
        fragments.add(RecommendDriverFragment.newInstance(null));

        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // Once the adapter below is set, the TabLayout rebuilds its tabs from it; the adapter
        // supplies no page titles, so the labels are applied in the final loop.
        tabLayout.setupWithViewPager(viewPager, false);
        DriverPagerAdapter adapter = new DriverPagerAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 5 exceeds the two pages, so both fragments stay created while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // getTabAt returns null past the tab count, so this loop assumes the adapter holds exactly
        // as many pages as tabTitles has entries, two here.
        for (int i = 0; i < tabTitles.length; i++)
            tabLayout.getTabAt(i).setText(tabTitles[i]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment receives every result, whatever the request code and whichever page is
        // showing.
        if (fragments != null) {
            for (BaseFragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_driver_manager;
    }

    @Override
    public void initPresenter() {

    }

    public class DriverPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public DriverPagerAdapter(List<BaseFragment> fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
        }


        @Override
        public Fragment getItem(int position) {
            // Returns the instance held in the shared list rather than creating a new fragment per
            // call.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @OnClick(2131363301)
    public void onAddClick(View view) {
        // Starting with REQUEST_ADD_DRIVER makes the result come back through onActivityResult
        // above, which passes it on to both pages.
        ARouter.getInstance().build("/logiso_app/AddDriverActivity").navigation(activity, RequestCodes.REQUEST_ADD_DRIVER);
    }
}
