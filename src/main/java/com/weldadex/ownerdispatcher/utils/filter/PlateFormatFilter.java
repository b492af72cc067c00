package com.weldadex.ownerdispatcher.utils.filter;

/**
 * 车牌号: a province abbreviation first, then letters and digits; the seventh character may
 * also be one of 挂学警港澳领.
 */
public class PlateFormatFilter extends CharInputFilter {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String SUFFIXES = "挂学警港澳领";

    @Override
    boolean accept(int c, int position) {
        if (position == 0) {
            return PROVINCES.indexOf(c) >= 0;
        }
        return isLetterOrDigit(c) || (position == 6 && SUFFIXES.indexOf(c) >= 0);
    }
}
