/*
 * Binds the driver manager screen's TabLayout and ViewPager fields and routes clicks on the
 * right-side title view to onAddClick; unbind clears the fields and removes that listener.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ys.ownerdispatcher.R;

public class DriverManagerActivity_ViewBinding implements Unbinder {
  private DriverManagerActivity target;

  private View viewAdd;

  @UiThread
  public DriverManagerActivity_ViewBinding(DriverManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverManagerActivity_ViewBinding(final DriverManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The add action is looked up with the tvRight id from the OCR library's R class and is bound
    // only for its click, so the activity keeps no field for it.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.tvRight, "method 'onAddClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManagerActivity target = this.target;
    // Calling unbind twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
