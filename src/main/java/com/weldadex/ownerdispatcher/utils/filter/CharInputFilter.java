package com.weldadex.ownerdispatcher.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops the characters that {@link #accept} refuses, from typed text as well as from whole
 * strings set at once.
 */
abstract class CharInputFilter implements InputFilter {

    /**
     * @param position where the character lands in the resulting text
     */
    abstract boolean accept(int codePoint, int position);

    static boolean isChinese(int c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    static boolean isLetterOrDigit(int c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; ) {
            int c = Character.codePointAt(source, i);
            if (accept(c, dstart + kept.length())) {
                kept.appendCodePoint(c);
            }
            i += Character.charCount(c);
        }
        return kept.length() == end - start ? null : kept;
    }
}
