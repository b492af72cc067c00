/*
 * Lets the user pick one driver from a paged, searchable list and returns it to the caller
 * together with the position it was opened with. initView sets up the list and the search box and
 * calls autoRefresh. onRefresh and onLoadMore pass the current keyword and pageNo to the
 * presenter, whose answer arrives in getDriverSuccess or getDriverFailure. Rows show a checked
 * icon when their driver id equals selectedDriverId, and tapping a row updates both selectedDriver
 * and selectedDriverId. The confirm action needs a selection before it sends back "driverBean" and
 * "position" with RESULT_OK.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.ownerdispatcher.presenter.DriverPresenter3;
import com.weldadex.ownerdispatcher.view.DriverView;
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

@Route(path = "/logiso_app/SelectDriverActivity")
public class SelectDriverActivity extends MBaseActivity<DriverPresenter3> implements DriverView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.cityInputText)
    CleanableEditView cityInputText;
    @BindView(R.id.rcCars)
    EmptyRecyclerView rcCars;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Page of the request in flight; 1 replaces the list, and larger values append to it.
     */
    private int pageNo = 1;
    private MultiItemAdapter adapter;

    private ItemList items = new ItemList();
    /**
     * The chosen row's data, returned on confirm; stays null until a row is tapped.
     */
    private DriverVo.ListBean selectedDriver;
    /**
     * Search term sent with every page request; it is null when the box is empty or holds only
     * spaces.
     */
    private String keyword;
    /* 已选默认 */
    String selectedDriverId;

    /**
     * Filled from the intent by the ARouter injector and echoed back unchanged in the result under
     * the same key.
     */
    @Autowired(name = "position")
    int position;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_select_driver;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new DriverPresenter3();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        setTitle(R.string.order_vehicle_select_driver_);
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.context);
        rcCars.setLayoutManager(linearLayoutManager);
        adapter = new MultiItemAdapter(activity, items);
        rcCars.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();


        cityInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Only an emptied box reacts while typing: the keyword is dropped and the list
                // reloaded. Non-empty text waits for the search key.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    keyword = null;
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        cityInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // On the search key the trimmed text becomes the keyword, or null if blank, and
                // the list reloads from page 1 through onRefresh.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = cityInputText.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        keyword = null;
                    } else {
                        keyword = key;
                    }
                    refreshLayout.autoRefresh();
                    // Rows for the old keyword are removed at once so they are not shown while the
                    // new search loads.
                    items.clear();
                    adapter.notifyDataSetChanged();
                }

                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });
    }

    @Override
    public void getDriverSuccess(DriverVo driverVo) {

        rcCars.setEmptyView(llEmpty);
        // A first page replaces earlier rows, including those of a previous keyword.
        if (pageNo == 1) {
            items.clear();
        }
        if (driverVo != null && driverVo.getList() != null && driverVo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);

            items.addItems(R.layout.logiso_item_sel_vehicle, driverVo.getList()).addOnBind(R.layout.logiso_item_sel_vehicle, new OnBindListener() {
                @Override
                public void onBindChildViewData(ItemHolder holder, Object object, int position, List<Object> payloads) {
                    DriverVo.ListBean bean = (DriverVo.ListBean) object;
                    // A driver without a real name shows the placeholder string, and the mobile
                    // number goes in the second text view.
                    holder.setText(R.id.tvPlateNum, TextUtils.isEmpty(bean.getRealName()) ? getResources().getString(R.string.placeholder) : bean.getRealName());
                    holder.setText(R.id.tvName, bean.getMobile());
                    ImageView ivVehicle = (ImageView) holder.getChildView(R.id.ivVehicle);
                    LinearLayout viewClick = (LinearLayout) holder.getChildView(R.id.viewClick);
                    // Rows are matched by driver id rather than object identity, so the checked
                    // state survives a refresh that builds new row objects.
                    if (selectedDriverId != null && bean.getDriverId() != null && selectedDriverId.equals(bean.getDriverId())) {
                        ivVehicle.setImageResource(R.mipmap.gender_checked);
                    } else {
                        ivVehicle.setImageResource(R.mipmap.gender_unchecked);
                    }
                    com.viewhook.core.ViewHook.hookView(viewClick);
                    viewClick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedDriver = bean;
                            selectedDriverId = bean.getDriverId();
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            refreshLayout.finishRefresh(true);
            if (pageNo == 1) {
                items.clear();
            }
            // An empty later page marks the end of the list. An empty first page turns load-more
            // off until onRefresh switches it back on.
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
    public void getDriverFailure() {
        rcCars.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Steps back after a failed load-more so the same page is requested next time; page 1 is
        // never decremented.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.getDriver(keyword, pageNo);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data state and re-enables load-more before restarting at page 1 with
        // the current keyword.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageNo = 1;
        mPresenter.getDriver(keyword, pageNo);
    }

    /**
     * 选择完人员 返回
     * @param view
     */
    @OnClick(R.id.tvConfirm)
    public void onConfirmClick(View view) {
        // Confirming without a selection only shows a hint and keeps the screen open.
        if (selectedDriver == null){
            showToast(R.string.order_driver_sel_isnull);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("driverBean", selectedDriver);
        intent.putExtra("position", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
