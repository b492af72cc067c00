/*
 * Fills the three view fields of GoodsSrcChildFragment by looking up their ids in the inflated
 * view; findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls
 * those fields and drops the fragment reference, so the fields must not be used afterwards.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class GoodsSrcChildFragment_ViewBinding implements Unbinder {
  private GoodsSrcChildFragment target;

  @UiThread
  public GoodsSrcChildFragment_ViewBinding(GoodsSrcChildFragment target, View source) {
    this.target = target;

    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSrcChildFragment target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
  }
}
