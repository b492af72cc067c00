/*
 * Lists roles page by page in a pull-to-refresh list and lets each row open the sub-account
 * editor. initView builds the list and calls autoRefresh, which leads to onRefresh and the first
 * request, and onLoadMore asks for the next page. The presenter reports back through
 * getRoleSuccess or getRoleFailure. Both read the shared pageNo to decide whether to replace or
 * append rows and how to end the refresh or load-more animation. Page 1 replaces the list and
 * later pages append to it.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.RoleVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.RoleListPresenter;
import com.weldadex.ownerdispatcher.view.RoleView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.List;

@Route(path = "/logiso_app/RoleActivity")
public class RoleActivity extends MBaseActivity<RoleListPresenter> implements RoleView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Page of the request in flight; 1 means a fresh load that replaces the list, and larger
     * values append.
     */
    private int pageNo = 1;
    private MultiItemAdapter adapter;
    private ItemList items = new ItemList();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_role;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new RoleListPresenter();
        mPresenter.attachView(this, this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.company_type);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.context);
        rcView.setLayoutManager(linearLayoutManager);
        adapter = new MultiItemAdapter(activity, items);
        rcView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts the refresh animation and triggers onRefresh, which issues the first request for
        // page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void getRoleSuccess(RoleVo dataVo) {
        rcView.setEmptyView(llEmpty);
        // A refresh replaces old rows instead of adding to them.
        if (pageNo == 1) {
            items.clear();
        }
        if (dataVo != null && dataVo.getList() != null && dataVo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Each non-empty page appends its rows under the item layout and registers the binder
            // for that layout again.
            items.addItems(R.layout.logiso_item_role, dataVo.getList()).addOnBind(R.layout.logiso_item_role, new OnBindListener() {
                @Override
                public void onBindChildViewData(ItemHolder holder, Object o, int position, List<Object> payloads) {
                    RoleVo.ListBean bean = (RoleVo.ListBean) o;
                    holder.setText(R.id.tvType, bean.getName());
                    TextView tvStatus = (TextView) holder.getChildView(R.id.tvStatus);
                    // Only an enable value of 1 counts as enabled; any other value, including 0,
                    // shows the disabled text in the second colour.
                    if (bean.getEnable() == 1) {
                        tvStatus.setText(getResources().getString(R.string.company_sub_account_role_enable));
                        tvStatus.setTextColor(skin.support.content.res.SkinCompatResources.getColor(activity, R.color.color_333333));
                    } else {
                        tvStatus.setText(getResources().getString(R.string.company_sub_account_role_disenable));
                        tvStatus.setTextColor(skin.support.content.res.SkinCompatResources.getColor(activity, R.color.color_e52b26));
                    }
                    ImageView ivButton = (ImageView) holder.getChildView(R.id.ivButton);
                    com.viewhook.core.ViewHook.hookView(ivButton);
                    ivButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the sub-account screen with this role as "subAccountVo"; the
                            // result comes back under request code ADD_SUB_ACCOUNT.
                            ARouter.getInstance().build("/logiso_app/AddSubAccountActivity")
                                    .withParcelable("subAccountVo", bean)
                                    .navigation(activity, RequestCodes.ADD_SUB_ACCOUNT);
                        }
                    });

                    // The divider is hidden under the last row only. The else branch restores it
                    // because holders are recycled and may have been the last row before.
                    if (position == items.getItemCount() - 1) {
                        holder.getChildView(R.id.line).setVisibility(View.GONE);
                    } else {
                        holder.getChildView(R.id.line).setVisibility(View.VISIBLE);
                    }

                }
            });

        } else {
            refreshLayout.finishRefresh(true);
            if (pageNo == 1) {
                items.clear();
            }
            // An empty later page means the end of the list, so the footer shows no more data. An
            // empty first page leaves nothing to load, so load-more is turned off until onRefresh
            // re-enables it.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    public void getRoleFailure() {
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Undoes the increment made by onLoadMore so the failed page is asked for again next time.
        // For example, if loading page 3 fails, pageNo goes back to 2 and the next load-more
        // requests 3 again.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.getRoleList(pageNo);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data state and re-enables load-more, which an earlier empty result
        // may have switched off, before restarting from page 1.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageNo = 1;
        mPresenter.getRoleList(pageNo);
    }
}
