package core.track.hook;

import com.viewhook.core.ViewHook;

/**
 * Another name of ViewHook.
 */
public class ViewTracker extends ViewHook {
}
