/*
 * Turns raw string values from goods data into display text: money amounts with grouping and two
 * decimals, weights in a resource-defined format, and unit codes mapped to unit names. Parse
 * failures print the stack trace and yield an empty string instead of throwing, so callers always
 * get some text. getDamageUnit and getGoodsWithUnit build on getWeightFormat and getGoodsUnit.
 * Every resource string is read through App.context, which must be set before those calls.
 */
package com.weldadex.ownerdispatcher.utils;

import com.valsavan.base.app.App;
import com.ys.ownerdispatcher.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class GoodsFormatter {
    /**
     * Groups thousands and always shows two decimals, rounding half up on the exact BigDecimal;
     * with default-locale symbols, 1234.565 becomes 1,234.57 and 5 becomes 5.00.
     */
    private static String formatAmount(BigDecimal amount) {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.applyPattern(",##0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String amountStr = decimalFormat.format(amount);
        return amountStr;
    }

    public static String formatPrice(String price) {
        BigDecimal priceDecimal;
        try {
            priceDecimal = new BigDecimal(price);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }

        return formatAmount(priceDecimal);
    }

    /**
     * A null weight gives the formatted zero with no unit. When noDamageFlag is null or 0, the
     * weight is formatted and followed by its unit name; any other flag appends the cargo unit
     * string to the raw, unformatted weight.
     */
    public static String getDamageUnit(String weight,String unit,Integer noDamageFlag) {
        String damageUnit;
        if (weight == null) {
            return getWeightFormat("0");
        }

        if (noDamageFlag == null || noDamageFlag == 0) {
            damageUnit = getGoodsWithUnit(weight, unit);
        }else {
            damageUnit = weight +App.context.getResources().getString(R.string.order_list_cargo_unit);
        }

        return damageUnit;
    }

    public static String getGoodsUnit(String unit) {
        // 未知的单位编码原样返回
        String unitStr = unit != null ? unit : "";
        if (unit != null) {
            if ("01".equals(unit)) {
                unitStr = App.context.getResources().getString(R.string.order_list_unit_ton);
            } else if ("02".equals(unit)) {
                unitStr = App.context.getResources().getString(R.string.order_list_unit_cubic_metre);
            } else if ("03".equals(unit)) {
                unitStr = App.context.getResources().getString(R.string.order_list_unit_car);
            }
        }

        return unitStr;
    }

    public static String getGoodsWithUnit(String weight, String unit) {
        if (weight == null) {
            weight = "0";
        }

        String unitStr = getGoodsUnit(unit);
        return getWeightFormat(weight) + unitStr;
    }

    /**
     * A null or non-numeric price returns an empty string, because Double.parseDouble throws on
     * both.
     */
    public static String getPriceFormat(String price) {
        double priceVal;
        try {
            priceVal = Double.parseDouble(price);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }

        return String.format(App.context.getResources().getString(R.string.good_price2_format), priceVal);

    }

    public static String getPriceUnit(String price) {
        if (price == null) {
            price = "0";
        }
        String priceUnit = String.format(App.context.getResources().getString(R.string.good_price_format), formatPrice(price));
        return priceUnit;
    }

    public static String getWeightFormat(String weight) {
        double weightVal;
        try {
            weightVal = Double.parseDouble(weight);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }

        return String.format(App.context.getResources().getString(R.string.good_weight_format), weightVal);
    }
}
