package app.common.util;

import app.common.util.prefs.SharedPrefHelper;

/**
 * Another name of SharedPrefHelper.
 */
public class PreferenceUtil extends SharedPrefHelper {
}
