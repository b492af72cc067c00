// Stand-in for Android-skin-support (skin.support, not served). The app only ever uses its default
// skin, which is its own resources: there is no skin package to load or to restore from, and the
// registered inflaters have no views to re-skin.
package skin.support;

import android.app.Application;

import skin.support.app.SkinLayoutInflater;

public class SkinCompatManager {

    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    public static SkinCompatManager withoutActivity(Application application) {
        return INSTANCE;
    }

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        return this;
    }

    public void loadSkin() {
    }

    public void restoreDefaultTheme() {
    }
}
