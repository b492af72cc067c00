/*
 * Looks up RecommendDriverFragment's three required views by id and assigns them to its bound
 * fields, then nulls those fields on unbind. There are no click bindings, so unbind has no
 * listeners to remove.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptySwipeRecyclerView;
import com.ys.ownerdispatcher.R;

public class RecommendDriverFragment_ViewBinding implements Unbinder {
  private RecommendDriverFragment target;

  @UiThread
  public RecommendDriverFragment_ViewBinding(RecommendDriverFragment target, View source) {
    this.target = target;

    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptySwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendDriverFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
  }
}
