/*
 * Fills each selected-vehicle row with its plate, driver and mobile, dead weight and quantity, and
 * wires its settings menu, auto switch and quantity picker. It writes automaticClockingFlag back
 * to the vehicle objects on every bind. autoOffVehicles remembers which vehicles the user switched
 * off, so rebinding keeps that choice. The listeners created on each bind capture the holder, the
 * vehicle and the row position.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.click.hook.ViewHooker;
import com.weldadex.network.vo.VehicleVo;
import com.suke.widget.SwitchButton;
import com.valsavan.base.utils.ScreenUtils;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * 车辆Item视图绑定器
 */
class VehicleItemBinder implements OnBindListener {

    final DispatchActivity dispatchActivity;

    /**
     * Compares by object identity, so two vehicles that are equal() are still tracked apart.
     * Vehicles freshly unparceled from a new selection match no entry, so they start switched on.
     */
    private final Set<VehicleVo.ListBean> autoOffVehicles = Collections.newSetFromMap(new IdentityHashMap<>());

    VehicleItemBinder(DispatchActivity orderDispatchActivity) {
        this.dispatchActivity = orderDispatchActivity;
    }

    @Override
    public void onBindChildViewData(ItemHolder holder, Object itemChild, int position, List<Object> payloads) {
        VehicleVo.ListBean vehicleBean = (VehicleVo.ListBean) itemChild;
        holder.setText(R.id.tvPlateNum, vehicleBean.getTruckNo());
        // An empty driver name or mobile is replaced by the placeholder string on its side of the
        // dash.
        holder.setText(R.id.tvName, (TextUtils.isEmpty(vehicleBean.getDriverName()) ? dispatchActivity.getResources().getString(R.string.placeholder) : vehicleBean.getDriverName()) + "-" + (TextUtils.isEmpty(vehicleBean.getMobile()) ? dispatchActivity.getResources().getString(R.string.placeholder) : vehicleBean.getMobile()));

        holder.setText(R.id.tvWeight, String.format(dispatchActivity.getResources().getString(R.string.order_vehicle_weight), vehicleBean.getDeadWeight()) + "吨");

        // A null quantity is shown as "1" while the stored value stays null, which matches the
        // picker's starting index 0.
        holder.setText(R.id.count, String.valueOf(vehicleBean.getQuantity() == null ? "1" : vehicleBean.getQuantity()));

        holder.getChildView(R.id.selCount).setVisibility(View.VISIBLE);
        holder.getChildView(R.id.count).setVisibility(View.VISIBLE);
        // 设置按钮点击事件
        View setView = holder.getChildView(R.id.setting);
        ViewHooker.hookView(setView);
        List menuItems = new ArrayList();
        menuItems.add(dispatchActivity.getResources().getString(R.string.order_vehicle_select_driver_));
        menuItems.add(dispatchActivity.getResources().getString(R.string.delete));
        // Anchors the popup on the first child of the activity's content view.
        ViewGroup parent = (ViewGroup) dispatchActivity.activity.findViewById(android.R.id.content);
        parent = (ViewGroup) parent.getChildAt(0);
        // The position is fixed at bind time and used later as the index into itemList and
        // vehicleBeans.
        setView.setOnClickListener(new SettingClickListener(this, menuItems, parent, position));

        SwitchButton sb = (SwitchButton) holder.getChildView(R.id.sbAuto);
        sb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                vehicleBean.setAutomaticClockingFlag(isChecked ? 1 : 0);
                // Switching on removes the vehicle from autoOffVehicles and switching off adds it,
                // which the non-"03" branch below reads on rebind.
                if (isChecked) autoOffVehicles.remove(vehicleBean); else autoOffVehicles.add(vehicleBean);
            }
        });

        // The height is changed on these params and set back at the end of this block, so the new
        // row height takes effect.
        ViewGroup.LayoutParams params = holder.getChildView(R.id.rlContent).getLayoutParams();
        // For business type "03" the auto switch is hidden, the row is 80dp high and the flag is
        // forced to 0. Otherwise the switch is shown at 110dp and the flag defaults to 1; a toggle
        // made by the user is kept when the row is rebound.
        if ("03".equals(dispatchActivity.orderBean.getBusinessType())) {
            holder.getChildView(R.id.tvAutoTitle).setVisibility(View.GONE);
            holder.getChildView(R.id.sbAuto).setVisibility(View.GONE);
            params.height = ScreenUtils.dp2px(80);

            sb.setChecked(false);
            vehicleBean.setAutomaticClockingFlag(0);
        } else {
            holder.getChildView(R.id.tvAutoTitle).setVisibility(View.VISIBLE);
            holder.getChildView(R.id.sbAuto).setVisibility(View.VISIBLE);
            params.height = ScreenUtils.dp2px(110);

            // On unless the user switched this vehicle off earlier.
            boolean checked = !autoOffVehicles.contains(vehicleBean);
            sb.setChecked(checked);
            vehicleBean.setAutomaticClockingFlag(checked ? 1 : 0);
        }
        holder.getChildView(R.id.rlContent).setLayoutParams(params);

        // 运输车辆数量
        View selCountView = holder.getChildView(R.id.selCount);
        ViewHooker.hookView(selCountView);
        // The holder is passed so the picked quantity updates this row's count text directly,
        // without an adapter refresh.
        selCountView.setOnClickListener(new QuantityClickListener(this, vehicleBean, holder));
    }
}
