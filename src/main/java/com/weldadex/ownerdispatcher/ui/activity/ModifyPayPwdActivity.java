/*
 * Screen for changing the payment password. Three LoginInputView fields take the old, new and
 * repeated password, each limited to 20 characters and run through the emoji and Chinese input
 * filters. Save passes the three raw texts to PayPasswordPresenter.modifyPwd with no checks here,
 * so comparison and validation happen there. The forgot-password link opens the password recovery
 * route and closes this screen.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.ownerdispatcher.presenter.PayPasswordPresenter;
import com.weldadex.ownerdispatcher.view.PlainMarkerView;
import com.weldadex.ownerdispatcher.utils.filter.EmojiInputFilter;
import com.weldadex.ownerdispatcher.utils.filter.ChineseInputFilter;
import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

/**
 * @describe 修改支付密码
 */
@Route(path = "/logiso_app/ModifyPayPwdActivity")
public class ModifyPayPwdActivity extends MBaseActivity<PayPasswordPresenter> implements PlainMarkerView {

    @BindView(R.id.livOldPassword)
    LoginInputView livOldPassword;
    @BindView(R.id.livNewPassword)
    LoginInputView livNewPassword;
    @BindView(R.id.livRepeatPassword)
    LoginInputView livRepeatPassword;

    @Override
    public void initPresenter() {
        // The presenter must be attached before any click reaches onSaveClick, which calls
        // modifyPwd on it.
        mPresenter = new PayPasswordPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.wallet_pay_pwd_modify);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // setFilters replaces any filters the edit text already had, so these three are the only
        // ones applied. The length filter cuts off both typed and pasted text after 20 characters.
        livOldPassword.getEditText().setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(20)});
        livNewPassword.getEditText().setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(20)});
        livRepeatPassword.getEditText().setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(20)});
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_modify_pay_pwd;
    }

    /**
     * One handler serves both buttons and branches on the id of the clicked view.
     */
    @OnClick({R.id.tvSave, R.id.tvForgetPwd})
    public void onSaveClick(View view) {
        switch (view.getId()) {
            case R.id.tvForgetPwd:
                ARouter.getInstance().build("/logiso_app/FindPassWordActivity").navigation();
                // finish runs right after navigation is requested, so leaving the recovery screen
                // does not return here.
                finish();
                break;
            case R.id.tvSave:
                String oldPassword = livOldPassword.getText();
                String newPassword = livNewPassword.getText();
                String repeatPassword = livRepeatPassword.getText();
                // Texts are passed untrimmed and may be empty.
                mPresenter.modifyPwd(oldPassword, newPassword, repeatPassword);
                break;
            default:
                break;
        }
    }
}
