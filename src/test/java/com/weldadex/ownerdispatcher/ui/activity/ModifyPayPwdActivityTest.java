/*
 * Changes the wallet's pay password using the old one, and resets it through an SMS code. Every
 * attempt goes through save, which retypes all three fields. The backend sets the starting
 * password so the wallet offers the modify screen, and open reaches that screen again from the
 * wallet for each new round.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class ModifyPayPwdActivityTest extends AppTest {

    @Test
    public void payPasswordIsChangedWhenTheOldOneIsRight() {
        backend.payPassword(MOBILE, "123456");
        WalletActivity wallet = WalletActivityTest.wallet();
        ModifyPayPwdActivity modify = open(wallet);
        // A new password equal to the old one is refused on the client; a wrong old password is
        // refused by the server, which is why the next toast is the server's text.
        save(modify, "123456", "123456", "123456");
        waitForToast(string(R.string.wallet_pay_pwd_old_eqauls_new));
        save(modify, "654321", "888888", "888888");
        waitForToast("原支付密码错误");
        save(modify, "123456", "888888", "888888");
        waitForToast(string(R.string.settle_pay_set_pwd_success));
        // the old one no longer passes
        save(open(wallet), "123456", "999999", "999999");
        waitForToast("原支付密码错误");
    }

    @Test
    public void payPasswordIsResetBySmsCode() {
        backend.payPassword(MOBILE, "123456");
        WalletActivity wallet = WalletActivityTest.wallet();
        click(open(wallet), R.id.tvForgetPwd);
        FindPassWordActivity find = next(FindPassWordActivity.class);
        click(find, R.id.tvCheckCode);
        // The toast shows the account mobile masked by the app.
        waitForToast("验证码已发送至138****0001");
        String code = backend.lastSmsCode(MOBILE);
        type(find, R.id.livNewPassword, "777777");
        type(find, R.id.livConfirmPassword, "777777");
        // Picks a code sure to differ from the real one: 111111 when the real code is 000000, else
        // 000000.
        type(find, R.id.livGetCode, "000000".equals(code) ? "111111" : "000000");
        click(find, R.id.tvSave);
        waitForToast("验证码错误");
        type(find, R.id.livGetCode, code);
        click(find, R.id.tvSave);
        waitForToast(string(R.string.settle_pay_set_pwd_success));
        // the new one is the password checked now
        save(open(wallet), "777777", "888888", "888888");
        waitForToast(string(R.string.settle_pay_set_pwd_success));
    }

    /**
     * llPayPwd leads here only while a pay password exists, so the callers set one first.
     */
    private static ModifyPayPwdActivity open(WalletActivity wallet) {
        click(wallet, R.id.llPayPwd);
        return next(ModifyPayPwdActivity.class);
    }

    /**
     * Types all three fields before saving, so a round never keeps text left from an earlier one.
     */
    private static void save(ModifyPayPwdActivity modify, String old, String password, String repeat) {
        type(modify, R.id.livOldPassword, old);
        type(modify, R.id.livNewPassword, password);
        type(modify, R.id.livRepeatPassword, repeat);
        click(modify, R.id.tvSave);
    }
}
