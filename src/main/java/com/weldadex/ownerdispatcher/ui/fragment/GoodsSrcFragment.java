/*
 * Hosts four GoodsSrcChildFragment tabs in a ViewPager under a TabLayout when the session's
 * permission menu grants the goods-source list; otherwise it shows only the empty view. Each tab
 * gets a type argument that matches, by index, a title from initArgs. Selecting a page calls
 * notifyList on that child so its held-back list update is drawn. Event-bus messages 8197 and 8198
 * switch to tabs 2 and 3, and tvRight opens the add-goods screen.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.BaseMvpFragment;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.common.base.event.MessageEvent;
import com.common.base.event.TypedMessageEvent;

public class GoodsSrcFragment extends BaseMvpFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(com.baidu.ocr.ui.R.id.tvTitle)
    TextView tvTitle;

    /**
     * Titles in tab order; index i labels fragments.get(i).
     */
    private String[] tabTitles;
    private List<BaseFragment> fragments = new ArrayList<>();

    public static GoodsSrcFragment newInstance(Bundle bundle) {
        GoodsSrcFragment fragment = new GoodsSrcFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    @Override
    protected void initArgs() {
        tabTitles = new String[]{getString(R.string.good_src_all), getString(R.string.good_src_wait_pub),
                getString(R.string.good_src_on_way), getString(R.string.good_src_del)};
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.logiso_fragment_good_src, container, false);
    }


    @Override
    protected void initView() {
        tvTitle.setText(getResources().getString(R.string.good_src_title));
        EventBus.getDefault().register(this);
        // The pager is built only if the permission menu has an entry titled permission_goods_src
        // whose children include one titled permission_goods_src_list. The search stops at the
        // first top-level entry whose title matches.
        boolean hasPermission = false;
        PermissionVo permissionVo = UserSession.getInstance().getPermissionVo();
        if (permissionVo != null) {
            for (PermissionVo.ChildBeanX child : permissionVo.getChild()) {
                if (getResources().getString(R.string.permission_goods_src).equals(child.getMenuTitle())) {
                    for (PermissionVo.ChildBeanX.ChildBean child2 : child.getChild()) {
                        if (getResources().getString(R.string.permission_goods_src_list).equals(child2.getMenuTitle())) {
                            hasPermission = true;
                        }
                    }
                    break;
                }
            }
        }


        if (hasPermission) {
            llEmpty.setVisibility(View.GONE);

            // Type values per tab, in order: null for all, then "1", "2" and "4", aligned by index
            // with tabTitles.
            Bundle bundle = new Bundle();
            bundle.putString("type", GoodsSrcChildFragment.TYPE_ALL);
            GoodsSrcChildFragment goodsSrcChildFragment = GoodsSrcChildFragment.newInstance(bundle);
            // The first tab is visible at start and gets no page-selected call, so it must redraw
            // results as they arrive instead of waiting for notifyList.
            goodsSrcChildFragment.pendingNotify = false;
            fragments.add(goodsSrcChildFragment);

            Bundle bundle2 = new Bundle();
            bundle2.putString("type", "1");
            fragments.add(GoodsSrcChildFragment.newInstance(bundle2));

            Bundle bundle3 = new Bundle();
            bundle3.putString("type", "2");
            fragments.add(GoodsSrcChildFragment.newInstance(bundle3));

            Bundle bundle4 = new Bundle();
            bundle4.putString("type", "4");
            fragments.add(GoodsSrcChildFragment.newInstance(bundle4));
            for (int i = 0; i < tabTitles.length; i++) {
                tabLayout.addTab(tabLayout.newTab());
            }
            tabLayout.setupWithViewPager(viewPager, false);
            GoodsSrcPagerAdapter pagerAdapter = new GoodsSrcPagerAdapter(fragments, getChildFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            // A limit of five exceeds the four pages, so every child is created and kept; each
            // loads its list up front and holds the redraw until it is selected.
            viewPager.setOffscreenPageLimit(5);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Every entry in fragments is a GoodsSrcChildFragment, so the cast holds; the
                    // selected child draws any results it held back.
                    GoodsSrcChildFragment fragment = (GoodsSrcChildFragment) fragments.get(position);
                    if (fragment != null) {
                        fragment.notifyList();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Tab texts are set after the adapter is attached because the adapter supplies no page
            // titles; getTabAt(i) expects at least one tab per title.
            for (int i = 0; i < tabTitles.length; i++) {
                tabLayout.getTabAt(i).setText(tabTitles[i]);
            }
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.tvRight)
    public void onAddClick(View view) {
        ARouter.getInstance().build("/logiso_app/AddGoodsSrcActivity").navigation();
    }


    public class GoodsSrcPagerAdapter extends FragmentPagerAdapter {
        /**
         * Same list instance as the outer fragments field, so the page count and pages follow it.
         */
        private List<BaseFragment> fragments;


        public GoodsSrcPagerAdapter(List<BaseFragment> fragments, FragmentManager fragmentManager) {
            super(fragmentManager);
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


    /**
     * 监听货源变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event instanceof TypedMessageEvent) {
            int type = ((TypedMessageEvent) event).getMessageType();
            // Message 8197 selects tab index 2 and 8198 selects tab index 3; the children also
            // reload on these messages through their own subscriptions.
            switch (type) {
                case 8197:
                    TabLayout.Tab on_way = tabLayout.getTabAt(2);
                    if (null != on_way)
                        on_way.select();
                    break;
                case 8198:
                    TabLayout.Tab del = tabLayout.getTabAt(3);
                    if (null != del)
                        del.select();
                    break;
                default:
                    break;
            }
        }

    }

}
