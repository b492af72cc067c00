/*
 * Binds one sub-account row of the list. It shows "name-mobile", the role name and a status text
 * whose wording and skin color depend on the enable flag, then wires the row's click area to an
 * ItemClickListener. The owning SubAccountActivity is kept so that this binder and the listeners
 * created from it can reach resources, the activity context, the presenter and the popup anchor.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.viewhook.core.ViewHook;

import com.weldadex.network.vo.SubAccountVo;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import skin.support.content.res.SkinCompatResources;

import java.util.List;

/**
 * One instance is created for each successful page response and registered for the row layout, so
 * every row of that layout is bound through it.
 */
class ItemBinder implements OnBindListener {
    final SubAccountActivity owner;

    ItemBinder(SubAccountActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onBindChildViewData(ItemHolder holder, Object item, int position, List<Object> payloads) {
        // The item is cast without a check, so only SubAccountVo.ListBean items may be registered
        // under this row layout.
        final SubAccountVo.ListBean bean = (SubAccountVo.ListBean) item;
        holder.setText(R.id.tvAccount, bean.getRealName() + "-" + bean.getMobile());
        holder.setText(R.id.tvType, bean.getRoleName());
        TextView tvStatus = holder.getChildView(R.id.tvStatus);
        // Only the value 1 counts as enabled; 0 or any other value shows the disabled text and
        // color.
        if (bean.getEnable() == 1) {
            tvStatus.setText(owner.getResources().getString(R.string.company_sub_account_role_enable));
            tvStatus.setTextColor(SkinCompatResources.getColor(owner.activity, com.baidu.ocr.ui.R.color.color_333333));
        } else {
            tvStatus.setText(owner.getResources().getString(R.string.company_sub_account_role_disenable));
            tvStatus.setTextColor(SkinCompatResources.getColor(owner.activity, com.baidu.ocr.ui.R.color.color_e52b26));
        }
        View viewClick = holder.getChildView(R.id.viewClick);
        ViewHook.hookView(viewClick);
        // The position is fixed when the row is bound. enableSubAccountSuccess relies on
        // notifyItemChanged re-binding the row, which gives it a new listener built from the
        // updated flag.
        viewClick.setOnClickListener(new ItemClickListener(this, bean, position));
    }
}
