/*
 * Looks up the views of ModifyWayBillActivity inside a root view, stores them in the activity's
 * fields, and sends clicks on the load time, unload time and save views to the activity's
 * handlers. unbind undoes all of this. The constructors must run on the UI thread after the
 * activity's layout is in place, because every lookup is required and fails when a view is missing
 * or has a different type. unbind may be called only once; a second call throws.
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

import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class ModifyWayBillActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private ModifyWayBillActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach them; tvSave has no
   * field on the activity, so viewSave is its only reference.
   */
  private View viewLoadTime;

  private View viewUnLoadTime;

  private View viewSave;

  @UiThread
  public ModifyWayBillActivity_ViewBinding(ModifyWayBillActivity target) {
    // With no root given, the window's decor view is used as the root, so the lookup covers the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyWayBillActivity_ViewBinding(final ModifyWayBillActivity target, View source) {
    this.target = target;

    View view;
    target.rcViewLoadPhotos = Utils.findRequiredViewAsType(source, R.id.rcViewLoadPhotos, "field 'rcViewLoadPhotos'", EmptyRecyclerView.class);
    target.rcViewUnLoadPhotos = Utils.findRequiredViewAsType(source, R.id.rcViewUnLoadPhotos, "field 'rcViewUnLoadPhotos'", EmptyRecyclerView.class);
    target.etLoadWeight = Utils.findRequiredViewAsType(source, R.id.etLoadWeight, "field 'etLoadWeight'", EditText.class);
    target.etUnLoadWeight = Utils.findRequiredViewAsType(source, R.id.etUnLoadWeight, "field 'etUnLoadWeight'", EditText.class);
    // Found once and then cast, because the same view both fills tvLoadTime and receives the click
    // listener; the quoted text only appears in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.tvLoadTime, "field 'tvLoadTime' and method 'onLoadTimeClick'");
    target.tvLoadTime = Utils.castView(view, R.id.tvLoadTime, "field 'tvLoadTime'", TextView.class);
    viewLoadTime = view;
    // The debouncing listener drops clicks that arrive before the main thread has run the
    // re-enable step posted by the previous click, so a quick double tap calls onLoadTimeClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadTimeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUnLoadTime, "field 'tvUnLoadTime' and method 'onUnLoadTimeClick'");
    target.tvUnLoadTime = Utils.castView(view, R.id.tvUnLoadTime, "field 'tvUnLoadTime'", TextView.class);
    viewUnLoadTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnLoadTimeClick(v);
      }
    });
    target.tvLoadUnit = Utils.findRequiredViewAsType(source, R.id.tvLoadUnit, "field 'tvLoadUnit'", TextView.class);
    target.tvUnLoadUnit = Utils.findRequiredViewAsType(source, R.id.tvUnLoadUnit, "field 'tvUnLoadUnit'", TextView.class);
    // tvSave is only a click source, so nothing is written to the activity for it.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyWayBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other work means a second unbind hits the check above and throws
    // instead of running again.
    this.target = null;

    target.rcViewLoadPhotos = null;
    target.rcViewUnLoadPhotos = null;
    target.etLoadWeight = null;
    target.etUnLoadWeight = null;
    target.tvLoadTime = null;
    target.tvUnLoadTime = null;
    target.tvLoadUnit = null;
    target.tvUnLoadUnit = null;

    // Detaching removes the anonymous listeners, which hold the activity, from views that may
    // outlive it.
    viewLoadTime.setOnClickListener(null);
    viewLoadTime = null;
    viewUnLoadTime.setOnClickListener(null);
    viewUnLoadTime = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
