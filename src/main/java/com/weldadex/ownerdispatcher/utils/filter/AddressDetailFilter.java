package com.weldadex.ownerdispatcher.utils.filter;

/**
 * 详细地址、名称: Chinese characters, letters, digits and common address punctuation.
 */
public class AddressDetailFilter extends CharInputFilter {

    @Override
    boolean accept(int c, int position) {
        return isChinese(c) || isLetterOrDigit(c) || "-#,，.。()（）".indexOf(c) >= 0;
    }
}
