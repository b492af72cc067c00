/*
 * Opens order details and QR codes from the order tab and checks what they show. Two orders are
 * made so the test can show that one order's waybill list leaves out the other order's waybill.
 * rowOf finds a row by order id, waiting for the list to grow one row at a time. get reads a
 * private field by reflection so that a waitUntil lambda can poll it.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.ui.fragment.OrderFragment;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

import java.lang.reflect.Field;

public class OrderDetailActivityTest extends AppTest {

    @Test
    public void detailShowsTheOrderItsQrCodeAndItsWaybills() throws Exception {
        // order maps a goods id to the order record the backend made for it.
        String orderId = order(backend.addGoods(MOBILE, "status", 2));
        String other = order(backend.addGoods(MOBILE, "status", 2, "goodsName", "钢材"));
        // The loaded waybill belongs to orderId; the other order also gets a waybill, which must
        // not appear in this order's list.
        String loaded = backend.insert("waybills", "orderId", orderId, "companyId", "1", "status", 1, "truckNo", "京A12345",
                "driverName", "李强", "loadingAmount", "30.5", "goodsUnit", "01", "goodsName", "煤炭");
        backend.insert("waybills", "orderId", other, "companyId", "1", "status", 0, "truckNo", "京B54321", "goodsName", "钢材");
        OrderFragment orders = orderTab();
        View row = rowOf(orders, orderId);
        row.findViewById(R.id.viewClick).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> orderId.equals(text(screen, R.id.tvOrderId)));
        assertEquals("大宗订单详情", text(screen, com.baidu.ocr.ui.R.id.tvTitle));
        assertEquals("示例物流有限公司", text(screen, R.id.tvCompanyName));
        assertEquals("煤炭", text(screen, R.id.tvGoodsName));
        // The load count is shown with two decimals and a unit suffix, so 30.5 becomes 30.50
        // followed by the unit text.
        assertEquals("30.50吨", text(screen, R.id.tvLoadCount));

        // qrcodePath is private and is set after the screen opens; the tap waits for it so the QR
        // screen receives the path as an extra.
        Field qrcode = OrderDetailActivity.class.getDeclaredField("qrcodePath");
        qrcode.setAccessible(true);
        waitUntil(() -> get(qrcode, detail) != null);
        click(detail, R.id.ivQrcode);
        QrCodeActivity qr = next(QrCodeActivity.class);
        // The path is built as qrcode/, then the order id, then .png.
        assertEquals("qrcode/" + orderId + ".png", qr.getIntent().getStringExtra("qrcodePath"));
        assertEquals("南京市", text(qr.getWindow().getDecorView(), R.id.tvStartAddress));
        assertEquals("收货人：王收", text(qr.getWindow().getDecorView(), R.id.tvEndName));
        click(qr, R.id.tvSave);
        waitForToast(string(R.string.save_pic_success));

        click(detail, R.id.tvWaybill);
        OrderWayBillActivity waybills = next(OrderWayBillActivity.class);
        assertEquals(string(R.string.order_detail_waybill), text(waybills.getWindow().getDecorView(), R.id.tvTitle));
        RecyclerView list = waybills.findViewById(R.id.rcView);
        // Exactly one waybill is listed, because the other order's waybill is left out.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(loaded, text(row(list, 0), R.id.tvOrderId));
        assertEquals("京A12345", text(row(list, 0), R.id.tvPlateNo));
    }

    @Test
    public void qrCodeOfAnOrderRowShowsItsGoods() {
        String orderId = order(backend.addGoods(MOBILE, "status", 2, "goodsName", "铁矿石"));
        // This time the QR screen is opened from the row's own icon instead of from the detail.
        rowOf(orderTab(), orderId).findViewById(R.id.ivQrCode).performClick();
        QrCodeActivity qr = next(QrCodeActivity.class);
        assertEquals("qrcode/" + orderId + ".png", qr.getIntent().getStringExtra("qrcodePath"));
        assertEquals("铁矿石", text(qr.getWindow().getDecorView(), R.id.tvGoodsName));
        assertEquals("发货人：张明", text(qr.getWindow().getDecorView(), R.id.tvStartName));
    }

    private static String order(String goodsId) {
        return backend.records("orders", "goodsId", goodsId).get(0).get("orderId").getAsString();
    }

    /**
     * Logs in and returns the first OrderFragment among the main screen's fragments; get() throws
     * if there is none.
     */
    private OrderFragment orderTab() {
        return (OrderFragment) login().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
    }

    /** The order list's row of this order, once the tab has loaded it. */
    static View rowOf(OrderFragment orders, String orderId) {
        // Switches to the order tab first so the fragment loads its list. Each pass waits until a
        // row exists at index i, then compares that row's order id, so a row past the current
        // count is checked as soon as it loads. The loop has no bound, so orderId must be among
        // the orders.
        orders.getActivity().findViewById(R.id.rbOrder).performClick();
        RecyclerView list = orders.getView().findViewById(R.id.rcView);
        for (int i = 0; ; i++) {
            int position = i;
            waitUntil(() -> list.getAdapter().getItemCount() > position);
            View row = row(list, i);
            if (orderId.equals(text(row, R.id.tvOrderId))) return row;
        }
    }

    /**
     * Field.get throws a checked exception that a waitUntil lambda can't throw, so it is rethrown
     * as an AssertionError and still fails the test.
     */
    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
