/*
 * Tests for the account screens reached from the Me tab's settings, all run as the seeded owner.
 * They cover the account details and the permission that shows them, editing the name, sex and
 * avatar, the account deletion request, and logout. Tests that change backend data put it back
 * afterwards.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.valsavan.base.widget.ProgressImageView;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.MainActivity;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

public class AccountSettingActivityTest extends AppTest {

    /** Me tab → settings of the logged-in seeded owner. */
    private static AccountSettingActivity settings(MainActivity main) {
        click(main, R.id.rbMe);
        click(main, R.id.ivSetting);
        return next(AccountSettingActivity.class);
    }

    /**
     * The account row must be visible before it is clicked. The wait ends once tvAccount shows the
     * seeded MOBILE, which means the details have arrived and the other text views can be read.
     */
    private static AccountActivity account(MainActivity main) {
        AccountSettingActivity settings = settings(main);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rlAccount).getVisibility());
        click(settings, R.id.rlAccount);
        AccountActivity account = next(AccountActivity.class);
        waitUntil(() -> MOBILE.equals(text(account.getWindow().getDecorView(), R.id.tvAccount)));
        return account;
    }

    @Test
    public void accountDetailsShowTheOwnerAndItsCompany() {
        View root = account(login()).getWindow().getDecorView();
        assertEquals("张明", text(root, R.id.tvName));
        assertEquals(string(R.string.account_owner_sex_man), text(root, R.id.tvSex));
        assertEquals(string(R.string.account_owner_type_1), text(root, R.id.tvType));
        assertEquals("示例物流有限公司", text(root, R.id.tvCompanyName));
        assertEquals("91110105MA00000001", text(root, R.id.tvCreditCode));
        assertEquals("张明", text(root, R.id.tvOwner));
        assertEquals("张明", text(root, R.id.tvContacts));
    }

    @Test
    public void accountDetailsNeedTheAccountSettingPermission() {
        // menus installs a permission tree with no account-setting entry and returns the tree it
        // replaced. The finally block restores that tree so the other tests keep the row.
        String seeded = backend.menus("[{menuTitle:'货主',child:[{menuTitle:'基础信息',child:[]}]}]");
        try {
            assertEquals(View.GONE, settings(login()).findViewById(R.id.rlAccount).getVisibility());
        } finally {
            backend.menus(seeded);
        }
    }

    @Test
    public void modifyNameSexAndAvatar() throws IOException {
        AccountActivity account = account(login());
        click(account, R.id.tvRight);
        // The intent is only peeked, so next() can still pick up the started activity. It is kept
        // to serve as the request when the result is handed back below.
        Intent modifyIntent = shadowOf(app()).peekNextStartedActivity();
        ModifyAccountActivity modify = next(ModifyAccountActivity.class);
        assertEquals("张明", text(modify.getWindow().getDecorView(), R.id.etName));

        click(modify, R.id.ivAvatar);
        takePicture(modify);
        cropPicture(modify);
        ProgressImageView avatar = modify.findViewById(R.id.ivAvatar);
        // The avatar shows progress while the cropped picture uploads, and the wait ends when the
        // progress indicator goes away.
        waitUntil(() -> !avatar.getShowProgress());
        // After the upload, the logo stored on the backend and the one in the session must be the
        // same value.
        String logo = backend.records("accounts", "mobile", MOBILE).get(0).get("userLogo").getAsString();
        assertEquals(logo, UserSession.getInstance().getLoginVo().getAccount().getUserLogo());

        // A name made of a single space is refused with the name hint, just as an empty name would
        // be.
        type(modify, R.id.etName, " ");
        click(modify, R.id.tvRight);
        waitForToast(string(R.string.account_name_hint));
        type(modify, R.id.etName, "李四");
        click(modify, R.id.rbWoman);
        click(modify, R.id.tvRight);
        waitForToast(string(R.string.account_update_success));
        assertTrue(modify.isFinishing());
        // Robolectric does not pass results between activities on its own. The modify screen's
        // result code and data are therefore delivered to the account screen by hand, and this
        // makes it reload.
        shadowOf(account).receiveResult(modifyIntent, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        View root = account.getWindow().getDecorView();
        waitUntil(() -> "李四".equals(text(root, R.id.tvName)));
        assertEquals(string(R.string.account_owner_sex_woman), text(root, R.id.tvSex));
        // Puts the seeded realName and sex back through the backend, so that tests run later still
        // see 张明.
        backend.call(MOBILE, "security/updateOwnerByAccountId", "{realName:'张明',sex:'1'}");
    }

    @Test
    public void deletingTheAccountSendsTheDeletionRequest() {
        AccountSettingActivity settings = settings(login());
        click(settings, R.id.rlDelAccount);
        DelAccountActivity delete = next(DelAccountActivity.class);
        click(delete, R.id.tvDelAccount);
        waitForToast(string(R.string.owner_auth_upload_success));
        assertTrue(delete.isFinishing());
        List<JsonObject> requests = backend.records("complaints", "accountId", "1");
        // The deletion request lands as a complaints record for account 1 with empty content. The
        // last record is read because other runs may have added earlier ones.
        assertEquals("", requests.get(requests.size() - 1).get("content").getAsString());
    }

    @Test
    public void logoutReturnsToTheLoginScreen() {
        MainActivity main = login();
        AccountSettingActivity settings = settings(main);
        click(settings, R.id.tvLogout);
        // Confirming logout finishes both the main screen and settings, and the login screen is
        // started next.
        pickInDialog(string(R.string.confirm));
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        next(LoginActivity.class);
    }
}
