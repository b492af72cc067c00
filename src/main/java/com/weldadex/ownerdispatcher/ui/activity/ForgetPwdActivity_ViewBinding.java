/*
 * Attaches ForgetPwdActivity's username field, SMS field and check-code view to the layout. The
 * check-code view is both a field and a click source, routed to onCheckCodeClick; the next button
 * is only a click source, routed to onNextClick. Each clickable view is kept so unbind can detach
 * its listener.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.ys.ownerdispatcher.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View tvCheckCodeView;

  private View tvNextView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    target.livUsername = Utils.findRequiredViewAsType(source, R.id.livUsername, "field 'livUsername'", LoginInputView.class);
    View view;
    // A single lookup serves both the field assignment and the click binding; castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvCheckCode, "field 'tvCheckCode' and method 'onCheckCodeClick'");
    target.tvCheckCode = Utils.castView(view, R.id.tvCheckCode, "field 'tvCheckCode'", TextView.class);
    tvCheckCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckCodeClick(p0);
      }
    });
    // Both input views must exist in the layout, or the lookup throws and the activity cannot
    // bind.
    target.livSms = Utils.findRequiredViewAsType(source, R.id.livSms, "field 'livSms'", LoginInputView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second call throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livUsername = null;
    target.tvCheckCode = null;
    target.livSms = null;

    // Detaching the listeners drops their references to the activity.
    tvCheckCodeView.setOnClickListener(null);
    tvCheckCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
