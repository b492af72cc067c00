/*
 * Connects RoleSelActivity's role list and empty-state container to their views and routes taps on
 * the tvRight view to onConfirmClick. unbind nulls the fields, detaches the click listener and
 * drops the stored view, so it may run only once.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class RoleSelActivity_ViewBinding implements Unbinder {
  private RoleSelActivity target;

  /**
   * Kept so unbind can remove the listener that the constructor installed.
   */
  private View confirmView;

  @UiThread
  public RoleSelActivity_ViewBinding(RoleSelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleSelActivity_ViewBinding(final RoleSelActivity target, View source) {
    this.target = target;

    View view;
    target.rcTypes = Utils.findRequiredViewAsType(source, R.id.rcTypes, "field 'rcTypes'", EmptyRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.tvRight, "method 'onConfirmClick'");
    confirmView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not call onConfirmClick twice and finish the activity twice.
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
    RoleSelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTypes = null;
    target.llEmpty = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
