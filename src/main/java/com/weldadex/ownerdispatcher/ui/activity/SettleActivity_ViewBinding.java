/*
 * Binds the fields and click handlers of a SettleActivity to views under a given root view, and
 * later undoes that binding. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the activity. Four views also get debounced click listeners that
 * forward to the activity's handler methods, and those four views are kept in this object's own
 * fields. unbind() may run only once after construction: it clears every activity field assigned
 * here, removes the four listeners and drops this object's references.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.ys.ownerdispatcher.R;

public class SettleActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind() sets it to null, and that null is how a
   * second unbind() call is detected.
   */
  private SettleActivity target;

  /**
   * Views that carry click listeners are kept here so unbind() can detach them. The activity
   * fields alone would not be enough, because the settle, load paper and upload paper views are
   * never stored on the activity.
   */
  private View viewWeightPaperDetail;

  private View viewSettle;

  private View viewLoadPaper;

  private View viewUploadPaper;

  @UiThread
  public SettleActivity_ViewBinding(SettleActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout. The activity's content must already be set, or the required lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleActivity_ViewBinding(final SettleActivity target, View source) {
    this.target = target;

    // Reused holder for views that need a click listener. Each is looked up untyped with
    // findRequiredView; when the activity also has a field for it, the view is cast separately.
    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the id is absent
    // from source or the view has the wrong type. So a layout missing any of these ids fails here
    // during binding rather than later.
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tvLoadTime, "field 'tvLoadTime'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
    target.tvCargo = Utils.findRequiredViewAsType(source, R.id.tvCargo, "field 'tvCargo'", TextView.class);
    target.tvLoadPrice = Utils.findRequiredViewAsType(source, R.id.tvLoadPrice, "field 'tvLoadPrice'", TextView.class);
    target.tvUploadPrice = Utils.findRequiredViewAsType(source, R.id.tvUploadPrice, "field 'tvUploadPrice'", TextView.class);
    target.tvUpLoadTime = Utils.findRequiredViewAsType(source, R.id.tvUpLoadTime, "field 'tvUpLoadTime'", TextView.class);
    target.tvTruckNo = Utils.findRequiredViewAsType(source, R.id.tvTruckNo, "field 'tvTruckNo'", TextView.class);
    target.tvLoadAmount = Utils.findRequiredViewAsType(source, R.id.tvLoadAmount, "field 'tvLoadAmount'", TextView.class);
    target.tvUploadAmount = Utils.findRequiredViewAsType(source, R.id.tvUploadAmount, "field 'tvUploadAmount'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tvTruckType, "field 'tvTruckType'", TextView.class);
    // The field name differs from its id: mMaterialSpinner is bound to R.id.spinner.
    target.mMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mMaterialSpinner'", MaterialSpinner.class);
    target.tvRealTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvRealTotalPrice, "field 'tvRealTotalPrice'", TextView.class);
    target.tvRealDriverCashPrice = Utils.findRequiredViewAsType(source, R.id.tvRealDriverCashPrice, "field 'tvRealDriverCashPrice'", TextView.class);
    target.tvRealDriverOilPrice = Utils.findRequiredViewAsType(source, R.id.tvRealDriverOilPrice, "field 'tvRealDriverOilPrice'", TextView.class);
    target.tvRealDriverLngPrice = Utils.findRequiredViewAsType(source, R.id.tvRealDriverLngPrice, "field 'tvRealDriverLngPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvServiceRate = Utils.findRequiredViewAsType(source, R.id.tvServiceRate, "field 'tvServiceRate'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tvServicePrice, "field 'tvServicePrice'", TextView.class);
    target.tvPriceExplain = Utils.findRequiredViewAsType(source, R.id.tvPriceExplain, "field 'tvPriceExplain'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvServiceRate_pr = Utils.findRequiredViewAsType(source, R.id.tvServiceRate_pr, "field 'tvServiceRate_pr'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.llCargo = Utils.findRequiredViewAsType(source, R.id.llCargo, "field 'llCargo'", LinearLayout.class);
    target.llLoadPaper = Utils.findRequiredViewAsType(source, R.id.llLoadPaper, "field 'llLoadPaper'", LinearLayout.class);
    target.llUploadPaper = Utils.findRequiredViewAsType(source, R.id.llUploadPaper, "field 'llUploadPaper'", LinearLayout.class);
    // llWeightPaperDetail is both a field and a click target. The lookup is done once, and the
    // result is cast for the field and also saved for later listener removal.
    view = Utils.findRequiredView(source, R.id.llWeightPaperDetail, "field 'llWeightPaperDetail' and method 'onWeightPaperDetailClick'");
    target.llWeightPaperDetail = Utils.castView(view, R.id.llWeightPaperDetail, "field 'llWeightPaperDetail'", LinearLayout.class);
    viewWeightPaperDetail = view;
    // DebouncingOnClickListener calls doClick and then ignores other debounced clicks until the
    // main thread runs its next queued work. A rapid double tap therefore triggers the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeightPaperDetailClick(v);
      }
    });
    target.llLoadPrice = Utils.findRequiredViewAsType(source, R.id.llLoadPrice, "field 'llLoadPrice'", LinearLayout.class);
    target.llUploadPrice = Utils.findRequiredViewAsType(source, R.id.llUploadPrice, "field 'llUploadPrice'", LinearLayout.class);
    // tvSettle, tvLoadPaper and tvUploadPaper are bound for clicks only; the activity gets no
    // field for any of them.
    view = Utils.findRequiredView(source, R.id.tvSettle, "method 'onSettleClick'");
    viewSettle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoadPaper, "method 'onLoadPaperClick'");
    viewLoadPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadPaperClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUploadPaper, "method 'onUpLoadPaperClick'");
    viewUploadPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpLoadPaperClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleActivity target = this.target;
    // A second unbind() finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work below, so the guard above trips on any later call.
    this.target = null;

    // After these assignments, any activity code that reads these view fields gets null.
    target.tvLoadTime = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvCargo = null;
    target.tvLoadPrice = null;
    target.tvUploadPrice = null;
    target.tvUpLoadTime = null;
    target.tvTruckNo = null;
    target.tvLoadAmount = null;
    target.tvUploadAmount = null;
    target.tvTruckType = null;
    target.mMaterialSpinner = null;
    target.tvRealTotalPrice = null;
    target.tvRealDriverCashPrice = null;
    target.tvRealDriverOilPrice = null;
    target.tvRealDriverLngPrice = null;
    target.tvTotalPrice = null;
    target.tvServiceRate = null;
    target.tvServicePrice = null;
    target.tvPriceExplain = null;
    target.tvBalance = null;
    target.tvServiceRate_pr = null;
    target.etPassword = null;
    target.tvDriverName = null;
    target.llCargo = null;
    target.llLoadPaper = null;
    target.llUploadPaper = null;
    target.llWeightPaperDetail = null;
    target.llLoadPrice = null;
    target.llUploadPrice = null;

    // Each anonymous listener refers to the activity, so the listeners are removed through the
    // saved views. This matters most for the three click targets that have no activity field.
    viewWeightPaperDetail.setOnClickListener(null);
    viewWeightPaperDetail = null;
    viewSettle.setOnClickListener(null);
    viewSettle = null;
    viewLoadPaper.setOnClickListener(null);
    viewLoadPaper = null;
    viewUploadPaper.setOnClickListener(null);
    viewUploadPaper = null;
  }
}
