/*
 * Shows a paged list of waybills related to one invoice, with pull-to-refresh and load-more. Each
 * gesture sets pageIndex and asks RelationWayBillPresenter for that page with invoiceId, and the
 * presenter answers through the success or failure callback. Results go into itemBuilder, the list
 * that backs MultiItemAdapter, and each row is bound by the presenter's setList. pageIndex is
 * shared between the request and its callback: page 1 replaces the list and later pages append.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.RelationWayBillVo;
import com.weldadex.ownerdispatcher.presenter.RelationWayBillPresenter;
import com.weldadex.ownerdispatcher.view.RelationWayBillView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.app.App;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.List;

@Route(path = "/logiso_app/RelationWayBillActivity")
public class RelationWayBillActivity extends MBaseActivity<RelationWayBillPresenter> implements RelationWayBillView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    private MultiItemAdapter adapter;
    /**
     * 1-based page of the latest request; callbacks read it to choose between replacing and
     * appending, and failure rolls it back.
     */
    private int pageIndex = 1;
    /**
     * Backing data of the adapter; it is changed in place, and notifyDataSetChanged makes the
     * change visible.
     */
    private ItemList itemBuilder = new ItemList();

    @Autowired(name = "invoiceId")
    String invoiceId;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_invoice_waybill;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_bill_relation_waybill);
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.context);
        rcView.setLayoutManager(layoutManager);
        adapter = new MultiItemAdapter(activity, itemBuilder);
        rcView.setAdapter(adapter);

        // 刷新和下拉加载
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Lets the footer follow the list once no more data is flagged.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Triggers onRefresh, so the first page is fetched through the same path as a manual pull.
        refreshLayout.autoRefresh(); // 自动刷新
    }

    @Override
    public void initPresenter() {
        mPresenter = new RelationWayBillPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void getRelationWayBillListSuccess(RelationWayBillVo data) {
        // The empty view is attached only once a response arrives, so it does not flash before the
        // first load ends.
        rcView.setEmptyView(llEmpty);
        // A page-1 response replaces the current rows, so a refresh does not stack pages.
        if (pageIndex == 1) {
            itemBuilder.clear();
        }

        if (data != null && data.getList() != null && data.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);

            // Rows are appended under the waybill layout, and the bind callback for that layout is
            // registered again on every non-empty page.
            itemBuilder.addItems(R.layout.logiso_item_waybill, data.getList())
                    .addOnBind(R.layout.logiso_item_waybill, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(ItemHolder holder, Object data, int position, List<Object> list) {
                            // Each row's data is cast to RelationWayBillVo.ListBean and bound by
                            // the presenter.
                            mPresenter.setList(holder, (RelationWayBillVo.ListBean) data, position, list);
                        }
                    });
        } else {
            refreshLayout.finishRefresh(true);
            if (pageIndex == 1) {
                itemBuilder.clear();
            }
            // An empty page after earlier rows marks the end of the list; if no rows exist at all,
            // load-more is turned off. For example, an empty page 3 after 20 rows shows
            // no-more-data.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRelationWayBillListFailure() {
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // A failed load-more rolls the page back so the next attempt asks for the same page. For
        // example, page 3 fails, the index returns to 2, and the next load-more requests 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data flag and re-enables load-more, which an empty first page may
        // have turned off.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        mPresenter.getRelationWayBillList(pageIndex, invoiceId);
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request; getRelationWayBillListFailure undoes this if the
        // request fails.
        pageIndex++;
        mPresenter.getRelationWayBillList(pageIndex, invoiceId);
    }
}
