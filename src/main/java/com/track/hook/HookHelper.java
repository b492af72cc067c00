package com.track.hook;

import com.viewhook.core.ViewHook;

/**
 * Another name of ViewHook.
 */
public class HookHelper extends ViewHook {
}
