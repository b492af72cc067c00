package click.hook.util;

import com.viewhook.core.ViewHook;

/**
 * Another name of ViewHook.
 */
public class ViewClickHook extends ViewHook {
}
