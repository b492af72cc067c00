/*
 * Binds ModifyPayPwdActivity's views. It stores the three password inputs in the activity and
 * routes both the save and forgot-password views to the single onSaveClick handler through
 * debouncing listeners. unbind detaches both listeners, clears the stored fields, and may be
 * called only once.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.ys.ownerdispatcher.R;

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
  private ModifyPayPwdActivity target;

  private View saveView;

  private View forgetPwdView;

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target) {
    // Searches from the window's decor view, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(final ModifyPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a LoginInputView.
    target.livOldPassword = Utils.findRequiredViewAsType(source, R.id.livOldPassword, "field 'livOldPassword'", LoginInputView.class);
    target.livNewPassword = Utils.findRequiredViewAsType(source, R.id.livNewPassword, "field 'livNewPassword'", LoginInputView.class);
    target.livRepeatPassword = Utils.findRequiredViewAsType(source, R.id.livRepeatPassword, "field 'livRepeatPassword'", LoginInputView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
    // Both buttons call onSaveClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onSaveClick'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPayPwdActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch the already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livOldPassword = null;
    target.livNewPassword = null;
    target.livRepeatPassword = null;

    saveView.setOnClickListener(null);
    saveView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
