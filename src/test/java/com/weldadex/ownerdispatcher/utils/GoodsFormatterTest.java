/*
 * Checks GoodsFormatter's text for prices, quantities with their units and damage values,
 * including what unparseable or null input gives.
 */
package com.weldadex.ownerdispatcher.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.valsavan.base.app.App.class)
public class GoodsFormatterTest {

    @Test
    public void pricesAreGroupedAndRoundedHalfUp() {
        assertEquals("1,234,567.89", GoodsFormatter.formatPrice("1234567.891"));
        // 2.345 rounds up to 2.35, which is the half-up rule.
        assertEquals("2.35", GoodsFormatter.formatPrice("2.345"));
        assertEquals("", GoodsFormatter.formatPrice("abc"));
        assertEquals("0.00元", GoodsFormatter.getPriceUnit(null));
    }

    @Test
    public void weightsCarryTheGoodsUnit() {
        assertEquals("12.50吨", GoodsFormatter.getGoodsWithUnit("12.5", "01"));
        assertEquals("3.00车", GoodsFormatter.getGoodsWithUnit("3", "03"));
        assertEquals("0.00", GoodsFormatter.getDamageUnit(null, "01", 0));
        // An unit code the formatter does not know comes back unchanged.
        assertEquals("09", GoodsFormatter.getGoodsUnit("09"));
        // With the last argument 1, the value stays as given (5), where 0 with null gives 0.00.
        assertEquals("5吨", GoodsFormatter.getDamageUnit("5", "02", 1));
        assertEquals("", GoodsFormatter.getWeightFormat("x"));
    }
}
