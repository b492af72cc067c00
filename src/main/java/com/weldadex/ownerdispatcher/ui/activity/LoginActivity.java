/*
 * Drives the login screen: it prefills stored credentials, lets the user switch between password
 * login and SMS-code login, and hands each request to LoginPresenter, whose results come back
 * through the LoginView callbacks. On a successful login it saves the credentials through
 * PasswordStore. It then routes by the company's audit status, either to the main screen or to the
 * authentication screen. The code-send button follows the shared CountDownManager timer, so a
 * countdown started by an earlier instance keeps the button disabled. Two text watchers drop the
 * stored credentials as soon as autofilled input is edited.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.VersionVo;
import com.weldadex.ownerdispatcher.presenter.LoginPresenter;
import com.weldadex.ownerdispatcher.view.LoginView;
import com.weldadex.ownerdispatcher.utils.CountDownManager;
import com.weldadex.ownerdispatcher.utils.PasswordStore;
import com.weldadex.ownerdispatcher.utils.filter.ChineseInputFilter;
import com.weldadex.ownerdispatcher.utils.filter.EmojiInputFilter;
import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.ScreenUtils;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;
import com.ys.verifycationcode.widget.VerifyDialog;

import app.common.util.prefs.SharedPrefHelper;

@Route(path = "/logiso_app/LoginActivity")
public class LoginActivity extends MBaseActivity<LoginPresenter> implements LoginView {

    /**
     * Captured on each login click and read again in loginSuccess to save the credentials;
     * password is refreshed only in password mode.
     */
    private String username;
    private String password;
    /**
     * True for password login and false for SMS-code login; flipped by onLoginToggleClick and read
     * by onLoginClick and loginSuccess.
     */
    private boolean isPasswordLogin = true;

    @BindView(R.id.tvWelcome)
    TextView tvWelcome;
    @BindView(R.id.livUsername)
    LoginInputView livUsername;
    @BindView(R.id.livPwd)
    LoginInputView livPwd;
    @BindView(R.id.livSms)
    LoginInputView livSms;
    @BindView(R.id.llSms)
    RelativeLayout llSms;
    @BindView(R.id.tvCheckCode)
    TextView tvCheckCode;
    @BindView(R.id.tvLoginToggle)
    TextView tvLoginToggle;

    @Override
    public void initPresenter() {
        // The activity is passed as both arguments of attachView; presenter results arrive through
        // the LoginView methods below.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, false);

        // Inserts the app_name string into the format placeholder of the welcome template.
        tvWelcome.setText(String.format(getResources().getString(R.string.login_top_welcome), getResources().getString(com.baidu.ocr.ui.R.string.app_name)));
        // The password field rejects emoji and Chinese characters and caps input at 20 characters.
        livPwd.getEditText().setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(20)});

        /**
         * 自动填充用户名和密码
         */
        String[] aUserInfo = PasswordStore.readPassword(activity);
        // The length checks guard against readPassword returning fewer than two entries; index 0
        // holds the username and index 1 the password.
        if (aUserInfo.length > 0 && !TextUtils.isEmpty(aUserInfo[0])) {
            livUsername.setText(aUserInfo[0]);
        }
        if (aUserInfo.length > 1 && !TextUtils.isEmpty(aUserInfo[1])) {
            livPwd.setText(aUserInfo[1]);
        }
        // Watchers are attached only after the prefill above, so setting the stored values does
        // not trigger their clear-on-edit logic.
        livUsername.getEditText().addTextChangedListener(new UsernameWatcher());
        livPwd.getEditText().addTextChangedListener(new PasswordWatcher());

        // If a code countdown is still running, the button is disabled and registered for ticks
        // again; otherwise it shows the plain send label.
        if (CountDownManager.registFinished) {
            tvCheckCode.setText(getResources().getString(R.string.regist_send_check_code));
        } else {
            startCheckCodeCountDown(tvCheckCode);
        }
        // The version check runs each time the view is set up; getVersionSuccess decides whether
        // to download.
        mPresenter.getVersion();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Empties the saved token under shared_preference_token whenever the login screen sets up
        // its data.
        SharedPrefHelper.putStringValue("shared_preference_token", "");
    }

    @Override
    public void loginSuccess(LoginVo loginVo) {
        // With SMS login no password is known, so an empty string is stored in its place; true is
        // passed in both cases.
        if (loginVo != null) {
            if (isPasswordLogin) {
                PasswordStore.savePassword(activity, username, password, true);
            } else {
                PasswordStore.savePassword(activity, username, "", true);
            }
            // Audit status 2 or 1000 opens the main screen; a null company or any other status,
            // e.g. 0 or 1, opens the authentication screen with the LoginVo as a parcel.
            if (loginVo.getCompany() != null && (2 == loginVo.getCompany().getAuditStatus() || 1000 == loginVo.getCompany().getAuditStatus())) {
                ARouter.getInstance().build("/logiso_app/MainActivity").navigation();
            } else {
                ARouter.getInstance().build("/logiso_app/DriverAuthActivity").withParcelable("loginVo", loginVo).navigation();
            }
        }
        // Runs even when loginVo is null, so the countdown manager is reset after every success
        // callback.
        CountDownManager.resetAll();
    }

    @Override
    public void getVersionSuccess(VersionVo versionVo) {
        // Downloads only when the server's versionCode is strictly higher than the installed one,
        // e.g. 12 against 11; equal codes do nothing.
        if (versionVo != null && versionVo.getVersionCode() > ScreenUtils.getVerCode()) {
            mPresenter.download(versionVo);
        }
    }

    @OnClick(R.id.tvCheckCode)
    public void onCheckCodeClick(View view) {
        // The phone must be non-empty and pass ScreenUtils.isMobile before the verification dialog
        // opens.
        String phone = livUsername.getText();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.regist_username_isnull);
            return;
        }
        if (!ScreenUtils.isMobile(phone)) {
            showToast(R.string.login_username_not_mobile);
            return;
        }
        VerifyDialog dialog = new VerifyDialog(this);
        dialog.setOnCheckListener(new VerifyDialog.OnCheckListener() {
            @Override
            public void checkSuccess(String msg) {
                // Rereads the username field at the moment the dialog passes and sends it with the
                // dialog's msg; getCheckCodeSuccess then starts the countdown.
                mPresenter.checkPhone(livUsername.getText(), msg);
            }
        });
        dialog.show();
    }

    @Override
    public void getCheckCodeSuccess() {
        startCheckCodeCountDown(tvCheckCode);
    }

    @OnClick(R.id.tvLoginToggle)
    public void onLoginToggleClick(View view) {
        isPasswordLogin = !isPasswordLogin;
        // The label always names the other mode, the one a tap would switch to.
        if (isPasswordLogin) {
            livPwd.setVisibility(View.VISIBLE);
            llSms.setVisibility(View.GONE);
            tvLoginToggle.setText(getResources().getString(R.string.account_verify_login));
        } else {
            livPwd.setVisibility(View.GONE);
            llSms.setVisibility(View.VISIBLE);
            tvLoginToggle.setText(getResources().getString(R.string.account_pwd_login));
        }
    }

    @OnClick(R.id.tvForgetPwd)
    public void onForgetPwdClick(View view) {
        ARouter.getInstance().build("/logiso_app/ForgetPwdActivity").navigation();
    }

    @OnClick(R.id.tvRegistNew)
    public void onRegistNewClick(View view) {
        ARouter.getInstance().build("/logiso_app/RegistActivity").navigation();
    }

    @OnClick(R.id.tvLogin)
    public void onLoginClick(View view) {
        // In SMS mode the password field keeps its previous value, which loginSuccess ignores
        // because it stores an empty password there.
        username = livUsername.getText();
        if (isPasswordLogin) {
            password = livPwd.getText();
            mPresenter.login(username, password);
        } else {
            String code = livSms.getText();
            mPresenter.loginByCheckCode(username, code);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the values written by onSaveInstanceState; the views are null-checked because
        // they may not be bound yet.
        String username = savedInstanceState.getString("username");
        String pwd = savedInstanceState.getString("pwd");
        if (livUsername != null && livPwd != null) {
            livUsername.setText(username);
            livPwd.setText(pwd);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("username", livUsername.getText());
        outState.putString("pwd", livPwd.getText());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An extra key_home_action of 1 restarts from the splash screen; a missing extra defaults
        // to 0 and does nothing.
        int homeAction = intent.getIntExtra("key_home_action", 0);
        if (homeAction == 1) {
            restartApplication();
        }
    }

    public void restartApplication() {
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task before the
        // splash screen starts, and finish ends this one as well.
        ARouter.getInstance().build("/logiso_app/SplashActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        finish();
    }

    /**
     * Static and given only the TextView, so the listener holds no reference to the activity and
     * reads resources through App.instance; the button stays disabled from here until onFinish.
     */
    private static void startCheckCodeCountDown(TextView tvCheckCode) {
        tvCheckCode.setEnabled(false);
        CountDownManager.registCountDown(new CountDownManager.CountDownListener() {
            @Override
            public void onTick(String resendTime) {
                tvCheckCode.setText(resendTime);
            }

            @Override
            public void onFinish() {
                tvCheckCode.setEnabled(true);
                tvCheckCode.setText(App.instance.getResources().getString(R.string.check_code_resend));
            }
        });
    }

    class PasswordWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Acts only on autofilled input: if a stored password exists and the text now differs
            // from it, the stored credentials are erased and the field is emptied.
            if (livPwd.isAutoFill()) {
                String[] userInfo = PasswordStore.readPassword(activity);
                // E.g. stored abc123, user deletes one character, giving abc12, which differs, so
                // the store is cleared and the field set to empty.
                if (userInfo.length > 1 && !TextUtils.isEmpty(userInfo[1]) && !s.toString().equals(userInfo[1])) {
                    PasswordStore.clearPassword(activity);
                    livPwd.setText("");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    class UsernameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Also keyed on the password field's autofill flag: changing the username away from
            // the stored one, e.g. by typing one more digit, erases the stored credentials and the
            // prefilled password.
            if (livPwd.isAutoFill()) {
                String[] userInfo = PasswordStore.readPassword(activity);
                if (userInfo.length > 1 && !TextUtils.isEmpty(userInfo[0]) && !s.toString().equals(userInfo[0])) {
                    PasswordStore.clearPassword(activity);
                    livPwd.setText("");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
