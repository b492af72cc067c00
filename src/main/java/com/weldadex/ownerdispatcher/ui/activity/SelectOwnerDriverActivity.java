/*
 * Lists the owner's drivers, lets the user pick one and returns it to the caller. initView sets up
 * an empty adapter and asks the presenter for drivers, and the presenter answers through
 * getDriverSuccess or getDriverFailure. The driverId injected from the intent marks the
 * preselected row. Tapping a row moves both driverId and selectedDriver to that driver. Confirm
 * returns selectedDriver as the "driverBean" extra with RESULT_OK, or shows a toast when no driver
 * is chosen.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viewhook.core.ViewHook;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.OwnerDriverVo;
import com.weldadex.ownerdispatcher.presenter.OwnerDriverPresenter;
import com.weldadex.ownerdispatcher.view.OwnerDriverListView;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.ys.ownerdispatcher.R;

import java.util.List;

/**
 * 选择司机
 */
@Route(path = "/logiso_app/SelectOwnerDriverActivity")
public class SelectOwnerDriverActivity extends MBaseActivity<OwnerDriverPresenter> implements OwnerDriverListView {

    @BindView(R.id.rcCars)
    EmptyRecyclerView rcCars;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * Rows shared with the adapter; changes appear only after notifyDataSetChanged.
     */
    private ItemList items = new ItemList();
    private MultiItemAdapter adapter;

    /**
     * Id of the checked driver: first the one passed in, then the last row tapped.
     */
    @Autowired(name = "driverId")
    String driverId;
    /**
     * Returned on confirm; stays null until a loaded driver matches driverId or a row is tapped.
     */
    private OwnerDriverVo selectedDriver;

    @Override
    public void initPresenter() {
        mPresenter = new OwnerDriverPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_select_owner_driver;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.order_vehicle_select_driver_);
        setRightText(R.string.confirm);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);

        LinearLayoutManager layoutManager =
            new LinearLayoutManager(App.context);
        rcCars.setLayoutManager(layoutManager);
        adapter = new MultiItemAdapter(activity, items);
        rcCars.setAdapter(adapter);
        // getDriverSuccess refreshes the adapter, so the adapter is set up before this request.
        mPresenter.getDriver();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void getDriverSuccess(List<OwnerDriverVo> driverList) {
        rcCars.setEmptyView(llEmpty);

        if (null != driverList && driverList.size() > 0) {

            // Picks up the preselected driver, so confirming without a tap still returns it.
            for (OwnerDriverVo driver : driverList) {
                if (null != driver && null != driver.getDriverId() && driver.getDriverId().equals(driverId)) {
                    selectedDriver = driver;
                    break;
                }
            }

            // Each row shows the name and mobile number, and shows the checked icon when its id
            // equals driverId.
            items.addItems(R.layout.logiso_item_sel_vehicle, driverList).addOnBind(R.layout.logiso_item_sel_vehicle, (holder, item, index, ids) -> {
                final OwnerDriverVo driver = (OwnerDriverVo) item;

                holder.setText(R.id.tvPlateNum, driver.getRealName());
                holder.setText(R.id.tvName, driver.getMobile());

                ImageView ivVehicle = (ImageView) holder.getChildView(R.id.ivVehicle);
                LinearLayout viewClick = (LinearLayout) holder.getChildView(R.id.viewClick);
                if (null != driverId && null != driver.getDriverId() && driverId.equals(driver.getDriverId())) {
                    ivVehicle.setImageResource(R.mipmap.gender_checked);
                } else {
                    ivVehicle.setImageResource(R.mipmap.gender_unchecked);
                }

                ViewHook.hookView(viewClick);
                // A tap moves the check by rebinding every row. Tapping the already checked row
                // keeps it selected, so there is no deselect.
                viewClick.setOnClickListener(v -> {
                    selectedDriver = driver;
                    driverId = driver.getDriverId();
                    adapter.notifyDataSetChanged();
                });
            });
        }
        // Also runs for a null or empty list, so the empty view can appear.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDriverFailure() {
        rcCars.setEmptyView(llEmpty);
    }

    @OnClick(R.id.tvRight)
    public void onConfirmClick(View view) {
        if (null == selectedDriver) {
            showToast(R.string.order_driver_sel_isnull);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("driverBean", selectedDriver);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
