package com.click.hook;

import com.viewhook.core.ViewHook;

/**
 * Another name of ViewHook.
 */
public class HookClickUtils extends ViewHook {
}
