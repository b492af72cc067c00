/*
 * Connects GoodsSrcDetailActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's matching field. For the five action rows it also installs click
 * listeners that call the activity's handlers. unbind reverses this by nulling every field and
 * removing those listeners, and a second unbind throws.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

public class GoodsSrcDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the bindings as released.
   */
  private GoodsSrcDetailActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View copyView;

  private View delView;

  private View pubView;

  private View modifyView;

  private View modifyPriceView;

  @UiThread
  public GoodsSrcDetailActivity_ViewBinding(GoodsSrcDetailActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSrcDetailActivity_ViewBinding(final GoodsSrcDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // description names the field in that error.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    target.tvCargo = Utils.findRequiredViewAsType(source, R.id.tvCargo, "field 'tvCargo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvLoadPrice = Utils.findRequiredViewAsType(source, R.id.tvLoadPrice, "field 'tvLoadPrice'", TextView.class);
    target.tvUnLoadPrice = Utils.findRequiredViewAsType(source, R.id.tvUnLoadPrice, "field 'tvUnLoadPrice'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tvSendName, "field 'tvSendName'", TextView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tvSendPhone, "field 'tvSendPhone'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tvSendAddress, "field 'tvSendAddress'", TextView.class);
    target.tvRecName = Utils.findRequiredViewAsType(source, R.id.tvRecName, "field 'tvRecName'", TextView.class);
    target.tvRecPhone = Utils.findRequiredViewAsType(source, R.id.tvRecPhone, "field 'tvRecPhone'", TextView.class);
    target.tvRecAddress = Utils.findRequiredViewAsType(source, R.id.tvRecAddress, "field 'tvRecAddress'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tvVehicleType, "field 'tvVehicleType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.rlRationalCargo = Utils.findRequiredViewAsType(source, R.id.rlRationalCargo, "field 'rlRationalCargo'", RelativeLayout.class);
    target.rlConversionRate = Utils.findRequiredViewAsType(source, R.id.rlConversionRate, "field 'rlConversionRate'", RelativeLayout.class);
    target.tvConversionRate = Utils.findRequiredViewAsType(source, R.id.tvConversionRate, "field 'tvConversionRate'", TextView.class);
    target.rlGoodsPrice = Utils.findRequiredViewAsType(source, R.id.rlGoodsPrice, "field 'rlGoodsPrice'", RelativeLayout.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvTransportRule = Utils.findRequiredViewAsType(source, R.id.tvTransportRule, "field 'tvTransportRule'", TextView.class);
    target.tvcarUnit = Utils.findRequiredViewAsType(source, R.id.tvcarUnit, "field 'tvcarUnit'", TextView.class);
    // Looks the view up once, then casts it for the field and reuses it for the listener, so the
    // field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onCopyClick'");
    target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", RelativeLayout.class);
    copyView = view;
    // DebouncingOnClickListener ignores clicks arriving right after one is handled. A fast double
    // tap therefore triggers onCopyClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvModifyPrice, "field 'tvModifyPrice' and method 'onModifyPriceClick'");
    target.tvModifyPrice = Utils.castView(view, R.id.tvModifyPrice, "field 'tvModifyPrice'", RelativeLayout.class);
    modifyPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyPriceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPub, "field 'tvPub' and method 'onPubClick'");
    target.tvPub = Utils.castView(view, R.id.tvPub, "field 'tvPub'", RelativeLayout.class);
    pubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPubClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvModify, "field 'tvModify' and method 'onModifyClick'");
    target.tvModify = Utils.castView(view, R.id.tvModify, "field 'tvModify'", RelativeLayout.class);
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onDelClick'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", RelativeLayout.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick(p0);
      }
    });
    target.tvtvBx_t = Utils.findRequiredViewAsType(source, R.id.tvtvBx_t, "field 'tvtvBx_t'", TextView.class);
    // Bound as a plain View, so no type cast is done.
    target.rlTransMsg = Utils.findRequiredView(source, R.id.rlTransMsg, "field 'rlTransMsg'");
    target.tvTransMsgTitle = Utils.findRequiredView(source, R.id.tvTransMsgTitle, "field 'tvTransMsgTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSrcDetailActivity target = this.target;
    // Detects a repeated unbind, which would otherwise null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, so any later unbind sees null and throws.
    this.target = null;

    target.tvOrderId = null;
    target.tvGoodName = null;
    target.tvCargo = null;
    target.tvPrice = null;
    target.tvLoadPrice = null;
    target.tvUnLoadPrice = null;
    target.tvSendName = null;
    target.tvSendPhone = null;
    target.tvSendAddress = null;
    target.tvRecName = null;
    target.tvRecPhone = null;
    target.tvRecAddress = null;
    target.tvUpdateTime = null;
    target.tvStatus = null;
    target.tvVehicleType = null;
    target.tvRemark = null;
    target.rlRationalCargo = null;
    target.rlConversionRate = null;
    target.tvConversionRate = null;
    target.rlGoodsPrice = null;
    target.tvGoodsPrice = null;
    target.tvTransportRule = null;
    target.tvcarUnit = null;
    target.tvCopy = null;
    target.tvModifyPrice = null;
    target.tvPub = null;
    target.tvModify = null;
    target.tvDel = null;
    target.tvtvBx_t = null;
    target.rlTransMsg = null;
    target.tvTransMsgTitle = null;

    // Dropping the listeners removes the views' references back to the activity through the
    // anonymous click classes.
    copyView.setOnClickListener(null);
    copyView = null;
    modifyPriceView.setOnClickListener(null);
    modifyPriceView = null;
    pubView.setOnClickListener(null);
    pubView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
