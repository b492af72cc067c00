package com.weldadex.ownerdispatcher.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ys.ownerdispatcher.R;

/**
 * Connects SettleTabFragment's tab, pager and header views to its layout and sends clicks on the
 * right-hand header text to onHistoryClick. The tab and pager ids come from the app's R class; the
 * back, title and right-text ids come from com.baidu.ocr.ui.R. The right-hand view is looked up
 * once and used both as the tvHistory field and as the click target. It is kept so unbind can
 * remove its listener. unbind nulls every bound field and throws IllegalStateException if bindings
 * were already cleared.
 */
public class SettleTabFragment_ViewBinding implements Unbinder {
  private SettleTabFragment target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View historyView;

  @UiThread
  public SettleTabFragment_ViewBinding(final SettleTabFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.imgbtnBack = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.imgbtnBack, "field 'imgbtnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // The same view fills tvHistory and receives the listener, so a missing or wrongly typed
    // tvRight view fails the lookup.
    target.tvHistory = Utils.castView(view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.tvRight, "field 'tvHistory' and method 'onHistoryClick'"), com.baidu.ocr.ui.R.id.tvRight, "field 'tvHistory'", TextView.class);
    historyView = view;
    // DebouncingOnClickListener skips repeat clicks that come in before the current one finishes,
    // so quick taps do not open the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHistoryClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.imgbtnBack = null;
    target.tvTitle = null;
    target.tvHistory = null;

    // Detaching the listener drops its reference to target, so the fragment can be freed after
    // unbinding.
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
