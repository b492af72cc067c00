/*
 * Second step of the forgot-password flow, where the user enters a new password twice. The mobile
 * number and verified check code arrive as route extras set by
 * ForgetPwdActivity.verifyCheckCodeSuccess. Save passes all four values to SetPwdPresenter, and
 * setPwdSuccess confirms with a toast and closes the screen.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.ownerdispatcher.presenter.SetPwdPresenter;
import com.weldadex.ownerdispatcher.view.SetPasswordView;
import com.weldadex.ownerdispatcher.utils.filter.EmojiInputFilter;
import com.weldadex.ownerdispatcher.utils.filter.ChineseInputFilter;
import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

@Route(path = "/logiso_app/ForgetPwd2Activity")
public class ForgetPwd2Activity extends MBaseActivity<SetPwdPresenter> implements SetPasswordView {

    @BindView(R.id.livNewPwd)
    LoginInputView livNewPwd;
    @BindView(R.id.livNewPwdRepeat)
    LoginInputView livNewPwdRepeat;

    /**
     * Filled from the "mobile" and "checkCode" extras by the Autowired injector; they stay null
     * unless that injection has run.
     */
    @Autowired(name = "mobile")
    String mobile;
    @Autowired(name = "checkCode")
    String checkCode;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_forget_pwd2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new SetPwdPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, true);

        // Same chain as the other password screens: emoji and Chinese characters are blocked, and
        // the text is capped at 20 characters.
        livNewPwd.getEditText().setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(20)});
        livNewPwdRepeat.getEditText().setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(20)});
    }

    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        // Forwards the previous step's mobile and code with both passwords; comparison and
        // validation happen in the presenter.
        mPresenter.setPwd(mobile, checkCode, livNewPwd.getText(), livNewPwdRepeat.getText());
    }

    @Override
    public void setPwdSuccess() {
        // Toasts and closes; the first step already finished itself, so this ends the flow.
        showToast(R.string.set_pwd_success);
        finish();
    }
}
