/*
 * Shows a paged list of bill records between a start date and an end date, with a default range of
 * the month that ends today. Tapping either date label opens a calendar screen. A returned date is
 * kept only if start stays on or before end, and a pull-to-refresh then starts. Refresh resets
 * pageNo to 1 and load-more increments it; both call loadBills, which asks the presenter for that
 * page. The presenter answers through querySuccess or queryFailure, which edit the shared item
 * list, settle the refresh and load-more indicators and redraw the adapter.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.BillVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.BillPresenter;
import com.weldadex.ownerdispatcher.view.BillQueryView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.DateUtils;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 资金管理-资金明细
 *
 */
@Route(path = "/logiso_app/CapitalActivity")
public class CapitalActivity extends MBaseActivity<BillPresenter> implements BillQueryView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tvDateStart)
    TextView     tvDateStart;
    @BindView(R.id.tvDateEnd)
    TextView     tvDateEnd;
    @BindView(R.id.rcDetails)
    EmptyRecyclerView rcDetails;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * The adapter is built over this list, and querySuccess changes it and then calls
     * notifyDataSetChanged so the RecyclerView shows the new rows.
     */
    private ItemList          items   = new ItemList();
    private MultiItemAdapter  adapter;
    private String startDate;//开始日期
    private String endDate;//结束日期
    /**
     * 1-based page number sent with each query. onLoadMore increments it before the request, and
     * queryFailure steps it back when that request fails, so a retry asks for the same page.
     */
    private int    pageNo = 1;//页

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Default range: end is today and start is the same day one calendar month earlier, both
        // in yyyy-MM-dd, the pattern isDateRangeValid parses. Calendar.add clamps the day of month
        // when the earlier month is shorter.
        Calendar cal = Calendar.getInstance();
        endDate = DateUtils.format(cal.getTime(), "yyyy-MM-dd");
        cal.add(Calendar.MONTH, -1);
        startDate = DateUtils.format(cal.getTime(), "yyyy-MM-dd");
    }

    @Override
    public void initPresenter() {
        mPresenter = new BillPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.wallet_detail);

        LinearLayoutManager layoutManager = new LinearLayoutManager(App.context);
        rcDetails.setLayoutManager(layoutManager);
        adapter = new MultiItemAdapter(activity, items);
        rcDetails.setAdapter(adapter);
        //下拉刷新 上拉加载
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //不足一页，刷新，rcDetails跟着上移
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts the first load through onRefresh, which reads startDate and endDate, so both must
        // already hold the defaults from initData.
        refreshLayout.autoRefresh();

        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_capital;
    }

    @OnClick(R.id.tvDateStart)
    public void onDateStartClick(View view) {
        // Opens the calendar screen with time selection off; the chosen day comes back in
        // onActivityResult under REQUEST_START_DATE.
        ARouter.getInstance().build("/logiso_app/CalendarActivity").withBoolean("showTime", false).navigation(activity, RequestCodes.REQUEST_START_DATE);
    }

    @OnClick(R.id.tvDateEnd)
    public void onDateEndClick(View view) {
        ARouter.getInstance().build("/logiso_app/CalendarActivity").withBoolean("showTime", false).navigation(activity, RequestCodes.REQUEST_END_DATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches read a Calendar from the calendarDay extra and ignore a cancelled result,
        // missing data or a null Calendar. A new start is checked against the current end, and a
        // new end against the current start. On rejection the old value and label stay and nothing
        // reloads.
        if (requestCode == RequestCodes.REQUEST_START_DATE && resultCode == RESULT_OK) {
            if (data != null) {
                Calendar calendar = (Calendar) data.getSerializableExtra("calendarDay");
                if (calendar != null) {
                    String date = DateUtils.format(calendar.getTime(), "yyyy-MM-dd");
                    if (isDateRangeValid(date, endDate)) {
                        startDate = date;
                        tvDateStart.setText(startDate);
                        // Reloads from page 1 with the new range through onRefresh.
                        refreshLayout.autoRefresh();
                    }
                }
            }
        } else if (requestCode == RequestCodes.REQUEST_END_DATE && resultCode == RESULT_OK) {
            if (data != null) {
                Calendar calendar = (Calendar) data.getSerializableExtra("calendarDay");
                if (calendar != null) {
                    String date = DateUtils.format(calendar.getTime(), "yyyy-MM-dd");
                    if (isDateRangeValid(startDate, date)) {
                        endDate = date;
                        tvDateEnd.setText(endDate);
                        refreshLayout.autoRefresh();
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request; if it fails, queryFailure undoes this, e.g. pageNo
        // 3 falls back to 2.
        pageNo++;
        loadBills();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears any no-more-data state and turns load-more back on, since querySuccess switches
        // it off when a first page comes back empty; without this a new range could never page.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageNo = 1;
        loadBills();
    }

    @Override
    public void queryFailure() {
        rcDetails.setEmptyView(llEmpty);
        // Only load-more requests roll back; a failed page-1 refresh keeps pageNo at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        // Ends whichever indicator is running and marks it failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void querySuccess(BillVo billVo) {
        rcDetails.setEmptyView(llEmpty);
        // A page-1 answer replaces the list, so rows from an earlier range or refresh are dropped
        // before new ones are added.
        if (pageNo == 1) {
            items.clear();
        }
        refreshLayout.finishRefresh(true);
        // Missing or empty result: if rows are already shown (an empty later page), the footer
        // switches to no-more-data. If nothing is shown at all, load-more is closed and switched
        // off until the next refresh turns it on again.
        if (billVo == null || billVo.getList() == null || billVo.getList().size() <= 0) {
            if (pageNo == 1) {
                items.clear();
            }
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            refreshLayout.finishLoadMore(true);
            // Appends this page's bills under the item layout and registers the binder for that
            // layout. The binder reads items.getItemCount at bind time, so the count covers every
            // page loaded so far.
            items.addItems(R.layout.logiso_item_capital, billVo.getList())
                    .addOnBind(R.layout.logiso_item_capital, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(ItemHolder holder, Object item, int position, List<Object> payloads) {
                            // Hides the divider under the last row; e.g. with 12 rows, position 11
                            // has no line. A single row is caught by the same test.
                            if ((items.getItemCount() == 1) || (position == (items.getItemCount() - 1))) {
                                holder.getChildView(R.id.line).setVisibility(View.GONE);
                            } else {
                                holder.getChildView(R.id.line).setVisibility(View.VISIBLE);
                            }
                            BillVo.Bill billItem = (BillVo.Bill) item;
                            //账单类型
                            holder.setText(R.id.tvType, TextUtils.isEmpty((billItem.getTypeName() == null) ? "" : billItem.getTypeName()) ? "" : billItem.getTypeName());
                            TextView view = (TextView) holder.getChildView(com.baidu.ocr.ui.R.id.tvNum);
                            // A chgFlag equal to the string 1 colours the amount green; any other
                            // value, null included, colours it red.
                            if ("1".equals(billItem.getChgFlag())) {
                                //绿色
                                view.setTextColor(skin.support.content.res.SkinCompatResources.getColor(activity, com.baidu.ocr.ui.R.color.color_10b249));
                            } else {
                                //红色
                                view.setTextColor(skin.support.content.res.SkinCompatResources.getColor(activity, com.baidu.ocr.ui.R.color.color_c71010));
                            }
                            //账单日期
                            holder.setText(R.id.tvDate, billItem.getCreateTime());
                            //账单金额
                            holder.setText(com.baidu.ocr.ui.R.id.tvNum, billItem.getAmt());
                        }
                    });
            // When the reported page count equals the reported page number, e.g. pages 3 and
            // pageNum 3, the footer is marked as having no more data.
            if (billVo.getPages() == billVo.getPageNum()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Redraws every row, which also re-runs the divider test for the row that used to be last.
        adapter.notifyDataSetChanged();
    }

    private void loadBills() {
        // Sends the current range with pageNo; the answer comes back through querySuccess or
        // queryFailure.
        mPresenter.queryBills(startDate, endDate, pageNo);
    }

    /**
     * Parses both yyyy-MM-dd strings and accepts the range when end is not before start; equal
     * days give a diff of 0 and pass. On a negative difference it shows a toast and returns false.
     */
    private boolean isDateRangeValid(String startDate, String endDate) {
        Date startTime = DateUtils.getDate(startDate, "yyyy-MM-dd");
        Date endTime = DateUtils.getDate(endDate, "yyyy-MM-dd");
        long diff = endTime.getTime() - startTime.getTime();
        if (diff < 0) {
            showToast(R.string.wallet_starttime_bigger_than_endtime);
            return false;
        }
        return true;
    }
}
