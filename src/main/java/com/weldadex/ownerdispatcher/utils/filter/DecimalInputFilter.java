package com.weldadex.ownerdispatcher.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * A number with at most {@code decimals} digits after the point (none and no point when 0) and
 * no larger than {@code max}. An edit that breaks either rule is refused. The minimum is not
 * enforced while typing, so that "0.05" can be typed where the minimum is 0.01.
 */
public class DecimalInputFilter implements InputFilter {
    private final double max;
    private final String pattern;

    public DecimalInputFilter(double min, double max, int decimals) {
        this.max = max;
        this.pattern = decimals == 0 ? "\\d*" : "\\d*(\\.\\d{0," + decimals + "})?";
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!result.matches(pattern)) {
            return dest.subSequence(dstart, dend);
        }
        if (!result.isEmpty() && !".".equals(result) && Double.parseDouble(result) > max) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
