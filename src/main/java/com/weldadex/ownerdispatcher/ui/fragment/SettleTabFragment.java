/*
 * Hosts two SettleFragment pages in a ViewPager with a TabLayout: page 0 is the regular settlement
 * list, page 1 the LD list. Both pages get the same "isHistory" value. The "isHistory" value also
 * switches the header between the main settle screen and the settled-waybill history screen. Child
 * fragments report their totals back through setTitle to label their tab. Page selection calls
 * notifyList on the chosen child so deferred redraws happen only once the page is visible.
 * Activity results are forwarded to both children.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.ocr.ui.R;
import com.google.android.material.tabs.TabLayout;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public class SettleTabFragment extends MvpFragment {


    @BindView(com.ys.ownerdispatcher.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.ys.ownerdispatcher.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imgbtnBack)
    ImageView imgbtnBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvHistory;

    /**
     * Shared with the pager adapter; its index is both the page and tab position and each child's
     * "pos" argument.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Holds the two base tab names; setTitle appends the count to them.
     */
    private String[] titles;

    public static SettleTabFragment newInstance(Bundle bundle) {
        SettleTabFragment fragment = new SettleTabFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void initTitles() {
        // Fills the two default names only once; setupViews and setTitle index this array, so it
        // must be set before them.
        if (titles == null || titles.length == 0) {
            titles = new String[]{getString(com.ys.ownerdispatcher.R.string.goods_src_handle_msg1), getString(com.ys.ownerdispatcher.R.string.goods_src_handle_msg2)};
        }
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ys.ownerdispatcher.R.layout.logiso_fragment_settle_tab, container, false);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void setupViews() {
        tvTitle.setText(getResources().getString(com.ys.ownerdispatcher.R.string.main_settle));
        tvHistory.setText(getResources().getString(com.ys.ownerdispatcher.R.string.settled_waybill_list));
        if (getArguments() != null) {
            int isHistory = getArguments().getInt("isHistory");
            // Value 5 shows the history view: a back button that finishes the host activity, the
            // history title, and no link to the history screen.
            if (isHistory == 5) {
                imgbtnBack.setVisibility(View.VISIBLE);
                tvTitle.setText(getResources().getString(com.ys.ownerdispatcher.R.string.settled_waybill_list));
                tvHistory.setVisibility(View.GONE);
                imgbtnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });
            } else {
                imgbtnBack.setVisibility(View.GONE);
                tvTitle.setText(getResources().getString(com.ys.ownerdispatcher.R.string.main_settle));
                tvHistory.setVisibility(View.VISIBLE);
            }
            // Each child gets "pos" equal to its index in fragments, which is the tab index it
            // later passes to setTitle.
            Bundle bundle = new Bundle();
            bundle.putInt("isHistory", isHistory);
            bundle.putInt("isLD", 0);
            bundle.putInt("pos", 0);
            SettleFragment fragmentOne = SettleFragment.newInstance(bundle);
            // The first page is visible at start, so it redraws as soon as data arrives. The
            // second keeps the default true and waits for onPageSelected.
            fragmentOne.pendingNotify = false;
            fragments.add(fragmentOne);
            Bundle bundle1 = new Bundle();
            bundle1.putInt("isHistory", isHistory);
            bundle1.putInt("isLD", 1);
            bundle1.putInt("pos", 1);
            SettleFragment fragmentTwo = SettleFragment.newInstance(bundle1);
            fragments.add(fragmentTwo);
            for (int i = 0; i < titles.length; i++) {
                tabLayout.addTab(tabLayout.newTab());
            }
            // Passing false stops the TabLayout from refreshing itself when the adapter changes;
            // the adapter is set afterwards.
            tabLayout.setupWithViewPager(viewPager, false);
            SettleTabPagerAdapter fragmentAdapter = new SettleTabPagerAdapter(fragments, getChildFragmentManager());
            viewPager.setAdapter(fragmentAdapter);
            // Keeps both child fragments alive while switching, so their loaded data and paging
            // state stay in place.
            viewPager.setOffscreenPageLimit(2);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    SettleFragment fragment= (SettleFragment) fragments.get(i);
                    if(fragment!=null){
                        fragment.notifyList();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Initial labels read "title(0)" until each child reports its server total.
            for (int i = 0; i < titles.length; i++) {
                tabLayout.getTabAt(i).setText(titles[i] + "(0)");
            }

        }
    }

    @OnClick(R.id.tvRight)
    public void onHistoryClick(View view) {
        ARouter.getInstance().build("/logiso_app/HistorySettleActivity").navigation();

    }

    /**
     * Inner class that serves the prebuilt fragments from the shared list instead of creating
     * pages; the count is the list size, two here.
     */
    public class SettleTabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public SettleTabPagerAdapter(List<BaseFragment> list, FragmentManager fragmentManager) {
            super(fragmentManager);
            this.fragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

    }

    /**
     * Called by each child SettleFragment after a load. It needs setupViews to have added the
     * tabs, and position must be 0 or 1 to match titles. For example, position 1 with count "7"
     * gives the second name plus "(7)".
     */
    public void setTitle(int position,String count) {
        tabLayout.getTabAt(position).setText(titles[position] + "(" + count + ")");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Children attached through the child fragment manager do not get this callback from the
        // host activity, so it is forwarded to each one by hand.
        if (fragments != null) {
            for (BaseFragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
