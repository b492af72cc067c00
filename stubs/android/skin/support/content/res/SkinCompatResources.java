// Stand-in for Android-skin-support (skin.support, not served): the default skin is the app's own
// resources, so a skin colour is the resource colour.
package skin.support.content.res;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class SkinCompatResources {

    public static int getColor(Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
