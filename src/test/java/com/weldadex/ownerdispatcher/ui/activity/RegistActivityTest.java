/*
 * Covers sign-up: a full registration with captcha and SMS code that lands on the authentication
 * screen, the order of the form's checks, and the agreement page. openRegister reaches the form
 * from the login screen. fill types every field, sets the agreement box and taps register, so each
 * round replaces all input.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class RegistActivityTest extends AppTest {

    private static RegistActivity openRegister() {
        // Starts the app and taps the register link on the login screen.
        click(startApp(), R.id.tvRegistNew);
        return next(RegistActivity.class);
    }

    private static void fill(RegistActivity regist, String mobile, String pwd, String repeat, String code, boolean agreed) {
        type(regist, R.id.livUsername, mobile);
        type(regist, R.id.livPwd, pwd);
        type(regist, R.id.livPwdRepeat, repeat);
        type(regist, R.id.livSms, code);
        ((CheckBox) regist.findViewById(R.id.cbAgreement)).setChecked(agreed);
        click(regist, R.id.tvRegist);
    }

    @Test
    public void registerWithCaptchaAndSmsCodeLeadsToCompanyAuthentication() {
        RegistActivity regist = openRegister();
        type(regist, R.id.livUsername, "13900000001");
        click(regist, R.id.tvCheckCode);
        // Asking for a code shows the captcha first; once it is passed and the button disables,
        // the server holds a code for this mobile.
        passCaptcha();
        waitUntil(() -> !regist.findViewById(R.id.tvCheckCode).isEnabled());
        fill(regist, "13900000001", "Reg12345", "Reg12345", backend.lastSmsCode("13900000001"), true);
        // Registration goes on to DriverAuthActivity, which here shows the owner explanation text.
        DriverAuthActivity auth = next(DriverAuthActivity.class);
        assertEquals(string(R.string.owner_auth_explain), text(auth.getWindow().getDecorView(), R.id.tvAuthExplain));
    }

    @Test
    public void registerChecksItsFieldsInOrder() {
        RegistActivity regist = openRegister();
        // Each round breaks one thing in an otherwise valid form and expects its toast, which
        // fixes the order of the client checks. The order is: empty mobile for the code, a
        // 10-digit mobile, empty password, 5-character password, empty repeat, short repeat, empty
        // code, unequal passwords, then the unchecked agreement box.
        click(regist, R.id.tvCheckCode);
        waitForToast(string(R.string.regist_username_isnull));
        fill(regist, "1390000000", "Reg12345", "Reg12345", "123456", true);
        waitForToast(string(R.string.login_username_not_mobile));
        fill(regist, "13900000002", "", "Reg12345", "123456", true);
        waitForToast(string(R.string.regist_password_isnull));
        fill(regist, "13900000002", "Reg12", "Reg12345", "123456", true);
        waitForToast(string(R.string.login_password_too_short));
        fill(regist, "13900000002", "Reg12345", "", "123456", true);
        waitForToast(string(R.string.regist_repeat_password_isnull));
        fill(regist, "13900000002", "Reg12345", "Reg12", "123456", true);
        waitForToast(string(R.string.login_password_repeat_too_short));
        fill(regist, "13900000002", "Reg12345", "Reg12345", "", true);
        waitForToast(string(R.string.regist_check_code_isnull));
        fill(regist, "13900000002", "Reg12345", "Reg123456", "123456", true);
        waitForToast(string(R.string.password_not_equals));
        fill(regist, "13900000002", "Reg12345", "Reg12345", "123456", false);
        waitForToast(string(R.string.agreement_not_checked));
        // Only now does the server answer: a wrong code for a new mobile, while for the already
        // registered MOBILE the registered check wins over the same wrong code.
        fill(regist, "13900000002", "Reg12345", "Reg12345", "123456", true);
        waitForToast("验证码错误");
        fill(regist, MOBILE, "Reg12345", "Reg12345", "123456", true);
        waitForToast("该手机号已注册");
    }

    @Test
    public void userAgreementShowsTheBundledAgreement() throws Exception {
        click(openRegister(), R.id.tvAgreement);
        UserAgreementActivity agreement = next(UserAgreementActivity.class);
        assertEquals(string(R.string.user_agreement_title), text(agreement.getWindow().getDecorView(), R.id.tvTitle));
        // The WebView sits inside a frame that is the first child of web_linear.
        ViewGroup frame = (ViewGroup) ((ViewGroup) agreement.findViewById(R.id.web_linear)).getChildAt(0);
        WebView web = (WebView) frame.getChildAt(0);
        assertEquals("file:///android_asset/agreement/owner_agreement.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset throws IOException if the file is not bundled, so this shows the
        // loaded URL points at a real page.
        app().getAssets().open("agreement/owner_agreement.html").close();
    }
}
