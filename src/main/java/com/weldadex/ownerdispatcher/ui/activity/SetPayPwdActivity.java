/*
 * Screen for setting a payment password. The user types it twice, and save passes both raw entries
 * to PayPasswordPresenter.setPwd. This screen does no comparing or other checks of its own.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.ownerdispatcher.presenter.PayPasswordPresenter;
import com.weldadex.ownerdispatcher.view.PlainMarkerView;
import com.weldadex.ownerdispatcher.utils.filter.EmojiInputFilter;
import com.weldadex.ownerdispatcher.utils.filter.ChineseInputFilter;
import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

/**
 * 设置支付密码
 */
@Route(path = "/logiso_app/SetPayPwdActivity")
public class SetPayPwdActivity extends MBaseActivity<PayPasswordPresenter> implements PlainMarkerView {

    @BindView(R.id.livPassword)
    LoginInputView livPassword;
    @BindView(R.id.livRepeatPassword)
    LoginInputView livRepeatPassword;

    @Override
    public void initPresenter() {
        mPresenter = new PayPasswordPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_set_pay_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.settle_pay_password);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // Both fields get the same filters: emoji and Chinese input are filtered and the length is
        // capped at 20 characters. setFilters replaces any filters the field already had, and the
        // filters apply to typed and pasted text alike.
        livPassword.getEditText().setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(),
                new InputFilter.LengthFilter(20)});
        livRepeatPassword.getEditText().setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(),
                new InputFilter.LengthFilter(20)});
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        // Passes the current text of both fields as is, without trimming or comparing them.
        mPresenter.setPwd(livPassword.getText(), livRepeatPassword.getText());
    }
}
