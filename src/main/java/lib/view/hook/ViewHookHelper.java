package lib.view.hook;

import com.viewhook.core.ViewHook;

/**
 * Another name of ViewHook.
 */
public class ViewHookHelper extends ViewHook {
}
