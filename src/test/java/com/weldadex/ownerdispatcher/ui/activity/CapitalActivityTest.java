/*
 * Tests the capital-flow list under the wallet: what its default date range covers, how moving the
 * start date back brings in older entries, and how an end date before the start is refused.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;

import com.ys.ownerdispatcher.R;
import com.weldadex.ownerdispatcher.AppTest;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CapitalActivityTest extends AppTest {

    @Test
    public void capitalFlowIsListedForItsDateRange() {
        // createTime is set to the current time, so the payment falls inside the default range.
        backend.insert("trans", "companyId", backend.companyIdOf(MOBILE), "typeName", "运费支付", "chgFlag", "0", "amt", "3850.27",
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        WalletActivity wallet = WalletActivityTest.wallet();
        click(wallet, R.id.tvRight);
        CapitalActivity capital = next(CapitalActivity.class);
        // the last month by default: today's payment only, not the recharge of 2024
        waitUntil(() -> capital.rcDetails.getAdapter().getItemCount() == 1);
        assertEquals("运费支付", text(row(capital.rcDetails, 0), R.id.tvType));
        assertEquals("3850.27", text(row(capital.rcDetails, 0), com.baidu.ocr.ui.R.id.tvNum));

        click(capital, R.id.tvDateStart);
        // Moving the start back to 2024-01-01 brings in the older 充值 entry, which is listed
        // second.
        pickTime(capital, new GregorianCalendar(2024, Calendar.JANUARY, 1));
        assertEquals("2024-01-01", capital.tvDateStart.getText().toString());
        waitUntil(() -> capital.rcDetails.getAdapter().getItemCount() == 2);
        assertEquals("充值", text(row(capital.rcDetails, 1), R.id.tvType));

        // the end can't come before the start
        String end = capital.tvDateEnd.getText().toString();
        click(capital, R.id.tvDateEnd);
        pickTime(capital, new GregorianCalendar(2023, Calendar.DECEMBER, 31));
        waitForToast(string(R.string.wallet_starttime_bigger_than_endtime));
        assertEquals(end, capital.tvDateEnd.getText().toString());
    }
}
