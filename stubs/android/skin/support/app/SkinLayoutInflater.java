// Stand-in for Android-skin-support (skin.support, not served): the type of the inflaters that
// SkinCompatManager.addInflater takes.
package skin.support.app;

public interface SkinLayoutInflater {
}
