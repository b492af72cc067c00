/*
 * Shows one filtered goods-source list, page by page, in a RecyclerView inside a pull-to-refresh
 * layout. Refresh and load-more callbacks set the page counter and ask GoodsListPresenter for that
 * page, passing the type read from the arguments. The presenter answers through getGoodListSuccess
 * or getGoodFailure. These update the shared ItemList and end the refresh or load animation. While
 * pendingNotify is true, redrawing the adapter waits until notifyList is called, and certain
 * event-bus messages start a fresh reload from page 1.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.weldadex.network.vo.GoodVo;
import com.weldadex.ownerdispatcher.presenter.GoodsListPresenter;
import com.weldadex.ownerdispatcher.view.GoodListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.BaseMvpFragment;
import com.valsavan.base.app.App;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.common.base.event.MessageEvent;
import com.common.base.event.TypedMessageEvent;

public class GoodsSrcChildFragment extends BaseMvpFragment<GoodsListPresenter> implements GoodListView, OnLoadMoreListener,
        OnRefreshListener {
    /**
     * Passed as the "type" argument for the unfiltered tab, so getString returns null and the
     * presenter receives a null type for that tab.
     */
    public static final String TYPE_ALL = null;

    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    private MultiItemAdapter adapter;
    /**
     * 1-based index of the page last requested; onRefresh resets it to 1 and onLoadMore increments
     * it before each request.
     */
    private int page = 1;
    private String type;
    /**
     * Backing list handed to the adapter; page 1 results replace its contents and later pages
     * append to it.
     */
    private ItemList items = new ItemList();
    /**
     * While true, the result handlers change items without notifying the adapter; notifyList
     * clears it once and redraws. The parent sets it false only for the first tab.
     */
    public boolean pendingNotify = true;

    public static GoodsSrcChildFragment newInstance(Bundle bundle) {
        GoodsSrcChildFragment fragment = new GoodsSrcChildFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void initArgs() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.logiso_fragment_good_src_child, container, false);
    }

    @Override
    protected void initView() {
        // Registering lets onEventMainThread receive bus messages; autoRefresh below fires
        // onRefresh, so page 1 is requested as soon as the view is set up.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.context);
        rcView.setLayoutManager(linearLayoutManager);
        adapter = new MultiItemAdapter(activity, items);
        rcView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void initPresenter() {
        presenter = new GoodsListPresenter();
        presenter.attachView(this, activity);
    }


    @Override
    public void getGoodFailure() {
        rcView.setEmptyView(llEmpty);
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again:
        // a failed page 3 drops back to 2, and the next scroll requests 3 once more.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void getGoodListSuccess(GoodVo goodVo) {
        rcView.setEmptyView(llEmpty);
        if (page == 1) {
            items.clear();
        }

        // Only a non-empty list appends rows, and each bind of that row layout hands filling the
        // row to the presenter together with this tab's type.
        if (goodVo != null && goodVo.getList() != null && goodVo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            items.addItems(R.layout.logiso_item_good_src, goodVo.getList())
                    .addOnBind(R.layout.logiso_item_good_src, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(ItemHolder holder, Object item, int position, List<Object> payloads) {
                            presenter.setList(holder, (GoodVo.ListBean) item, position, payloads, type);
                        }
                    });
        } else {
            // Empty page: if rows are already shown, the footer switches to no-more-data; if there
            // are none, load-more is turned off until onRefresh turns it back on.
            refreshLayout.finishRefresh(true);
            if (page == 1) {
                items.clear();
            }
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }

        }

        // Deferred tabs skip the redraw here and leave it to notifyList when the tab is selected.
        if (!pendingNotify)
            adapter.notifyDataSetChanged();
    }

    public void notifyList() {
        // Takes effect at most once per fragment; after pendingNotify is cleared, later results
        // redraw directly from getGoodListSuccess.
        if (adapter != null && pendingNotify) {
            pendingNotify = false;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 监听货源变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if(event instanceof TypedMessageEvent){
            // This local int shadows the String field type; message types 8193, 8197 and 8198 each
            // reload the list from page 1.
            int type = ((TypedMessageEvent)event).getMessageType();
            if ((type == 8193)
                    || (type == 8197)
                    || (type == 8198)) {
                refreshLayout.autoRefresh();
            }
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout1) {
        // Clears the no-more-data footer and re-enables load-more, which an empty first page may
        // have disabled, before restarting at page 1.
        refreshLayout1.resetNoMoreData();
        refreshLayout1.setEnableLoadMore(true);
        page = 1;
        presenter.getGoodsList(page, type);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout1) {
        page++;
        presenter.getGoodsList(page, type);
    }

}
