/*
 * Connects OrderFragment's bound fields and click handlers to the views of an inflated layout, and
 * undoes this on unbind. The constructor looks up each required view by id, casts it, and puts
 * debouncing click listeners on the history text and on both address rows, which call the
 * fragment's handlers. The three clickable views are kept so that unbind can remove their
 * listeners after it nulls the fragment's fields.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private OrderFragment target;

  private View viewHistory;

  private View viewAddressStart;

  private View viewAddressEnd;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing any of these ids fails here instead of leaving
    // a null field.
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // These two ids come from another module's R class, so the inflated layout must contain views
    // with those ids.
    target.imgbtnBack = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.imgbtnBack, "field 'imgbtnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvHistory is both a field and a click target, so one lookup feeds the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvHistory, "field 'tvHistory' and method 'onHistoryClick'");
    target.tvHistory = Utils.castView(view, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    viewHistory = view;
    // The debouncing listener collapses rapid repeated taps into a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryClick(v);
      }
    });
    target.tvOrderEmpty = Utils.findRequiredViewAsType(source, R.id.tvOrderEmpty, "field 'tvOrderEmpty'", TextView.class);
    target.tvAddressStart = Utils.findRequiredViewAsType(source, R.id.tvAddressStart, "field 'tvAddressStart'", TextView.class);
    target.tvAddressEnd = Utils.findRequiredViewAsType(source, R.id.tvAddressEnd, "field 'tvAddressEnd'", TextView.class);
    // The address rows have no field; they are bound only through their click listeners.
    view = Utils.findRequiredView(source, R.id.llAddressStart, "method 'onAddressStartClick'");
    viewAddressStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressStartClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddressEnd, "method 'onAddressEndClick'");
    viewAddressEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressEndClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.imgbtnBack = null;
    target.tvTitle = null;
    target.tvHistory = null;
    target.tvOrderEmpty = null;
    target.tvAddressStart = null;
    target.tvAddressEnd = null;

    // Listeners are removed so these views stop holding the fragment through their callbacks.
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewAddressStart.setOnClickListener(null);
    viewAddressStart = null;
    viewAddressEnd.setOnClickListener(null);
    viewAddressEnd = null;
  }
}
