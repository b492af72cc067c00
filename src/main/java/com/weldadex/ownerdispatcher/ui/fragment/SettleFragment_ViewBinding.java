/*
 * Connects SettleFragment's four view fields to views in its inflated layout and clears them on
 * unbind. The constructor looks up each id as a required view of the given type and assigns it to
 * the target's field. unbind nulls the same fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class SettleFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private SettleFragment target;

  @UiThread
  public SettleFragment_ViewBinding(SettleFragment target, View source) {
    this.target = target;

    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvOrderEmpty = Utils.findRequiredViewAsType(source, R.id.tvOrderEmpty, "field 'tvOrderEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.tvOrderEmpty = null;
  }
}
