/*
 * Connects TransportRuleActivity to its layout: finds the list view by id into rcTypes and makes
 * the tvRight view call onConfirmClick. The single-argument constructor searches the window's
 * decor view. unbind clears the field and the click listener and may run only once.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class TransportRuleActivity_ViewBinding implements Unbinder {
  private TransportRuleActivity target;

  private View tvRightView;

  @UiThread
  public TransportRuleActivity_ViewBinding(TransportRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportRuleActivity_ViewBinding(final TransportRuleActivity target, View source) {
    this.target = target;

    View view;
    target.rcTypes = Utils.findRequiredViewAsType(source, R.id.rcTypes, "field 'rcTypes'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onConfirmClick'");
    tvRightView = view;
    // A debouncing listener drops a repeat tap that follows the first one at once, so confirm is
    // not handled twice from a double tap.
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
    TransportRuleActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTypes = null;

    // The listener is removed before the view reference is dropped, so the header view no longer
    // points back at the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
