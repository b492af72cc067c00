/*
 * First step of the forgot-password flow: it asks FindPwdPresenter to send an SMS code to the
 * entered username, then to verify that code. The presenter reports back through the CheckCodeView
 * callbacks. A successful verification routes to ForgetPwd2Activity with the mobile number and
 * code. The resend countdown uses the same static CountDownManager state as FindPassWordActivity.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.ownerdispatcher.presenter.FindPwdPresenter;
import com.weldadex.ownerdispatcher.utils.CountDownManager;
import com.weldadex.ownerdispatcher.view.CheckCodeView;
import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

@Route(path = "/logiso_app/ForgetPwdActivity")
public class ForgetPwdActivity extends MBaseActivity<FindPwdPresenter> implements CheckCodeView {

    @BindView(R.id.livUsername)
    LoginInputView livUsername;
    @BindView(R.id.tvCheckCode)
    TextView tvCheckCode;
    @BindView(R.id.livSms)
    LoginInputView livSms;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_forget_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new FindPwdPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, true);

        // Re-entering while the shared countdown is still running disables the button again and
        // feeds it the remaining ticks.
        if (CountDownManager.findPwdFinished) {
            tvCheckCode.setText(getResources().getString(R.string.regist_send_check_code));
        } else {
            startCountDown(tvCheckCode);
        }
    }

    /**
     * Button stays disabled until onFinish, which restores it with the resend label; resources
     * come from App.instance because the method is static.
     */
    private static void startCountDown(TextView textView) {
        textView.setEnabled(false);
        CountDownManager.findPwdCountDown(new CountDownManager.CountDownListener() {
            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(App.instance.getResources().getString(R.string.check_code_resend));
            }

            @Override
            public void onTick(String tick) {
                textView.setText(tick);
            }
        });
    }

    @OnClick(R.id.tvCheckCode)
    public void onCheckCodeClick(View view) {
        // Sends only the username; the countdown waits for getCheckCodeSuccess, so a rejected
        // request does not lock the button.
        mPresenter.getCheckCode(livUsername.getText());
    }

    @Override
    public void getCheckCodeSuccess() {
        startCountDown(tvCheckCode);
    }

    @OnClick(R.id.tvNext)
    public void onNextClick(View view) {
        // Sends the username and the typed code for server-side checking before moving on.
        mPresenter.verifyCheckCode(livUsername.getText(), livSms.getText());
    }

    @Override
    public void verifyCheckCodeSuccess(String mobile, String checkCode) {
        // Hands the mobile number and code returned by the presenter to the second step through
        // the extras its injector reads.
        ARouter.getInstance().build("/logiso_app/ForgetPwd2Activity")
                .withString("mobile", mobile)
                .withString("checkCode", checkCode)
                .navigation();
        // Finishing here keeps this screen out of the back stack, so Back from the password step
        // does not return to it.
        finish();
    }
}
