/*
 * Connects AddSubAccountActivity's input views and its role and add buttons, and releases them in
 * unbind. Each required view is looked up by id in the given source. tvRole is both a field and
 * clickable, while tvAdd is only clickable; both forward clicks through a
 * DebouncingOnClickListener to onRoleClick and onAddClick. unbind throws if called twice, nulls
 * the fields, then drops the two listeners.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

public class AddSubAccountActivity_ViewBinding implements Unbinder {
  private AddSubAccountActivity target;

  private View roleView;

  private View addView;

  @UiThread
  public AddSubAccountActivity_ViewBinding(AddSubAccountActivity target) {
    // Without a source view, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSubAccountActivity_ViewBinding(final AddSubAccountActivity target, View source) {
    this.target = target;

    View view;
    target.etLoginAccount = Utils.findRequiredViewAsType(source, R.id.etLoginAccount, "field 'etLoginAccount'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRole, "field 'tvRole' and method 'onRoleClick'");
    target.tvRole = Utils.castView(view, R.id.tvRole, "field 'tvRole'", TextView.class);
    roleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoleClick(p0);
      }
    });
    // tvAdd is kept only in addView, since the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onAddClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSubAccountActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginAccount = null;
    target.etUsername = null;
    target.etPwd = null;
    target.tvRole = null;

    // Dropping the listeners releases their captured reference to the activity.
    roleView.setOnClickListener(null);
    roleView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
