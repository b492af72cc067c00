package theme.support.res.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour of a resource id in the given context.
 */
public class ColorCompat {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
