/*
 * Tests binding a bank card from the wallet. The card number is entered first, then the bank is
 * picked in the bank picker and the city in the bank's region dialog. The test then checks the
 * stored card and the wallet's card row. The bind and picker activities are built from their
 * captured intents, so their results can be handed back by hand.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.weldadex.bankselect.BankParseHelper;
import com.weldadex.bankselect.OpenBankActivity;
import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BindCardActivityTest extends AppTest {

    @Test
    public void bankCardIsBoundWithItsBankAndCity() {
        WalletActivity wallet = WalletActivityTest.wallet();
        // The wallet must show no card yet. The bank list and the city list must also be loaded,
        // because the picker and the city dialog read from them.
        waitUntil(() -> wallet.rlCard.getVisibility() == View.GONE && !BankParseHelper.getBankList().isEmpty()
                && !com.lljjcodercmbc.style.citylist.utils.CityListLoader.getInstance().getCityListData().isEmpty());
        click(wallet, R.id.llBindCard);
        Intent request = nextIntent(BindCardActivity.class);
        // The activity is built from the captured intent, which is later used as the request when
        // the wallet receives the result.
        BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class, request).setup().get();
        // With no card number entered, the card-number toast comes before any check on the bank.
        click(bind, R.id.tvSubmit);
        waitForToast(string(R.string.wallet_bind_bank_code_isnull));
        bind.etCardNo.setText("6214830100000002");
        click(bind, R.id.tvSubmit);
        waitForToast(string(R.string.wallet_bind_card_open_bank_sel_hint));

        // the bank, from the bank picker
        click(bind, R.id.tvOpenBank);
        Intent bankRequest = nextIntent(OpenBankActivity.class);
        OpenBankActivity banks = Robolectric.buildActivity(OpenBankActivity.class, bankRequest).setup().get();
        ((EditText) banks.findViewById(R.id.etSearch)).setText("招商");
        ListView bankList = banks.findViewById(R.id.lvBank);
        bankList.performItemClick(null, 0, 0);
        shadowOf(bind).receiveResult(bankRequest, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        assertEquals("招商银行", bind.tvOpenBank.getText().toString());
        click(bind, R.id.tvSubmit);
        waitForToast(string(R.string.wallet_bind_card_open_bank_city_sel_hint));

        // the city, from the bank's region list
        click(bind, R.id.tvBankCity);
        ListView cities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The loop ends only when it finds 南京市, so the city has to be in the dialog's list.
        for (int i = 0; ; i++) {
            if ("南京市".equals(cities.getAdapter().getItem(i))) {
                cities.performItemClick(null, i, i);
                break;
            }
        }
        assertEquals("南京市", bind.tvBankCity.getText().toString());

        click(bind, R.id.tvSubmit);
        BindCardSuccessActivity success = next(BindCardSuccessActivity.class);
        click(success, R.id.tvDone);
        assertEquals(true, success.isFinishing());
        JsonObject card = backend.records("cards", "companyId", backend.companyIdOf(MOBILE)).get(0);
        assertEquals("6214830100000002", card.get("bankCardNo").getAsString());
        // The stored bank code comes from the bank picked. The division code 320100 is 南京市's code
        // in the city loader.
        assertEquals("308", card.get("bankCode").getAsString());
        assertEquals("320100", card.get("divisionCode").getAsString());
        // back in the wallet, the card shows
        shadowOf(wallet).receiveResult(request, shadowOf(bind).getResultCode(), null);
        waitUntil(() -> wallet.rlCard.getVisibility() == View.VISIBLE);
        assertEquals("招商银行", wallet.tvBankName.getText().toString());
    }
}
