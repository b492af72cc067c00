/*
 * Pays waybills from the settle tab. The full-waybill case starts with no card and no pay
 * password, so the first taps on settle lead to card binding and then to setting a password before
 * the payment screen opens. The instalment case pays the first batch of an LTL waybill whose other
 * batches are already paid. Both cases compare the company balance before and after through
 * balance, and bindCard adds a card through the backend only when none exists.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.ui.fragment.SettleFragmentTest;
import com.weldadex.ownerdispatcher.utils.GoodsFormatter;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class SettleActivityTest extends AppTest {

    @Test
    public void checkedWaybillIsPaidWithThePayPassword() {
        // The waybill passes through SettleFragmentTest.checked, and then the card and pay
        // password are removed so the setup steps are forced.
        String id = SettleFragmentTest.checked(waybill("01", 2));
        backend.remove("cards", backend.companyIdOf(MOBILE));
        backend.payPassword(MOBILE, null);
        // The starting balance is read before paying so the drop can be checked.
        double balance = balance();
        RecyclerView list = SettleFragmentTest.list(SettleFragmentTest.toSettle(login()), 0);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // no bank card yet: the card is bound first
        row(list, 0).findViewById(R.id.tvSettle).performClick();
        // The bind screen is just closed; the card is added through the backend instead.
        next(BindCardActivity.class).finish();
        bindCard();
        // no pay password yet: it is set first
        row(list, 0).findViewById(R.id.tvSettle).performClick();
        // Without a pay password a dialog asks first, and confirming it opens the set screen.
        pickInDialog(string(R.string.confirm));
        SetPayPwdActivity setPwd = next(SetPayPwdActivity.class);
        type(setPwd, R.id.livPassword, "654321");
        type(setPwd, R.id.livRepeatPassword, "654321");
        click(setPwd, R.id.tvSave);
        waitForToast(string(R.string.settle_pay_set_pwd_success));

        row(list, 0).findViewById(R.id.tvSettle).performClick();
        SettleActivity settle = next(SettleActivity.class);
        // The screen fills in after it opens, so the bound card under the driver's name, the
        // balance and the amount to pay must all show before paying. The amount paid, 3850.27,
        // differs from the real total of 3600.0 asserted next.
        waitUntil(() -> "李强-6222020200000000001".equals(settle.mMaterialSpinner.getText().toString())
                && GoodsFormatter.getPriceUnit(String.valueOf(balance)).equals(settle.tvBalance.getText().toString())
                && GoodsFormatter.getPriceUnit("3850.27").equals(settle.tvPrice2.getText().toString()));
        assertEquals(GoodsFormatter.getPriceUnit("3600.0"), settle.tvRealTotalPrice.getText().toString());
        // the loading weight paper
        click(settle, R.id.tvLoadPaper);
        ImageShowActivity papers = next(ImageShowActivity.class);
        assertEquals(1, ((ViewPager) papers.findViewById(R.id.viewPager)).getAdapter().getCount());
        papers.finish();

        click(settle, R.id.tvSettle);
        // Empty, then wrong, then right password: the first is refused on the client, the second
        // by the server.
        waitForToast(string(R.string.settle_pay_password_is_null));
        settle.etPassword.setText("111111");
        click(settle, R.id.tvSettle);
        waitForToast("支付密码错误");
        settle.etPassword.setText("654321");
        click(settle, R.id.tvSettle);
        waitForToast("支付成功");
        // The waybill ends at status 5, and the balance drops by exactly the 3850.27 paid.
        assertEquals(5, backend.records("waybills", "waybillId", id).get(0).get("status").getAsInt());
        assertEquals(balance - 3850.27, balance(), 1e-6);
        // the list to settle reloads without it
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void firstInstalmentOfAnLtlWaybillIsPaid() {
        String id = waybill("02", 0);
        // the other two instalments are paid already, so this last one settles the waybill
        for (JsonObject other : backend.records("ltl", "waybillId", id))
            if (other.get("payBatch").getAsInt() != 1) backend.update("ltl", other.get("ltlSettlementId").getAsString(), "status", 2);
        // bindCard adds a card only if none is stored.
        bindCard();
        backend.payPassword(MOBILE, "654321");
        double balance = balance();
        // Tab 1 holds the instalment rows and may list several, so the rows are scanned for this
        // waybill together with the first-batch label.
        RecyclerView list = SettleFragmentTest.list(SettleFragmentTest.toSettle(login()), 1);
        waitUntil(() -> list.getAdapter().getItemCount() >= 1);
        for (int i = 0; ; i++) {
            View row = row(list, i);
            if (id.equals(text(row, R.id.tvOrderId)) && string(R.string.waybill_pay_batch1).equals(text(row, R.id.tvBatch))) {
                row.findViewById(R.id.tvSettle).performClick();
                break;
            }
        }
        SettleLDActivity settle = next(SettleLDActivity.class);
        waitUntil(() -> GoodsFormatter.getPriceUnit("1000.0").equals(settle.tvfirst.getText().toString())
                && "李强-6222020200000000001".equals(settle.mMaterialSpinner.getText().toString()));
        // The total is the first instalment grossed up by a 6.5 percent rate: 1000 × 100 / 93.5 ≈
        // 1069.518, shown as 1069.52, which is also the balance drop checked below.
        assertEquals(GoodsFormatter.getPriceUnit(String.valueOf(1000 * 100 / (100 - 6.5))), settle.tvTotalPrice.getText().toString());
        settle.etPassword.setText("654321");
        click(settle, R.id.tvSettle);
        waitForToast("支付成功");
        // Every batch now has status 2, so the first ltl record passes whichever batch it is.
        assertEquals(2, backend.records("ltl", "waybillId", id).get(0).get("status").getAsInt());
        assertEquals(balance - 1069.52, balance(), 1e-6);
        // settled: it can be invoiced
        assertEquals(5, backend.records("waybills", "waybillId", id).get(0).get("status").getAsInt());
        // The settled waybill is the first entry of the owner's invoice query.
        assertEquals(id, backend.call(MOBILE, "invoice/queryOwnerInvoice", "{}").getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject().get("waybillId").getAsString());
    }

    private static double balance() {
        // Reads the logged-in owner's company balance directly from the backend record.
        return backend.records("companies", "companyId", backend.companyIdOf(MOBILE)).get(0).get("balance").getAsDouble();
    }

    private static void bindCard() {
        // Checks for a stored card first, so a second call binds nothing.
        if (backend.records("cards", "companyId", backend.companyIdOf(MOBILE)).isEmpty())
            backend.call(MOBILE, "client/ownerClientBind", "{bankCard:'6214830100000001',bankCode:'308',divisionCode:'320100',divisionName:'南京市'}");
    }
}
