/*
 * Shows a list of recommended drivers that reloads only through pull-to-refresh, with load-more
 * kept off. initView sets up the list and starts a refresh, onRefresh asks the presenter for the
 * list, and getRecommendDriverListSuccess replaces itemList with the result and notifies the
 * adapter. Each row shows a name and a mobile number with a fixed status text and color, and
 * tapping it opens the driver detail screen keyed by that mobile number. getDriverListSuccess does
 * nothing, so only the recommend callback fills the list.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.RecommendDriverVo;
import com.weldadex.ownerdispatcher.presenter.DriverPresenter;
import com.weldadex.ownerdispatcher.view.DriverListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.viewhook.core.ViewHook;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.app.App;
import com.valsavan.base.widget.EmptySwipeRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.List;

/**
 * 推荐司机
 */
public class RecommendDriverFragment extends BaseFragment<DriverPresenter> implements DriverListView, OnRefreshListener {

    @BindView(R.id.rcView)
    EmptySwipeRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    private MultiItemAdapter adapter;
    /**
     * Rows are fully replaced on each successful result; there is no paging.
     */
    private ItemList itemList = new ItemList();

    /**
     * Arguments are attached only when a bundle is given.
     */
    public static RecommendDriverFragment newInstance(Bundle bundle) {
        RecommendDriverFragment fragment = new RecommendDriverFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.logiso_fragment_recommend_driver, container, false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(App.context);
        rcView.setLayoutManager(manager);
        adapter = new MultiItemAdapter(activity, itemList);
        rcView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Load-more stays off because the whole list comes from one request.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);//是否在全部加载结束之后Footer跟随内容
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void initPresenter() {
        presenter = new DriverPresenter();
        presenter.attachView(this, activity);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.resetNoMoreData(); //恢复上拉状态
        // Load-more is switched off again on each refresh, along with clearing any no-more-data
        // state.
        refreshLayout.setEnableLoadMore(false);
        presenter.getRecommendDriverList();
    }

    @Override
    public void getDriverListSuccess(DriverListVo body) {

    }

    @Override
    public void getDriverListFailure() {
        // Failure keeps the current rows and only ends the animations as failed.
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void getRecommendDriverListSuccess(List<RecommendDriverVo> list) {
        // Attached when a result or failure arrives, so the empty view appears only after a load
        // ends.
        rcView.setEmptyView(llEmpty);
        itemList.clear();
        if (list != null && list.size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            itemList.addItems(R.layout.logiso_item_recommend_driver, list)
                    .addOnBind(R.layout.logiso_item_recommend_driver, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(ItemHolder holder, Object element, int index, List<Object> payLoads) {
                            RecommendDriverVo item = (RecommendDriverVo) element;
                            holder.setText(R.id.tvName, item.getDriverName());
                            holder.setText(R.id.tvMobile, item.getMobile());
                            // The click handler is set on each bind, replacing the one left from
                            // the row's previous element.
                            LinearLayout llAdd = (LinearLayout) holder.getChildView(R.id.viewClick);
                            ViewHook.hookView(llAdd);
                            llAdd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the add-driver screen in detail mode for this driver,
                                    // keyed by mobile number.
                                    ARouter.getInstance().build("/logiso_app/AddDriverActivity")
                                            .withBoolean("detail", true)
                                            .withString("mobile", item.getMobile())
                                            .navigation();
                                }
                            });
                            TextView tvStatus = (TextView) holder.getChildView(R.id.tvStatus);
                            // Every recommended driver gets the same status text and color,
                            // whatever its data.
                            tvStatus.setText(getResources().getString(R.string.driver_auth_status2));
                            tvStatus.setTextColor(skin.support.content.res.SkinCompatResources.getColor(activity, com.baidu.ocr.ui.R.color.color_4977fc));
                        }
                    });
        } else {
            refreshLayout.finishRefresh(true);
            itemList.clear();
            // With an empty result the list is cleared; load-more ends with no-more-data if the
            // adapter still reports rows, and otherwise it is finished and kept disabled.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Notified on every success, so cleared or refilled rows are redrawn.
        adapter.notifyDataSetChanged();
    }


}
