/*
 * Attaches a debounced click listener to the tvDelAccount view that forwards taps to
 * DelAccountActivity's handler, and removes it again in unbind. unbind clears the target and
 * throws if it is called twice.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

public class DelAccountActivity_ViewBinding implements Unbinder {
    private DelAccountActivity target;

    /**
     * Kept so that unbind can detach its listener.
     */
    private View tvDelAccountView;

    @UiThread
    public DelAccountActivity_ViewBinding(DelAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelAccountActivity_ViewBinding(final DelAccountActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id, naming the handler in the error.
        view = Utils.findRequiredView(source, R.id.tvDelAccount, "method 'onDelAccountClick'");
        tvDelAccountView = view;
        // Taps that arrive before an earlier one has been handled are dropped, which limits
        // repeated requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelAccountClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DelAccountActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Detaching the listener stops the view from keeping a reference to the activity.
        tvDelAccountView.setOnClickListener(null);
        tvDelAccountView = null;
    }
}
