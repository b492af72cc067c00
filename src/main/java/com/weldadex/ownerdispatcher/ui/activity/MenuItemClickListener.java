/*
 * Acts on the item chosen from a vehicle row's bottom popup, matching its text against two string
 * resources. The select-driver text opens the driver picker for that row. The delete text asks for
 * confirmation and then removes the row. Activity state is reached through
 * settingListener.binder.dispatchActivity, and settingListener.position is the row index captured
 * when the row was bound.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.network.vo.VehicleVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.valsavan.base.ActivityTracker;
import com.valsavan.base.app.App;
import com.ys.ownerdispatcher.R;

class MenuItemClickListener implements PopupHelper.BottomPopItemListener {

    private final SettingClickListener settingListener;

    MenuItemClickListener(SettingClickListener settingListener) {
        this.settingListener = settingListener;
    }

    @Override
    public void onItemClick(String item) {
        // Items are matched by their displayed text, so these resources must equal the menu
        // strings VehicleItemBinder builds; any other text does nothing.
        if (settingListener.binder.dispatchActivity.getResources().getString(R.string.order_vehicle_select_driver_).equals(item)) {
            // The vehicle's current driverId is sent so the picker can start from it, and the
            // position goes back in the SELECT_DRIVER result so onActivityResult can find the row.
            VehicleVo.ListBean vehicleBean = (VehicleVo.ListBean) settingListener.binder.dispatchActivity.itemList.getItemData(settingListener.position);
            // 跳转选择司机页面
            ARouter.getInstance().build("/logiso_app/SelectDriverActivity")
                    .withString("driverId", vehicleBean.getDriverId())
                    .withInt("position", settingListener.position)
                .navigation(settingListener.binder.dispatchActivity.activity, RequestCodes.SELECT_DRIVER);
        } else if (settingListener.binder.dispatchActivity.getResources().getString(R.string.delete).equals(item)) { // 删除车辆
            // The dialog is built on the foreground activity, not on App.context.
            CustomDialog.Builder dialog = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
            dialog.setTitle(App.context.getResources().getString(R.string.dialog_title))
                    .setMessage(R.string.dialog_del_vehicle)
                    .setLineShow(true)
                    .setPositive(App.context.getResources().getString(R.string.confirm),
                            (dialogInterface, i) -> {
                                dialogInterface.dismiss();

                                // Removes the same index from both lists to keep them aligned;
                                // notifyDataSetChanged then rebinds every row with its new
                                // position.
                                settingListener.binder.dispatchActivity.vehicleBeans.remove(settingListener.position);
                                settingListener.binder.dispatchActivity.itemList.remove(settingListener.position);
                                settingListener.binder.dispatchActivity.adapter.notifyDataSetChanged();
                                settingListener.binder.dispatchActivity.refreshSummary();
                            }
                    ).setNegative(
                    (dialogInterface, i) -> dialogInterface.dismiss()
            );
            Dialog alertDialog = dialog.create();
            // Touching outside or pressing back closes the dialog and leaves the list unchanged.
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setCancelable(true);
            alertDialog.show();
        }
    }
}
