// Stand-in for skin-support-constraint-layout (skin.support, not served): with only the default skin
// there are no views to re-skin, so this inflater is registered and does nothing more.
package skin.support.constraint.app;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
}
