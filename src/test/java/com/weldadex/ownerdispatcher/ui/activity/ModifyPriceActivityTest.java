/*
 * Edits the price of a published goods source from its detail screen. It steps through each
 * required-field check, then the server's status check, then the saved result. Flipping the status
 * in the backend between two confirms shows that the server refuses a change once the goods is no
 * longer published, even though the client checks pass.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class ModifyPriceActivityTest extends AppTest {

    @Test
    public void priceOfPublishedGoodsIsChangedAfterItsChecks() {
        String id = backend.addGoods(MOBILE, "status", 2);
        GoodsSrcDetailActivity detail = GoodsSrcDetailActivityTest.open(GoodsSrcDetailActivityTest.goodsTab(login()), 0);
        // The detail loads after it opens; matching the order id makes sure the right goods is
        // shown before the price screen opens.
        waitUntil(() -> id.equals(text(detail.getWindow().getDecorView(), R.id.tvOrderId)));
        click(detail, R.id.tvModifyPrice);
        ModifyPriceActivity price = next(ModifyPriceActivity.class);
        // The form starts with the stored prices, formatted to two decimals.
        assertEquals("800.00", text(price.getWindow().getDecorView(), R.id.etTargetGoodsPrice));
        assertEquals("120.00", text(price.getWindow().getDecorView(), R.id.etTargetPrice));

        // Each round empties one field, in the order goods price, freight price, cargo, and
        // expects that field's empty-field toast. Each field is refilled before the next one is
        // cleared.
        type(price, R.id.etTargetGoodsPrice, "");
        confirm(price, string(R.string.goods_src_add_goods_price_isnull));
        type(price, R.id.etTargetGoodsPrice, "900");
        type(price, R.id.etTargetPrice, "");
        confirm(price, string(R.string.goods_src_add_price_isnull));
        type(price, R.id.etTargetPrice, "125.5");
        type(price, R.id.etTargetCargo, "");
        confirm(price, string(R.string.goods_src_add_cargo_isnull));
        type(price, R.id.etTargetCargo, "0.8");
        // With rbRate selected, the emptied load price is accepted and saved as 0, and cargoUnit
        // is stored as 1.
        click(price, R.id.rbRate);
        type(price, R.id.etTargetLoadPrice, "");
        // Status 3 makes the server refuse with its own text; status 2 is restored before the
        // confirm that succeeds.
        backend.update("goods", id, "status", 3);
        confirm(price, "只有已发布的货源可以修改价格");
        backend.update("goods", id, "status", 2);
        confirm(price, string(R.string.goods_src_modify_price_success));
        // Success closes both the price screen and the detail behind it.
        assertTrue(price.isFinishing());
        assertTrue(detail.isFinishing());

        JsonObject g = backend.records("goods", "goodsId", id).get(0);
        assertEquals("900", g.get("goodsUnitPrice").getAsString());
        assertEquals("125.5", g.get("price").getAsString());
        assertEquals("0.8", g.get("cargo").getAsString());
        assertEquals("1", g.get("cargoUnit").getAsString());
        assertEquals("0", g.get("loadingPrice").getAsString());
        // The unloading price was not touched and keeps its stored two-decimal value.
        assertEquals("10.00", g.get("unloadingPrice").getAsString());
    }

    @Test
    public void shortHaulFreightPriceIsCheckedToo() {
        // Goods with another business type and goods unit still require the freight price.
        String id = backend.addGoods(MOBILE, "status", 2, "businessType", "03", "goodsUnit", "02");
        GoodsSrcDetailActivity detail = GoodsSrcDetailActivityTest.open(GoodsSrcDetailActivityTest.goodsTab(login()), 0);
        waitUntil(() -> id.equals(text(detail.getWindow().getDecorView(), R.id.tvOrderId)));
        click(detail, R.id.tvModifyPrice);
        ModifyPriceActivity price = next(ModifyPriceActivity.class);
        type(price, R.id.etTargetPrice, "");
        confirm(price, string(R.string.goods_src_add_price_isnull));
    }

    private static void confirm(ModifyPriceActivity price, String toast) {
        click(price, R.id.tvConfirm);
        waitForToast(toast);
    }
}
