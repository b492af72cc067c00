/*
 * Robolectric tests of the forgotten-password flow started from the login screen.
 * ForgetPwdActivity checks the mobile and an SMS code taken from the test backend, then gives way
 * to ForgetPwd2Activity, where setPwd types the new password twice and saves. The first test walks
 * through each validation toast of the second step. It then proves the change took effect by
 * failing with the old password and logging in with the new one. The second test covers the first
 * step's field checks.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertTrue;

import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class ForgetPwdActivityTest extends AppTest {

    /**
     * Types the new password and its repeat, then taps save; callers wait for the resulting toast.
     */
    private static void setPwd(ForgetPwd2Activity set, String pwd, String repeat) {
        type(set, R.id.livNewPwd, pwd);
        type(set, R.id.livNewPwdRepeat, repeat);
        click(set, R.id.tvSave);
    }

    @Test
    public void resetThePasswordBySmsCodeThenLogInWithIt() {
        String mobile = "13900000011";
        // A fresh account with a known old password, so the final login can show that the old
        // password stops working.
        backend.addAccount(mobile, "Old12345");
        LoginActivity login = startApp();
        click(login, R.id.tvForgetPwd);
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        type(forget, R.id.livUsername, mobile);
        click(forget, R.id.tvCheckCode);
        // Requesting a code goes through a captcha, which passCaptcha completes; the disabled code
        // button then shows the request went through.
        passCaptcha();
        waitUntil(() -> !forget.findViewById(R.id.tvCheckCode).isEnabled());
        // The code the backend sent to this mobile.
        type(forget, R.id.livSms, backend.lastSmsCode(mobile));
        click(forget, R.id.tvNext);
        ForgetPwd2Activity set = next(ForgetPwd2Activity.class);
        // Moving to the second step finishes the first.
        assertTrue(forget.isFinishing());
        // Checks run in order: empty new password, a five-character one, empty repeat, a
        // five-character repeat, then a mismatch of "New12345" against "New123456", before the
        // matching pair succeeds.
        setPwd(set, "", "");
        waitForToast(string(R.string.account_new_pwd_isnull));
        setPwd(set, "New12", "New12345");
        waitForToast(string(R.string.account_new_pwd_too_short));
        setPwd(set, "New12345", "");
        waitForToast(string(R.string.account_new_pwd_repeat_isnull));
        setPwd(set, "New12345", "New12");
        waitForToast(string(R.string.account_new_pwd_repeat_too_short));
        setPwd(set, "New12345", "New123456");
        waitForToast(string(R.string.password_not_equals));
        setPwd(set, "New12345", "New12345");
        waitForToast(string(R.string.set_pwd_success));
        assertTrue(set.isFinishing());

        type(login, R.id.livUsername, mobile);
        type(login, R.id.livPwd, "Old12345");
        click(login, R.id.tvLogin);
        // The literal toast is the backend's error message for a wrong password.
        waitForToast("账号或密码错误");
        type(login, R.id.livPwd, "New12345");
        click(login, R.id.tvLogin);
        // Logging in with the new password leads to DriverAuthActivity for this fresh account.
        next(DriverAuthActivity.class);
    }

    @Test
    public void verifyingTheCodeChecksItsFields() {
        click(startApp(), R.id.tvForgetPwd);
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        click(forget, R.id.tvCheckCode);
        waitForToast(string(R.string.regist_username_isnull));
        // Nine digits are rejected as not a mobile number.
        type(forget, R.id.livUsername, "139000000");
        click(forget, R.id.tvNext);
        waitForToast(string(R.string.login_username_not_mobile));
        type(forget, R.id.livUsername, MOBILE);
        click(forget, R.id.tvNext);
        waitForToast(string(R.string.regist_check_code_isnull));
        // A well-formed but wrong code reaches the backend, whose error message comes back as the
        // toast.
        type(forget, R.id.livSms, "000000");
        click(forget, R.id.tvNext);
        waitForToast("验证码错误");
    }
}
