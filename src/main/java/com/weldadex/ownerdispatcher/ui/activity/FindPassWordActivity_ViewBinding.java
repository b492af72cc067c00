/*
 * Connects FindPassWordActivity's annotated fields and click method to the views of its layout.
 * The constructor looks up each view by id, assigns it to the activity's field, and installs click
 * listeners that forward to onViewClicked. The three clickable views are also kept here so unbind
 * can detach them later. unbind must be called at most once.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.ys.ownerdispatcher.R;

public class FindPassWordActivity_ViewBinding implements Unbinder {
  private FindPassWordActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View tvCheckCodeView;

  private View imgbtnBackView;

  private View tvSaveView;

  @UiThread
  public FindPassWordActivity_ViewBinding(FindPassWordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPassWordActivity_ViewBinding(final FindPassWordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type; the quoted text names the field in that error.
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tvWelcome, "field 'tvWelcome'", TextView.class);
    target.livNewPassword = Utils.findRequiredViewAsType(source, R.id.livNewPassword, "field 'livNewPassword'", LoginInputView.class);
    target.livConfirmPassword = Utils.findRequiredViewAsType(source, R.id.livConfirmPassword, "field 'livConfirmPassword'", LoginInputView.class);
    target.livGetCode = Utils.findRequiredViewAsType(source, R.id.livGetCode, "field 'livGetCode'", LoginInputView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCheckCode, "field 'tvCheckCode' and method 'onViewClicked'");
    target.tvCheckCode = Utils.castView(view, R.id.tvCheckCode, "field 'tvCheckCode'", TextView.class);
    tvCheckCodeView = view;
    // A debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button's id comes from another module's R class; there is no field for it, only a
    // click binding.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.imgbtnBack, "method 'onViewClicked'");
    imgbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPassWordActivity target = this.target;
    // A second unbind fails fast because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWelcome = null;
    target.livNewPassword = null;
    target.livConfirmPassword = null;
    target.livGetCode = null;
    target.tvCheckCode = null;

    // Removing listeners stops the views from holding references to the activity after unbinding.
    tvCheckCodeView.setOnClickListener(null);
    tvCheckCodeView = null;
    imgbtnBackView.setOnClickListener(null);
    imgbtnBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
