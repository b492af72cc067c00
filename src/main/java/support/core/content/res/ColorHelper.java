package support.core.content.res;

import theme.support.res.compat.ColorCompat;

/**
 * Another name of ColorCompat.
 */
public class ColorHelper extends ColorCompat {
}
