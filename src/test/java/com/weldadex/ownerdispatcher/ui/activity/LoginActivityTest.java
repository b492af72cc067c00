/*
 * Tests for the login screen. Each one starts the app through the AppTest helpers and drives it by
 * typing, tapping and waiting for toasts. They cover password login and its field checks, SMS-code
 * login behind the captcha, the update dialog, the remembered credentials, and the return to login
 * when the server no longer accepts the token. The version test puts the served version back in a
 * finally block, so a failed assertion still leaves version 1 for later starts.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.MainActivity;
import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    @Test
    public void ownerWithApprovedCompanyReachesMain() {
        // login() returns the MainActivity reached with the default MOBILE and PASSWORD account,
        // so a non-null result is the whole check.
        assertNotNull(login());
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialog() {
        // Serves version code 2 with a name and description that the dialog must show word for
        // word; the finally block restores version 1 even when an assertion fails.
        backend.newVersion(2, "2.0.0", "运单支持批量评价");
        try {
            startApp();
            // The dialog appears some time after the start, so the test polls until a dialog is
            // showing before it reads the dialog's views.
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("2.0.0", text(dialog.getWindow().getDecorView(), R.id.tvVersionName));
            assertEquals("运单支持批量评价", text(dialog.getWindow().getDecorView(), R.id.tvDiscribe));
        } finally {
            backend.newVersion(1, "1.0.0", "首个版本");
        }
    }

    @Test
    public void passwordLoginChecksItsFieldsAndShowsTheServersMessage() {
        LoginActivity login = startApp();
        // Each tap gets one step further through the client checks, in this order: empty mobile,
        // empty password, a 10-digit mobile, then a 5-character password. Only the last try, with
        // Owner124, reaches the server, and the server's own error text becomes the toast.
        click(login, R.id.tvLogin);
        waitForToast(string(R.string.login_username_isnull));
        type(login, R.id.livUsername, MOBILE);
        click(login, R.id.tvLogin);
        waitForToast(string(R.string.login_password_isnull));
        type(login, R.id.livUsername, "1380000000");
        type(login, R.id.livPwd, PASSWORD);
        click(login, R.id.tvLogin);
        waitForToast(string(R.string.login_username_not_mobile));
        type(login, R.id.livUsername, MOBILE);
        type(login, R.id.livPwd, "Own12");
        click(login, R.id.tvLogin);
        waitForToast(string(R.string.login_password_too_short));
        type(login, R.id.livPwd, "Owner124");
        click(login, R.id.tvLogin);
        waitForToast("账号或密码错误");
        // A rejected login must not start any activity.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void smsCodeLoginAfterTheCaptcha() {
        LoginActivity login = startApp();
        // The toggle switches to SMS mode: the code row shows and the password field hides.
        click(login, R.id.tvLoginToggle);
        assertTrue(login.findViewById(R.id.llSms).isShown());
        assertFalse(login.findViewById(R.id.livPwd).isShown());
        click(login, R.id.tvCheckCode);
        waitForToast(string(R.string.regist_username_isnull));
        // an unregistered mobile gets no code: only a known one passes account/check
        type(login, R.id.livUsername, "13800000099");
        click(login, R.id.tvCheckCode);
        // Asking for a code shows the captcha first, and passCaptcha gets past it before the
        // server answers.
        passCaptcha();
        waitForToast("该手机号未注册");
        assertNull(backend.lastSmsCode("13800000099"));
        type(login, R.id.livUsername, MOBILE);
        click(login, R.id.tvCheckCode);
        passCaptcha();
        // A disabled code button marks that a code was sent; only after that is the stored code
        // read from the backend.
        waitUntil(() -> !login.findViewById(R.id.tvCheckCode).isEnabled());
        click(login, R.id.tvLogin);
        waitForToast(string(R.string.login_code_isnull));
        type(login, R.id.livSms, backend.lastSmsCode(MOBILE));
        click(login, R.id.tvLogin);
        next(MainActivity.class);
    }

    @Test
    public void theNextStartFillsInTheRememberedMobileAndPassword() {
        // Logs in once so the credentials are remembered for the next start.
        login();
        LoginActivity again = startApp();
        // The next start fills in both fields, and tapping login goes through without any typing.
        assertEquals(MOBILE, ((LoginInputView) again.findViewById(R.id.livUsername)).getText());
        assertEquals(PASSWORD, ((LoginInputView) again.findViewById(R.id.livPwd)).getText());
        click(again, R.id.tvLogin);
        next(MainActivity.class);
        // another mobile typed over the remembered one forgets the password
        LoginActivity third = startApp();
        type(third, R.id.livUsername, "13800000002");
        assertEquals("", ((LoginInputView) third.findViewById(R.id.livPwd)).getText());
        // A fresh start after the other mobile was typed also shows an empty password, so the
        // stored value was cleared, not only the field.
        assertEquals("", ((LoginInputView) startApp().findViewById(R.id.livPwd)).getText());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLeadsBackToLogin() {
        MainActivity main = login();
        click(main, R.id.rbMe);
        click(main, R.id.ivSetting);
        AccountSettingActivity settings = next(AccountSettingActivity.class);
        // Drops every token on the server while the app still holds its own, so the next request
        // that needs the token, made by the account screen, is refused.
        backend.forgetTokens();
        click(settings, R.id.rlAccount);
        next(AccountActivity.class);
        waitUntil(() -> ShadowToast.showedToast(string(R.string.token_invalid)));
        Intent intent = shadowOf(app()).peekNextStartedActivity();
        // The relaunch of login must clear the task, so Back cannot return to screens of the
        // dropped session.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        next(LoginActivity.class);
    }
}
