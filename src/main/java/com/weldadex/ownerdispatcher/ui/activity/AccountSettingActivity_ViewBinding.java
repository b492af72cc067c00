/*
 * Connects AccountSettingActivity to its layout. It fills the rlAccount field and attaches click
 * listeners for the account-details row, the delete-account row and the logout text. Only
 * rlAccount becomes a field. The other two views are kept solely so unbind can detach their
 * listeners.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  /**
   * Holds the three clickable views so unbind can reach them. Only the first of them is also
   * exposed as a field on the activity.
   */
  private View rlAccountView;

  private View delAccountView;

  private View logoutView;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // Binding through the decor view needs the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup supplies both the rlAccount field and its click handler. A missing or mistyped
    // view fails binding immediately.
    view = Utils.findRequiredView(source, R.id.rlAccount, "field 'rlAccount' and method 'onAccountClick'");
    target.rlAccount = Utils.castView(view, R.id.rlAccount, "field 'rlAccount'", RelativeLayout.class);
    rlAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountClick(p0);
      }
    });
    // Here only a handler is bound, with no field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.rlDelAccount, "method 'onDelAccountClick'");
    delAccountView = view;
    // The debounced listener keeps a fast double tap from opening the delete screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelAccountClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onLogoutClick'");
    logoutView = view;
    // Debouncing likewise keeps repeated taps from stacking logout dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // Binding can be cleared only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAccount = null;

    // Removing the listeners stops any clicks after unbind from reaching a destroyed activity.
    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    delAccountView.setOnClickListener(null);
    delAccountView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
