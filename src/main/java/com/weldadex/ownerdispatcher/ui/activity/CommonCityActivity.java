/*
 * Shows the user's saved city and address entries as a paged list with pull-to-refresh and
 * load-more. initView ties the adapter to itemList and calls autoRefresh, which fires onRefresh;
 * onRefresh resets pageIndex to 1 and asks the presenter for that page, while onLoadMore raises
 * pageIndex and asks for the next page. The presenter answers through getCommonCityListSuccess or
 * getCommonCityListFailure, which change the shared itemList, close the refresh and load-more
 * states, and redraw the list. The add button and each row's edit icon open another route with a
 * request code, and a RESULT_OK reply to that code reloads the list from page one.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.CommonCityVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.mvp.presenter.CommonCityPresenter;
import com.weldadex.ownerdispatcher.view.CommonCityView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.viewhook.core.ViewHook;
import com.valsavan.base.app.App;
import com.valsavan.base.widget.EmptySwipeRecyclerView;
import com.valsavan.base.widget.recyclerview.DividerItemDecoration;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.List;

@Route(path = "/logiso_app/CommonCityActivity")
public class CommonCityActivity extends MBaseActivity<CommonCityPresenter> implements CommonCityView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcView)
    EmptySwipeRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * One-based number of the page last requested. Page 1 replaces the rows and later pages append
     * to them.
     */
    private int pageIndex = 1;
    private MultiItemAdapter adapter;
    /**
     * Rows shared with the adapter. Changes show only after notifyDataSetChanged.
     */
    private ItemList itemList = new ItemList();

    @Override
    public void getCommonCityListSuccess(CommonCityVo commonCityVo) {
        // Set on every response so the empty layout appears whenever the list has no rows.
        rcView.setEmptyView(llEmpty);
        // Page 1 comes from a refresh, so old rows go first. After pages 1 to 3 were loaded, a
        // pull-to-refresh leaves only the new page 1 rows.
        if (pageIndex == 1) {
            itemList.clear();
        }
        if (commonCityVo != null && commonCityVo.getList() != null && commonCityVo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Each non-empty page appends its rows under the same item layout and registers the
            // bind callback for that layout again.
            itemList.addItems(R.layout.logiso_item_common_address, commonCityVo.getList())
                    .addOnBind(R.layout.logiso_item_common_address, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(ItemHolder holder, Object obj, int position, List<Object> payloads) {
                            CommonCityVo.ListBean listBean = (CommonCityVo.ListBean) obj;
                            ImageView ivType = (ImageView) holder.getChildView(R.id.ivType);
                            // Type 1 gets the send icon, and every other type value gets the
                            // receive icon.
                            if (listBean.getType() == 1) {
                                ivType.setImageResource(R.mipmap.me_common_send_icon);
                            } else {
                                ivType.setImageResource(R.mipmap.me_common_rec_icon);
                            }

                            // Province, city and county are joined with no separator between them.
                            holder.setText(R.id.tvCity, listBean.getProvinceName() + listBean.getCityName() + listBean.getCountyName());
                            holder.setText(R.id.tvAddressDetail, listBean.getAddressDetail());
                            ImageView ivEdit = (ImageView) holder.getChildView(R.id.ivEdit);
                            ViewHook.hookView(ivEdit);
                            ivEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Passes the bound row as the "listBean" parcelable and waits
                                    // for a result under ADD_COMMON_CITY, so a successful edit
                                    // reloads the list.
                                    ARouter.getInstance().build("/logiso_app/AddCommonCityActivity").withParcelable("listBean", listBean).navigation(activity, RequestCodes.ADD_COMMON_CITY);
                                }
                            });
                            LinearLayout viewClick = (LinearLayout) holder.getChildView(R.id.viewClick);
                            ViewHook.hookView(viewClick);
                            viewClick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                    });

        } else {
            // Reached for a null response, a null list or an empty list. pageIndex keeps the
            // number of the empty page.
            refreshLayout.finishRefresh(true);
            if (pageIndex == 1) {
                itemList.clear();
            }
            // If rows are still shown, for example when page 3 came back empty, the footer reports
            // that there is no more data. With no rows, load-more is turned off, and only
            // onRefresh turns it back on.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // One full redraw per response covers both the replace case and the append case.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCommonCityListFailure() {
        // Failure leaves the current rows unchanged; a failed later page is requested again.
        rcView.setEmptyView(llEmpty);
        // If page 3 fails, pageIndex goes back to 2, so the next onLoadMore asks for page 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Passing false ends both indicators as failed, whichever of them was running.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void initPresenter() {
        mPresenter = new CommonCityPresenter();
        // Attaches this activity as the view that receives the list callbacks.
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.logiso_activity_common_city;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_common_city_title);
        setRightText(R.string.me_common_city_add);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.context);
        rcView.setLayoutManager(linearLayoutManager);
        // The divider colour is read from another module's resources.
        DividerItemDecoration horizontalDividerItemDecoration = new DividerItemDecoration(activity, 1, 1, getResources().getColor(com.baidu.ocr.ui.R.color.color_eeeeee));

        rcView.addItemDecoration(horizontalDividerItemDecoration);
        // The adapter reads from itemList, so the callbacks only need to change itemList and
        // notify.
        adapter = new MultiItemAdapter(activity, itemList);
        rcView.setAdapter(adapter);


        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Keeps the footer right after the last row once no more data is reported.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Shows the refresh header and fires onRefresh, which loads the first page.
        refreshLayout.autoRefresh();

    }

    @OnClick(R.id.tvRight)
    public void onAddClick(View v) {
        ARouter.getInstance().build("/logiso_app/AddCommonCityActivity").navigation(activity, RequestCodes.ADD_COMMON_CITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the add or edit request reloads the list. Cancelling leaves
        // the rows as they are.
        if (requestCode == RequestCodes.ADD_COMMON_CITY && resultCode == RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Raised before the request; getCommonCityListFailure lowers it again if that page fails.
        pageIndex++;
        mPresenter.getCommonCityList(pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data and load-more-disabled states that an earlier empty page may
        // have set.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        mPresenter.getCommonCityList(pageIndex);
    }
}
