/*
 * Finds the calendar view, the time row and its three number pickers, assigns them to
 * CalendarActivity's fields, and sends debounced clicks on the right-hand text view to
 * onConfirmClick. unbind nulls those fields and detaches the listener, and it may run only once.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

/**
 * Binds the calendar, the time wheels and the title bar's confirm text.
 */
public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  private View viewConfirm;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.npHour = Utils.findRequiredViewAsType(source, R.id.npHour, "field 'npHour'", NumberPicker.class);
    target.npMinute = Utils.findRequiredViewAsType(source, R.id.npMinute, "field 'npMinute'", NumberPicker.class);
    target.npSecond = Utils.findRequiredViewAsType(source, R.id.npSecond, "field 'npSecond'", NumberPicker.class);
    // tvRight must lie under source like the other views, or this lookup fails with the quoted
    // handler name.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onConfirmClick'");
    viewConfirm = view;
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
    CalendarActivity target = this.target;
    // Guards against a second call, after which target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them must not run after
    // unbind.
    target.calendarView = null;
    target.llTime = null;
    target.npHour = null;
    target.npMinute = null;
    target.npSecond = null;

    // Removing the listener frees the handler that captured the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
