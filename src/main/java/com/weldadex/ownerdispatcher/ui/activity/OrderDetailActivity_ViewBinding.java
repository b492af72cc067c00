/*
 * Connects the OrderDetailActivity layout to the activity. Each view the activity declares is
 * looked up in a root view and stored in its field, and clicks on ivQrcode and tvWaybill go to
 * onQrcodeClick and onWaybillClick through debounced listeners. Every lookup is required, so a
 * layout that lacks one of these ids, or has a view of another type under it, fails when the
 * binding is built. unbind clears every field and listener and may be called only once.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used as the marker that bindings were already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Views holding click listeners, kept so unbind can detach them; tvWaybill has no field on the
   * activity, so this is its only reference.
   */
  private View viewWaybill;

  private View viewQrcode;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With no root given, the window's decor view is used, so every lookup searches the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each quoted description only appears in the error raised when that view is missing or has
    // the wrong type.
    target.tvStartName = Utils.findRequiredViewAsType(source, R.id.tvStartName, "field 'tvStartName'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.logiso_rel1 = Utils.findRequiredViewAsType(source, R.id.logiso_rel1, "field 'logiso_rel1'", RelativeLayout.class);
    target.rlcarUnitContent = Utils.findRequiredViewAsType(source, R.id.rlcarUnitContent, "field 'rlcarUnitContent'", RelativeLayout.class);
    target.logiso_loadmsg = Utils.findRequiredViewAsType(source, R.id.logiso_loadmsg, "field 'logiso_loadmsg'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tvStartAddress, "field 'tvStartAddress'", TextView.class);
    target.tvEndName = Utils.findRequiredViewAsType(source, R.id.tvEndName, "field 'tvEndName'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tvEndAddress, "field 'tvEndAddress'", TextView.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tvLoad, "field 'tvLoad'", TextView.class);
    target.tvUnLoad = Utils.findRequiredViewAsType(source, R.id.tvUnLoad, "field 'tvUnLoad'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);
    target.tvContactsMobile = Utils.findRequiredViewAsType(source, R.id.tvContactsMobile, "field 'tvContactsMobile'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvLoadCount = Utils.findRequiredViewAsType(source, R.id.tvLoadCount, "field 'tvLoadCount'", TextView.class);
    target.tvUnLoadCount = Utils.findRequiredViewAsType(source, R.id.tvUnLoadCount, "field 'tvUnLoadCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvStartPhone = Utils.findRequiredViewAsType(source, R.id.tvStartPhone, "field 'tvStartPhone'", TextView.class);
    target.tvEndPhone = Utils.findRequiredViewAsType(source, R.id.tvEndPhone, "field 'tvEndPhone'", TextView.class);
    // One lookup serves both the ivQrcode field and the click listener, so the image and the click
    // source are the same view.
    view = Utils.findRequiredView(source, R.id.ivQrcode, "field 'ivQrcode' and method 'onQrcodeClick'");
    target.ivQrcode = Utils.castView(view, R.id.ivQrcode, "field 'ivQrcode'", ImageView.class);
    viewQrcode = view;
    // The debouncing listener drops clicks that arrive before the re-enable step posted by the
    // previous click has run, so a double tap calls onQrcodeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQrcodeClick(v);
      }
    });
    // Looked up with the id from com.baidu.ocr.ui.R, matching the field's @BindView, so the title
    // view must carry that id.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvcarUnit = Utils.findRequiredViewAsType(source, R.id.tvcarUnit, "field 'tvcarUnit'", TextView.class);
    // tvWaybill is bound only for its click, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tvWaybill, "method 'onWaybillClick'");
    viewWaybill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWaybillClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of running
    // again.
    this.target = null;

    target.tvStartName = null;
    target.tvOrderId = null;
    target.logiso_rel1 = null;
    target.rlcarUnitContent = null;
    target.logiso_loadmsg = null;
    target.tvTime = null;
    target.tvStartAddress = null;
    target.tvEndName = null;
    target.tvEndAddress = null;
    target.tvLoad = null;
    target.tvUnLoad = null;
    target.tvCompanyName = null;
    target.tvContacts = null;
    target.tvContactsMobile = null;
    target.tvGoodsName = null;
    target.tvLoadCount = null;
    target.tvUnLoadCount = null;
    target.tvPrice = null;
    target.tvStartPhone = null;
    target.tvEndPhone = null;
    target.ivQrcode = null;
    target.tvTitle = null;
    target.tvcarUnit = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, from the
    // views.
    viewQrcode.setOnClickListener(null);
    viewQrcode = null;
    viewWaybill.setOnClickListener(null);
    viewWaybill = null;
  }
}
