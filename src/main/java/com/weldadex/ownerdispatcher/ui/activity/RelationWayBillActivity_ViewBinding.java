/*
 * Wires RelationWayBillActivity's recycler view, refresh layout and empty-state container to views
 * found by id, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any given root. Each lookup throws if a required
 * view is missing or has the wrong type.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class RelationWayBillActivity_ViewBinding implements Unbinder {
  private RelationWayBillActivity target;

  @UiThread
  public RelationWayBillActivity_ViewBinding(RelationWayBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationWayBillActivity_ViewBinding(RelationWayBillActivity target, View source) {
    this.target = target;

    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationWayBillActivity target = this.target;
    // A second unbind is rejected, since the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
  }
}
