package com.weldadex.ownerdispatcher.utils.filter;

/**
 * Keeps Chinese characters, letters and digits; drops spaces, punctuation and symbols.
 */
public class ChineseInputFilter extends CharInputFilter {

    @Override
    boolean accept(int c, int position) {
        return isChinese(c) || isLetterOrDigit(c);
    }
}
