/*
 * Opens a wheel picker of quantities 1 to 20 for one vehicle row. QuantitySelectListener applies
 * the choice, reading vehicle and holder from this object.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.graphics.Color;
import android.view.View;

import com.baidu.ocr.ui.R;
import com.weldadex.network.vo.VehicleVo;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

/**
 * 车辆数量点击监听
 */
class QuantityClickListener implements View.OnClickListener {

    /**
     * 当前车辆对象
     */
    final VehicleVo.ListBean vehicle;
    // 当前ItemHolder
    final ItemHolder holder;
    // 车辆Item视图绑定器
    final VehicleItemBinder binder;

    QuantityClickListener(VehicleItemBinder binder, VehicleVo.ListBean vehicle, ItemHolder holder) {
        this.binder = binder;
        this.vehicle = vehicle;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The initial selection is quantity minus one, and a null quantity selects index 0, which
        // is "1"; for example, a quantity of 5 starts on "5".
        OptionsPickerView picker = new OptionsPickerBuilder(binder.dispatchActivity.activity, new QuantitySelectListener(this))
                .setTitleText("")
                .setDividerColor(binder.dispatchActivity.getResources().getColor(R.color.color_dddddd))
                .setTextColorCenter(binder.dispatchActivity.getResources().getColor(R.color.black))
                .setContentTextSize(20)
                .setSubmitColor(Color.parseColor("#1677FF"))
                .setCancelColor(Color.parseColor("#1677FF"))
                .isDialog(false)
                .setSelectOptions(vehicle.getQuantity() == null ? 0 : vehicle.getQuantity()-1)
                .build();
        // Option index i stands for quantity i + 1, and QuantitySelectListener relies on that
        // mapping.
        picker.setPicker(new String[]{"1", "2", "3", "4",
                "5", "6", "7", "8",
                "9", "10", "11", "12",
                "13", "14", "15", "16",
                "17", "18", "19", "20" });
        picker.show();
    }
}
