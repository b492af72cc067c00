/*
 * Connects AddCommonCityActivity's fields to its layout, filling the radio group, the two radio
 * buttons, the region text, the detail input and the switch. It also routes clicks on the region
 * text and the save button to the activity's handlers. unbind clears every field and detaches both
 * listeners.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.ys.ownerdispatcher.R;

public class AddCommonCityActivity_ViewBinding implements Unbinder {
  private AddCommonCityActivity target;

  /**
   * Views that carry listeners are held here so unbind can detach them.
   */
  private View tvSelCityView;

  private View saveView;

  @UiThread
  public AddCommonCityActivity_ViewBinding(AddCommonCityActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommonCityActivity_ViewBinding(final AddCommonCityActivity target, View source) {
    this.target = target;

    View view;
    target.rgAddressType = Utils.findRequiredViewAsType(source, R.id.rgAddressType, "field 'rgAddressType'", RadioGroup.class);
    target.rbRecAddress = Utils.findRequiredViewAsType(source, R.id.rbRecAddress, "field 'rbRecAddress'", RadioButton.class);
    target.rbSendAddress = Utils.findRequiredViewAsType(source, R.id.rbSendAddress, "field 'rbSendAddress'", RadioButton.class);
    // One lookup supplies both the tvSelCity field and its click handler.
    view = Utils.findRequiredView(source, R.id.tvSelCity, "field 'tvSelCity' and method 'onCityStartClick'");
    target.tvSelCity = Utils.castView(view, R.id.tvSelCity, "field 'tvSelCity'", TextView.class);
    tvSelCityView = view;
    // Debouncing keeps a double tap from starting two city-data loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityStartClick(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.etAddressDetail, "field 'etAddressDetail'", EditText.class);
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchButton.class);
    // The save button is bound only as a click target, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    saveView = view;
    // Debouncing also keeps a double tap from submitting paramVo twice.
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
    AddCommonCityActivity target = this.target;
    // Calling unbind a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgAddressType = null;
    target.rbRecAddress = null;
    target.rbSendAddress = null;
    target.tvSelCity = null;
    target.etAddressDetail = null;
    target.switch_button = null;

    tvSelCityView.setOnClickListener(null);
    tvSelCityView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
