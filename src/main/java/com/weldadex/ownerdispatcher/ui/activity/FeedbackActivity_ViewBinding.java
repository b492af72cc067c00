/*
 * Binds the feedback screen's comment field and both phone labels into the activity and connects
 * the two phone labels and the submit view to their click handlers. The three clickable views are
 * kept in this object, so unbind can remove their listeners after clearing the activity's fields.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.logisticsbase.widget.FJEditTextCount;
import com.ys.ownerdispatcher.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewPhone1;

  private View viewPhone2;

  private View viewSubmit;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.fjEdit = Utils.findRequiredViewAsType(source, R.id.fjEdit, "field 'fjEdit'", FJEditTextCount.class);
    // The phone labels are both fields and click targets, so one lookup serves both, followed by a
    // cast that throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvPhone1, "field 'tvPhone1' and method 'onPhone1Click'");
    target.tvPhone1 = Utils.castView(view, R.id.tvPhone1, "field 'tvPhone1'", TextView.class);
    viewPhone1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhone1Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhone2, "field 'tvPhone2' and method 'onPhone2Click'");
    target.tvPhone2 = Utils.castView(view, R.id.tvPhone2, "field 'tvPhone2'", TextView.class);
    viewPhone2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhone2Click(p0);
      }
    });
    // Submit is bound only for its click, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onSubmitClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Unbind works once; the cleared target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fjEdit = null;
    target.tvPhone1 = null;
    target.tvPhone2 = null;

    viewPhone1.setOnClickListener(null);
    viewPhone1 = null;
    viewPhone2.setOnClickListener(null);
    viewPhone2 = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
