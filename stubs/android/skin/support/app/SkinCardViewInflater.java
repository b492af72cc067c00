// Stand-in for skin-support-cardview (skin.support, not served): with only the default skin
// there are no views to re-skin, so this inflater is registered and does nothing more.
package skin.support.app;

public class SkinCardViewInflater implements SkinLayoutInflater {
}
