/*
 * Connects AddInvoiceActivity's layout to its view fields and click handlers, and undoes that in
 * unbind. The constructor looks up each required view by id and casts it into the matching
 * activity field. For the bank, region and save views it installs a DebouncingOnClickListener that
 * calls onOpenBankClick, onProCityAreaClick or onSaveClick. Those three views are kept here so
 * unbind can remove their listeners after nulling the activity's fields.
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

public class AddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private AddInvoiceActivity target;

  private View openBankView;

  private View proCityAreaView;

  private View saveView;

  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    // Uses the window's decor view as the search root, so every id must be found in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.etInvoiceHead = Utils.findRequiredViewAsType(source, R.id.etInvoiceHead, "field 'etInvoiceHead'", EditText.class);
    target.etTaxpayerNumber = Utils.findRequiredViewAsType(source, R.id.etTaxpayerNumber, "field 'etTaxpayerNumber'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    // The view is fetched untyped first because it is both stored as a field and given a listener.
    // The description names both, so a failed lookup reports the field and the method.
    view = Utils.findRequiredView(source, R.id.tvOpenBank, "field 'tvOpenBank' and method 'onOpenBankClick'");
    target.tvOpenBank = Utils.castView(view, R.id.tvOpenBank, "field 'tvOpenBank'", TextView.class);
    openBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenBankClick(p0);
      }
    });
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.etBankNum, "field 'etBankNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etProCityArea, "field 'etProCityArea' and method 'onProCityAreaClick'");
    target.etProCityArea = Utils.castView(view, R.id.etProCityArea, "field 'etProCityArea'", TextView.class);
    proCityAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProCityAreaClick(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.etAddressDetail, "field 'etAddressDetail'", EditText.class);
    target.etRecPerson = Utils.findRequiredViewAsType(source, R.id.etRecPerson, "field 'etRecPerson'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    // tvSave has no field, only a click handler, so it is held only in saveView for unbind.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceActivity target = this.target;
    // Guards against a second unbind after the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInvoiceHead = null;
    target.etTaxpayerNumber = null;
    target.etAddress = null;
    target.tvOpenBank = null;
    target.etBankNum = null;
    target.etProCityArea = null;
    target.etAddressDetail = null;
    target.etRecPerson = null;
    target.etMobile = null;

    // Listeners are removed because each one holds target; otherwise the views would keep a
    // reference to the activity.
    openBankView.setOnClickListener(null);
    openBankView = null;
    proCityAreaView.setOnClickListener(null);
    proCityAreaView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
