/*
 * Shows a single-choice list of roles fetched once by the presenter and returns the picked role to
 * the caller. initView sets up the list and requests roles, and getRolesSuccess adds a row per
 * role. Each row's binder draws a checked or unchecked icon by comparing the row's id with
 * selectedRole. Tapping a row stores it in selectedRole and redraws all rows, so only the matching
 * one appears checked. The confirm action refuses to finish until a role is picked, then hands it
 * back under "selRole" with RESULT_OK.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.RoleVo;
import com.weldadex.ownerdispatcher.presenter.RolePresenter;
import com.weldadex.ownerdispatcher.view.RoleListView;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiItemAdapter;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;

import java.util.List;

/**
 * @description  角色选择
 */
@Route(path = "/logiso_app/RoleSelActivity")
public class RoleSelActivity extends MBaseActivity<RolePresenter> implements RoleListView {
    @BindView(R.id.rcTypes)
    EmptyRecyclerView rcTypes;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    private MultiItemAdapter adapter;
    private ItemList items = new ItemList();
    /**
     * Null until the user taps a row; the confirm handler uses that to block an empty choice.
     */
    private RoleVo.ListBean selectedRole;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_role_sel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new RolePresenter();
        mPresenter.attachView(this, this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.company_sub_account_role_sel);
        setRightText(R.string.confirm);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.context);
        rcTypes.setLayoutManager(linearLayoutManager);
        adapter = new MultiItemAdapter(activity, items);
        rcTypes.setAdapter(adapter);

        // This is the only place roles are requested, so the list is filled by a single response
        // and is not cleared before items are added.
        mPresenter.getRoles();

    }

    @Override
    public void getRolesSuccess(RoleVo roleVo) {
        // Attached on both success and failure so llEmpty is tied to the list once loading has
        // ended.
        rcTypes.setEmptyView(llEmpty);
        if (roleVo != null && roleVo.getList() != null && roleVo.getList().size() > 0) {
            items.addItems(R.layout.logiso_item_role_sel, roleVo.getList()).addOnBind(R.layout.logiso_item_role_sel, new OnBindListener() {
                @Override
                public void onBindChildViewData(ItemHolder holder, Object object, int position, List<Object> payloads) {
                    RoleVo.ListBean data = (RoleVo.ListBean) object;
                    ((TextView) holder.getChildView(R.id.tvType)).setText(data.getName());
                    ImageView ivType = (ImageView) holder.getChildView(R.id.ivType);
                    // Ids are compared with equals and guarded for null on both sides, so a role
                    // with a null id never shows as checked.
                    if (selectedRole != null && selectedRole.getId() != null && data.getId() != null && selectedRole.getId().equals(data.getId())) {
                        ivType.setImageResource(R.mipmap.gender_checked);
                    } else {
                        ivType.setImageResource(R.mipmap.gender_unchecked);
                    }

                    View viewClick = holder.getChildView(R.id.viewClick);
                    com.viewhook.core.ViewHook.hookView(viewClick);
                    viewClick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedRole = data;
                            // A full refresh is needed because the previously checked row must
                            // also be redrawn unchecked.
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getRolesFailure() {
        rcTypes.setEmptyView(llEmpty);
    }


    @OnClick(R.id.tvRight)
    public void onConfirmClick(View view) {
        if (selectedRole == null) {
            showToast(R.string.company_sub_account_role_sel_hint);
            return;
        }
        Intent intent = new Intent();
        // The caller reads the chosen role from the "selRole" extra; the bean goes in as a
        // Parcelable, as it also does in RoleActivity.
        intent.putExtra("selRole", selectedRole);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
