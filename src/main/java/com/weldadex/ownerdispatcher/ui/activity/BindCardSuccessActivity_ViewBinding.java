/*
 * Finds the done button in the activity's view tree and sends its debounced clicks to onDoneClick.
 * unbind detaches that listener and refuses a second call.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

/**
 * Attaches the "done" button's click handler; there are no fields to bind.
 */
public class BindCardSuccessActivity_ViewBinding implements Unbinder {
  private BindCardSuccessActivity target;

  private View viewDone;

  @UiThread
  public BindCardSuccessActivity_ViewBinding(BindCardSuccessActivity target) {
    // The decor view is searched, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardSuccessActivity_ViewBinding(final BindCardSuccessActivity target, View source) {
    this.target = target;

    View view;
    // If tvDone is missing from the layout the lookup fails, and the quoted text names the handler
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'onDoneClick'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is the only record of whether the binding is live, so nulling it makes a later unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
