/*
 * Fills the four view fields of GoodsSrcFragment by id and wires the tvRight click to onAddClick.
 * The tvTitle and tvRight ids come from the com.baidu.ocr.ui R class. unbind clears the fields and
 * the fragment reference and detaches the click listener, and throws if called twice.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ys.ownerdispatcher.R;

public class GoodsSrcFragment_ViewBinding implements Unbinder {
  private GoodsSrcFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewTvRight;

  @UiThread
  public GoodsSrcFragment_ViewBinding(final GoodsSrcFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.tvRight, "method 'onAddClick'");
    viewTvRight = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens the add screen once.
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
    GoodsSrcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.llEmpty = null;
    target.tvTitle = null;

    // Detaching the listener stops the view from calling back into the fragment after unbinding.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
