/*
 * Adds a common address from the Me screen, finds it in the list, and edits it, checking the
 * stored record after each save. A second test shows that saving checks for a region before it
 * checks for a detail. The list screen gets the edit screen's result passed back through
 * returnResult, and only then does it show the new data.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.weldadex.ownerdispatcher.AppTest;
import com.ys.ownerdispatcher.R;

import org.junit.Test;

public class CommonCityActivityTest extends AppTest {

    @Test
    public void commonAddressIsAddedListedAndEdited() {
        CommonCityActivity cities = openFromMe(R.id.rlCommonCity, CommonCityActivity.class);
        click(cities, R.id.tvRight);
        AddCommonCityActivity add = next(AddCommonCityActivity.class);
        // The receiving option is stored as type 2 and the sending option as type 1, as the later
        // assertions show.
        click(add, R.id.rbRecAddress);
        click(add, R.id.tvSelCity);
        pickRegion("秦淮区");
        type(add, R.id.etAddressDetail, "夫子庙1号");
        // The switch is stored as status 1 when on and 0 when off; the wait lets its change
        // listener run before saving.
        add.switch_button.setChecked(true);
        waitUntil(add.switch_button::isChecked);
        click(add, R.id.tvSave);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        JsonObject saved = backend.records("addresses", "addressDetail", "夫子庙1号").get(0);
        assertEquals(2, saved.get("type").getAsInt());
        // The picked county is stored by its code, and that code is the one the list later shows
        // as the full province-city-county text.
        assertEquals("320104", saved.get("countyCode").getAsString());
        assertEquals(1, saved.get("status").getAsInt());

        // Passing the add screen's result back makes the list reload, which is why the row is
        // awaited rather than read at once.
        returnResult(cities, add);
        waitUntil(() -> "夫子庙1号".equals(text(row(cities.rcView, 0), R.id.tvAddressDetail)));
        View row = row(cities.rcView, 0);
        assertEquals("江苏省南京市秦淮区", text(row, R.id.tvCity));

        row.findViewById(R.id.ivEdit).performClick();
        AddCommonCityActivity edit = next(AddCommonCityActivity.class);
        assertTrue(edit.rbRecAddress.isChecked());
        assertTrue(edit.switch_button.isChecked());
        click(edit, R.id.rbSendAddress);
        type(edit, R.id.etAddressDetail, "夫子庙2号");
        edit.switch_button.setChecked(false);
        waitUntil(() -> !edit.switch_button.isChecked());
        click(edit, R.id.tvSave);
        waitForToast("修改成功");
        returnResult(cities, edit);
        waitUntil(() -> "夫子庙2号".equals(text(row(cities.rcView, 0), R.id.tvAddressDetail)));
        // The edit updates the same record, so it is found again by the id saved on add.
        JsonObject changed = backend.records("addresses", "addressId", saved.get("addressId").getAsString()).get(0);
        assertEquals(1, changed.get("type").getAsInt());
        assertEquals(0, changed.get("status").getAsInt());
    }

    @Test
    public void addCommonAddressNeedsARegionAndADetail() {
        click(openFromMe(R.id.rlCommonCity, CommonCityActivity.class), R.id.tvRight);
        AddCommonCityActivity add = next(AddCommonCityActivity.class);
        click(add, R.id.tvSave);
        waitForToast(string(R.string.me_common_city_sel_city_hint));
        click(add, R.id.tvSelCity);
        pickRegion("玄武区");
        click(add, R.id.tvSave);
        waitForToast(string(R.string.me_common_city_address_detail_hint2));
        // Both refusals happen before anything reaches the backend, so no address exists for the
        // picked county.
        assertTrue(backend.records("addresses", "countyCode", "320102").isEmpty());
    }
}
