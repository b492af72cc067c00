/*
 * Connects WalletActivity's layout to its fields and click handlers. Eight views are looked up
 * into the activity's fields, and llBindCard, tvRight and llPayPwd get debouncing listeners that
 * call onBindingCardClick, onDetailClick and onPayPwdClick. The three clicked views are also kept
 * here, so unbind can detach their listeners after nulling the activity's fields.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Clicked views are held here because tvRight and llPayPwd have no field on the activity, and
   * unbind still needs them.
   */
  private View llBindCardView;

  private View tvRightView;

  private View llPayPwdView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches from the window's decor view, so the ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    // llBindCard is both a field and a click target, so one lookup serves both and castView checks
    // its type.
    view = Utils.findRequiredView(source, R.id.llBindCard, "field 'llBindCard' and method 'onBindingCardClick'");
    target.llBindCard = Utils.castView(view, R.id.llBindCard, "field 'llBindCard'", LinearLayout.class);
    llBindCardView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the bind
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindingCardClick(v);
      }
    });
    target.tvBindCard = Utils.findRequiredViewAsType(source, R.id.tvBindCard, "field 'tvBindCard'", TextView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.ivBank, "field 'ivBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rlCard, "field 'rlCard'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    // If tvRight or llPayPwd is missing from the layout, findRequiredView throws with the
    // handler's name in the message.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onDetailClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDetailClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPayPwd, "method 'onPayPwdClick'");
    llPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayPwdClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // target is cleared right after this check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.tvBalance = null;
    target.llBindCard = null;
    target.tvBindCard = null;
    target.ivBank = null;
    target.tvBankName = null;
    target.tvCardNum = null;
    target.rlCard = null;
    target.rlContent = null;

    // Removing each listener breaks the link from the view back to target that the listener held.
    llBindCardView.setOnClickListener(null);
    llBindCardView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llPayPwdView.setOnClickListener(null);
    llPayPwdView = null;
  }
}
