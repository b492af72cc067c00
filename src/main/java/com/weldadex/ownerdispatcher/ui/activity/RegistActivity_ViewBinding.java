/*
 * Binds RegistActivity's seven view fields by id from a root view and wires four clickable views
 * to their handlers through debouncing listeners. unbind clears the fields and detaches all four
 * listeners, and it throws if called a second time.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.ys.ownerdispatcher.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View viewCheckCode;

  private View viewRegist;

  private View viewToLogin;

  private View viewAgreement;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // With no root given, the activity's window decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tvWelcome, "field 'tvWelcome'", TextView.class);
    // tvCheckCode is both a field and a click target, so it is found once as a plain View and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tvCheckCode, "field 'tvCheckCode' and method 'onCheckCodeClick'");
    target.tvCheckCode = Utils.castView(view, R.id.tvCheckCode, "field 'tvCheckCode'", TextView.class);
    // Each clickable view is kept in its own field only so unbind can later remove its listener.
    viewCheckCode = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckCodeClick(v);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cbAgreement, "field 'cbAgreement'", CheckBox.class);
    // The four input rows must be LoginInputView instances, or the lookup fails with an exception
    // that names the field.
    target.livUsername = Utils.findRequiredViewAsType(source, R.id.livUsername, "field 'livUsername'", LoginInputView.class);
    target.livPwd = Utils.findRequiredViewAsType(source, R.id.livPwd, "field 'livPwd'", LoginInputView.class);
    target.livPwdRepeat = Utils.findRequiredViewAsType(source, R.id.livPwdRepeat, "field 'livPwdRepeat'", LoginInputView.class);
    target.livSms = Utils.findRequiredViewAsType(source, R.id.livSms, "field 'livSms'", LoginInputView.class);
    // The register, to-login and agreement views are click targets only and never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvRegist, "method 'onRegistClick'");
    viewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegistClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToLogin, "method 'onToLoginClick'");
    viewToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToLoginClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgreement, "method 'onAgreementClick'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgreementClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWelcome = null;
    target.tvCheckCode = null;
    target.cbAgreement = null;
    target.livUsername = null;
    target.livPwd = null;
    target.livPwdRepeat = null;
    target.livSms = null;

    // Listeners are removed from the kept views so they no longer call into the activity after
    // unbinding.
    viewCheckCode.setOnClickListener(null);
    viewCheckCode = null;
    viewRegist.setOnClickListener(null);
    viewRegist = null;
    viewToLogin.setOnClickListener(null);
    viewToLogin = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
