/*
 * Screen for changing the driver and vehicle of one waybill. initView seeds driverBean and a
 * one-item vehicleBeans list from the waybill passed in. The two text views open selection
 * screens, and onActivityResult replaces the seeded values with whatever those screens return.
 * Save hands the waybill id and the current driver and vehicle state to DriverPresenter2. The
 * ModifyView callback modifySuccess then posts an event with code 8194 and closes the screen.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.event.TypedMessageEvent;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.network.vo.VehicleVo;
import com.weldadex.network.vo.WayBillListVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.DriverPresenter2;
import com.weldadex.ownerdispatcher.view.ModifyView;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改司机车辆信息
 */
@Route(path = "/logiso_app/ModifyDriverActivity")
public class ModifyDriverActivity extends MBaseActivity<DriverPresenter2> implements ModifyView {

    /**
     * Set by the Autowired injector before initView runs, and may be null. initView, the vehicle
     * picker and save each check for null before using it.
     */
    @Autowired(name = "wayBillListVo")
    WayBillListVo.ListBean waybillBean;
    @BindView(R.id.tvDriver)
    TextView tvDriver;
    @BindView(R.id.tvPlateNum)
    TextView tvPlateNum;
    /**
     * Stays null until the waybill has a driver id or the driver picker returns a driver. It is
     * passed to saveDriver as it is, so null reaches the presenter when neither has happened.
     */
    private DriverVo.ListBean driverBean;
    /**
     * Holds either a single entry built from the waybill's truck or the list the vehicle picker
     * returned. It is null if neither exists.
     */
    private ArrayList<VehicleVo.ListBean> vehicleBeans;

    @Override
    public void initPresenter() {
        mPresenter = new DriverPresenter2();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_modify_driver;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.waybill_list_modify_driver);
        if (waybillBean != null) {

            // A driverBean is built only when there is a driver id, so a waybill without one
            // leaves driverBean null. When the name is null, the placeholder string goes before
            // the dash, giving placeholder-mobile.
            if (!TextUtils.isEmpty(waybillBean.getDriverId())) {
                tvDriver.setText((waybillBean.getDriverName() == null ? getResources().getString(R.string.placeholder) : waybillBean.getDriverName()) + "-" + waybillBean.getDriverMobile());
                // Only the id and real name are copied onto the seeded bean. Its mobile stays
                // unset.
                driverBean = new DriverVo.ListBean();
                driverBean.setDriverId(waybillBean.getDriverId());
                driverBean.setRealName(waybillBean.getDriverName());
            }

            if (!TextUtils.isEmpty(waybillBean.getTruckNo())) {
                tvPlateNum.setText(waybillBean.getTruckNo());
                // A waybill with no plate number leaves vehicleBeans null, even if it has a truck
                // id.
                vehicleBeans = new ArrayList<>();
                VehicleVo.ListBean listBean = new VehicleVo.ListBean();
                listBean.setTruckId(waybillBean.getTruckId());
                listBean.setTruckNo(waybillBean.getTruckNo());
                vehicleBeans.add(listBean);
            }
        }

    }

    @Override
    public void modifySuccess() {
        // Posts a TypedMessageEvent with code 8194 and no payload on the default bus before the
        // toast and finish.
        EventBus.getDefault().post(new TypedMessageEvent<>(8194, null));
        showToast(R.string.goods_src_modify_price_success);
        finish();
    }

    //选择司机
    @OnClick(R.id.tvDriver)
    public void onDriverClickListener(View view) {
        // The picked driver comes back through onActivityResult under DRIVER_SELECT_SINGLE.
        ARouter.getInstance().build("/logiso_app/SelectDriverActivity").navigation(activity, RequestCodes.DRIVER_SELECT_SINGLE);
    }

    //选择车辆
    @OnClick(R.id.tvPlateNum)
    public void onPlateNumClickListener(View view) {
        // Sends isSingle true and the waybill's order id to the vehicle picker. With no waybill,
        // the order id is sent as null. The result returns under VEHICLE_SELECT_SINGLE.
        ARouter.getInstance().build("/logiso_app/SelectVehicleActivity").withBoolean("isSingle", true).withString("orderId", waybillBean == null ? null : waybillBean.getOrderId()).navigation(activity, RequestCodes.VEHICLE_SELECT_SINGLE);
    }

    //保存
    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        // Without a waybill or waybill id, tapping save sends nothing and shows no feedback.
        if (waybillBean != null && waybillBean.getWaybillId() != null) {
            mPresenter.saveDriver(waybillBean.getWaybillId(), driverBean, vehicleBeans);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current driver, vehicles and text untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCodes.VEHICLE_SELECT_SINGLE) {
                if (data != null) {
                    // Replaces the list outright. A result without the "vehicleBeans" extra sets
                    // vehicleBeans to null but leaves the old plate text on screen. Only the first
                    // vehicle's plate is displayed.
                    vehicleBeans = data.getParcelableArrayListExtra("vehicleBeans");
                    if (vehicleBeans != null && vehicleBeans.size() > 0) {
                        tvPlateNum.setText(vehicleBeans.get(0).getTruckNo());
                    }
                }
            } else if (requestCode == RequestCodes.DRIVER_SELECT_SINGLE) {
                if (data != null) {
                    // A result without the "driverBean" extra nulls driverBean and keeps the old
                    // driver text. A null real name shows the placeholder, as in initView.
                    driverBean = data.getParcelableExtra("driverBean");
                    if (driverBean != null) {
                        tvDriver.setText((driverBean.getRealName() == null ? getResources().getString(R.string.placeholder) : driverBean.getRealName()) + "-" + driverBean.getMobile());
                    }
                }
            }
        }
    }
}
