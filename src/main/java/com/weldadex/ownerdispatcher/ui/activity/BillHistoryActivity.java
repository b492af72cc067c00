/*
 * Shows a paged history of invoices. Pull-to-refresh loads page 1 and each load-more requests the
 * next page through the presenter, whose callbacks land in the two getInvoiceHistoryList methods.
 * pageIndex is the state shared between requests and responses: a failure rolls it back, and a
 * success on page 1 replaces the list rather than appending. Each row shows amounts, a status
 * label and a link that routes to the related waybill screen with the invoice id.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.InvoiceHistoryListVo;
import com.weldadex.ownerdispatcher.presenter.BillHistoryPresenter;
import com.weldadex.ownerdispatcher.view.InvoiceHistoryView;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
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

@Route(path = "/logiso_app/BillHistoryActivity")
public class BillHistoryActivity extends MBaseActivity<BillHistoryPresenter> implements InvoiceHistoryView, OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.rcView)
  EmptyRecyclerView rcView;
  @BindView(R.id.refreshLayout)
  RefreshLayout refreshLayout;
  @BindView(R.id.llEmpty)
  LinearLayout llEmpty;

  /**
   * 1-based index of the page last requested. It is moved before each request is sent, so the
   * callbacks treat it as the page being answered.
   */
  private int pageIndex = 1;

  /**
   * Backing list shared with the adapter; rows are added or cleared here and then shown through
   * notifyDataSetChanged.
   */
  private ItemList items = new ItemList();
  private MultiItemAdapter adapter;


  @Override
  public void initPresenter() {
    mPresenter = new BillHistoryPresenter();
    mPresenter.attachView(this, this);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setTitle(R.string.me_bill_history);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.context);
    rcView.setLayoutManager(linearLayoutManager);
    adapter = new MultiItemAdapter(activity, items);
    rcView.setAdapter(adapter);

    refreshLayout.setEnableRefresh(true);
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadMoreListener(this);
    // Starts a refresh right away, which calls onRefresh and so loads page 1 without user action.
    refreshLayout.autoRefresh();
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
  }

  @Override
  protected int getLayoutId(Bundle savedInstanceState) {
    return R.layout.logiso_activity_bill_history;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Advances the page before the request; if the request fails, the failure callback steps it
    // back.
    pageIndex++;
    mPresenter.getInvoiceList(pageIndex);
  }

  @Override
  public void getInvoiceHistoryListFailure() {
    rcView.setEmptyView(llEmpty);
    // Undoes the increment from onLoadMore so a retry asks for the same page. With pages 1 and 2
    // loaded, a failed page 3 returns pageIndex to 2, and the next load-more requests 3 again;
    // page 1 is never decremented.
    if (pageIndex > 1)
      pageIndex--;
    refreshLayout.finishRefresh(false);
    refreshLayout.finishLoadMore(false);
  }

  @Override
  public void getInvoiceHistoryListSuccess(InvoiceHistoryListVo data) {
    rcView.setEmptyView(llEmpty);
    // A page-1 response replaces the current rows, so a refresh never duplicates earlier pages.
    if (pageIndex == 1)
      items.clear();
    if (data != null && data.getList() != null && data.getList().size() > 0) {
      refreshLayout.finishRefresh(true);
      refreshLayout.finishLoadMore(true);
      // Registers the row layout together with its bind callback. Each bound row casts its item to
      // a ListBean, so only that type may be added under this layout.
      items.addItems(R.layout.logiso_item_bill_history, data.getList()).addOnBind(R.layout.logiso_item_bill_history,
          new OnBindListener() {
            @Override
            public void onBindChildViewData(ItemHolder holder, Object item, int position, List<Object> payloads) {

              final InvoiceHistoryListVo.ListBean bean = (InvoiceHistoryListVo.ListBean) item;

              holder.setText(R.id.tvOrderId, bean.getId());
              holder.setText(R.id.tvDate, bean.getApplicantTime());
              holder.setText(R.id.tvInvoiceHead, bean.getBillHead());
              holder.setText(R.id.tvTotalPrice, GoodsFormatter.getPriceUnit(bean.getRealTotalPrice()));
              holder.setText(R.id.tvPrice, GoodsFormatter.getPriceUnit(bean.getInvoicePrice()));
              holder.setText(R.id.tvServicePrice, GoodsFormatter.getPriceUnit(bean.getServicePrice()));

              TextView tvRelationWayBill = holder.getChildView(R.id.tvRelationWayBill);
              com.viewhook.core.ViewHook.hookView(tvRelationWayBill);
              tvRelationWayBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  ARouter.getInstance()
                      .build("/logiso_app/RelationWayBillActivity")
                      .withString("invoiceId", bean.getId())
                      .navigation();
                }
              });

              View viewClick = holder.getChildView(R.id.viewClick);
              com.viewhook.core.ViewHook.hookView(viewClick);
              viewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
              });

              TextView tvStatus = holder.getChildView(R.id.tvStatus);
              // Status codes are compared as strings: 2 shows the in-progress label and 3 the
              // finished label, each with its own color resource, and any other value, including
              // null, shows empty text.
              if ("2".equals(bean.getInvoiceStatus())) {
                tvStatus.setText(getResources().getString(R.string.me_bill_making));
                tvStatus.setTextColor(getResources().getColor(com.baidu.ocr.ui.R.color.color_4977fc));
              } else if ("3".equals(bean.getInvoiceStatus())) {
                tvStatus.setText(getResources().getString(R.string.me_bill_finish));
                tvStatus.setTextColor(getResources().getColor(com.baidu.ocr.ui.R.color.color_333333));
              } else
                tvStatus.setText("");
            }
          });
    } else {
      // An empty or missing page still ends the refresh as successful.
      refreshLayout.finishRefresh(true);
      if (pageIndex == 1)
        items.clear();
      // If rows remain, the footer shows no more data; an empty page 2 arriving after ten page-1
      // rows lands here. If nothing is shown at all, load-more is turned off until the next
      // refresh turns it back on.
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
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Clears the no-more-data state and re-enables load-more, which an earlier empty result may
    // have turned off, before going back to page 1.
    refreshLayout.resetNoMoreData();
    refreshLayout.setEnableLoadMore(true);
    pageIndex = 1;
    mPresenter.getInvoiceList(pageIndex);
  }

}
