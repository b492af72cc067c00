/*
 * Wires the driver authentication screen's views into its activity and its clicks to the
 * activity's handlers, then undoes both on unbind. The constructor looks up each view by id under
 * a source root and stores it in a field of the activity. For the submit text and the four photo
 * views, it also installs a click listener that calls back into the activity. Those five clickable
 * views are also kept in this object's own fields, so unbind can detach their listeners after
 * nulling the activity's fields. The constructor must run after the activity's layout is in place,
 * since every lookup is required.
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

import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;

public class DriverAuthActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind; unbind treats a null here as
   * a second call.
   */
  private DriverAuthActivity target;

  /**
   * Clickable views are held here as well as in the activity because unbind clears the activity's
   * fields before it removes their listeners.
   */
  private View viewSubmit;

  private View viewIdCardForground;

  private View viewIdCardBackground;

  private View viewBusinessPhoto;

  private View viewDriverAvatar;

  @UiThread
  public DriverAuthActivity_ViewBinding(DriverAuthActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverAuthActivity_ViewBinding(final DriverAuthActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the field in the quoted text when
    // no view with this id exists under the source, so a missing id in the layout fails here
    // rather than later as a null field.
    target.tvAuthExplain = Utils.findRequiredViewAsType(source, R.id.tvAuthExplain, "field 'tvAuthExplain'", TextView.class);
    // The submit view is looked up with the tvRight id from the OCR library's R class rather than
    // this app's R, so a view with that id must exist in the inflated layout.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.tvRight, "field 'tvSubmit' and method 'onSubmitClick'");
    // castView throws if the view found is not a TextView.
    target.tvSubmit = Utils.castView(view, com.baidu.ocr.ui.R.id.tvRight, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap calls onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.etCompanyAddress, "field 'etCompanyAddress'", EditText.class);
    target.etCreditCode = Utils.findRequiredViewAsType(source, R.id.etCreditCode, "field 'etCreditCode'", EditText.class);
    target.etCompanyOwner = Utils.findRequiredViewAsType(source, R.id.etCompanyOwner, "field 'etCompanyOwner'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.etContacts, "field 'etContacts'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etIdCode = Utils.findRequiredViewAsType(source, R.id.etIdCode, "field 'etIdCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivIdCardForground, "field 'ivIdCardForground' and method 'onIdCardForgroundClick'");
    // The photo views must be ProgressImageView instances; the same find, cast, keep and listen
    // steps repeat for each of the four image views below.
    target.ivIdCardForground = Utils.castView(view, R.id.ivIdCardForground, "field 'ivIdCardForground'", ProgressImageView.class);
    viewIdCardForground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdCardForgroundClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCardBackground, "field 'ivIdCardBackground' and method 'onIdCardBackgroundClick'");
    target.ivIdCardBackground = Utils.castView(view, R.id.ivIdCardBackground, "field 'ivIdCardBackground'", ProgressImageView.class);
    viewIdCardBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdCardBackgroundClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBusinessPhoto, "field 'ivBusinessPhoto' and method 'onBusinessPhotoClick'");
    target.ivBusinessPhoto = Utils.castView(view, R.id.ivBusinessPhoto, "field 'ivBusinessPhoto'", ProgressImageView.class);
    viewBusinessPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBusinessPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDriverAvatar, "field 'ivDriverAvatar' and method 'onDriverAvatarClick'");
    target.ivDriverAvatar = Utils.castView(view, R.id.ivDriverAvatar, "field 'ivDriverAvatar'", ProgressImageView.class);
    viewDriverAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriverAvatarClick(p0);
      }
    });
    target.tvCompanyNameTitle = Utils.findRequiredViewAsType(source, R.id.tvCompanyNameTitle, "field 'tvCompanyNameTitle'", TextView.class);
    target.tvCompanyAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvCompanyAddressTitle, "field 'tvCompanyAddressTitle'", TextView.class);
    target.tvCreditCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvCreditCodeTitle, "field 'tvCreditCodeTitle'", TextView.class);
    target.tvCompanyOwnerTitle = Utils.findRequiredViewAsType(source, R.id.tvCompanyOwnerTitle, "field 'tvCompanyOwnerTitle'", TextView.class);
    target.tvContactsTitle = Utils.findRequiredViewAsType(source, R.id.tvContactsTitle, "field 'tvContactsTitle'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
    target.tvIdCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvIdCodeTitle, "field 'tvIdCodeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverAuthActivity target = this.target;
    // A second unbind call fails here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthExplain = null;
    target.tvSubmit = null;
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.etCreditCode = null;
    target.etCompanyOwner = null;
    target.etContacts = null;
    target.etPhone = null;
    target.etIdCode = null;
    target.ivIdCardForground = null;
    target.ivIdCardBackground = null;
    target.ivBusinessPhoto = null;
    target.ivDriverAvatar = null;
    target.tvCompanyNameTitle = null;
    target.tvCompanyAddressTitle = null;
    target.tvCreditCodeTitle = null;
    target.tvCompanyOwnerTitle = null;
    target.tvContactsTitle = null;
    target.tvPhoneTitle = null;
    target.tvIdCodeTitle = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks that reach the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewIdCardForground.setOnClickListener(null);
    viewIdCardForground = null;
    viewIdCardBackground.setOnClickListener(null);
    viewIdCardBackground = null;
    viewBusinessPhoto.setOnClickListener(null);
    viewBusinessPhoto = null;
    viewDriverAvatar.setOnClickListener(null);
    viewDriverAvatar = null;
  }
}
