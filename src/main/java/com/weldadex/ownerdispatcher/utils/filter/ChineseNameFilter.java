package com.weldadex.ownerdispatcher.utils.filter;

/**
 * 姓名: Chinese characters and the middle dot of transcribed names.
 */
public class ChineseNameFilter extends CharInputFilter {

    @Override
    boolean accept(int c, int position) {
        return isChinese(c) || c == '·';
    }
}
