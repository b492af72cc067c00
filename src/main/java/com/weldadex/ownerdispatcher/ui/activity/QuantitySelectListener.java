/*
 * Stores the picked quantity on the row's vehicle and shows it in that row's count view.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;
import com.ys.ownerdispatcher.R;

/**
 * 车辆数量选择监听
 */
class QuantitySelectListener implements OnOptionsSelectListener {

    private final QuantityClickListener quantityListener;

    QuantitySelectListener(QuantityClickListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    @Override
    public boolean onOptionsSelect(View v, int options1, int option2, int options3) {
        // options1 is zero-based, so choosing "3" (index 2) stores 3.
        quantityListener.vehicle.setQuantity(options1 + 1);
        quantityListener.holder.setText(R.id.count, String.valueOf(quantityListener.vehicle.getQuantity()));
        return false;
    }
}
