/*
 * Hosts a ViewPager of WayBillFragment tabs with a shared search box. In history mode it has two
 * tabs, with statuses 5 and 6; in normal mode it has six tabs, one without a status filter
 * followed by statuses 0 through 4. initData picks the tab titles, and initView builds the
 * matching child fragments, each given its tab position so it can report its total back through
 * setTitle. Search input is broadcast as a SearchEvent over EventBus to every registered
 * WayBillFragment. Page selection and refresh call notifyList on the shown child, and activity
 * results are forwarded to every child.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.weldadex.ownerdispatcher.widget.SearchEvent;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.MvpFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WayBillTabFragment extends MvpFragment {
    @BindView(com.ys.ownerdispatcher.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.ys.ownerdispatcher.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imgbtnBack)
    ImageView imgbtnBack;

    private List<BaseFragment> fragments = new ArrayList<>();
    private String[] tabTitles;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(com.ys.ownerdispatcher.R.id.tvHistory)
    TextView tvHistory;

    @BindView(com.ys.ownerdispatcher.R.id.waybillInputText)
    CleanableEditView waybillInputText;

    /**
     * Serves the prebuilt fragment list by index; it holds the same list that initView fills, so
     * the page count equals the number of fragments added.
     */
    public class WayBillPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public WayBillPagerAdapter(List<BaseFragment> fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    public static WayBillTabFragment newInstance(Bundle args) {
        WayBillTabFragment fragment = new WayBillTabFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected void initData() {
        // History arguments give two titles; otherwise the null check falls through to six normal
        // titles. The title count must match the fragment count built in initView, because both
        // setTitle and the tab-text loop index tabs by position.
        if (getArguments() != null && getArguments().getBoolean("isHistory")) {
            tabTitles = new String[]{getString(com.ys.ownerdispatcher.R.string.order_status7),
                    getString(com.ys.ownerdispatcher.R.string.order_status8)};
        }
        if (tabTitles == null || tabTitles.length == 0) {
            tabTitles = new String[]{getString(com.ys.ownerdispatcher.R.string.order_status1),
                    getString(com.ys.ownerdispatcher.R.string.order_status2),
                    getString(com.ys.ownerdispatcher.R.string.order_status3),
                    getString(com.ys.ownerdispatcher.R.string.order_status4),
                    getString(com.ys.ownerdispatcher.R.string.order_status5),
                    getString(com.ys.ownerdispatcher.R.string.order_status6)
            };
        }
    }

    @Override
    protected void initView() {

        tvHistory.setText(getResources().getString(com.ys.ownerdispatcher.R.string.waybill_history_title));

        if (getArguments() != null && getArguments().getBoolean("isHistory")) {
            imgbtnBack.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(com.ys.ownerdispatcher.R.string.waybill_history_title));
            tvHistory.setVisibility(View.GONE);
            imgbtnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.finish();
                }
            });
            // Fixed mode for the two history tabs; the six normal tabs scroll.
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            imgbtnBack.setVisibility(View.GONE);
            tvTitle.setText(getResources().getString(com.ys.ownerdispatcher.R.string.main_waybill));
            tvHistory.setVisibility(View.VISIBLE);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        if (getArguments() != null && getArguments().getBoolean("isHistory")) {
            Bundle args1 = new Bundle();
            args1.putBoolean("isHistory", true);
            // The status string becomes the filter sent with each of this tab's list requests.
            args1.putString("status", "5");
            args1.putInt("pos", 0);
            WayBillFragment fragment1 = WayBillFragment.newInstance(args1);
            // With autoNotify false, this child redraws its results directly; the others keep true
            // and redraw through notifyList when their page is selected.
            fragment1.autoNotify = false;
            fragments.add(fragment1);
            Bundle args2 = new Bundle();
            args2.putBoolean("isHistory", true);
            args2.putString("status", "6");
            args2.putInt("pos", 1);
            fragments.add(WayBillFragment.newInstance(args2));
        }
        // Runs only when history mode added nothing. The first tab has no status argument, so its
        // requests carry a null status.
        if (fragments == null || fragments.size() == 0) {
            Bundle args = new Bundle();
            args.putInt("pos", 0);
            fragments.add(WayBillFragment.newInstance(args));

            Bundle args1 = new Bundle();
            args1.putString("status", "0");
            args1.putInt("pos", 1);
            WayBillFragment fragment1 = WayBillFragment.newInstance(args1);
            fragment1.autoNotify = false;
            fragments.add(fragment1);

            Bundle args2 = new Bundle();
            args2.putString("status", "1");
            args2.putInt("pos", 2);
            fragments.add(WayBillFragment.newInstance(args2));

            Bundle args3 = new Bundle();
            args3.putString("status", "2");
            args3.putInt("pos", 3);
            fragments.add(WayBillFragment.newInstance(args3));

            Bundle args4 = new Bundle();
            args4.putString("status", "3");
            args4.putInt("pos", 4);
            fragments.add(WayBillFragment.newInstance(args4));

            Bundle args5 = new Bundle();
            args5.putString("status", "4");
            args5.putInt("pos", 5);
            fragments.add(WayBillFragment.newInstance(args5));
        }
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.setupWithViewPager(viewPager, false);
        WayBillPagerAdapter waybillPagerAdapter = new WayBillPagerAdapter(fragments, getChildFragmentManager());
        viewPager.setAdapter(waybillPagerAdapter);
        // A limit of 5 on either side keeps all six pages alive at once, so every child stays
        // subscribed to SearchEvents and keeps its tab count updated.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The cast holds because every page built above is a WayBillFragment.
                WayBillFragment fragment = (WayBillFragment) fragments.get(i);
                if (fragment != null) {
                    fragment.notifyList();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tabs show (0) until each child's first successful load calls setTitle.
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setText(tabTitles[i] + "(0)");
        }

        waybillInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box broadcasts an empty message, which the children treat as no
                // keyword and reload.
                if (TextUtils.isEmpty(s.toString())){
                    SearchEvent event = new SearchEvent();
                    event.setSearchMsg("");
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        waybillInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Broadcasts the trimmed text, or an empty message for blank input, then hides the
                // soft keyboard.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String message = waybillInputText.getText().toString().trim();
                    SearchEvent event = new SearchEvent();
                    if (TextUtils.isEmpty(message)){
                        event.setSearchMsg("");
                    }else {
                        event.setSearchMsg(message);
                    }
                    EventBus.getDefault().post(event);
                    /**隐藏键盘*/
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(waybillInputText.getWindowToken(), 0);
                }
                return false;
            }
        });

    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ys.ownerdispatcher.R.layout.logiso_fragment_waybill_tab, container, false);
        return view;
    }

    /**
     * No presenter is created; this fragment only hosts the child lists.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments != null) {
            for (BaseFragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @OnClick(com.ys.ownerdispatcher.R.id.tvHistory)
    public void onHistoryClick(View view) {
        // Navigates through ARouter to the route path for the history screen.
        ARouter.getInstance().build("/logiso_app/HistoryWayBillActivity").navigation();
    }

    public void refresh() {
        // Checks that the pager index is within the list before notifying the child currently
        // shown.
        if (fragments != null && viewPager != null && fragments.size() > viewPager.getCurrentItem()) {
            WayBillFragment fragment = (WayBillFragment) fragments.get(viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.notifyList();
            }
        }
    }

    /**
     * Called by children after each successful load: pos 3 with count 7 sets that tab to
     * tabTitles[3] followed by (7). pos must be a valid tab index.
     */
    public void setTitle(int pos, String count) {
        tabLayout.getTabAt(pos).setText(tabTitles[pos] + "(" + count + ")");
    }
}
