/*
 * Binds ModifyDriverActivity's views. It stores tvDriver and tvPlateNum in the activity and wires
 * the driver, plate and save views to the activity's click handlers through debouncing listeners.
 * The three wired views are kept so that unbind can detach their listeners and clear the
 * activity's fields. unbind may be called only once.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

public class ModifyDriverActivity_ViewBinding implements Unbinder {
  private ModifyDriverActivity target;

  private View driverView;

  private View plateNumView;

  private View saveView;

  @UiThread
  public ModifyDriverActivity_ViewBinding(ModifyDriverActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyDriverActivity_ViewBinding(final ModifyDriverActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tvDriver; the message names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.tvDriver, "field 'tvDriver' and method 'onDriverClickListener'");
    target.tvDriver = Utils.castView(view, R.id.tvDriver, "field 'tvDriver'", TextView.class);
    driverView = view;
    // The debouncing listener ignores a tap that arrives while a previous one is still being
    // handled, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDriverClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPlateNum, "field 'tvPlateNum' and method 'onPlateNumClickListener'");
    target.tvPlateNum = Utils.castView(view, R.id.tvPlateNum, "field 'tvPlateNum'", TextView.class);
    plateNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlateNumClickListener(v);
      }
    });
    // tvSave is only given a click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyDriverActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriver = null;
    target.tvPlateNum = null;

    driverView.setOnClickListener(null);
    driverView = null;
    plateNumView.setOnClickListener(null);
    plateNumView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
