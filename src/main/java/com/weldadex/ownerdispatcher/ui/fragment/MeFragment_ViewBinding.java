/*
 * Binds views from the inflated layout into the fields of a MeFragment and routes clicks on ten
 * views to its handler methods. The constructor looks up each view by id with ButterKnife's
 * required lookups, which throw if an id is missing or has the wrong type. Every view that gets a
 * listener is kept in a field so that unbind can detach it later. The binding is meant to be
 * created once per layout and unbound exactly once; a second unbind throws.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private MeFragment target;
    /**
     * These references are kept so that unbind() can detach listeners, including from the entry rows
     * and the settings view, which have no field on the fragment.
     */
    private View avatarView;
    private View driversView;
    private View vehiclesView;
    private View walletView;
    private View companyView;
    private View commonCityView;
    private View billManagerView;
    private View invoiceView;
    private View feedbackView;
    private View settingView;

    @UiThread
    public MeFragment_ViewBinding(MeFragment target, View source) {
        this.target = target;
        // Reused as a scratch holder for each view that needs both a field and a listener, before
        // it is copied into its own field.
        View view;
        view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onAvatarClick'");
        // The same found view is both cast into the fragment field and used as the click target,
        // so the field and the listener always refer to the same view.
        target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ProgressImageView.class);
        avatarView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the reset posted
        // by an earlier click has run, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAvatarClick(view);
            }
        });
        // These three text views only become fields and get no listener, so no copy of them is
        // kept for unbind.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlDrivers, "field 'rlDrivers' and method 'onDriversClick'");
        target.rlDrivers = Utils.castView(view, R.id.rlDrivers, "field 'rlDrivers'", LinearLayout.class);
        driversView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDriversClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlVehicles, "field 'rlVehicles' and method 'onVehiclesClick'");
        target.rlVehicles = Utils.castView(view, R.id.rlVehicles, "field 'rlVehicles'", LinearLayout.class);
        vehiclesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onVehiclesClick(view);
            }
        });
        // These views have a click handler only, so the fragment holds no reference to them.
        view = Utils.findRequiredView(source, R.id.rlWallet, "method 'onWalletClick'");
        walletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onWalletClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCompany, "method 'onCompanyClick'");
        companyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCompanyClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCommonCity, "method 'onCommonCityClick'");
        commonCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCommonCityClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlBillManager, "method 'onBillManagerClick'");
        billManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBillManagerClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlInvoice, "method 'onInvoiceClick'");
        invoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onInvoiceClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlFeedback, "method 'onFeedbackClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFeedbackClick(view);
            }
        });
        // The settings view is bound the same way as the entry rows: it has a listener but no
        // fragment field.
        view = Utils.findRequiredView(source, R.id.ivSetting, "method 'onSettingClick'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSettingClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else, so any later call takes the exception branch above.
            this.target = null;
            target.ivAvatar = null;
            target.tvName = null;
            target.tvPhone = null;
            target.tvStatus = null;
            target.rlDrivers = null;
            target.rlVehicles = null;
            // Each listener is removed before its stored view is dropped, because after nulling
            // the field there is no way left to reach that view.
            this.avatarView.setOnClickListener(null);
            this.avatarView = null;
            this.driversView.setOnClickListener(null);
            this.driversView = null;
            this.vehiclesView.setOnClickListener(null);
            this.vehiclesView = null;
            this.walletView.setOnClickListener(null);
            this.walletView = null;
            this.companyView.setOnClickListener(null);
            this.companyView = null;
            this.commonCityView.setOnClickListener(null);
            this.commonCityView = null;
            this.billManagerView.setOnClickListener(null);
            this.billManagerView = null;
            this.invoiceView.setOnClickListener(null);
            this.invoiceView = null;
            this.feedbackView.setOnClickListener(null);
            this.feedbackView = null;
            this.settingView.setOnClickListener(null);
            this.settingView = null;
        }
    }
}
