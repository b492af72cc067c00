/*
 * Connects LoginActivity's annotated fields and click handlers to the views under a root view. The
 * constructor looks up each required view, stores it on the activity, and installs debouncing
 * click listeners that forward to the matching handler; unbind reverses this and may run only
 * once.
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

import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.ys.ownerdispatcher.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private LoginActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners, including the three that
     * have no matching field on the activity.
     */
    private View checkCodeView;
    private View loginToggleView;
    private View loginView;
    private View registNewView;
    private View forgetPwdView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tvWelcome, "field 'tvWelcome'", TextView.class);
        target.livUsername = Utils.findRequiredViewAsType(source, R.id.livUsername, "field 'livUsername'", LoginInputView.class);
        target.livPwd = Utils.findRequiredViewAsType(source, R.id.livPwd, "field 'livPwd'", LoginInputView.class);
        target.livSms = Utils.findRequiredViewAsType(source, R.id.livSms, "field 'livSms'", LoginInputView.class);
        target.llSms = Utils.findRequiredViewAsType(source, R.id.llSms, "field 'llSms'", RelativeLayout.class);
        // tvCheckCode is both a field and a click target, so it is found once, cast for the field,
        // and then given its listener.
        View view = Utils.findRequiredView(source, R.id.tvCheckCode, "field 'tvCheckCode' and method 'onCheckCodeClick'");
        target.tvCheckCode = Utils.castView(view, R.id.tvCheckCode, "field 'tvCheckCode'", TextView.class);
        checkCodeView = view;
        // DebouncingOnClickListener ignores a quick second tap right after the first, so the
        // handler fires once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckCodeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLoginToggle, "field 'tvLoginToggle' and method 'onLoginToggleClick'");
        target.tvLoginToggle = Utils.castView(view, R.id.tvLoginToggle, "field 'tvLoginToggle'", TextView.class);
        loginToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginToggleClick(p0);
            }
        });
        // tvLogin, tvRegistNew and tvForgetPwd are looked up only for their click handlers and are
        // not stored on the activity.
        view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onLoginClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegistNew, "method 'onRegistNewClick'");
        registNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegistNewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onForgetPwdClick'");
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgetPwdClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWelcome = null;
        target.livUsername = null;
        target.livPwd = null;
        target.livSms = null;
        target.llSms = null;
        target.tvCheckCode = null;
        target.tvLoginToggle = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the released activity.
        checkCodeView.setOnClickListener(null);
        checkCodeView = null;
        loginToggleView.setOnClickListener(null);
        loginToggleView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        registNewView.setOnClickListener(null);
        registNewView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
    }
}
