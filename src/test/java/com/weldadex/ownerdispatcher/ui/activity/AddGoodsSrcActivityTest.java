/*
 * Tests of the goods-source form opened from the goods tab, covering its three business types.
 * Each test fills the form, using the region pickers, the saved-address dialog and the
 * vehicle-type and transport-rule picker activities. It then publishes or saves, and reads the
 * stored goods record back from the backend. The validation test presses publish after each field,
 * so its steps follow the order in which the form checks its fields.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class AddGoodsSrcActivityTest extends AppTest {

    @Test
    public void bulkGoodsArePublishedWithThePickers() {
        // This saved address has type 2, so it is offered by the receiving-city dialog. Its label
        // joins province, city, county and detail: 浙江省杭州市西湖区文三路2号.
        backend.insert("addresses", "accountId", "1", "type", 2, "status", 1, "provinceCode", "330000", "provinceName", "浙江省",
                "cityCode", "330100", "cityName", "杭州市", "countyCode", "330106", "countyName", "西湖区", "addressDetail", "文三路2号");
        AddGoodsSrcActivity add = open();
        click(add, R.id.tvSendCity);
        pickRegion("鼓楼区");
        // The start coordinate first shows the county picked. Once a street is typed, the
        // coordinate shows the street instead.
        waitUntil(() -> "鼓楼区".equals(text(add, R.id.tvCoordinateStart)));
        type(add, R.id.etSendAddress, "中山北路8号");
        waitUntil(() -> "中山北路8号".equals(text(add, R.id.tvCoordinateStart)));
        click(add, R.id.tvRecCity);
        // Choosing the saved address copies its detail into the receiving street field.
        pickInDialog("浙江省杭州市西湖区文三路2号");
        assertEquals("文三路2号", text(add, R.id.etRecAddress));
        waitUntil(() -> "文三路2号".equals(text(add, R.id.tvCoordinateEnd)));
        type(add, R.id.etRecName, "王收");
        type(add, R.id.etRecMobile, "13700000002");
        type(add, R.id.etRecCompany, "杭州收货有限公司");
        type(add, R.id.etGoodsName, "大米");
        type(add, R.id.etCargo, "0.5");
        type(add, R.id.etGoodsPrice, "3000");
        // Position 1 in the vehicle-type list shows as 重型厢式货车, and it is stored below as
        // vehicleType H02.
        vehicleType(add, 1);
        assertEquals("重型厢式货车", text(add, R.id.tvVehicleType));
        type(add, R.id.etPrice, "150.5");
        // Transport rule position 1 shows the second rule's text, and it is stored as
        // transportRule 2.
        transportRule(add, 1);
        assertEquals(string(R.string.goods_src_transport_rule2), text(add, R.id.tvTransportRule));
        type(add, R.id.etLoadPrice, "5");
        click(add, R.id.tvPub);
        waitForToast(string(R.string.goods_src_add_success));
        assertTrue(add.isFinishing());

        JsonObject g = backend.records("goods", "goodsName", "大米").get(0);
        // A published goods record has status 2 and businessType 01, and exactly one order is
        // created for it.
        assertEquals("2", g.get("status").getAsString());
        assertEquals("01", g.get("businessType").getAsString());
        // startAddress joins province, city and county only; the street typed into the form is not
        // part of it.
        assertEquals("江苏省南京市鼓楼区", g.get("startAddress").getAsString());
        assertEquals("320106", g.get("startCountyCode").getAsString());
        assertEquals("32.0662", g.get("startAddressLatitude").getAsString());
        assertEquals("330106", g.get("endCountyCode").getAsString());
        assertEquals("文三路2号", g.get("mapEndAddress").getAsString());
        assertEquals("张明", g.get("deliveryUser").getAsString());
        assertEquals("H02", g.get("vehicleType").getAsString());
        assertEquals("2", g.get("transportRule").getAsString());
        assertEquals("01", g.get("goodsUnit").getAsString());
        assertEquals("0", g.get("cargoUnit").getAsString());
        assertEquals("150.5", g.get("price").getAsString());
        assertEquals(1, backend.records("orders", "goodsId", g.get("goodsId").getAsString()).size());
    }

    @Test
    public void ltlGoodsAreSavedAsDraft() {
        AddGoodsSrcActivity add = open();
        // Switching to LTL hides the vehicle section and shows the receiver's number field.
        click(add, R.id.rbLD);
        assertEquals(View.GONE, add.findViewById(R.id.content_car).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.content_rec_user_no).getVisibility());
        click(add, R.id.tvSendCity);
        pickRegion("秦淮区");
        click(add, R.id.tvRecCity);
        pickRegion("玄武区");
        waitUntil(() -> "玄武区".equals(text(add, R.id.tvCoordinateEnd)));
        type(add, R.id.etRecName, "赵收");
        type(add, R.id.etRecMobile, "13700000003");
        type(add, R.id.etRecUserNo, "NO-778");
        type(add, R.id.etGoodsName, "家具");
        // Choosing the vehicle unit shows the conversion-rate field and hides the cargo field. The
        // record then gets goodsUnit 03 and the rate 2.5.
        click(add, R.id.rbCar);
        assertEquals(View.VISIBLE, add.findViewById(R.id.llConversionRate).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.llCargo).getVisibility());
        type(add, R.id.etConversionRate, "2.5");
        // Saving instead of publishing stores status 1 and creates no order.
        click(add, R.id.tvSave);
        waitForToast(string(R.string.goods_src_add_success));

        JsonObject g = backend.records("goods", "goodsName", "家具").get(0);
        assertEquals("1", g.get("status").getAsString());
        assertEquals("02", g.get("businessType").getAsString());
        assertEquals("03", g.get("goodsUnit").getAsString());
        assertEquals("2.5", g.get("conversionRate").getAsString());
        // The receiver number typed in the LTL form is stored as startCredentialNo.
        assertEquals("NO-778", g.get("startCredentialNo").getAsString());
        assertEquals(0, backend.records("orders", "goodsId", g.get("goodsId").getAsString()).size());
    }

    @Test
    public void eachFieldIsCheckedBeforeShortHaulGoodsArePublished() {
        // A saved address of type 1 belongs to the sending side and has no addressDetail. Picking
        // it leaves the form without a start coordinate.
        backend.insert("addresses", "accountId", "1", "type", 1, "status", 1, "provinceCode", "540000", "provinceName", "西藏自治区",
                "cityCode", "540100", "cityName", "拉萨市", "countyCode", "540102", "countyName", "城关区");
        AddGoodsSrcActivity add = open();
        click(add, R.id.rbDD);
        assertEquals(View.VISIBLE, add.findViewById(R.id.llWeigtPaper).getVisibility());
        // Tapping the end coordinate before any receiving city has been chosen only brings up a
        // warning.
        click(add, R.id.tvCoordinateEnd);
        waitForToast(string(R.string.goods_src_add_end_city_isnull));
        check(add, R.string.goods_src_add_start_city_isnull);
        click(add, R.id.tvSendCity);
        pickInDialog("西藏自治区拉萨市城关区");
        check(add, R.string.goods_src_add_start_city_coordinate_isnull);
        click(add, R.id.tvSendCity);
        pickRegion("秦淮区");
        waitUntil(() -> "秦淮区".equals(text(add, R.id.tvCoordinateStart)));
        // The sender name is cleared here so that its own check is reached.
        type(add, R.id.etSendName, "");
        check(add, R.string.goods_src_add_send_name_isnull);
        type(add, R.id.etSendName, "张明");
        type(add, R.id.etSendMobile, "1380000");
        check(add, R.string.goods_src_add_send_mobile_format_wrong);
        // An empty sender mobile passes validation; only a malformed one such as 1380000 is
        // refused. The next complaint is about the end city.
        type(add, R.id.etSendMobile, "");
        check(add, R.string.goods_src_add_end_city_isnull);
        click(add, R.id.tvRecCity);
        pickRegion("玄武区");
        waitUntil(() -> "玄武区".equals(text(add, R.id.tvCoordinateEnd)));
        check(add, R.string.goods_src_add_rec_name_isnull);
        type(add, R.id.etRecName, "王收");
        check(add, R.string.goods_src_add_rec_mobile_isnull);
        type(add, R.id.etRecMobile, "1370000");
        check(add, R.string.goods_src_add_rec_mobile_format_wrong);
        type(add, R.id.etRecMobile, "13700000002");
        check(add, R.string.goods_src_add_goods_name_isnull);
        type(add, R.id.etGoodsName, "砂石");
        // For short haul the checks run cargo, then goods price, then receiver company.
        check(add, R.string.goods_src_add_cargo_isnull);
        type(add, R.id.etCargo, "1");
        check(add, R.string.goods_src_add_goods_price_isnull);
        type(add, R.id.etGoodsPrice, "50");
        check(add, R.string.goods_src_add_rec_company_isnull);
        type(add, R.id.etRecCompany, "南京建材厂");
        check(add, R.string.goods_src_add_vehicle_type_isnull);
        vehicleType(add, 0);
        check(add, R.string.goods_src_add_price_isnull);
        type(add, R.id.etPrice, "30");
        check(add, R.string.goods_src_add_transport_rule_isnull);
        transportRule(add, 0);
        // The cubic-metre unit requires a conversion rate. A rate of 0 is refused with a toast of
        // its own, separate from the empty case.
        click(add, R.id.rbCubicMetre);
        check(add, R.string.goods_src_add_conversion_rate_isnull);
        type(add, R.id.etConversionRate, "0");
        check(add, R.string.goods_src_add_conversion_rate_iszero);
        type(add, R.id.etConversionRate, "1.8");
        // With this unit, publishing also requires the multiple weight-paper choice. Picking it
        // stores shortTransportPhotoType 1, and the unit is stored as goodsUnit 02.
        check(add, R.string.goods_src_need_multiple_weight_paper_hint);
        click(add, R.id.rbMultiple);
        check(add, R.string.goods_src_add_success);

        JsonObject g = backend.records("goods", "goodsName", "砂石").get(0);
        assertEquals("03", g.get("businessType").getAsString());
        assertEquals("1", g.get("shortTransportPhotoType").getAsString());
        assertEquals("02", g.get("goodsUnit").getAsString());
    }

    /** The goods tab's title-right button opens the form. */
    private AddGoodsSrcActivity open() {
        GoodsSrcDetailActivityTest.goodsTab(login()).getView().findViewById(R.id.tvRight).performClick();
        return next(AddGoodsSrcActivity.class);
    }

    /**
     * Presses publish and waits until the toast text equals the given string resource.
     */
    private static void check(AddGoodsSrcActivity add, int toast) {
        click(add, R.id.tvPub);
        waitForToast(string(toast));
    }

    private static String text(AddGoodsSrcActivity add, int id) {
        return text(add.getWindow().getDecorView(), id);
    }

    /**
     * Confirming with no row selected shows the vehicle-type hint first. After that, the row at
     * the given position is selected, confirmed and handed back to the form.
     */
    private static void vehicleType(AddGoodsSrcActivity add, int position) {
        click(add, R.id.tvVehicleType);
        VehicleTypeActivity types = next(VehicleTypeActivity.class);
        click(types, R.id.tvRight);
        waitForToast(string(R.string.me_vehicle_type_hint));
        row(types.findViewById(R.id.rcTypes), position).findViewById(R.id.tvType).performClick();
        click(types, R.id.tvRight);
        returnResult(add, types);
    }

    /**
     * Selects the transport rule row at the given position, confirms it, and delivers the picker's
     * result to the form by hand.
     */
    private static void transportRule(AddGoodsSrcActivity add, int position) {
        click(add, R.id.tvTransportRule);
        TransportRuleActivity rules = next(TransportRuleActivity.class);
        row(rules.findViewById(R.id.rcTypes), position).findViewById(R.id.rlRule).performClick();
        click(rules, R.id.tvRight);
        returnResult(add, rules);
    }
}
