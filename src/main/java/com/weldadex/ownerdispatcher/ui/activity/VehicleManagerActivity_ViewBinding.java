/*
 * Connects VehicleManagerActivity to its layout: looks up the list view, the refresh layout and
 * the empty-state container by id into the activity's fields, and makes the tvRight view call
 * onAddClick. A missing view throws at bind time with a message naming the field or method. unbind
 * clears all three fields and the click listener and may run only once.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptySwipeRecyclerView;
import com.ys.ownerdispatcher.R;

public class VehicleManagerActivity_ViewBinding implements Unbinder {
  private VehicleManagerActivity target;

  private View tvRightView;

  @UiThread
  public VehicleManagerActivity_ViewBinding(VehicleManagerActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleManagerActivity_ViewBinding(final VehicleManagerActivity target, View source) {
    this.target = target;

    View view;
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptySwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onAddClick'");
    tvRightView = view;
    // A debouncing listener drops a repeat tap that follows the first one at once, so a double tap
    // does not open two add screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleManagerActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;

    // The listener is removed before the view reference is dropped, so the header view no longer
    // points back at the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
