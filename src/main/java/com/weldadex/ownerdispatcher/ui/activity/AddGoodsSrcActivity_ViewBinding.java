/*
 * Connects the goods-source form's layout to its activity. The constructor looks up each required
 * view by id and writes it into the activity's matching field. For nine views it also attaches a
 * debounced click listener that forwards to an activity handler: the send and receive city views,
 * vehicle type, transport rule, the conversion-rate icon, the two coordinate views, and save and
 * publish. Those nine views are kept in this object's own fields so unbind can detach their
 * listeners after clearing the activity's fields. The binding must be built on the UI thread after
 * the layout is set, and unbind may run only once.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.ys.ownerdispatcher.R;

public class AddGoodsSrcActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private AddGoodsSrcActivity target;

  /**
   * Saved only for unbind, which must remove this view's listener; the eight view fields below
   * play the same role.
   */
  private View viewSendCity;

  private View viewRecCity;

  private View viewVehicleType;

  private View viewConversionRate;

  private View viewPub;

  private View viewTransportRule;

  /**
   * viewSave and viewPub have no counterpart field in the activity, so this object holds the only
   * stored reference to those two views.
   */
  private View viewSave;

  private View viewCoordinateStart;

  private View viewCoordinateEnd;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set; otherwise the first required lookup throws IllegalStateException.
   */
  @UiThread
  public AddGoodsSrcActivity_ViewBinding(AddGoodsSrcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. A missing id or a wrong view class
   * throws IllegalStateException naming the quoted field or method, and fields already written to
   * the activity are not rolled back.
   */
  @UiThread
  public AddGoodsSrcActivity_ViewBinding(final AddGoodsSrcActivity target, View source) {
    this.target = target;

    View view;
    // Found uncast first, so the same reference serves as the typed activity field, the listener
    // host and the saved field for unbind.
    view = Utils.findRequiredView(source, R.id.tvSendCity, "field 'tvSendCity' and method 'onCityStartClick'");
    target.tvSendCity = Utils.castView(view, R.id.tvSendCity, "field 'tvSendCity'", TextView.class);
    viewSendCity = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts, so a quick double tap calls onCityStartClick once. It captures target, so unbind must
    // remove it to release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCityStartClick(v);
      }
    });
    target.etSendAddress = Utils.findRequiredViewAsType(source, R.id.etSendAddress, "field 'etSendAddress'", EditText.class);
    target.etSendName = Utils.findRequiredViewAsType(source, R.id.etSendName, "field 'etSendName'", EditText.class);
    target.etSendMobile = Utils.findRequiredViewAsType(source, R.id.etSendMobile, "field 'etSendMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRecCity, "field 'tvRecCity' and method 'onCityEndClick'");
    target.tvRecCity = Utils.castView(view, R.id.tvRecCity, "field 'tvRecCity'", TextView.class);
    viewRecCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCityEndClick(v);
      }
    });
    target.etRecAddress = Utils.findRequiredViewAsType(source, R.id.etRecAddress, "field 'etRecAddress'", EditText.class);
    target.etRecName = Utils.findRequiredViewAsType(source, R.id.etRecName, "field 'etRecName'", EditText.class);
    target.etRecMobile = Utils.findRequiredViewAsType(source, R.id.etRecMobile, "field 'etRecMobile'", EditText.class);
    target.etRecCompany = Utils.findRequiredViewAsType(source, R.id.etRecCompany, "field 'etRecCompany'", EditText.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.etGoodsName, "field 'etGoodsName'", EditText.class);
    // The unit and cargo-unit groups are bound as fields only; this binding attaches listeners
    // only to the views with click handlers.
    target.rgUnit = Utils.findRequiredViewAsType(source, R.id.rgUnit, "field 'rgUnit'", RadioGroup.class);
    target.rgCargoUnit = Utils.findRequiredViewAsType(source, R.id.rgCargoUnit, "field 'rgCargoUnit'", RadioGroup.class);
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.etGoodsPrice, "field 'etGoodsPrice'", EditText.class);
    target.etCargo = Utils.findRequiredViewAsType(source, R.id.etCargo, "field 'etCargo'", EditText.class);
    target.etConversionRate = Utils.findRequiredViewAsType(source, R.id.etConversionRate, "field 'etConversionRate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvVehicleType, "field 'tvVehicleType' and method 'onVehicleTypeClick'");
    target.tvVehicleType = Utils.castView(view, R.id.tvVehicleType, "field 'tvVehicleType'", TextView.class);
    viewVehicleType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVehicleTypeClick(v);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etLoadPrice = Utils.findRequiredViewAsType(source, R.id.etLoadPrice, "field 'etLoadPrice'", EditText.class);
    target.etUnLoadPrice = Utils.findRequiredViewAsType(source, R.id.etUnLoadPrice, "field 'etUnLoadPrice'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    // Divider and container views such as this one are bound as plain View with no cast, so any
    // view class at these ids is accepted.
    target.lineConversionRate = Utils.findRequiredView(source, R.id.lineConversionRate, "field 'lineConversionRate'");
    target.llConversionRate = Utils.findRequiredViewAsType(source, R.id.llConversionRate, "field 'llConversionRate'", LinearLayout.class);
    target.lineCargo = Utils.findRequiredView(source, R.id.lineCargo, "field 'lineCargo'");
    target.llCargo = Utils.findRequiredViewAsType(source, R.id.llCargo, "field 'llCargo'", LinearLayout.class);
    target.lineGoodsPrice = Utils.findRequiredView(source, R.id.lineGoodsPrice, "field 'lineGoodsPrice'");
    target.llGoodsPrice = Utils.findRequiredViewAsType(source, R.id.llGoodsPrice, "field 'llGoodsPrice'", LinearLayout.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvPriceUnit, "field 'tvPriceUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTransportRule, "field 'tvTransportRule' and method 'onTransportRuleClick'");
    target.tvTransportRule = Utils.castView(view, R.id.tvTransportRule, "field 'tvTransportRule'", TextView.class);
    viewTransportRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransportRuleClick(v);
      }
    });
    // The conversion-rate icon is cast to ImageView; a view of another class at this id makes
    // castView throw IllegalStateException.
    view = Utils.findRequiredView(source, R.id.ivConversionRate, "field 'ivConversionRate' and method 'onConversionRateClick'");
    target.ivConversionRate = Utils.castView(view, R.id.ivConversionRate, "field 'ivConversionRate'", ImageView.class);
    viewConversionRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConversionRateClick(v);
      }
    });
    // The radio buttons are bound individually as well as through their groups, so the activity
    // can read or set each one directly.
    target.rbTon = Utils.findRequiredViewAsType(source, R.id.rbTon, "field 'rbTon'", RadioButton.class);
    target.rbCubicMetre = Utils.findRequiredViewAsType(source, R.id.rbCubicMetre, "field 'rbCubicMetre'", RadioButton.class);
    target.rbCar = Utils.findRequiredViewAsType(source, R.id.rbCar, "field 'rbCar'", RadioButton.class);
    target.rbCargoTon = Utils.findRequiredViewAsType(source, R.id.rbCargoTon, "field 'rbCargoTon'", RadioButton.class);
    target.rbRate = Utils.findRequiredViewAsType(source, R.id.rbRate, "field 'rbRate'", RadioButton.class);
    target.content_car = Utils.findRequiredView(source, R.id.content_car, "field 'content_car'");
    target.content_rec_user_no = Utils.findRequiredView(source, R.id.content_rec_user_no, "field 'content_rec_user_no'");
    target.content_rec_user_no_line = Utils.findRequiredView(source, R.id.content_rec_user_no_line, "field 'content_rec_user_no_line'");
    target.content_rec_companay = Utils.findRequiredView(source, R.id.content_rec_companay, "field 'content_rec_companay'");
    target.content_rec_companay_line = Utils.findRequiredView(source, R.id.content_rec_companay_line, "field 'content_rec_companay_line'");
    // etRecUserNo is cast to TextView, so the layout may use a TextView or any subclass of it,
    // including EditText, at this id.
    target.etRecUserNo = Utils.findRequiredViewAsType(source, R.id.etRecUserNo, "field 'etRecUserNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCoordinateStart, "field 'tvCoordinateStart' and method 'onCoordinateStartClick'");
    target.tvCoordinateStart = Utils.castView(view, R.id.tvCoordinateStart, "field 'tvCoordinateStart'", TextView.class);
    viewCoordinateStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoordinateStartClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCoordinateEnd, "field 'tvCoordinateEnd' and method 'onCoordinateEndClick'");
    target.tvCoordinateEnd = Utils.castView(view, R.id.tvCoordinateEnd, "field 'tvCoordinateEnd'", TextView.class);
    viewCoordinateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoordinateEndClick(v);
      }
    });
    // SwitchButton comes from the com.suke.widget library; the view at this id must be that class
    // or a subclass of it.
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchButton.class);
    target.rgWeightPaper = Utils.findRequiredViewAsType(source, R.id.rgWeightPaper, "field 'rgWeightPaper'", RadioGroup.class);
    target.rbSingle = Utils.findRequiredViewAsType(source, R.id.rbSingle, "field 'rbSingle'", RadioButton.class);
    target.rbMultiple = Utils.findRequiredViewAsType(source, R.id.rbMultiple, "field 'rbMultiple'", RadioButton.class);
    target.rgBusinessType = Utils.findRequiredViewAsType(source, R.id.rgBusinessType, "field 'rgBusinessType'", RadioGroup.class);
    target.rbLD = Utils.findRequiredViewAsType(source, R.id.rbLD, "field 'rbLD'", RadioButton.class);
    target.rbDZ = Utils.findRequiredViewAsType(source, R.id.rbDZ, "field 'rbDZ'", RadioButton.class);
    target.rbDD = Utils.findRequiredViewAsType(source, R.id.rbDD, "field 'rbDD'", RadioButton.class);
    target.weigtPaperLine = Utils.findRequiredView(source, R.id.weigtPaperLine, "field 'weigtPaperLine'");
    target.llWeigtPaper = Utils.findRequiredViewAsType(source, R.id.llWeigtPaper, "field 'llWeigtPaper'", LinearLayout.class);
    // Save and publish are bound for clicks only: the description names just the handler method,
    // and no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPub, "method 'onPubClick'");
    viewPub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPubClick(v);
      }
    });
  }

  /**
   * Reads and clears target first, so a second call throws IllegalStateException before touching
   * any field.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddGoodsSrcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field the constructor set is cleared here, in the same order, so the activity
    // no longer references its old views after unbind.
    target.tvSendCity = null;
    target.etSendAddress = null;
    target.etSendName = null;
    target.etSendMobile = null;
    target.tvRecCity = null;
    target.etRecAddress = null;
    target.etRecName = null;
    target.etRecMobile = null;
    target.etRecCompany = null;
    target.etGoodsName = null;
    target.rgUnit = null;
    target.rgCargoUnit = null;
    target.etGoodsPrice = null;
    target.etCargo = null;
    target.etConversionRate = null;
    target.tvVehicleType = null;
    target.etPrice = null;
    target.etLoadPrice = null;
    target.etUnLoadPrice = null;
    target.etRemark = null;
    target.lineConversionRate = null;
    target.llConversionRate = null;
    target.lineCargo = null;
    target.llCargo = null;
    target.lineGoodsPrice = null;
    target.llGoodsPrice = null;
    target.tvPriceUnit = null;
    target.tvTransportRule = null;
    target.ivConversionRate = null;
    target.rbTon = null;
    target.rbCubicMetre = null;
    target.rbCar = null;
    target.rbCargoTon = null;
    target.rbRate = null;
    target.content_car = null;
    target.content_rec_user_no = null;
    target.content_rec_user_no_line = null;
    target.content_rec_companay = null;
    target.content_rec_companay_line = null;
    target.etRecUserNo = null;
    target.tvCoordinateStart = null;
    target.tvCoordinateEnd = null;
    target.switch_button = null;
    target.rgWeightPaper = null;
    target.rbSingle = null;
    target.rbMultiple = null;
    target.rgBusinessType = null;
    target.rbLD = null;
    target.rbDZ = null;
    target.rbDD = null;
    target.weigtPaperLine = null;
    target.llWeigtPaper = null;

    // Detaching the nine listeners frees the anonymous objects that hold the activity. Each view
    // is handled independently, so the removal order has no effect. Nulling the saved fields
    // leaves this binding holding no views either.
    viewSendCity.setOnClickListener(null);
    viewSendCity = null;
    viewRecCity.setOnClickListener(null);
    viewRecCity = null;
    viewVehicleType.setOnClickListener(null);
    viewVehicleType = null;
    viewTransportRule.setOnClickListener(null);
    viewTransportRule = null;
    viewConversionRate.setOnClickListener(null);
    viewConversionRate = null;
    viewCoordinateStart.setOnClickListener(null);
    viewCoordinateStart = null;
    viewCoordinateEnd.setOnClickListener(null);
    viewCoordinateEnd = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewPub.setOnClickListener(null);
    viewPub = null;
  }
}
