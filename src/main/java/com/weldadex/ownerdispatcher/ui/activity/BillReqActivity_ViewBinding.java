/*
 * Connects BillReqActivity's annotated fields and click handlers to the inflated views, and undoes
 * that on unbind. Views are looked up by id under the given source and cast to the field types.
 * The two clickable views are kept so their listeners can be removed later, and a second unbind
 * throws.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

/**
 * Binds the list, its refresh layout and empty view, the select-all box and the request button.
 */
public class BillReqActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BillReqActivity target;

  private View viewAll;

  private View viewReqBill;

  @UiThread
  public BillReqActivity_ViewBinding(BillReqActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillReqActivity_ViewBinding(final BillReqActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup throw with the field named in the
    // message.
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cbAll, "field 'cbAll' and method 'onSelectAllClick'");
    target.cbAll = Utils.castView(view, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    viewAll = view;
    // Debounced, so repeated clicks in quick succession do not all reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReqBill, "method 'onReqBillClick'");
    viewReqBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReqBillClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillReqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.cbAll = null;

    // Listeners are removed so the views no longer call into the activity.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewReqBill.setOnClickListener(null);
    viewReqBill = null;
  }
}
