/*
 * Lists invoiceable waybills page by page in a pull-to-refresh list and tracks which ones the user
 * has checked. Refresh and load-more both call InvoicePresenter3.getInvoiceList. The outcome comes
 * back through getInvoiceListSuccess or getInvoiceListFailure, which use pageIndex and loadingMore
 * to replace, append or roll back. The selection lives in selectedIds rather than in the rows, so
 * row binding, the per-row box and the select-all box all read and write that one set. A
 * successful request reloads the list, which also clears the selection.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.InvoiceListVo;
import com.weldadex.ownerdispatcher.presenter.InvoicePresenter3;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.weldadex.ownerdispatcher.view.InvoiceView;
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

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 申请开票: pages the settled waybills that can be invoiced; the checked ones are requested in
 * one go, as a batch when more than one is checked.
 */
@Route(path = "/logiso_app/BillReqActivity")
public class BillReqActivity extends MBaseActivity<InvoicePresenter3> implements InvoiceView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.cbAll)
    CheckBox cbAll;

    /**
     * Page numbers start at 1. Page 1 replaces the list and later pages append to it.
     */
    private int pageIndex = 1;
    /**
     * True while a load-more request for pageIndex is pending.
     */
    private boolean loadingMore;

    /**
     * Backing data of the adapter; it is cleared when page 1 arrives and walked by select-all to
     * collect every id.
     */
    private ItemList items = new ItemList();
    private MultiItemAdapter adapter;
    /**
     * Waybill ids of the checked rows, in the order they were checked.
     */
    private final Set<String> selectedIds = new LinkedHashSet<>();

    @Override
    public void initPresenter() {
        mPresenter = new InvoicePresenter3();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_bill_req;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.bill_req_title);

        rcView.setLayoutManager(new LinearLayoutManager(App.context));
        adapter = new MultiItemAdapter(activity, items);
        rcView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // onRefresh loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Starts over from page 1. The selection and the select-all box are reset because the rows
     * they refer to are about to be replaced.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Undoes an earlier no-more-data or disabled state so that paging works again after the
        // reload.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        selectedIds.clear();
        cbAll.setChecked(false);
        pageIndex = 1;
        loadingMore = false;
        mPresenter.getInvoiceList(pageIndex);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, and getInvoiceListFailure steps it back if the
        // load fails.
        pageIndex++;
        loadingMore = true;
        mPresenter.getInvoiceList(pageIndex);
    }

    @Override
    public void getInvoiceListSuccess(InvoiceListVo data) {
        loadingMore = false;
        // The empty view is attached only once a response arrives.
        rcView.setEmptyView(llEmpty);
        if (pageIndex == 1) {
            items.clear();
        }
        refreshLayout.finishRefresh(true);
        // There are three outcomes. Either rows arrived; or nothing arrived but rows are already
        // shown, so paging is marked finished; or nothing arrived at all, so load-more is turned
        // off.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            refreshLayout.finishLoadMore(true);
            items.addItems(R.layout.logiso_item_bill_req, data.getList()).addOnBind(R.layout.logiso_item_bill_req, new OnBindListener() {
                @Override
                public void onBindChildViewData(ItemHolder holder, Object item, int position, List<Object> payloads) {
                    final InvoiceListVo.ListBean bean = (InvoiceListVo.ListBean) item;
                    holder.setText(R.id.tvOrderId, bean.getWaybillId());
                    holder.setText(R.id.tvDate, bean.getCreateTime());
                    holder.setText(R.id.tvCityStart, bean.getStartAddress());
                    holder.setText(R.id.tvCityEnd, bean.getEndAddress());
                    holder.setText(R.id.tvGoodsName, bean.getGoodsName());
                    holder.setText(R.id.tvTotalPrice, GoodsFormatter.getPriceUnit(bean.getRealTotalPrice()));

                    final CheckBox cbSelect = holder.getChildView(R.id.cbSelect);
                    // Holders are reused, so the box state is restored from selectedIds at every
                    // bind.
                    cbSelect.setChecked(selectedIds.contains(bean.getWaybillId()));
                    // A click listener is used instead of a checked-change listener, so the
                    // setChecked call above does not add or remove ids.
                    cbSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (cbSelect.isChecked()) {
                                selectedIds.add(bean.getWaybillId());
                            } else {
                                selectedIds.remove(bean.getWaybillId());
                            }
                            // Select-all follows the set: with 3 rows loaded and 3 ids checked it
                            // turns on, and with 2 checked it turns off.
                            cbAll.setChecked(selectedIds.size() == items.getItemCount());
                        }
                    });
                    holder.getChildView(R.id.viewClick).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the detail screen of this row's waybill.
                            ARouter.getInstance().build("/logiso_app/WayBillDetailActivity")
                                    .withString("waybillId", bean.getWaybillId())
                                    .navigation();
                        }
                    });
                }
            });
            // Rows that were just appended are unchecked, so select-all cannot stay on.
            cbAll.setChecked(false);
        } else if (adapter.getItemCount() > 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
            refreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Also called when an invoice request fails, so it steps the page back only after a failed load-more.
     */
    @Override
    public void getInvoiceListFailure() {
        // Only a failed load-more steps back. For example, a failed page 3 leaves pageIndex at 2,
        // so the next load-more asks for page 3 again.
        if (loadingMore) {
            pageIndex--;
            loadingMore = false;
        }
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void reqInvoiceSuccess() {
        showToast(R.string.bill_req_success);
        // Reloading runs onRefresh, which also empties the selection.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.cbAll)
    public void onSelectAllClick(View view) {
        // The box has already toggled when this runs. The set is emptied and, if the box is now
        // checked, refilled with the id of every loaded row.
        selectedIds.clear();
        if (cbAll.isChecked()) {
            for (Object item : items.getItems()) {
                selectedIds.add(((InvoiceListVo.ListBean) item).getWaybillId());
            }
        }
        // Rebinding makes every row's box reflect the new set.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvReqBill)
    public void onReqBillClick(View view) {
        // An empty selection only shows a toast. Otherwise the ids are joined in the order they
        // were checked: A then B gives A,B with the batch flag true, and a single id is sent alone
        // with false.
        if (selectedIds.isEmpty()) {
            showToast(R.string.bill_req_sel_isnull);
            return;
        }
        // The presenter first checks that the invoicing information is approved.
        mPresenter.queryInvoice(TextUtils.join(",", selectedIds), selectedIds.size() > 1);
    }
}
