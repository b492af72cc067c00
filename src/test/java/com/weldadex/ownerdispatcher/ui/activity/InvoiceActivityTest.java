/*
 * Robolectric tests of the invoice profile screen opened from the Me tab. AddInvoiceActivity is
 * filled through text fields, a bank picker (OpenBankActivity) and a region picker, and
 * returnResult hands each form or picker result back to its caller. The first test adds a profile
 * and shows it pending, then rejects it with backend.audit and corrects it through the reset path.
 * The second walks the save validations in order. Saved rows are read back from the backend's
 * bills table.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.weldadex.bankselect.BankParseHelper;
import com.weldadex.bankselect.OpenBankActivity;
import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class InvoiceActivityTest extends AppTest {

    @Test
    public void invoiceProfileIsAddedShownAndCorrectedAfterRejection() {
        // The test expects no profile yet, so the empty view shows.
        InvoiceActivity invoice = openFromMe(R.id.rlInvoice, InvoiceActivity.class);
        waitUntil(() -> invoice.llEmpty.getVisibility() == View.VISIBLE);
        click(invoice, R.id.tvAdd);
        AddInvoiceActivity add = next(AddInvoiceActivity.class);
        type(add, R.id.etInvoiceHead, "示例物流有限公司");
        type(add, R.id.etTaxpayerNumber, "91110105MA00000001");
        type(add, R.id.etAddress, "北京市朝阳区示例路1号");
        openBank(add, "工商");
        type(add, R.id.etBankNum, "6222020200000000001");
        click(add, R.id.etProCityArea);
        // Picking the district fills province, city and district, and the stored area code is that
        // district's, "320106".
        pickRegion("鼓楼区");
        type(add, R.id.etAddressDetail, "中山北路8号");
        type(add, R.id.etRecPerson, "张明");
        type(add, R.id.etMobile, "13800000001");
        click(add, R.id.tvSave);
        waitForToast(string(R.string.owner_auth_upload_success));
        assertTrue(add.isFinishing());
        JsonObject saved = backend.records("bills", "companyId", "1").get(0);
        // The bank is stored under its full name, not the search key.
        assertEquals("320106", saved.get("areaCode").getAsString());
        assertEquals("中国工商银行", saved.get("bankName").getAsString());

        // Handing the form result back makes the screen reload; the address it shows joins
        // province, city, district and the detail line.
        returnResult(invoice, add);
        waitUntil(() -> string(R.string.me_invoice_status_1).equals(invoice.tvAuthExplain.getText().toString()));
        assertEquals("示例物流有限公司", invoice.tvHeadName.getText().toString());
        assertEquals("江苏省南京市鼓楼区中山北路8号", invoice.tvDetailAddress.getText().toString());
        // The reset control is hidden in this state and used below once the profile is rejected.
        assertEquals(View.GONE, invoice.tvReset.getVisibility());

        // Rejects bill "1" with status 3 and a reason, then opens the screen again to load the new
        // state.
        backend.audit("bills", "1", 3, "税号有误");
        InvoiceActivity rejected = openFromMe(R.id.rlInvoice, InvoiceActivity.class);
        // The rejected text is the status_3 string followed by a full-width colon and the reason.
        waitUntil(() -> (string(R.string.me_invoice_status_3) + "：税号有误").equals(rejected.tvAuthExplain.getText().toString()));
        click(rejected, R.id.tvReset);
        AddInvoiceActivity fix = next(AddInvoiceActivity.class);
        // The correction form is prefilled from the stored profile, bank included.
        assertEquals("中国工商银行", fix.tvOpenBank.getText().toString());
        type(fix, R.id.etTaxpayerNumber, "91110105MA00000002");
        click(fix, R.id.tvSave);
        // This save is checked by the form finishing rather than by its toast.
        waitUntil(fix::isFinishing);
        returnResult(rejected, fix);
        waitUntil(() -> string(R.string.me_invoice_status_1).equals(rejected.tvAuthExplain.getText().toString()));
        assertEquals("91110105MA00000002", rejected.tvTexpayerNum.getText().toString());
        // Correcting only the tax number keeps the stored area code.
        assertEquals("320106", backend.records("bills", "companyId", "1").get(0).get("areaCode").getAsString());
    }

    @Test
    public void addInvoiceChecksEachField() {
        // Removes company "1"'s bill so the empty view and its add button show.
        backend.remove("bills", "1");
        InvoiceActivity invoice = openFromMe(R.id.rlInvoice, InvoiceActivity.class);
        waitUntil(() -> invoice.llEmpty.getVisibility() == View.VISIBLE);
        click(invoice, R.id.tvAdd);
        AddInvoiceActivity add = next(AddInvoiceActivity.class);
        // Save stops at the first failing field, so each step fills one more field. The order is
        // head, tax number (16 characters is refused, 15 accepted), address, bank, account number,
        // region, detail address and recipient, then mobile, where "12345" is refused as the wrong
        // format.
        saveShows(add, R.string.me_invoice_head_hint);
        type(add, R.id.etInvoiceHead, "检查用抬头");
        saveShows(add, R.string.me_invoice_taxpayer_number_hint);
        type(add, R.id.etTaxpayerNumber, "9111010512345678");
        saveShows(add, R.string.me_invoice_taxpayer_number_format_wrong);
        type(add, R.id.etTaxpayerNumber, "911101051234567");
        saveShows(add, R.string.me_invoice_address_hint);
        type(add, R.id.etAddress, "北京市朝阳区示例路1号");
        saveShows(add, R.string.me_invoice_open_band_hint);
        openBank(add, "建设");
        saveShows(add, R.string.me_invoice_bank_num_hint);
        type(add, R.id.etBankNum, "6222020200000000009");
        saveShows(add, R.string.me_invoice_address_sel_hint);
        click(add, R.id.etProCityArea);
        pickRegion("玄武区");
        saveShows(add, R.string.me_invoice_address_detail);
        type(add, R.id.etAddressDetail, "中山路1号");
        saveShows(add, R.string.me_invoice_rec_person_hint);
        type(add, R.id.etRecPerson, "张明");
        saveShows(add, R.string.me_invoice_mobile_hint);
        type(add, R.id.etMobile, "12345");
        saveShows(add, R.string.owner_auth_contacts_phone_wrong_format);
        // None of the attempts saved a profile under that head.
        assertTrue(backend.records("bills", "billHead", "检查用抬头").isEmpty());
    }

    /** Picks the bank whose name holds the key in the bank picker. */
    private static void openBank(AddInvoiceActivity add, String key) {
        // The bank list loads asynchronously, and the picker's search needs it loaded.
        waitUntil(() -> !BankParseHelper.getBankList().isEmpty());
        click(add, R.id.tvOpenBank);
        OpenBankActivity banks = next(OpenBankActivity.class);
        type(banks, R.id.etSearch, key);
        ListView list = banks.findViewById(R.id.lvBank);
        // The key must match exactly one bank, which is then chosen at position 0.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        // Hands the picker's result back to the form, which then shows the chosen bank's name.
        returnResult(add, banks);
        assertTrue(add.tvOpenBank.getText().toString().contains(key));
    }

    /**
     * Taps save and waits for the given validation toast.
     */
    private static void saveShows(AddInvoiceActivity add, int toast) {
        click(add, R.id.tvSave);
        waitForToast(string(toast));
    }
}
