/*
 * Checks the wallet screen against a card bound through the backend. The screen should show the
 * balance formatted as a price, the bank's name, its logo loaded from the picture host, and the
 * card number in groups of four with a trailing space. A long press on the card followed by the
 * unbind option then removes the card both on screen and from the backend's "cards" table.
 * wallet() is the shared way into this screen from the Me tab.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class WalletActivityTest extends AppTest {

    @Test
    public void balanceAndBoundCardAreShownAndTheCardIsUnbound() {
        String cid = backend.companyIdOf(MOBILE);
        // The card is bound straight through the client API as the seeded owner, so the wallet
        // already has a card when it opens.
        backend.call(MOBILE, "client/ownerClientBind", "{bankCard:'6214830100000001',bankCode:'308',divisionCode:'320100',divisionName:'南京市'}");
        String balance = GoodsFormatter.getPriceUnit(backend.records("companies", "companyId", cid).get(0).get("balance").getAsString());
        WalletActivity wallet = wallet();
        // The card row and the balance both arrive asynchronously, so the wait covers both.
        waitUntil(() -> wallet.rlCard.getVisibility() == View.VISIBLE && balance.equals(wallet.tvBalance.getText().toString()));
        assertEquals("招商银行", wallet.tvBankName.getText().toString());
        // the bank's logo, from the picture host
        waitUntil(() -> wallet.ivBank.getDrawable() != null);
        assertEquals("6214 8301 0000 0001 ", wallet.tvCardNum.getText().toString());
        // While a card is bound, the bind entry is disabled; it turns back on after unbinding.
        assertFalse(wallet.llBindCard.isEnabled());

        wallet.rlCard.performLongClick();
        pick(string(R.string.wallet_bank_unbind));
        waitForToast(string(R.string.wallet_bind_card_unbind_success));
        assertEquals(View.GONE, wallet.rlCard.getVisibility());
        assertTrue(wallet.llBindCard.isEnabled());
        assertTrue(backend.records("cards", "companyId", cid).isEmpty());
    }

    /** Logs in and opens the wallet from the Me tab. */
    static WalletActivity wallet() {
        return openFromMe(R.id.rlWallet, WalletActivity.class);
    }
}
