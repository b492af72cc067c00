/*
 * Shows one paged list of waybills inside a pull-to-refresh layout, fetching pages through
 * WayBillListPresenter and rendering them with a MultiItemAdapter over a shared ItemList. Bundle
 * arguments fix the order id, waybill, status filter and tab position. initView checks the user's
 * permission tree before wiring the list, and shows a no-permission message otherwise. onRefresh
 * resets pageNo to 1 and onLoadMore increments it; the presenter answers through
 * getWayBillListSuccess, which replaces or appends items, or getWayBillListFailure, which rolls
 * the page back. A keyword arrives from this fragment's own input or as a SearchEvent over
 * EventBus, and either path clears the list and calls autoRefresh, which re-enters onRefresh.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.common.base.event.MessageEvent;
import com.common.base.event.TypedMessageEvent;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.network.vo.WayBillListVo;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.presenter.WayBillListPresenter;
import com.weldadex.ownerdispatcher.view.WayBillListView;
import com.weldadex.ownerdispatcher.widget.SearchEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.valsavan.base.MvpFragment;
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

public class WayBillFragment extends MvpFragment<WayBillListPresenter> implements WayBillListView, com.scwang.smartrefresh.layout.listener.OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvOrderEmpty)
    TextView tvOrderEmpty;
    @BindView(R.id.waybillInputText)
    CleanableEditView waybillInputText;

    /**
     * Created only when the permission check passes, which is why several callers null-check it.
     */
    private MultiItemAdapter adapter;
    /**
     * 1-based page sent to the presenter: reset by onRefresh, advanced by onLoadMore, and
     * decremented on failure when above 1.
     */
    private int pageNo = 1;
    private String orderId;

    private String orderWayBill;

    private String status;

    /**
     * Keyword sent with every request; null means no keyword filter, and it stays in effect for
     * later refreshes and load-mores until cleared.
     */
    private String searchKey;

    /**
     * Passed to list requests and to row binding; becomes 1 when arguments carry isHistory, and
     * stays 0 otherwise.
     */
    private int historyMode = 0;

    /**
     * Backing data for the adapter; cleared on page-1 results and whenever a search or message
     * event resets the list.
     */
    private ItemList itemList = new ItemList();

    /**
     * While true, getWayBillListSuccess skips its own notifyDataSetChanged; the first notifyList
     * call turns it false, and from then on every success notifies the adapter directly.
     */
    public boolean autoNotify = true;

    /**
     * Index of this fragment's tab in the parent, used to report the total into that tab's title.
     */
    private int tabPos;

    /**
     * Null args leave the fragment without arguments, so initData keeps every filter null and
     * tabPos at 0.
     */
    public static WayBillFragment newInstance(Bundle args) {
        WayBillFragment fragment = new WayBillFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected void initData() {
        // Missing keys read as null strings, and as 0 for pos.
        if (getArguments() != null) {
            orderId = getArguments().getString("orderId");
            orderWayBill = getArguments().getString("orderWayBill");
            status = getArguments().getString("status");
            tabPos = getArguments().getInt("pos");
        }
    }

    @Override
    protected void initView() {
        // Balanced by the unregister in onDestroy; both subscriber methods below receive events
        // only while registered.
        EventBus.getDefault().register(this);
        // 权限
        boolean isLook = false;
        // Grants list access only if a top-level module titled permission_waybill contains a child
        // titled permission_waybill_list. The loop stops at the first matching module whether or
        // not that child was found.
        PermissionVo permissionVo = UserSession.getInstance().getPermissionVo();
        if (permissionVo != null) {
            for (PermissionVo.ChildBeanX module : permissionVo.getChild()) {
                if (getResources().getString(R.string.permission_waybill).equals(module.getMenuTitle())) {
                    for (PermissionVo.ChildBeanX.ChildBean menu : module.getChild()) {
                        if (getResources().getString(R.string.permission_waybill_list).equals(menu.getMenuTitle())) {
                            isLook = true;
                        }
                    }
                    break;
                }
            }
        }
        if (isLook) {
            // The else-if only reassigns the existing 0, so a non-history fragment that has an
            // orderId also stays in mode 0.
            if (getArguments() != null && getArguments().getBoolean("isHistory")) {
                historyMode = 1;
            } else if (getArguments() == null || orderId == null) {
                historyMode = 0;
            }

            LinearLayoutManager manager = new LinearLayoutManager(App.appContext);
            rcView.setLayoutManager(manager);
            adapter = new MultiItemAdapter(activity, itemList);
            rcView.setAdapter(adapter);

            refreshLayout.setEnableRefresh(true); //开启刷新
            refreshLayout.setEnableLoadMore(true); //开启加载更多
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
            // autoRefresh starts the first load by calling onRefresh through the listener set just
            // above, so the listeners must be registered before this call.
            refreshLayout.autoRefresh();

        } else {
            // Without permission no adapter or refresh listeners are installed, so adapter stays
            // null and the list stays empty.
            llEmpty.setVisibility(View.VISIBLE);
            tvOrderEmpty.setText(getResources().getString(R.string.permission_no));
        }

        waybillInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field drops the keyword and reloads; non-empty typing waits for the
                // search action.
                if (TextUtils.isEmpty(s.toString())){
                    searchKey = null;
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        waybillInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Blank input clears the keyword. Items are cleared and the adapter notified so
                // that old results disappear while the refresh runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String message = waybillInputText.getText().toString().trim();
                    if (TextUtils.isEmpty(message)){
                        searchKey = null;
                    }else {
                        searchKey = message;
                    }
                    refreshLayout.autoRefresh();
                    itemList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                }
                // Returning false leaves the action to the editor's default handling as well.
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only TypedMessageEvent types 8194 and 8199 are acted on, and both get the same
        // clear-and-reload handling.
        if (event instanceof TypedMessageEvent) {
            if (((TypedMessageEvent) event).getMessageType() == 8194) {
                refreshLayout.autoRefresh();
                itemList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (((TypedMessageEvent) event).getMessageType() == 8199) {
                refreshLayout.autoRefresh();
                itemList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchMsg(SearchEvent event) {
        // An empty message means no keyword. Because the event is posted on the default bus, every
        // registered list fragment applies the same keyword and reloads.
        if (event.getSearchMsg().equals("")) {
            searchKey = null;
        } else {
            searchKey = event.getSearchMsg();
        }
        refreshLayout.autoRefresh();
        itemList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.logiso_fragment_waybill, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initPresenter() {
        presenter = new WayBillListPresenter();
        presenter.attachView(this, activity);
    }

    @Override
    public void getWayBillListFailure() {
        // Attaches llEmpty as the empty view. A failed load-more undoes the increment from
        // onLoadMore: pageNo 3 fails and drops back to 2, so the next load-more asks for page 3
        // again.
        rcView.setEmptyView(llEmpty);
        if (pageNo > 1) {
            pageNo--;
        }
        // Both indicators are stopped and flagged unsuccessful, whichever one was running.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void getWayBillListSuccess(WayBillListVo wayBillListVo) {
        rcView.setEmptyView(llEmpty);
        // Page 1 replaces the list; later pages append to it.
        if (pageNo == 1) {
            itemList.clear();
        }
        // Reports the server total into the parent tab: a total of 12 on tabPos 2 makes that tab
        // read its title followed by (12).
        if (wayBillListVo != null && getParentFragment() instanceof WayBillTabFragment) {
            ((WayBillTabFragment) getParentFragment()).setTitle(tabPos, String.valueOf(wayBillListVo.getTotal()));
        }
        if (wayBillListVo != null && wayBillListVo.getList() != null && wayBillListVo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Each row binds through presenter.setList with historyMode, so rows can render
            // differently in history tabs.
            itemList.addItems(R.layout.logiso_item_waybill, wayBillListVo.getList()).addOnBind(R.layout.logiso_item_waybill, new OnBindListener() {
                @Override
                public void onBindChildViewData(ItemHolder holder, Object data, int position, List<Object> payloads) {
                    presenter.setList(holder, (WayBillListVo.ListBean) data, position, payloads, historyMode);
                }
            });
        } else {
            refreshLayout.finishRefresh(true);
            // Empty page: page 1 also clears the list. If earlier items remain, the footer shows
            // no-more-data; if nothing is shown, load-more is disabled until onRefresh re-enables
            // it.
            if (pageNo == 1) {
                itemList.clear();
            }
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Once notifyList has run, or when the parent turned autoNotify off at creation, each
        // success redraws the list immediately.
        if (!autoNotify) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancleSuccess() {
        // Reloads from page 1 after the presenter reports a successful cancel.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo advances before the request is made and steps back if the request fails.
        pageNo++;
        presenter.getWayBillList(pageNo, historyMode, orderId, orderWayBill, searchKey, status);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears any no-more-data state and re-enables load-more, which an empty page may have
        // disabled, before restarting at page 1.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageNo = 1;
        presenter.getWayBillList(pageNo, historyMode, orderId, orderWayBill, searchKey, status);
    }

    public void notifyList() {
        // Acts only once: the first call turns autoNotify off and redraws; later calls do nothing
        // because successes then notify the adapter themselves.
        if (adapter != null && autoNotify) {
            autoNotify = false;
            adapter.notifyDataSetChanged();
        }
    }
}
