package com.click.hook;

import com.viewhook.core.ViewHook;

/**
 * Another name of ViewHook.
 */
public class ViewHooker extends ViewHook {
}
