/*
 * Sets a first pay password from the wallet: a five-digit password and a mismatched repeat are
 * refused, six matching digits are accepted, and afterwards the same wallet row opens the change
 * screen.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class SetPayPwdActivityTest extends AppTest {

    @Test
    public void payPasswordIsSetFromTheWallet() {
        // Null clears the pay password, so llPayPwd opens the set screen.
        backend.payPassword(MOBILE, null);
        WalletActivity wallet = WalletActivityTest.wallet();
        click(wallet, R.id.llPayPwd);
        SetPayPwdActivity set = next(SetPayPwdActivity.class);
        save(set, "12345", "12345");
        waitForToast(string(R.string.settle_pay_set_pwd_title_hint));
        save(set, "123456", "123457");
        waitForToast(string(R.string.password_not_equals));
        save(set, "123456", "123456");
        waitForToast(string(R.string.settle_pay_set_pwd_success));
        // with a password, the wallet offers to change it
        click(wallet, R.id.llPayPwd);
        next(ModifyPayPwdActivity.class);
    }

    /**
     * Types both fields before each save, replacing the text from the previous round.
     */
    private static void save(SetPayPwdActivity set, String password, String repeat) {
        type(set, R.id.livPassword, password);
        type(set, R.id.livRepeatPassword, repeat);
        click(set, R.id.tvSave);
    }
}
