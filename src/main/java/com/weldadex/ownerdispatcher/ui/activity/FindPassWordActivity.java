/*
 * Runs a one-screen password reset: the user types a new password twice plus an SMS code, and the
 * screen hands the entered values to PasswordPresenter. Clicks arrive through onViewClicked; the
 * presenter answers through the PasswordView callbacks getSmsCode and getPassword. The resend
 * button's countdown lives in CountDownManager's static state, not in the activity.
 * ForgetPwdActivity reads and drives that same state, so a countdown begun on either screen shows
 * up on the other.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.ownerdispatcher.presenter.PasswordPresenter;
import com.weldadex.ownerdispatcher.utils.CountDownManager;
import com.weldadex.ownerdispatcher.view.PasswordView;
import com.weldadex.ownerdispatcher.utils.filter.EmojiInputFilter;
import com.weldadex.ownerdispatcher.utils.filter.ChineseInputFilter;
import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.ys.ownerdispatcher.R;

/**
 * Registered with ARouter under this path so other screens can open it by string rather than by
 * class.
 */
@Route(path = "/logiso_app/FindPassWordActivity")
public class FindPassWordActivity extends MBaseActivity<PasswordPresenter> implements PasswordView {
    @BindView(R.id.tvWelcome)
    TextView tvWelcome;
    @BindView(R.id.livNewPassword)
    LoginInputView livNewPassword;
    @BindView(R.id.livConfirmPassword)
    LoginInputView livConfirmPassword;
    @BindView(R.id.livGetCode)
    LoginInputView livGetCode;
    @BindView(R.id.tvCheckCode)
    TextView tvCheckCode;
    /**
     * Created and attached in initPresenter; every click handler and request on this screen goes
     * through this instance.
     */
    private PasswordPresenter findPwdPresenter;

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.activity_find_pass_word;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void initPresenter() {
        findPwdPresenter = new PasswordPresenter();
        findPwdPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle bundle) {
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, true);

        // Both password boxes get the same filter chain, and setFilters replaces any filters the
        // EditText already had. Text passes the emoji filter, then the Chinese filter, then the
        // length cap, so pasting 25 allowed characters keeps only the first 20.
        livConfirmPassword.getEditText().setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(20)});
        livNewPassword.getEditText().setFilters(new InputFilter[]{new EmojiInputFilter(), new ChineseInputFilter(), new InputFilter.LengthFilter(20)});
        // When the shared countdown is not marked finished, the button is disabled again and
        // re-subscribed so it shows the remaining ticks instead of a fresh send label.
        if (CountDownManager.findPwdFinished) {
            tvCheckCode.setText(getResources().getString(R.string.regist_send_check_code));
        } else {
            startCountDown(tvCheckCode);
        }
    }

    /**
     * Disables the button for the whole countdown; onFinish re-enables it and switches the text to
     * the resend label. Being static, it reaches resources through App.instance rather than an
     * activity.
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

    @OnClick({R.id.imgbtnBack, R.id.tvSave, R.id.tvCheckCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtnBack:
                finish();
                break;
            case R.id.tvCheckCode:
                // Only requests the code; the countdown starts later, in the getSmsCode callback,
                // so a failed request leaves the button usable.
                findPwdPresenter.getSmsCode();
                break;
            case R.id.tvSave:
                // Sends the raw text of all three boxes; checking for empty or mismatched
                // passwords is left to the presenter.
                findPwdPresenter.findPwd(livNewPassword.getText().toString(), livConfirmPassword.getText().toString(), livGetCode.getText().toString());
                break;
        }
    }

    @Override
    public void getSmsCode(String msg) {
        showToast(msg);
        // Starts the countdown only once the presenter reports the code was sent.
        startCountDown(tvCheckCode);
    }

    @Override
    public void getPassword() {
        // Called on a successful reset, closing the screen.
        finish();
    }
}
