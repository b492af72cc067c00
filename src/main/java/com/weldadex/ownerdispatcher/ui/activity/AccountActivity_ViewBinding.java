/*
 * Connects AccountActivity's annotated fields to views in its layout and routes clicks on the
 * licence image and the right-hand title text to the activity's handlers. The constructor finds
 * every view up front and stores the two clickable views. unbind later detaches their listeners
 * and clears all the fields it set.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach the listeners again.
   */
  private View ivBusinessView;

  private View tvRightView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has a different
    // type, and the description string names the field in that error.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tvCreditCode, "field 'tvCreditCode'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tvOwner, "field 'tvOwner'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);
    // A single lookup serves both the field and the click handler, so ivBusinessView and
    // target.ivBusiness are the same view.
    view = Utils.findRequiredView(source, R.id.ivBusiness, "field 'ivBusiness' and method 'onBusinessClick'");
    target.ivBusiness = Utils.castView(view, R.id.ivBusiness, "field 'ivBusiness'", ImageView.class);
    ivBusinessView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled,
    // which keeps repeated taps from stacking handler calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBusinessClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // The id is resolved from com.baidu.ocr.ui.R. The view is only stored here for its listener;
    // it is not put into a field.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.tvRight, "method 'onModifyClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind is rejected, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvCompanyName = null;
    target.tvCreditCode = null;
    target.tvOwner = null;
    target.tvContacts = null;
    target.ivBusiness = null;
    target.tvType = null;

    // Listeners are removed before the references are dropped so that no view keeps calling into
    // the activity.
    ivBusinessView.setOnClickListener(null);
    ivBusinessView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
