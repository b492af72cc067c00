/*
 * Binds BillManagerActivity's two permission-controlled rows and its divider, and attaches
 * debouncing click listeners to the two text entries that forward to the activity's navigation
 * handlers. unbind clears the fields and detaches both listeners.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

public class BillManagerActivity_ViewBinding implements Unbinder {
  private BillManagerActivity target;

  private View tvReqBillView;

  private View tvBillHistoryView;

  @UiThread
  public BillManagerActivity_ViewBinding(BillManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillManagerActivity_ViewBinding(final BillManagerActivity target, View source) {
    this.target = target;

    target.llReq = Utils.findRequiredViewAsType(source, R.id.llReq, "field 'llReq'", LinearLayout.class);
    // The divider needs no specific class, so it is bound as a plain View without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    View view;
    // These two views are bound only for their click handlers. The activity has no fields for
    // them, so their only references live in this object.
    view = Utils.findRequiredView(source, R.id.tvReqBill, "method 'onReqBillClick'");
    tvReqBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReqBillClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBillHistory, "method 'onBillHistoryClick'");
    tvBillHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBillHistoryClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReq = null;
    target.line = null;
    target.llHistory = null;

    // Listeners are removed after the activity's fields are nulled, using the references kept
    // here, so the views stop holding the activity through the captured target.
    tvReqBillView.setOnClickListener(null);
    tvReqBillView = null;
    tvBillHistoryView.setOnClickListener(null);
    tvBillHistoryView = null;
  }
}
