package com.weldadex.ownerdispatcher.utils.filter;

/**
 * 过滤表情: drops characters outside the basic plane and other symbols.
 */
public class EmojiInputFilter extends CharInputFilter {

    @Override
    boolean accept(int c, int position) {
        return !Character.isSupplementaryCodePoint(c) && Character.getType(c) != Character.OTHER_SYMBOL;
    }
}
