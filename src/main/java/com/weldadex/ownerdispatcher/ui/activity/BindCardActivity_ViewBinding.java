/*
 * Connects BindCardActivity to its layout. The constructor looks up the card number field and the
 * bank and city rows, stores them in the activity's fields, and attaches debounced click handlers
 * that call onOpenBankClick, onBankCityClick and onSubmitClick. The three clicked views are kept
 * here so that unbind can detach their listeners. unbind may run only once; after it the
 * activity's view fields are null.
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

/**
 * Binds the card number field, the bank and city rows (with their pickers) and the submit button.
 */
public class BindCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private BindCardActivity target;

  private View viewOpenBank;

  private View viewBankCity;

  private View viewSubmit;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // With only the activity given, the search root is its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.etCardNo, "field 'etCardNo'", EditText.class);
    // One lookup serves both the field and the click handler. If the id is missing from the
    // layout, the quoted text names both in the failure message.
    view = Utils.findRequiredView(source, R.id.tvOpenBank, "field 'tvOpenBank' and method 'onOpenBankClick'");
    target.tvOpenBank = Utils.castView(view, R.id.tvOpenBank, "field 'tvOpenBank'", TextView.class);
    viewOpenBank = view;
    // A debounced listener ignores a second click that arrives before the main thread has handled
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenBankClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBankCity, "field 'tvBankCity' and method 'onBankCityClick'");
    target.tvBankCity = Utils.castView(view, R.id.tvBankCity, "field 'tvBankCity'", TextView.class);
    viewBankCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBankCityClick(v);
      }
    });
    // The submit view gets a handler only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onSubmitClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity target = this.target;
    // A second unbind fails here instead of reaching listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardNo = null;
    target.tvOpenBank = null;
    target.tvBankCity = null;

    // Detaching each listener drops its anonymous handler, which holds the activity.
    viewOpenBank.setOnClickListener(null);
    viewOpenBank = null;
    viewBankCity.setOnClickListener(null);
    viewBankCity = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
