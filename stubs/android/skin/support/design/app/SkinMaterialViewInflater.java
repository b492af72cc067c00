// Stand-in for skin-support-design (skin.support, not served): with only the default skin
// there are no views to re-skin, so this inflater is registered and does nothing more.
package skin.support.design.app;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
}
