package com.valsavan.base.util;

import com.valsavan.base.utils.ScreenUtils;

public class ValidateUtils {

    private static final String CREDIT_CODE_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
    private static final int[] CREDIT_CODE_WEIGHTS = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};

    /**
     * An 18-character unified social credit code (GB 32100-2015): digits and upper-case letters
     * without I, O, Z, S, V, the last one a check character over the first 17.
     */
    public static boolean isCreditCode(String code) {
        if (code == null || code.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int value = CREDIT_CODE_CHARS.indexOf(code.charAt(i));
            if (value < 0) {
                return false;
            }
            sum += value * CREDIT_CODE_WEIGHTS[i];
        }
        int check = (31 - sum % 31) % 31;
        return code.charAt(17) == CREDIT_CODE_CHARS.charAt(check);
    }

    /** A mobile or landline number, the same check as ScreenUtils.isTelphone. */
    public static boolean isTelphone(String text) {
        return ScreenUtils.isTelphone(text);
    }
}
