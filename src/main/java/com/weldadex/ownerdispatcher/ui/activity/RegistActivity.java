/*
 * Registration screen that collects a username, a password typed twice, an SMS code and the
 * agreement checkbox, then hands them to RegistPresenter. The presenter answers through
 * RegisterView: getCheckCodeSuccess starts the resend countdown, and registSuccess opens
 * DriverAuthActivity with the returned LoginVo. The countdown lives in the static
 * CountDownManager, so it can outlast this activity. initView reattaches a running countdown to
 * the new button, and onDestroy detaches from it.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.ownerdispatcher.presenter.RegistPresenter;
import com.weldadex.ownerdispatcher.view.RegisterView;
import com.weldadex.ownerdispatcher.utils.CountDownManager;
import com.weldadex.ownerdispatcher.utils.filter.EmojiInputFilter;
import com.weldadex.ownerdispatcher.utils.filter.ChineseInputFilter;
import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

@Route(path = "/logiso_app/RegistActivity")
public class RegistActivity extends MBaseActivity<RegistPresenter> implements RegisterView {

    @BindView(R.id.tvWelcome)
    TextView tvWelcome;
    @BindView(R.id.tvCheckCode)
    TextView tvCheckCode;
    @BindView(R.id.cbAgreement)
    CheckBox cbAgreement;
    @BindView(R.id.livUsername)
    LoginInputView livUsername;
    @BindView(R.id.livPwd)
    LoginInputView livPwd;
    @BindView(R.id.livPwdRepeat)
    LoginInputView livPwdRepeat;
    @BindView(R.id.livSms)
    LoginInputView livSms;


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_regist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, true);

        // The app_name string from the com.baidu.ocr.ui resources is formatted into the
        // login_top_welcome2 template.
        tvWelcome.setText(String.format(getResources().getString(R.string.login_top_welcome2),
                getResources().getString(com.baidu.ocr.ui.R.string.app_name)));

        // Both password fields get the emoji and Chinese filters plus a 20-character length cap;
        // any further check is left to the presenter.
        livPwd.getEditText().setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(20)});
        livPwdRepeat.getEditText().setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(20)});

        // registFinished is static state. When it is false, a countdown from an earlier screen is
        // still running and is reattached to this button instead of showing the send label.
        if (CountDownManager.registFinished) {
            tvCheckCode.setText(getResources().getString(R.string.regist_send_check_code));
        } else {
            startCountDown(tvCheckCode);
        }
    }

    @Override
    public void initPresenter() {
        // The presenter must exist before any click handler runs, since each one calls mPresenter
        // directly.
        mPresenter = new RegistPresenter();
        mPresenter.attachView(this, this);
    }

    @OnClick(R.id.tvCheckCode)
    public void onCheckCodeClick(View view) {
        // No countdown starts here; it starts only when the presenter reports success through
        // getCheckCodeSuccess.
        mPresenter.getCheckSms(livUsername.getText());
    }

    @OnClick(R.id.tvRegist)
    public void onRegistClick(View view) {
        String username = livUsername.getText();
        String userPwd = livPwd.getText();
        String userPwdRepeat = livPwdRepeat.getText();
        String veryCode = livSms.getText();

        // No check is made on this side; the four texts and the checkbox state all go to the
        // presenter unchanged.
        mPresenter.regist(username, userPwd, userPwdRepeat, veryCode, cbAgreement.isChecked());
    }

    @OnClick(R.id.tvToLogin)
    public void onToLoginClick(View view) {
        // Returns to the login screen only by finishing this activity, so it relies on login being
        // below it in the stack.
        finish();
    }

    @OnClick(R.id.tvAgreement)
    public void onAgreementClick(View view) {
        ARouter.getInstance().build("/logiso_app/UserAgreementActivity").navigation();
    }

    @Override
    public void getCheckCodeSuccess() {
        startCountDown(tvCheckCode);
    }

    @Override
    public void registSuccess(LoginVo data) {
        // The LoginVo from registration goes on as the parcelable extra loginVo.
        ARouter.getInstance().build("/logiso_app/DriverAuthActivity").withParcelable("loginVo", data).navigation();
    }

    /**
     * 倒计时
     */
    private static void startCountDown(TextView v) {
        v.setEnabled(false);
        final TextView textView = v;
        CountDownManager.registCountDown(new CountDownManager.CountDownListener() {
            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(App.context.getResources().getString(R.string.check_code_resend));
            }

            @Override
            public void onTick(String time) {
                textView.setText(time);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Detaching from the static CountDownManager before super.onDestroy keeps later ticks away
        // from this activity's views.
        CountDownManager.unRegist();
        super.onDestroy();
    }
}
