/*
 * Acts on the label picked from a waybill's operation popup by matching it against resource
 * strings and two literal labels. It then routes to another screen, asks the presenter to insure
 * or check the waybill, or asks for confirmation before cancelling. The presenter, its activity
 * and the row's bean all come through the OperatorClickListener that created this listener.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;

import com.weldadex.ownerdispatcher.utils.CustomDialog;
import com.weldadex.ownerdispatcher.utils.PopupHelper;
import com.valsavan.base.ActivityTracker;
import com.valsavan.base.app.App;
import com.ys.ownerdispatcher.R;

class OperatorItemListener implements PopupHelper.BottomPopItemListener{
    final OperatorClickListener clickListener;

    OperatorItemListener(OperatorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onItemClick(String s) {
        // Labels are compared by exact text, so they must equal what setList put in the list; a
        // null label, or one that matches no branch, does nothing.
        if (s != null
            && s.equals(
            clickListener.presenter.activity
                .getResources()
                .getString(R.string.waybill_list_modify_driver))) {
            // The whole row bean is passed as a parcelable under the key "wayBillListVo".
            ARouter.getInstance()
                .build("/logiso_app/ModifyDriverActivity")
                .withParcelable("wayBillListVo", clickListener.bean)
                .navigation();
        } else if (s != null
            && s.equals("购买保险")) {
            clickListener.presenter.insureWayBill(clickListener.bean.getWaybillId());
        }else if (s != null
            && s.equals(
            clickListener.presenter.activity
                .getResources()
                .getString(R.string.waybill_list_modify_load_unload))) {
            // Business type "03" opens the short-transport edit screen and passes waitUpload as
            // true only when the status is 1. Any other type, including null, opens the general
            // edit screen with just the id.
            if("03".equals(clickListener.bean.getBusinessType())){
                ARouter.getInstance()
                    .build("/logiso_app/ShortTransModifyWaybillActivity")
                    .withString("waybillId", clickListener.bean.getWaybillId())
                    .withBoolean("waitUpload", clickListener.bean.getStatus() == 1)
                    .navigation();
            }else{
                ARouter.getInstance()
                    .build("/logiso_app/ModifyWayBillActivity")
                    .withString("waybillId", clickListener.bean.getWaybillId())
                    .navigation();
            }
        } else if (s != null
            && s.equals(
            clickListener.presenter.activity.getResources().getString(R.string.waybill_list_check))) {
            clickListener.presenter.checkWayBill(clickListener.bean);
        } else if (s != null && s.equals("取消运单")) {
            // The dialog is built on whichever activity is in the foreground at tap time, not the
            // presenter's activity. Tapping outside it or pressing back dismisses it without
            // cancelling the waybill.
            CustomDialog.Builder builder =
                new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
            builder
                .setTitle(App.instance.getResources().getString(R.string.dialog_title))
                .setMessage(R.string.dialog_cancle_waybill)
                .setLineShow(true)
                .setPositive(
                    App.instance.getResources().getString(R.string.confirm),
                    (dialogInterface, i) -> {
                        // The dialog is dismissed first, then the cancel request starts; its
                        // result reaches the view through the presenter.
                        dialogInterface.dismiss();
                        clickListener.presenter.cancelWayBill(clickListener.bean.getWaybillId());
                    })
                .setNegative((dialogInterface, i) -> dialogInterface.dismiss());
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        }
    }

}
