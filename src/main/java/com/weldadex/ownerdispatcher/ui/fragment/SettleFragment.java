/*
 * Shows one paged list of settlement records: either the regular list or the LD list, chosen by
 * the "isLD" argument and filtered by "isHistory". The list is shown only when the user's
 * permission menu allows it. setupViews reads the arguments, checks permission, wires the adapter
 * and refresh layout, then starts a refresh. onRefresh and onLoadMore ask SettlePresenter for a
 * page. The presenter calls back getSettleListSuccess or getSettleFailure, which fill the shared
 * ItemList and close the refresh or load-more state. The pendingNotify flag can hold back redraws
 * until the parent tab page is selected. A MAIN-thread EventBus subscription lets other screens
 * trigger a refresh.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.app.Dialog;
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
import com.common.base.event.MessageEvent;
import com.common.base.event.TypedMessageEvent;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.network.vo.SettleListVo;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.presenter.SettlePresenter;
import com.weldadex.ownerdispatcher.view.SettleView;
import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.AppManager;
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

/**
 * function:结算单
 */
public class SettleFragment extends MvpFragment<SettlePresenter> implements SettleView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvOrderEmpty)
    TextView tvOrderEmpty;
    /**
     * Stays null when the permission check fails, so notifyList does nothing in that case.
     */
    private MultiItemAdapter adapter;
    /**
     * Shared with the adapter; page 1 results replace its contents and later pages append to it.
     */
    private ItemList dataList = new ItemList();
    /**
     * 1-based page number sent to the presenter; refresh resets it, load-more increments it, a
     * failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Tab index in the parent SettleTabFragment whose title shows this list's total.
     */
    private int position;
    /**
     * While true, successful loads change dataList without notifying the adapter. The first call
     * to notifyList does one redraw and clears the flag, after which every load notifies straight
     * away.
     */
    public boolean pendingNotify = true;

    public void notifyList() {
        // A second call does nothing once the flag has been cleared.
        if (adapter != null && pendingNotify) {
            pendingNotify = false;
            adapter.notifyDataSetChanged();
        }
    }

    public static SettleFragment newInstance(Bundle bundle) {
        SettleFragment fragment = new SettleFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void initTitles() {

    }

    private int isHistory = 0;
    private int isLd = 0;

    @Override
    protected void setupViews() {
        // Needed for onEventMainThread to receive events.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // Missing keys read as 0, so with no arguments this shows the regular, non-history
            // list at tab 0.
            isHistory = getArguments().getInt("isHistory");
            isLd = getArguments().getInt("isLD");
            position = getArguments().getInt("pos");
        }
        boolean is=false;
        // Finds the first top-level menu titled with the settle permission string. It then looks
        // among that menu's children for the list entry (isLd 0) or the LD entry (otherwise). The
        // loop stops after the first settle menu even when no child matches, and a null permission
        // object leaves the list hidden.
        PermissionVo permissionVo= UserSession.getInstance().getPermissionVo();
        if(permissionVo!=null){
            for (PermissionVo.ChildBeanX settle: permissionVo.getChild()
            ) {
                if(getResources().getString(R.string.permission_settle).equals(settle.getMenuTitle())){
                    for (PermissionVo.ChildBeanX.ChildBean item:settle.getChild()
                    ) {
                        if(isLd==0?getResources().getString(R.string.permission_settle_list).equals(item.getMenuTitle()):getResources().getString(R.string.permission_settle_ld).equals(item.getMenuTitle())){
                            is=true;
                        }
                    }
                    break;
                }
            }
        }
        // Without permission no adapter or listeners are attached and no request is made; only the
        // empty view with the no-permission text appears.
        if (is) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(App.a);
            rcView.setLayoutManager(layoutManager);
            adapter = new MultiItemAdapter(activity, dataList);
            rcView.setAdapter(adapter);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
            // Shows the header and invokes onRefresh, which loads page 1.
            refreshLayout.autoRefresh();
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            tvOrderEmpty.setText(getResources().getString(R.string.permission_no));
        }

    }

    @Override
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.logiso_fragment_settle, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new SettlePresenter();
        presenter.attachView(this, activity);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Clears any "no more data" footer left by a previous short result, so paging can continue
        // after a refresh.
        refreshlayout.resetNoMoreData();//恢复上拉状态
        refreshlayout.setEnableLoadMore(true);
        page = 1;
        // isLd picks the presenter call: 0 loads the regular list, any other value loads the LD
        // list; onLoadMore uses the same rule.
        if (isLd == 0) {
            presenter.getSettleList(page, isHistory);
        } else {
            presenter.getSettleTLTList(page, isHistory);
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        page++;
        if (isLd == 0) {
            presenter.getSettleList(page, isHistory);
        } else {
            presenter.getSettleTLTList(page, isHistory);
        }
    }

    @Override
    public void getSettleListSuccess(SettleListVo settleListVo) {
        // The empty view is attached only after the first response, so it does not show before
        // data arrives.
        rcView.setEmptyView(llEmpty);
        if (page == 1) {
            dataList.clear();
        }
        // Casts the parent to SettleTabFragment, so this fragment must be hosted as a child of
        // that tab container. The tab title shows the server total, such as "title(12)", even when
        // the returned page is empty.
        if (settleListVo != null) {
            ((SettleTabFragment) getParentFragment()).setTitle(position,String.valueOf(settleListVo.getTotal()));
        }
        if (settleListVo != null && settleListVo.getList() != null && settleListVo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            if (isLd == 0) {
                // Items and their bind callback are registered under the layout for this list
                // type; binding the fields of each row is left to the presenter.
                dataList.addItems(R.layout.logiso_item_settle, settleListVo.getList())
                        .addOnBind(R.layout.logiso_item_settle, new OnBindListener() {
                            @Override
                            public void onBindChildViewData(ItemHolder holder, Object child, int childPosition, List<Object> payloads) {
                                ((SettlePresenter) presenter).setList(isLd, holder, (SettleListVo.ListBean) child, childPosition, payloads, isHistory);
                            }
                        });
            } else {
                dataList.addItems(R.layout.logiso_item_settle_ld, settleListVo.getList())
                        .addOnBind(R.layout.logiso_item_settle_ld, new OnBindListener() {
                            @Override
                            public void onBindChildViewData(ItemHolder holder, Object child, int childPosition, List<Object> payloads) {
                                ((SettlePresenter) presenter).setList(isLd, holder, (SettleListVo.ListBean) child, childPosition, payloads, isHistory);
                            }
                        });
            }
        } else {
            refreshLayout.finishRefresh(true);
            if (page == 1) {
                dataList.clear();
            }
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Skipped while pendingNotify is true, so a tab that is not selected keeps its new data
        // unseen until notifyList runs.
        if(!pendingNotify) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSettleFailure() {
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Undoes the increment from onLoadMore. For example, page 3 fails, page returns to 2, and
        // the next load-more asks for 3 again. Page 1 stays 1.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Called when a settlement action needs a payment password the user has not set. It shows a
     * cancelable dialog whose confirm button routes through ARouter to the pay-password setup
     * screen.
     */
    @Override
    public void hasNoPassword() {
        // Built on the foreground activity instead of this fragment's host.
        CustomDialog.Builder builder = new CustomDialog.Builder(AppManager.getForegroundActivity());
        builder.setTitle(App.a.getResources().getString(R.string.dialog_title))
                .setMessage(R.string.settle_pay_no_pwd)
                .setLineShow(true)
                .setPositive(App.a.getResources().getString(R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();
                    ARouter.getInstance().build("/logiso_app/SetPayPwdActivity").navigation();
                }).setNegative((dialog, which) -> dialog.dismiss());
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    //收到 8195 类型的消息时刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent instanceof TypedMessageEvent) {
            int type = ((TypedMessageEvent) messageEvent).getMessageType();
            // Only message type 8195 reloads the list from page 1; other types and plain
            // MessageEvents are ignored.
            switch (type) {
                case 8195:
                    refreshLayout.autoRefresh();
                    break;
            }
        }
    }
}
