/*
 * Binds WayBillTabFragment's six view fields and the tvHistory click handler to the inflated
 * layout, and tears them down again. The back-button and title ids come from the com.baidu.ocr.ui
 * R class and the others from the app's R, matching the fragment's annotations. tvHistory is kept
 * in historyView so that unbind can remove its listener. DebouncingOnClickListener forwards clicks
 * to onHistoryClick while dropping rapid repeats.
 */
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
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.ys.ownerdispatcher.R;

public class WayBillTabFragment_ViewBinding implements Unbinder {
  private WayBillTabFragment target;

  private View historyView;

  @UiThread
  public WayBillTabFragment_ViewBinding(final WayBillTabFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.imgbtnBack = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.imgbtnBack, "field 'imgbtnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tvHistory, "field 'tvHistory' and method 'onHistoryClick'");
    target.tvHistory = Utils.castView(view, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryClick(v);
      }
    });
    target.waybillInputText = Utils.findRequiredViewAsType(source, R.id.waybillInputText, "field 'waybillInputText'", CleanableEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WayBillTabFragment target = this.target;
    // A repeat unbind throws. Removing the click listener stops the retained view from calling
    // into the fragment after its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.imgbtnBack = null;
    target.tvTitle = null;
    target.tvHistory = null;
    target.waybillInputText = null;

    historyView.setOnClickListener(null);
    historyView = null;
  }
}
