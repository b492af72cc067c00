/*
 * Connects the add-driver screen's layout to its activity. The constructor looks up each required
 * view by resource id and writes it into the matching activity field. It also attaches debounced
 * click listeners to the five card images and the submit view, each forwarding to an activity
 * handler. Views that carry a listener are also kept in this object's own fields, because unbind
 * needs them to detach the listeners after the activity's fields are cleared. The binding must be
 * built on the UI thread after the activity's layout is set, and unbind may run only once; a
 * second call throws.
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

import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;

public class AddDriverActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that null as its "already cleared"
   * marker.
   */
  private AddDriverActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below serve
   * the same purpose for their own views.
   */
  private View viewIdCardForground;

  private View viewIdCardBackground;

  private View viewDriveCardForground;

  private View viewDriveCardBackground;

  private View viewCertificationCardForground;

  private View viewSubmit;

  /**
   * Searches from the window's decor view, so every id used below must already be in the inflated
   * content layout; a missing one makes the first failing lookup throw IllegalStateException.
   */
  @UiThread
  public AddDriverActivity_ViewBinding(AddDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. A missing id or a view of the
   * wrong class throws IllegalStateException whose message carries the quoted description, such as
   * "field 'etName'", and fields already written to the activity stay set.
   */
  @UiThread
  public AddDriverActivity_ViewBinding(final AddDriverActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a typed field and a click listener.
    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.tvMobileTitle = Utils.findRequiredViewAsType(source, R.id.tvMobileTitle, "field 'tvMobileTitle'", TextView.class);
    target.etIdCode = Utils.findRequiredViewAsType(source, R.id.etIdCode, "field 'etIdCode'", EditText.class);
    // Two-step lookup: find the plain view, then cast it, so the same uncast reference can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ivIdCardForground, "field 'ivIdCardForground' and method 'onIdCardForgroundClick'");
    target.ivIdCardForground = Utils.castView(view, R.id.ivIdCardForground, "field 'ivIdCardForground'", ProgressImageView.class);
    viewIdCardForground = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so a rapid double tap calls the handler once. The anonymous class captures target,
    // which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdCardForgroundClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCardBackground, "field 'ivIdCardBackground' and method 'onIdCardBackgroundClick'");
    target.ivIdCardBackground = Utils.castView(view, R.id.ivIdCardBackground, "field 'ivIdCardBackground'", ProgressImageView.class);
    viewIdCardBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdCardBackgroundClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDriveCardForground, "field 'ivDriveCardForground' and method 'onDriveCardForgroundClick'");
    target.ivDriveCardForground = Utils.castView(view, R.id.ivDriveCardForground, "field 'ivDriveCardForground'", ProgressImageView.class);
    viewDriveCardForground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDriveCardForgroundClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDriveCardBackground, "field 'ivDriveCardBackground' and method 'onDriveCardBackgroundClick'");
    target.ivDriveCardBackground = Utils.castView(view, R.id.ivDriveCardBackground, "field 'ivDriveCardBackground'", ProgressImageView.class);
    viewDriveCardBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDriveCardBackgroundClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCertificationCardForground, "field 'ivCertificationCardForground' and method 'onCertificationCardForgroundClick'");
    target.ivCertificationCardForground = Utils.castView(view, R.id.ivCertificationCardForground, "field 'ivCertificationCardForground'", ProgressImageView.class);
    viewCertificationCardForground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCertificationCardForgroundClick(v);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tvNameTitle, "field 'tvNameTitle'", TextView.class);
    target.tvIdCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvIdCodeTitle, "field 'tvIdCodeTitle'", TextView.class);
    // The submit view is looked up by the tvRight id from the com.baidu.ocr.ui.R resource class
    // rather than this app's R, so that id must exist in the inflated layout.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.tvRight, "field 'tvSubmit' and method 'onSubmitClick'");
    target.tvSubmit = Utils.castView(view, com.baidu.ocr.ui.R.id.tvRight, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick(v);
      }
    });
    // The title rows and the reject-reason text are bound as fields only, with no click handlers.
    target.llIdCardTitle1 = Utils.findRequiredViewAsType(source, R.id.llIdCardTitle1, "field 'llIdCardTitle1'", LinearLayout.class);
    target.llIdCardTitle2 = Utils.findRequiredViewAsType(source, R.id.llIdCardTitle2, "field 'llIdCardTitle2'", LinearLayout.class);
    target.llDriveCardTitle1 = Utils.findRequiredViewAsType(source, R.id.llDriveCardTitle1, "field 'llDriveCardTitle1'", LinearLayout.class);
    target.llDriveCardTitle2 = Utils.findRequiredViewAsType(source, R.id.llDriveCardTitle2, "field 'llDriveCardTitle2'", LinearLayout.class);
    target.llCertificationCardTitle1 = Utils.findRequiredViewAsType(source, R.id.llCertificationCardTitle1, "field 'llCertificationCardTitle1'", LinearLayout.class);
    target.llCertificationCardTitle2 = Utils.findRequiredViewAsType(source, R.id.llCertificationCardTitle2, "field 'llCertificationCardTitle2'", LinearLayout.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tvRejectReason, "field 'tvRejectReason'", TextView.class);
  }

  /**
   * Reading and clearing target first makes a second call throw IllegalStateException instead of
   * acting on an already released activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so they are no longer reachable through the
    // activity after unbind.
    target.etName = null;
    target.etMobile = null;
    target.tvMobileTitle = null;
    target.etIdCode = null;
    target.ivIdCardForground = null;
    target.ivIdCardBackground = null;
    target.ivDriveCardForground = null;
    target.ivDriveCardBackground = null;
    target.ivCertificationCardForground = null;
    target.tvNameTitle = null;
    target.tvIdCodeTitle = null;
    target.tvSubmit = null;
    target.llIdCardTitle1 = null;
    target.llIdCardTitle2 = null;
    target.llDriveCardTitle1 = null;
    target.llDriveCardTitle2 = null;
    target.llCertificationCardTitle1 = null;
    target.llCertificationCardTitle2 = null;
    target.tvRejectReason = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds the
    // activity. Each saved view field is nulled right after its listener is removed.
    viewIdCardForground.setOnClickListener(null);
    viewIdCardForground = null;
    viewIdCardBackground.setOnClickListener(null);
    viewIdCardBackground = null;
    viewDriveCardForground.setOnClickListener(null);
    viewDriveCardForground = null;
    viewDriveCardBackground.setOnClickListener(null);
    viewDriveCardBackground = null;
    viewCertificationCardForground.setOnClickListener(null);
    viewCertificationCardForground = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
