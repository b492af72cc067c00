package com.weldadex.ownerdispatcher.utils.filter;

/**
 * 企业名称: Chinese characters, letters, digits and brackets.
 */
public class NameInputFilter extends CharInputFilter {

    @Override
    boolean accept(int c, int position) {
        return isChinese(c) || isLetterOrDigit(c) || "()（）".indexOf(c) >= 0;
    }
}
