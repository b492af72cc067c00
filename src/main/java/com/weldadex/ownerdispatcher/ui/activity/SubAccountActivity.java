/*
 * Pages through the company's sub-accounts. Pull-to-refresh sets pageIndex to 1 and load-more
 * raises it, and both ask the presenter, which answers through getSubAccountSuccess or
 * getSubAccountFailure. pageIndex decides whether a response replaces the list or extends it. Rows
 * are bound by ItemBinder, whose menu can open the edit screen or toggle an account. A confirmed
 * toggle comes back through enableSubAccountSuccess, which flips the flag locally. Add and edit
 * both return through onActivityResult, which reloads from page 1.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.SubAccountVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.SubAccountPresenter;
import com.weldadex.ownerdispatcher.view.SubAccountView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.ys.ownerdispatcher.R;

@Route(path = "/logiso_app/SubAccountActivity")
public class SubAccountActivity extends MBaseActivity<SubAccountPresenter> implements SubAccountView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * The field is package-visible so that ItemClickListener can use it as the anchor for the
     * row's bottom menu.
     */
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;

    private MultiItemAdapter adapter;

    /**
     * The page number starts at 1 and holds the page last requested.
     */
    private int pageIndex = 1;

    /**
     * The adapter is built over this list, so it is changed in place and then notified.
     */
    private ItemList dataList = new ItemList();

    @Override
    public void initPresenter() {
        mPresenter = new SubAccountPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_sub_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.company_children);
        setRightText(R.string.company_sub_account_add_title);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        LinearLayoutManager linearLayout = new LinearLayoutManager(App.context);
        rcView.setLayoutManager(linearLayout);
        adapter = new MultiItemAdapter(activity, dataList);
        rcView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, so the first page is loaded here; initData does nothing.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and edit both use this request code, so either one reloads the list from page 1 when
        // it succeeds.
        if (resultCode == RESULT_OK && requestCode == RequestCodes.ADD_SUB_ACCOUNT_REQUEST) {//刷新列表
            refreshLayout.autoRefresh();
        }
    }

    @OnClick(R.id.tvRight)
    public void onAddClick(View view) {
        ARouter.getInstance().build("/logiso_app/AddSubAccountActivity").navigation(activity, RequestCodes.ADD_SUB_ACCOUNT_REQUEST);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent and stepped back if the request fails.
        pageIndex += 1;
        mPresenter.getSubAccountList(pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The no-more-data state is reset and load-more re-enabled, because an earlier empty first
        // page may have turned it off.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        mPresenter.getSubAccountList(pageIndex);
    }

    @Override
    public void getSubAccountSuccess(SubAccountVo subAccountVo) {
        rcView.setEmptyView(llEmpty);
        // A first-page response replaces the list. For example, after three pages a refresh sets
        // pageIndex to 1, so the old rows are cleared before page 1's rows are added.
        if (pageIndex == 1) {
            dataList.clear();
        }
        // A null response, a null list and an empty list are all treated as an empty page.
        if (subAccountVo != null && subAccountVo.getList() != null && subAccountVo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            dataList.addItems(R.layout.logiso_item_sub_account, subAccountVo.getList())
                    .addOnBind(R.layout.logiso_item_sub_account, new ItemBinder(this));
        } else {
            refreshLayout.finishRefresh(true);
            if (pageIndex == 1) {
                dataList.clear();
            }
            // An empty later page under existing rows shows the no-more-data footer. For example,
            // page 2 returning nothing after 10 rows ends paging there. When nothing is shown at
            // all, load-more is turned off and the empty view is left alone.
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
    public void getSubAccountFailure() {
        // pageIndex never drops below 1. For example, if page 3 fails it returns to 2, so the next
        // load-more asks for page 3 again.
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
        rcView.setEmptyView(llEmpty);
        // Both are finished with a failure result, since either a refresh or a load-more may have
        // been in progress.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void enableSubAccountSuccess(String enable, int position) {
        // The position is the one captured when the row was bound, and the item is cast to a
        // ListBean without a check. The flag is flipped locally rather than by reloading: 1
        // becomes 0, and any other value becomes 1.
        SubAccountVo.ListBean listBean = (SubAccountVo.ListBean) dataList.getItemData(position);
        if (listBean.getEnable() == 1) {
            listBean.setEnable(0);
        } else {
            listBean.setEnable(1);
        }
        adapter.notifyItemChanged(position);
    }
}
