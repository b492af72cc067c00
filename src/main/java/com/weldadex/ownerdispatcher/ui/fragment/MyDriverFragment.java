/*
 * Shows a paged driver list fetched through DriverPresenter, with pull-to-refresh and load-more.
 * initView sets up the adapter and starts a refresh, which calls onRefresh, and that requests page
 * 1. Results come back through the DriverListView callbacks, which fill the shared ItemList,
 * redraw the adapter and close the refresh or load-more state. pageIndex is the shared paging
 * state: onRefresh resets it, onLoadMore increments it before each request, and a failure rolls it
 * back. Rows open a driver screen through ARouter; the edit entry returns a result that triggers a
 * reload.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import click.hook.util.ViewClickHook;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.RecommendDriverVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.DriverPresenter;
import com.weldadex.ownerdispatcher.view.DriverListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.app.App;
import com.valsavan.base.widget.EmptySwipeRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.List;

public class MyDriverFragment extends BaseFragment<DriverPresenter> implements DriverListView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rcView)
    EmptySwipeRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Renders items; the callbacks change items first and then notify this adapter.
     */
    private MultiItemAdapter adapter;
    /**
     * One-based number of the page most recently requested; after a refresh and two load-mores it
     * is 3.
     */
    private int pageIndex = 1;
    /**
     * Shared between the adapter and the success callback: page 1 replaces its contents, later
     * pages append to it.
     */
    private ItemList items = new ItemList();

    /**
     * With a null bundle the fragment gets no arguments at all.
     */
    public static MyDriverFragment newInstance(Bundle bundle) {
        MyDriverFragment fragment = new MyDriverFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.logiso_fragment_my_driver, container, false);
    }

    @Override
    protected void initView()
    {
        LinearLayoutManager manager = new LinearLayoutManager(App.context);
        rcView.setLayoutManager(manager);
        adapter = new MultiItemAdapter(activity, items);
        rcView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh shows the refresh header and calls the refresh listener, so the listeners
        // must be set first; this is what triggers the first request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initPresenter() {
        presenter = new DriverPresenter();
        ((DriverPresenter) presenter).attachView(this, activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a driver is added, or edited through the modify entry, the list reloads from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodes.MODIFY_DRIVER) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void getRecommendDriverListSuccess(List<RecommendDriverVo> resultObject) {
    }

    @Override
    public void getDriverListSuccess(DriverListVo resultObject) {
        // The empty placeholder is attached only once a response arrives, so it does not show
        // before the first load finishes.
        rcView.setEmptyView(llEmpty);
        // A page-1 result replaces the list rather than appending to it.
        if (pageIndex == 1) {
            items.clear();
        }
        // A null response, a null list and an empty list are all treated as a page with no rows.
        if (resultObject == null || resultObject.getList() == null || resultObject.getList().size() <= 0) {
            refreshLayout.finishRefresh(true);

            if (pageIndex == 1) {
                items.clear();
            }
            // If rows from earlier pages remain, the footer is marked as having no more data. If
            // nothing is shown at all, load-more is turned off instead. For example, an empty page
            // 3 after 40 rows marks the end, while an empty page 1 disables load-more until
            // onRefresh turns it back on.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Appends this page's rows under the driver row layout and registers the binder that
            // fills in each row.
            items.addItems(R.layout.logiso_item_driver, resultObject.getList())
                    .addOnBind(R.layout.logiso_item_driver, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(ItemHolder holder, Object model, int viewType, List<Object> payloads) {
                            // Every item added under this layout comes from
                            // resultObject.getList(), so the cast matches what was added.
                            DriverListVo.ListBean bean = (DriverListVo.ListBean) model;
                            holder.setText(R.id.tvName, bean.getRealName());
                            holder.setText(R.id.tvMobile, bean.getMobile());
                            LinearLayout linearLayout = (LinearLayout) holder.getChildView(R.id.viewClick);
                            ViewClickHook.hookView(linearLayout);
                            linearLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the driver in detail mode, keyed by mobile number,
                                    // without asking for a result.
                                    ARouter.getInstance().build("/logiso_app/AddDriverActivity")
                                            .withBoolean("detail", true).withString("mobile", bean.getMobile()).navigation();
                                }
                            });
                            LinearLayout llModify = (LinearLayout) holder.getChildView(R.id.llModify);
                            ViewClickHook.hookView(llModify);
                            llModify.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Started for a result with MODIFY_DRIVER, so returning with
                                    // RESULT_OK makes onActivityResult reload the list.
                                    ARouter.getInstance().build("/logiso_app/AddDriverActivity")
                                            .withBoolean("modify", true).withString("mobile", bean.getMobile())
                                            .withString("accountId",bean.getAccountId()).withString("driverId",bean.getDriverId())
                                            .navigation(activity, RequestCodes.MODIFY_DRIVER);
                                }
                            });
                            TextView tvStatus = (TextView) holder.getChildView(R.id.tvStatus);
                            // the modify entry is only shown for audit status 3
                            if (bean.getAuditStatus() == 1) {
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status1));
                                tvStatus.setTextColor(ContextCompat.getColor(activity, com.baidu.ocr.ui.R.color.color_333333));
                                llModify.setVisibility(View.GONE);
                            } else if (bean.getAuditStatus() == 2) {
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status2));
                                tvStatus.setTextColor(ContextCompat.getColor(activity, com.baidu.ocr.ui.R.color.color_4977fc));
                                llModify.setVisibility(View.GONE);
                            } else if (bean.getAuditStatus() == 3) {
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status3));
                                tvStatus.setTextColor(ContextCompat.getColor(activity, com.baidu.ocr.ui.R.color.color_e52b26));
                                llModify.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
        // Runs on both paths, because even an empty page may have cleared the old rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDriverListFailure() {
        // Existing rows are left alone, so a failed load-more keeps what is already on screen.
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Undoes the increment made in onLoadMore, so the next load-more asks for the same page
        // again. For example, a failed request for page 3 leaves pageIndex at 2, and the next
        // attempt asks for 3 again. A failed refresh stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data state and turns load-more back on, undoing what an empty result
        // did in getDriverListSuccess.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        presenter.getDriverList(pageIndex);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so the callbacks see the page that was asked for.
        ++pageIndex;
        presenter.getDriverList(pageIndex);
    }
}
