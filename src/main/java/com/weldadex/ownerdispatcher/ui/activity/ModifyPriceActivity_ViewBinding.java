/*
 * Binds the views of a ModifyPriceActivity to its fields and wires its confirm button, then undoes
 * both on unbind. The two-argument constructor looks up each required view under the given root,
 * casts it to the expected widget type and stores it on the target. The one-argument form uses the
 * activity window's decor view as that root. The binding keeps the target and the confirm view so
 * that unbind can clear every field and detach the click listener. unbind may run only once.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

public class ModifyPriceActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null here means the bindings are already cleared, so a second unbind
     * throws.
     */
    private ModifyPriceActivity target;

    /**
     * Kept only so that unbind can remove the click listener set on it.
     */
    private View viewConfirm;

    @UiThread
    public ModifyPriceActivity_ViewBinding(ModifyPriceActivity target) {
        // The decor view is the window's top-level view, so any view in the activity's content can
        // be found under it. The activity's layout must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPriceActivity_ViewBinding(final ModifyPriceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class. The quoted text names the field in that error.
        target.tvGoodsPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodsPriceTitle, "field 'tvGoodsPriceTitle'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.etTargetGoodsPrice = Utils.findRequiredViewAsType(source, R.id.etTargetGoodsPrice, "field 'etTargetGoodsPrice'", EditText.class);
        target.etTargetPrice = Utils.findRequiredViewAsType(source, R.id.etTargetPrice, "field 'etTargetPrice'", EditText.class);
        target.etTargetCargo = Utils.findRequiredViewAsType(source, R.id.etTargetCargo, "field 'etTargetCargo'", EditText.class);
        target.etTargetLoadPrice = Utils.findRequiredViewAsType(source, R.id.etTargetLoadPrice, "field 'etTargetLoadPrice'", EditText.class);
        target.etTargetUnLoadPrice = Utils.findRequiredViewAsType(source, R.id.etTargetUnLoadPrice, "field 'etTargetUnLoadPrice'", EditText.class);
        target.rgCargoUnit = Utils.findRequiredViewAsType(source, R.id.rgCargoUnit, "field 'rgCargoUnit'", RadioGroup.class);
        target.tvGoodsPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvGoodsPriceUnit, "field 'tvGoodsPriceUnit'", TextView.class);
        target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvPriceUnit, "field 'tvPriceUnit'", TextView.class);
        target.rlGoodsPrice = Utils.findRequiredViewAsType(source, R.id.rlGoodsPrice, "field 'rlGoodsPrice'", RelativeLayout.class);
        target.etTargetCargoTitle = Utils.findRequiredViewAsType(source, R.id.etTargetCargoTitle, "field 'etTargetCargoTitle'", TextView.class);
        target.llCargoUnit = Utils.findRequiredViewAsType(source, R.id.llCargoUnit, "field 'llCargoUnit'", LinearLayout.class);
        target.rbCargoTon = Utils.findRequiredViewAsType(source, R.id.rbCargoTon, "field 'rbCargoTon'", RadioButton.class);
        target.rbRate = Utils.findRequiredViewAsType(source, R.id.rbRate, "field 'rbRate'", RadioButton.class);
        target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
        target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvPriceTitle, "field 'tvPriceTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onConfirmClick'");
        viewConfirm = view;
        // The debouncing listener drops repeat clicks that arrive before the previous click has
        // been handled, so onConfirmClick is not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are, so the guard above rejects any repeated
        // unbind.
        this.target = null;

        target.tvGoodsPriceTitle = null;
        target.tvGoodsPrice = null;
        target.etTargetGoodsPrice = null;
        target.etTargetPrice = null;
        target.etTargetCargo = null;
        target.etTargetLoadPrice = null;
        target.etTargetUnLoadPrice = null;
        target.rgCargoUnit = null;
        target.tvGoodsPriceUnit = null;
        target.tvPriceUnit = null;
        target.rlGoodsPrice = null;
        target.etTargetCargoTitle = null;
        target.llCargoUnit = null;
        target.rbCargoTon = null;
        target.rbRate = null;
        target.rlPrice = null;
        target.tvPriceTitle = null;
        target.tvPrice = null;

        // Detaching the listener stops the view from keeping the activity reachable through the
        // anonymous listener, which captures target.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
