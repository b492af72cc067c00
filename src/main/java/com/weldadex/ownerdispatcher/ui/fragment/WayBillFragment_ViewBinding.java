/*
 * Connects WayBillFragment's @BindView fields to views in the inflated layout, and detaches them
 * again. The constructor looks up each id in source and fails if a view is missing or has the
 * wrong type. unbind clears the target reference and all five fields.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class WayBillFragment_ViewBinding implements Unbinder {
  private WayBillFragment target;

  @UiThread
  public WayBillFragment_ViewBinding(WayBillFragment target, View source) {
    this.target = target;

    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvOrderEmpty = Utils.findRequiredViewAsType(source, R.id.tvOrderEmpty, "field 'tvOrderEmpty'", TextView.class);
    target.waybillInputText = Utils.findRequiredViewAsType(source, R.id.waybillInputText, "field 'waybillInputText'", CleanableEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WayBillFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.tvOrderEmpty = null;
    target.waybillInputText = null;
  }
}
