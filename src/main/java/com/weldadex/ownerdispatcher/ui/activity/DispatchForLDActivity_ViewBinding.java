/*
 * Attaches DispatchForLDActivity's view fields and two click handlers to views found under a root
 * view, and detaches them again. The constructor looks up each id under source and requires it to
 * exist with the stated type. tvDispatchCar and tvConfirm get listeners that call
 * onDispatchCarClick and onConfirmClick. unbind can run only once: it nulls the activity's fields
 * and removes both listeners.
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ys.ownerdispatcher.R;

public class DispatchForLDActivity_ViewBinding implements Unbinder {
  private DispatchForLDActivity target;

  /**
   * Kept so unbind can remove its listener.
   */
  private View dispatchCarView;

  private View confirmView;

  @UiThread
  public DispatchForLDActivity_ViewBinding(DispatchForLDActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchForLDActivity_ViewBinding(final DispatchForLDActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type, and names the field in the
    // message.
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tvStartCity, "field 'tvStartCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tvEndCity, "field 'tvEndCity'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", EditText.class);
    target.tv_first_amount = Utils.findRequiredViewAsType(source, R.id.tv_first_amount, "field 'tv_first_amount'", EditText.class);
    target.tv_end_amount = Utils.findRequiredViewAsType(source, R.id.tv_end_amount, "field 'tv_end_amount'", EditText.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", EditText.class);
    target.tv_car_amount = Utils.findRequiredViewAsType(source, R.id.tv_car_amount, "field 'tv_car_amount'", TextView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tvInsurance, "field 'tvInsurance'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", SwipeRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvDispatchCar, "method 'onDispatchCarClick'");
    dispatchCarView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap starts one navigation or one dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDispatchCarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onConfirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchForLDActivity target = this.target;
    // A second call throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartCity = null;
    target.tvEndCity = null;
    target.tv_no = null;
    target.tv_first_amount = null;
    target.tv_end_amount = null;
    target.tv_order_amount = null;
    target.tv_car_amount = null;
    target.tvInsurance = null;
    target.tvGoodName = null;
    target.tvUnit = null;
    target.rcView = null;

    dispatchCarView.setOnClickListener(null);
    dispatchCarView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
