/*
 * Creates or edits a sub-account (login mobile, real name, password and role) and submits it
 * through SubAccountPresenter2.addSubAccount. The "subAccountVo" extra decides the mode. A
 * SubAccountVo.ListBean fills the form for editing and supplies the account id. A RoleVo.ListBean
 * preselects the role for a new account. Otherwise the add form starts empty. The role can be
 * replaced through RoleSelActivity, whose reply arrives in onActivityResult under "selRole".
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.RoleVo;
import com.weldadex.network.vo.SubAccountVo;
import com.weldadex.ownerdispatcher.app.RequestCodes;
import com.weldadex.ownerdispatcher.presenter.SubAccountPresenter2;
import com.weldadex.ownerdispatcher.mvp.view.AddSubAccountView;
import com.weldadex.ownerdispatcher.utils.filter.ChineseInputFilter;
import com.weldadex.ownerdispatcher.utils.filter.EmojiInputFilter;
import com.ys.ownerdispatcher.R;

/*
 * 编辑（添加）子账号
 */
@Route(path = "/logiso_app/AddSubAccountActivity")
public class AddSubAccountActivity extends MBaseActivity<SubAccountPresenter2> implements
        AddSubAccountView {
    @BindView(R.id.etLoginAccount)
    EditText etLoginAccount;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.tvRole)
    TextView tvRole;
    //可以用 name 属性来指定属性对应的key，key默认用属性名，如果不相同，需要自己指定
    @Autowired(name = "subAccountVo")
    SubAccountVo.ListBean subAccount;

    /**
     * Set from the account being edited (id only), the role list's row or role selection. It stays
     * null when adding and no role was picked, and it is passed on as is.
     */
    private RoleVo.ListBean role;

    @Override
    public void initPresenter() {
        mPresenter = new SubAccountPresenter2();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.logiso_activity_add_sub_account;
    }


    @Override
    protected void initView(Bundle bundle) {
        // The password field gets EmojiInputFilter, ChineseInputFilter and a 20-character
        // LengthFilter, applied in that order.
        InputFilter[] f = new InputFilter[]{
                new EmojiInputFilter(),
                new ChineseInputFilter(),
                new InputFilter.LengthFilter(20)//限制 输入字符长度 不超过20
        };//添加多个输入限制
        etPwd.setFilters(f);//添加
        if (null == subAccount) {
            setTitle(R.string.company_sub_account_role_add);
            // Opened from a row of the role list: the new account gets that role.
            if (getIntent().getParcelableExtra("subAccountVo") instanceof RoleVo.ListBean) {
                role = getIntent().getParcelableExtra("subAccountVo");
                tvRole.setText(role.getName());
            }
        } else {
            setTitle(R.string.company_sub_account_role_modify);
            etLoginAccount.setText(subAccount.getMobile());
            etUsername.setText(subAccount.getRealName());
            tvRole.setText(subAccount.getRoleName());
            // Only the role id is copied in edit mode; the role's own name stays unset, and the
            // label shows the account's role name instead.
            role = new RoleVo.ListBean();
            role.setId(subAccount.getRoleId());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCodes.REQUEST_ROLE_SEL && resultCode == RESULT_OK && null != data) {
            // The returned role replaces the current one, and its name is shown when it is
            // present.
            role = data.getParcelableExtra("selRole");
            if (null != role) {
                tvRole.setText(role.getName());
            }
        }
    }


    @OnClick(R.id.tvAdd)
    public void onAddClick(View view) {
        String mobile = etLoginAccount.getText().toString().trim();
        String realName = etUsername.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // The last argument is null in add mode and the edited account's id otherwise.
        mPresenter.addSubAccount(mobile, realName, pwd, role,
                null == subAccount ? null : subAccount.getAccountId());
    }

    @OnClick(R.id.tvRole)
    public void onRoleClick(View view) {
        // The role picker's reply is matched in onActivityResult by REQUEST_ROLE_SEL.
        ARouter.getInstance().build("/logiso_app/RoleSelActivity").navigation(activity, RequestCodes.REQUEST_ROLE_SEL);
    }
}
