/*
 * Opens a bottom popup of operation labels for one waybill row when its button is tapped. The
 * chosen label goes to an OperatorItemListener, which reads the presenter and the bean back
 * through this listener's fields.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.view.View;
import android.view.ViewGroup;

import com.weldadex.network.vo.WayBillListVo;
import com.weldadex.ownerdispatcher.utils.PopupHelper;

import java.util.List;

class OperatorClickListener implements View.OnClickListener{
    final WayBillListPresenter presenter;
    /**
     * Label strings, in the order setList built them.
     */
    final List options;
    final WayBillListVo.ListBean bean;

    OperatorClickListener(WayBillListPresenter presenter,  List options,WayBillListVo.ListBean bean) {
        this.presenter = presenter;
        this.options = options;
        this.bean = bean;
    }

    @Override
    public void onClick(View view){
        // A new PopupHelper is created on each tap, and the activity's content root serves as both
        // anchor and parent.
        PopupHelper helper = new PopupHelper();
        helper.showBottomPops(
            presenter.activity,
            options,
            null,
            presenter.activity.findViewById(android.R.id.content),
            (ViewGroup) presenter.activity.findViewById(android.R.id.content),
            null,
            new OperatorItemListener(this));
    }
}
