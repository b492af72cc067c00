/*
 * Wires an AddVehicleActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's package-visible fields, and attaches click listeners that forward to
 * the activity's handler methods; unbind reverses all of it. Construction must happen after the
 * activity's content view exists, and unbind may run only once per instance, since a second call
 * throws. The eight View fields exist only so that unbind can detach the listeners it installed.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;

public class AddVehicleActivity_ViewBinding implements Unbinder {
  private AddVehicleActivity target;

  /**
   * Holds the same view object as target.tvSave. It is kept here because unbind nulls the
   * activity's fields first and still needs a reference to remove the click listener.
   */
  private View tvSaveView;

  private View ivDriveLicensePhotoView;

  private View ivTransCertiPhotoView;

  private View ivDriveLicenseSecondPhotoView;

  private View llDriverView;

  private View ivDriveLicenseThirdPhotoView;

  private View llPlateColorView;

  private View ivLicencePhotoView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public AddVehicleActivity_ViewBinding(AddVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVehicleActivity_ViewBinding(final AddVehicleActivity target, View source) {
    this.target = target;

    target.etPlateNum = Utils.findRequiredViewAsType(source, R.id.etPlateNum, "field 'etPlateNum'", EditText.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tvDriver, "field 'tvDriver'", TextView.class);
    View view;
    // The save text view is looked up under the tvRight id from the other R class, not under an id
    // named after the field, so renaming that layout id breaks this binding.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.tvRight, "field 'tvSave' and method 'onSaveClick'");
    target.tvSave = Utils.castView(view, com.baidu.ocr.ui.R.id.tvRight, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener drops further clicks until the main thread runs again after the
    // current one, so a burst of taps on save calls onSaveClick once. target is final so the
    // anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDriveLicensePhoto, "field 'ivDriveLicensePhoto' and method 'onDriveLicensePhotoClick'");
    target.ivDriveLicensePhoto = Utils.castView(view, R.id.ivDriveLicensePhoto, "field 'ivDriveLicensePhoto'", ProgressImageView.class);
    ivDriveLicensePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriveLicensePhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTransCertiPhoto, "field 'ivTransCertiPhoto' and method 'onTransCertiPhotoClick'");
    target.ivTransCertiPhoto = Utils.castView(view, R.id.ivTransCertiPhoto, "field 'ivTransCertiPhoto'", ProgressImageView.class);
    ivTransCertiPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransCertiPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDriveLicenseSecondPhoto, "field 'ivDriveLicenseSecondPhoto' and method 'onDriveLicenseSecondPhotoClick'");
    target.ivDriveLicenseSecondPhoto = Utils.castView(view, R.id.ivDriveLicenseSecondPhoto, "field 'ivDriveLicenseSecondPhoto'", ProgressImageView.class);
    ivDriveLicenseSecondPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriveLicenseSecondPhotoClick(p0);
      }
    });
    // llContent is typed as a ScrollView and found under the sv id from the other R class, so the
    // layout must keep a ScrollView with that id.
    target.llContent = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.sv, "field 'llContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.llDriver, "field 'llDriver' and method 'onDriverClick'");
    target.llDriver = Utils.castView(view, R.id.llDriver, "field 'llDriver'", LinearLayout.class);
    llDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriverClick(p0);
      }
    });
    // Views bound from here without a listener are fields only and have no matching View field to
    // clean up in unbind.
    target.tvPlateNumTitle = Utils.findRequiredViewAsType(source, R.id.tvPlateNumTitle, "field 'tvPlateNumTitle'", TextView.class);
    target.tvDriverTitle = Utils.findRequiredViewAsType(source, R.id.tvDriverTitle, "field 'tvDriverTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDriveLicenseThirdPhoto, "field 'ivDriveLicenseThirdPhoto' and method 'onDriveLicenseThirdPhotoClick'");
    target.ivDriveLicenseThirdPhoto = Utils.castView(view, R.id.ivDriveLicenseThirdPhoto, "field 'ivDriveLicenseThirdPhoto'", ProgressImageView.class);
    ivDriveLicenseThirdPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriveLicenseThirdPhotoClick(p0);
      }
    });
    target.tvPlateColorTitle = Utils.findRequiredViewAsType(source, R.id.tvPlateColorTitle, "field 'tvPlateColorTitle'", TextView.class);
    target.tvPlateColor = Utils.findRequiredViewAsType(source, R.id.tvPlateColor, "field 'tvPlateColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPlateColor, "field 'llPlateColor' and method 'onPlateColorClick'");
    target.llPlateColor = Utils.castView(view, R.id.llPlateColor, "field 'llPlateColor'", LinearLayout.class);
    llPlateColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlateColorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLicencePhoto, "field 'ivLicencePhoto' and method 'onLicencePhotoClick'");
    target.ivLicencePhoto = Utils.castView(view, R.id.ivLicencePhoto, "field 'ivLicencePhoto'", ProgressImageView.class);
    ivLicencePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLicencePhotoClick(p0);
      }
    });
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tvRejectReason, "field 'tvRejectReason'", TextView.class);
    target.llPicTitle1 = Utils.findRequiredViewAsType(source, R.id.llPicTitle1, "field 'llPicTitle1'", LinearLayout.class);
    target.llPicTitle2 = Utils.findRequiredViewAsType(source, R.id.llPicTitle2, "field 'llPicTitle2'", LinearLayout.class);
    // The plate-number type radio group and its two buttons are bound last; if any one is missing,
    // the whole binding still aborts with an exception.
    target.rgPlateNumType = Utils.findRequiredViewAsType(source, R.id.rgPlateNumType, "field 'rgPlateNumType'", RadioGroup.class);
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rbNormal, "field 'rbNormal'", RadioButton.class);
    target.rbNew = Utils.findRequiredViewAsType(source, R.id.rbNew, "field 'rbNew'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before touching any view, so a repeated call
    // hits the null check and throws instead of nulling a released activity's fields twice.
    AddVehicleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPlateNum = null;
    target.tvDriver = null;
    target.tvSave = null;
    target.ivDriveLicensePhoto = null;
    target.ivTransCertiPhoto = null;
    target.ivDriveLicenseSecondPhoto = null;
    target.llContent = null;
    target.llDriver = null;
    target.tvPlateNumTitle = null;
    target.tvDriverTitle = null;
    target.ivDriveLicenseThirdPhoto = null;
    target.tvPlateColorTitle = null;
    target.tvPlateColor = null;
    target.llPlateColor = null;
    target.ivLicencePhoto = null;
    target.tvRejectReason = null;
    target.llPicTitle1 = null;
    target.llPicTitle2 = null;
    target.rgPlateNumType = null;
    target.rbNormal = null;
    target.rbNew = null;

    // Removing each listener drops the view's reference to its anonymous listener, which holds the
    // activity, so a view that outlives the activity does not keep it reachable.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivDriveLicensePhotoView.setOnClickListener(null);
    ivDriveLicensePhotoView = null;
    ivTransCertiPhotoView.setOnClickListener(null);
    ivTransCertiPhotoView = null;
    ivDriveLicenseSecondPhotoView.setOnClickListener(null);
    ivDriveLicenseSecondPhotoView = null;
    llDriverView.setOnClickListener(null);
    llDriverView = null;
    ivDriveLicenseThirdPhotoView.setOnClickListener(null);
    ivDriveLicenseThirdPhotoView = null;
    llPlateColorView.setOnClickListener(null);
    llPlateColorView = null;
    ivLicencePhotoView.setOnClickListener(null);
    ivLicencePhotoView = null;
  }
}
