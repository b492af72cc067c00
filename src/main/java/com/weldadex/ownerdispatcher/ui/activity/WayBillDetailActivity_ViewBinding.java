/*
 * Binds the views of a waybill detail screen to fields of a WayBillDetailActivity and wires two
 * click handlers, then clears them all again on unbind. The constructor looks up each required
 * view by id in a source view and writes it into the activity's field. Two views also get
 * debounced click listeners that call back into the activity. The activity reference and the two
 * clickable views are kept so unbind() can null the fields and detach the listeners. The
 * constructor must run once before unbind(), and unbind() may run only once.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.valsavan.base.widget.EmptyRecyclerView;

/**
 * Each instance serves exactly one activity. It implements the Unbinder contract, so the owner
 * must keep the returned object and call unbind() when the views go away.
 */
public class WayBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). Its being null is how a second unbind() is detected.
   */
  private WayBillDetailActivity activity;

  /**
   * Kept only so unbind() can remove the click listener set on the weight-paper detail view.
   */
  private View weightPaperDetailView;

  /**
   * The location view has no activity field. This reference is the only handle for removing its
   * listener later.
   */
  private View locationView;

  /**
   * Searches the whole window through the decor view. It must run after the activity's content
   * view is set, or the required lookups fail.
   */
  @UiThread
  public WayBillDetailActivity_ViewBinding(WayBillDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit source view. This lets a caller pass any root that contains every id
   * below.
   */
  @UiThread
  public WayBillDetailActivity_ViewBinding(final WayBillDetailActivity activity, View source) {
    this.activity = activity;

    // This lookup uses the id tvTitle from the imported R class, while every other lookup uses the
    // app's own R. Any change to that layout id must be made in the matching class.
    activity.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvStatus'", TextView.class);
    // The field name and the layout id differ here: tvUpdateTime is filled from tvOrderTime. The
    // quoted description names the field and appears in the exception if the view is missing or of
    // another type.
    activity.tvUpdateTime = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvOrderTime, "field 'tvUpdateTime'", TextView.class);
    activity.tvSendName = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvSendName, "field 'tvSendName'", TextView.class);
    activity.tvSendPhone = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvSendPhone, "field 'tvSendPhone'", TextView.class);
    activity.tvSendAddress = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvSendAddress, "field 'tvSendAddress'", TextView.class);
    activity.tvRecName = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvRecName, "field 'tvRecName'", TextView.class);
    activity.tvRecPhone = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvRecPhone, "field 'tvRecPhone'", TextView.class);
    activity.tvRecAddress = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvRecAddress, "field 'tvRecAddress'", TextView.class);
    activity.tvLodingPrice = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvLodingPrice, "field 'tvLodingPrice'", TextView.class);
    activity.tvUploadPrice = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvUploadPrice, "field 'tvUploadPrice'", TextView.class);
    activity.tvPlateNum = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvPlateNum, "field 'tvPlateNum'", TextView.class);
    activity.tvDriver = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvDriver, "field 'tvDriver'", TextView.class);
    activity.tvGoodsName = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    activity.tvLoading = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvLoading, "field 'tvLoading'", TextView.class);
    activity.tvUpload = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvUpload, "field 'tvUpload'", TextView.class);
    activity.tvRationalDamage = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvRationalDamage, "field 'tvRationalDamage'", TextView.class);
    activity.tvRealCargo = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvRealCargo, "field 'tvRealCargo'", TextView.class);
    activity.tvPrice = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvPrice, "field 'tvPrice'", TextView.class);
    activity.tvAcceptResult = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvAcceptResult, "field 'tvAcceptResult'", TextView.class);
    activity.tvRemark = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvRemark, "field 'tvRemark'", TextView.class);
    activity.tvSettleNum = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvSettleNum, "field 'tvSettleNum'", TextView.class);
    // Both lists are bound as EmptyRecyclerView. A layout that declares a plain RecyclerView for
    // these ids fails the type check at bind time.
    activity.rcViewLoading = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.rcViewLoading, "field 'rcViewLoading'", EmptyRecyclerView.class);
    activity.rcViewUnload = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.rcViewUnload, "field 'rcViewUnload'", EmptyRecyclerView.class);
    // tvOrderId is read from the id tvOrderResult, not tvOrderId.
    activity.tvOrderId = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvOrderResult, "field 'tvOrderId'", TextView.class);
    activity.rlRationalCargo =  Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.rlRationalCargo, "field 'rlRationalCargo'",RelativeLayout.class);
    activity.tvLodingPriceTitle =  Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvLodingPriceTitle, "field 'tvLodingPriceTitle'",TextView.class);
    activity.tvUploadPriceTitle =  Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvUploadPriceTitle, "field 'tvUploadPriceTitle'",TextView.class);
    activity.rlRealCargo =  Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.rlRealCargo, "field 'rlRealCargo'",RelativeLayout.class);
    activity.rlPrice =  Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.rlPrice, "field 'rlPrice'",RelativeLayout.class);
    activity.tvCarUnit =  Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvCarUnit, "field 'tvCarUnit'",TextView.class);
    // These four fields are found without a type check, so their declared type in the activity
    // decides what can be assigned. Any View is accepted by the lookup.
    activity.rlCarUnit =  Utils.findRequiredView(source, com.ys.ownerdispatcher.R.id.rlCarUnit, "field 'rlCarUnit'");
    activity.rlPeopleContent =  Utils.findRequiredView(source, com.ys.ownerdispatcher.R.id.rlPeopleContent, "field 'rlPeopleContent'");
    activity.tvAcceptPeople = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvAcceptPeople, "field 'tvAcceptPeople'", TextView.class);
    activity.rlAmountContent1 = Utils.findRequiredView(source, com.ys.ownerdispatcher.R.id.rlAmountContent1, "field 'rlAmountContent1'");
    activity.llAmountContent = Utils.findRequiredView(source, com.ys.ownerdispatcher.R.id.llAmountContent, "field 'llAmountContent'");
    activity.tvFirstAmount = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvFirstAmount, "field 'tvFirstAmount'", TextView.class);
    activity.tvEndAmount = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvEndAmount, "field 'tvEndAmount'", TextView.class);
    activity.tvOrderAmount = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    activity.tvSettleNum2 = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvSettleNum2, "field 'tvSettleNum2'", TextView.class);
    activity.tvRealTotalPrice = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvRealTotalPrice, "field 'tvRealTotalPrice'", TextView.class);
    activity.tvRealOilmoneyPrice = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvRealOilmoneyPrice, "field 'tvRealOilmoneyPrice'", TextView.class);
    activity.tvRealGasmoneyPrice = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvRealGasmoneyPrice, "field 'tvRealGasmoneyPrice'", TextView.class);
    activity.tvRealmoneyDriverPrice = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.tvRealmoneyDriverPrice, "field 'tvRealmoneyDriverPrice'", TextView.class);
    // rlLocation is only stored. The click handler for location is attached to tvLocation further
    // down, not to this layout.
    activity.rlLocation = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.rlLocation, "field 'rlLocation'", RelativeLayout.class);
    activity.rlLoad = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.rlLoad, "field 'rlLoad'", RelativeLayout.class);
    activity.rlUpload = Utils.findRequiredViewAsType(source, com.ys.ownerdispatcher.R.id.rlUpload, "field 'rlUpload'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click method. The description names both, so a
    // missing view reports the two bindings that depend on it.
    view = Utils.findRequiredView(source, com.ys.ownerdispatcher.R.id.llWeightPaperDetail, "field 'llWeightPaperDetail' and method 'onWeightPaperDetailClick'");
    // castView checks the already-found view against LinearLayout. It fails with the field
    // description if the layout uses another type.
    activity.llWeightPaperDetail = Utils.castView(view, com.ys.ownerdispatcher.R.id.llWeightPaperDetail, "field 'llWeightPaperDetail'", LinearLayout.class);
    weightPaperDetailView = view;
    // The debouncing listener drops a repeated click that arrives before the earlier one has been
    // reset on the main thread. This stops a double tap from opening the detail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final activity parameter, not the field. It keeps calling that
        // instance until unbind() detaches it.
        activity.onWeightPaperDetailClick(v);
      }
    });
    // Only a click method is bound to tvLocation, so its view is not cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, com.ys.ownerdispatcher.R.id.tvLocation, "method 'onLocationClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onLocationClick(v);
      }
    });
  }

  /**
   * Callers overriding this must call through, since it both nulls the activity's view fields and
   * detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared. The nulling below still has
    // an object to work on.
    WayBillDetailActivity target = activity;
    // A second call finds activity already null and throws. unbind() must therefore be called
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so a call that fails partway still counts as
    // unbound.
    activity = null;

    // Nulling each field releases the views held by the activity. Any later access to them in the
    // activity will throw a NullPointerException.
    target.tvStatus = null;
    target.tvUpdateTime = null;
    target.tvSendName = null;
    target.tvSendPhone = null;
    target.tvSendAddress = null;
    target.tvRecName = null;
    target.tvRecPhone = null;
    target.tvRecAddress = null;
    target.tvLodingPrice = null;
    target.tvUploadPrice = null;
    target.tvPlateNum = null;
    target.tvDriver = null;
    target.tvGoodsName = null;
    target.tvLoading = null;
    target.tvUpload = null;
    target.tvRationalDamage = null;
    target.tvRealCargo = null;
    target.tvPrice = null;
    target.tvAcceptResult = null;
    target.tvRemark = null;
    target.tvSettleNum = null;
    target.rcViewLoading = null;
    target.rcViewUnload = null;
    target.tvOrderId = null;
    target.rlRationalCargo = null;
    target.tvLodingPriceTitle = null;
    target.tvUploadPriceTitle = null;
    target.rlRealCargo = null;
    target.rlPrice = null;
    target.tvCarUnit = null;
    target.rlCarUnit = null;
    target.rlPeopleContent = null;
    target.tvAcceptPeople = null;
    target.rlAmountContent1 = null;
    target.llAmountContent = null;
    target.tvFirstAmount = null;
    target.tvEndAmount = null;
    target.tvOrderAmount = null;
    target.tvSettleNum2 = null;
    target.tvRealTotalPrice = null;
    target.tvRealOilmoneyPrice = null;
    target.tvRealGasmoneyPrice = null;
    target.tvRealmoneyDriverPrice = null;
    target.rlLocation = null;
    target.rlLoad = null;
    target.rlUpload = null;
    // This is the last activity field bound by the constructor. Every field set there has a
    // matching null assignment in this list.
    target.llWeightPaperDetail = null;

    // Removing the listener drops the anonymous object that captured the activity. The view would
    // otherwise keep that activity reachable.
    weightPaperDetailView.setOnClickListener(null);
    weightPaperDetailView = null;
    // The same applies to tvLocation. Its listener is removed and the stored reference dropped,
    // ending this binding's hold on both views.
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
