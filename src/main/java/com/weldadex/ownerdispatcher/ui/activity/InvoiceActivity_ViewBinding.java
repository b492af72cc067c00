/*
 * Wires InvoiceActivity to its layout. The constructor looks up each required view under the given
 * root, or under the window's decor view, assigns them to the activity's fields, and attaches
 * click listeners that call onResetClick and onAddClick. It keeps the two clicked views so that
 * unbind can detach their listeners, and unbind then nulls every field it set.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  private View tvResetView;

  /**
   * Held only so that unbind can remove its listener; the activity has no field for tvAdd, so this
   * binding keeps the only reference to it.
   */
  private View tvAddView;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, so a layout lacking any of
    // these views fails at bind time rather than at first use.
    View view;
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tvHeadName, "field 'tvHeadName'", TextView.class);
    target.tvTexpayerNum = Utils.findRequiredViewAsType(source, R.id.tvTexpayerNum, "field 'tvTexpayerNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tvBankNum, "field 'tvBankNum'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvDetailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tvRecPerson = Utils.findRequiredViewAsType(source, R.id.tvRecPerson, "field 'tvRecPerson'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvAuthExplain = Utils.findRequiredViewAsType(source, R.id.tvAuthExplain, "field 'tvAuthExplain'", TextView.class);
    // Looked up once as a plain View and then cast for the field, because the same view also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onResetClick'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap does not open the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onAddClick'");
    tvAddView = view;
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
    InvoiceActivity target = this.target;
    // The target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.tvHeadName = null;
    target.tvTexpayerNum = null;
    target.tvAddress = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.tvDetailAddress = null;
    target.tvRecPerson = null;
    target.tvMobile = null;
    target.tvAuthExplain = null;
    target.tvReset = null;
    target.llContent = null;

    // The listeners are removed as well, because otherwise the clicked views would still hold
    // callbacks into the activity.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
