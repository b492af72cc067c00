/*
 * Covers the company authentication screen shown to an account with no company. It submits the
 * form with three uploaded pictures, checks the order in which fields and pictures are validated,
 * and changes the avatar. The helpers work in sequence: loginWithoutCompany seeds the account and
 * logs in to reach the screen, upload picks a picture for one image view and waits for its upload,
 * and submit fills the form and taps the right button.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.valsavan.base.widget.ProgressImageView;
import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

public class DriverAuthActivityTest extends AppTest {

    /** Logs in from the app's start with a new account that has no company yet. */
    private static DriverAuthActivity loginWithoutCompany(String mobile) {
        // A fresh account without a company is sent to the authentication screen after login.
        backend.addAccount(mobile, "Auth1234");
        LoginActivity login = startApp();
        type(login, R.id.livUsername, mobile);
        type(login, R.id.livPwd, "Auth1234");
        click(login, R.id.tvLogin);
        return next(DriverAuthActivity.class);
    }

    /**
     * Picks a picture for the given image view; the upload is done once its progress indicator is
     * hidden.
     */
    private static void upload(DriverAuthActivity auth, int id) throws IOException {
        click(auth, id);
        pick(string(R.string.owner_auth_photo_sel));
        pickPicture(auth);
        ProgressImageView view = auth.findViewById(id);
        waitUntil(() -> !view.getShowProgress());
    }

    /**
     * The address, owner and contact fields are filled the same way each time; only the name,
     * credit code, phone and ID number vary.
     */
    private static void submit(DriverAuthActivity auth, String name, String creditCode, String phone, String idCode) {
        type(auth, R.id.etCompanyName, name);
        type(auth, R.id.etCompanyAddress, "江苏省南京市玄武区中山路1号");
        type(auth, R.id.etCreditCode, creditCode);
        type(auth, R.id.etCompanyOwner, "李华");
        type(auth, R.id.etContacts, "李华");
        type(auth, R.id.etPhone, phone);
        type(auth, R.id.etIdCode, idCode);
        click(auth, R.id.tvRight);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownerWithoutCompanyUploadsThePicturesAndSubmitsForAudit() throws IOException {
        DriverAuthActivity auth = loginWithoutCompany("13900000021");
        View root = auth.getWindow().getDecorView();
        assertEquals(string(R.string.owner_auth_explain), text(root, R.id.tvAuthExplain));
        upload(auth, R.id.ivIdCardForground);
        upload(auth, R.id.ivIdCardBackground);
        upload(auth, R.id.ivBusinessPhoto);
        submit(auth, "南京测试物流有限公司", "91320102MA1N000004", "13900000021", "320102199001011234");
        // After a successful submit, the screen switches to its under-audit text, hides submit and
        // disables the form fields.
        waitForToast(string(R.string.owner_auth_upload_success));
        assertEquals(string(R.string.owner_authing_explain), text(root, R.id.tvAuthExplain));
        assertEquals(View.GONE, auth.findViewById(R.id.tvRight).getVisibility());
        assertFalse(auth.findViewById(R.id.etCompanyName).isEnabled());

        JsonObject company = backend.records("companies", "companyId", backend.companyIdOf("13900000021")).get(0);
        // The company is saved with audit status 1 and the credit code as typed.
        assertEquals(1, company.get("auditStatus").getAsInt());
        assertEquals("91320102MA1N000004", company.get("creditCode").getAsString());
        // Each of the three pictures is stored as a path under upload/.
        for (String pic : new String[]{"idcardFrontPic", "idcardObversePic", "businessLicensePic"}) {
            assertTrue(company.get(pic).getAsString().startsWith("upload/"));
        }
        // the next login (remembered mobile and password) shows the audit under way
        click(startApp(), R.id.tvLogin);
        DriverAuthActivity again = next(DriverAuthActivity.class);
        assertEquals(string(R.string.owner_authing_explain), text(again.getWindow().getDecorView(), R.id.tvAuthExplain));
        assertEquals(View.GONE, again.findViewById(R.id.tvRight).getVisibility());
        assertEquals("南京测试物流有限公司", text(again.getWindow().getDecorView(), R.id.etCompanyName));
    }

    @Test
    public void submitChecksTheFormAndThePictures() throws IOException {
        DriverAuthActivity auth = loginWithoutCompany("13900000022");
        // Each submit stops at the first failing check. Form fields are checked first, in this
        // order: name, credit code presence, credit code format, phone format, ID number.
        submit(auth, "", "91320102MA1N000004", "13900000022", "320102199001011234");
        waitForToast(string(R.string.owner_auth_company_name_isnull));
        submit(auth, "南京物流", "", "13900000022", "320102199001011234");
        waitForToast(string(R.string.owner_auth_company_credit_code_isnull));
        // This credit code differs from the accepted one only in its last character, and it is
        // rejected by the format check.
        submit(auth, "南京物流", "91320102MA1N000005", "13900000022", "320102199001011234");
        waitForToast(string(R.string.owner_auth_company_credit_code_wrong_format));
        // A ten-digit phone fails the phone format check.
        submit(auth, "南京物流", "91320102MA1N000004", "1390000002", "320102199001011234");
        waitForToast(string(R.string.owner_auth_contacts_phone_wrong_format));
        submit(auth, "南京物流", "91320102MA1N000004", "13900000022", "");
        waitForToast(string(R.string.owner_auth_id_code_isnull));
        submit(auth, "南京物流", "91320102MA1N000004", "13900000022", "320102199001011234");
        // With the fields valid, the pictures are checked next, in this order: front, back,
        // business licence.
        waitForToast(string(R.string.owner_auth_id_card_forground_pic_isnull));
        upload(auth, R.id.ivIdCardForground);
        click(auth, R.id.tvRight);
        waitForToast(string(R.string.owner_auth_id_card_background_pic_isnull));
        upload(auth, R.id.ivIdCardBackground);
        click(auth, R.id.tvRight);
        waitForToast(string(R.string.owner_auth_business_pic_isnull));
        // The name length check only fires after all the other checks pass: 南京物 (three characters)
        // is too short, while 南京物流 passed earlier.
        type(auth, R.id.etCompanyName, "南京物");
        click(auth, R.id.tvRight);
        waitForToast(string(R.string.owner_auth_company_name_too_short));
    }

    @Test
    public void avatarChangeOnTheAuthenticationScreen() throws IOException {
        DriverAuthActivity auth = loginWithoutCompany("13900000023");
        click(auth, R.id.ivDriverAvatar);
        pick(string(R.string.owner_auth_photo_sel));
        pickPicture(auth);
        // The avatar goes through a crop step before it is uploaded.
        cropPicture(auth);
        ProgressImageView avatar = auth.findViewById(R.id.ivDriverAvatar);
        waitUntil(() -> !avatar.getShowProgress());
        // The uploaded avatar is saved on the account as its user logo.
        assertNotNull(backend.records("accounts", "mobile", "13900000023").get(0).get("userLogo"));
    }
}
