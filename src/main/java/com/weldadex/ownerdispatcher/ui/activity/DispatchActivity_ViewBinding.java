/*
 * Binds DispatchActivity's annotated view fields by id from a root view, wires the two click
 * handlers, and undoes all of this in unbind. ButterKnife's required lookups throw when a view is
 * missing or has the wrong type, and the string argument names the field or method in that error.
 * Clicks go through DebouncingOnClickListener, which filters quick repeat clicks. After unbind the
 * activity's view fields are null, so they must not be read after it.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class DispatchActivity_ViewBinding implements Unbinder {
  private DispatchActivity target;

  /**
   * Kept so unbind can detach this view's listener.
   */
  private View viewDispatchCar;

  private View viewConfirm;

  @UiThread
  public DispatchActivity_ViewBinding(DispatchActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchActivity_ViewBinding(final DispatchActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
    target.tvDispatch = Utils.findRequiredViewAsType(source, R.id.tvDispatch, "field 'tvDispatch'", TextView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tvInsurance, "field 'tvInsurance'", TextView.class);
    target.tvCurrDispatch = Utils.findRequiredViewAsType(source, R.id.tvCurrDispatch, "field 'tvCurrDispatch'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tvStartCity, "field 'tvStartCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tvEndCity, "field 'tvEndCity'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tvLoad, "field 'tvLoad'", TextView.class);
    target.tvUnLoad = Utils.findRequiredViewAsType(source, R.id.tvUnLoad, "field 'tvUnLoad'", TextView.class);
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    target.tvDispatchTitle = Utils.findRequiredViewAsType(source, R.id.tvDispatchTitle, "field 'tvDispatchTitle'", TextView.class);
    target.tvCurrDispatchTitle = Utils.findRequiredViewAsType(source, R.id.tvCurrDispatchTitle, "field 'tvCurrDispatchTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDispatchCar, "method 'onDispatchCarClick'");
    viewDispatchCar = view;
    // The anonymous listener holds the activity until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDispatchCarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onConfirmClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before nulling the fields, so any later call fails at the check above.
    this.target = null;

    target.tvOrderCount = null;
    target.tvDispatch = null;
    target.tvInsurance = null;
    target.tvCurrDispatch = null;
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.tvPrice = null;
    target.tvLoad = null;
    target.tvUnLoad = null;
    target.rcView = null;
    target.tvDispatchTitle = null;
    target.tvCurrDispatchTitle = null;

    // Removing the listeners drops the views' references to the activity through the click
    // handlers.
    viewDispatchCar.setOnClickListener(null);
    viewDispatchCar = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
