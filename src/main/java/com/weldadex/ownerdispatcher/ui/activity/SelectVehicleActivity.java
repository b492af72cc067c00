/*
 * Lets the user search and page through vehicles, tick one or several, and return them to the
 * caller. Pull-to-refresh and load-more call onRefresh and onLoadMore, which request page pageNo
 * filtered by keyword, and results return through getVehicleSuccess or getVehicleFailure. A row
 * tap asks the presenter to check that vehicle against orderId, and only checkVehicleSuccess
 * changes selectedVehicles. Confirm returns the selection as the "vehicleBeans" extra with
 * RESULT_OK. Every request reads keyword and pageNo, so both must be set before a refresh starts.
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

import com.viewhook.core.ViewHook;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.VehicleVo;
import com.weldadex.network.vo.VehicleVo.ListBean;
import com.weldadex.ownerdispatcher.presenter.VehicleListPresenter;
import com.weldadex.ownerdispatcher.view.VehicleView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;

import wang.relish.widget.vehicleedittext.VehicleKeyboardHelper;

/**
 * 选择车辆
 */
@Route(path = "/logiso_app/SelectVehicleActivity")
public class SelectVehicleActivity extends MBaseActivity<VehicleListPresenter> implements VehicleView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rcCars)
    EmptyRecyclerView rcCars;
    @BindView(R.id.cityInputText)
    CleanableEditView cityInputText;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * Search text sent with each request; null means no filter, and blank input is stored as null.
     */
    private String keyword;
    /**
     * 1-based page last requested. onRefresh sets it to 1 and onLoadMore increments it before
     * asking, so getVehicleSuccess can tell a first page from a later one.
     */
    private int pageNo = 1;
    private ItemList items = new ItemList();
    private MultiItemAdapter adapter;
    @Autowired(name = "orderId")
    String orderId;
    /**
     * When true, choosing a new vehicle replaces the selection instead of adding to it.
     */
    @Autowired(name = "isSingle")
    boolean isSingle;

    /**
     * Current picks, null until the first successful check. Rows compare their truck id with these
     * to show the checked icon, and confirm returns this list.
     */
    ArrayList<ListBean> selectedVehicles;

    @Override
    public void initPresenter() {
        mPresenter = new VehicleListPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_select_vehicle;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.order_dispatch_car);
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, false);

        // The vehicle keyboard's finish key starts a new search: it stores the trimmed text,
        // starts a refresh and empties the list so old results vanish at once.
        new VehicleKeyboardHelper().bind(cityInputText, new VehicleKeyboardHelper.OnInputFinishListener() {
            @Override
            public void onFinish() {
                String keyword = cityInputText.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    SelectVehicleActivity.this.keyword = null;
                } else {
                    SelectVehicleActivity.this.keyword = keyword;
                }
                refreshLayout.autoRefresh();
                items.clear();
                adapter.notifyDataSetChanged();
            }
        }, getResources().getString(R.string.search));

        LinearLayoutManager layoutManager =
            new LinearLayoutManager(App.context);
        rcCars.setLayoutManager(layoutManager);
        adapter = new MultiItemAdapter(activity, items);
        rcCars.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);        // 刷新拉的时候是否可以刷新
        refreshLayout.setEnableLoadMore(true);       // 加载上拉刷新后是否可以继续加载
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);     // 没有更多数据的时候底部是否跟随着改变
        refreshLayout.setOnRefreshListener(this); // 下拉刷新
        refreshLayout.setOnLoadMoreListener(this); // 上拉加载
        refreshLayout.autoRefresh(); // 自动刷新
        cityInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Clearing the field drops the filter and reloads the unfiltered list at once;
                // other edits wait for an explicit search.
                if (TextUtils.isEmpty(s.toString())) {
                    SelectVehicleActivity.this.keyword = null;
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The IME search action runs the same search as the keyboard's finish key.
        cityInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = cityInputText.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        SelectVehicleActivity.this.keyword = null;
                    } else {
                        SelectVehicleActivity.this.keyword = keyword;
                    }
                    refreshLayout.autoRefresh();
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                // Returning false reports the action as not consumed, so default handling still
                // runs.
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void getVehicleSuccess(VehicleVo vehicleVo) {
        rcCars.setEmptyView(llEmpty);

        // A first page replaces the list and later pages append to it.
        if (pageNo == 1) {
            items.clear();
        }
        if (null != vehicleVo && null != vehicleVo.getList() && vehicleVo.getList().size() > 0) {

            // Both are finished because this callback cannot tell whether a refresh or a load-more
            // requested it.
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);

            items.addItems(R.layout.logiso_item_sel_vehicle, vehicleVo.getList()).addOnBind(R.layout.logiso_item_sel_vehicle, (holder, item, index, ids) -> {
                final ListBean vehicle = (ListBean) item;

                holder.setText(R.id.tvPlateNum, vehicle.getTruckNo());
                // The second line reads "driver-mobile", with the placeholder string used for
                // either part that is empty.
                holder.setText(R.id.tvName, (TextUtils.isEmpty(vehicle.getDriverName()) ? getResources().getString(R.string.placeholder) : vehicle.getDriverName()) + "-" + (TextUtils.isEmpty(vehicle.getMobile()) ? getResources().getString(R.string.placeholder) : vehicle.getMobile()));

                ImageView ivVehicle = (ImageView) holder.getChildView(R.id.ivVehicle);
                LinearLayout viewClick = (LinearLayout) holder.getChildView(R.id.viewClick);
                // A row is checked when any selected vehicle has the same non-null truck id. For
                // example, selection [A, C] with rows A, B, C checks A and C.
                if (null != selectedVehicles && selectedVehicles.size() > 0) {
                    boolean isCheck = false;
                    for (ListBean selectedVehicle : selectedVehicles) {
                        if (null != selectedVehicle && null != selectedVehicle.getTruckId() && null != vehicle.getTruckId() && selectedVehicle.getTruckId().equals(vehicle.getTruckId())) {
                            ivVehicle.setImageResource(R.mipmap.gender_checked);
                            isCheck = true;
                            break;
                        }
                    }
                    if (!isCheck) {
                        ivVehicle.setImageResource(R.mipmap.gender_unchecked);
                    }
                } else {
                    ivVehicle.setImageResource(R.mipmap.gender_unchecked);
                }

                ViewHook.hookView(viewClick);
                viewClick.setOnClickListener(v -> {
                    // The tap itself changes nothing; the selection is updated in
                    // checkVehicleSuccess once the presenter reports back.
                    mPresenter.checkVehicle(orderId, vehicle);
                });
            });
        } else {
            // An empty or missing page still ends the refresh animation.
            refreshLayout.finishRefresh(true);
            if (pageNo == 1) {
                items.clear();
            }

            // If rows are already shown, the footer reports no more data. If there are none,
            // load-more is switched off so an empty list can't be pulled up, and onRefresh turns
            // it back on.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);   // 加载上拉刷新后无数据，则不可以继续加载
            }
        }

        // Runs on every path, so both cleared and appended rows show.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getVehicleFailure() {
        rcCars.setEmptyView(llEmpty);
        // A failure ends both animations. A failed later page lowers pageNo so it is requested again.
        if (pageNo > 1) {
            pageNo--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void checkVehicleSuccess(ListBean vehicle) {
        // Toggles by truck id: an already selected vehicle is removed, otherwise the vehicle is
        // added. With isSingle true, selection [A] followed by a check of B gives [B], and
        // checking B again gives [].
        if (null != selectedVehicles && selectedVehicles.size() > 0) {
            boolean isSelect = false;
            for (ListBean selectedVehicle : selectedVehicles) {
                if (null != selectedVehicle && null != selectedVehicle.getTruckId() && null != vehicle.getTruckId() && selectedVehicle.getTruckId().equals(vehicle.getTruckId())) {
                    // Removing during the for-each is allowed only because the loop breaks right
                    // after.
                    selectedVehicles.remove(selectedVehicle);
                    isSelect = true;
                    break;
                }
            }

            if (!isSelect) {
                if (isSingle) {
                    selectedVehicles.clear();
                }
                selectedVehicles.add(vehicle);
            }
        } else {
            // A null or empty selection becomes a new one-item list, whatever isSingle is.
            selectedVehicles = new ArrayList<>();
            selectedVehicles.add(vehicle);
        }

        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvConfirm)
    public void onConfirmClick(View view) {
        // With nothing selected, the screen warns and stays open.
        if (null == selectedVehicles || selectedVehicles.size() == 0) {
            showToast(R.string.order_vehicle_sel_isnull);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("vehicleBeans", selectedVehicles);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data state and re-enables load-more that an earlier empty result may
        // have switched off, then restarts from page 1.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageNo = 1;
        mPresenter.getVehicle(keyword, pageNo);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        // Requests the next page with the same keyword.
        mPresenter.getVehicle(keyword, pageNo);
    }
}
