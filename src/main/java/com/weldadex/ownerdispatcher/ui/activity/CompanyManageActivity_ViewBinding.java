/*
 * Attaches debounced click listeners to the llChildren and llType views and sends the clicks to
 * CompanyManageActivity's two handlers. The constructor keeps both views so that unbind can remove
 * their listeners. unbind then clears the target and throws if it is called a second time.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.ownerdispatcher.R;

public class CompanyManageActivity_ViewBinding implements Unbinder {
    private CompanyManageActivity target;

    /**
     * Both views are kept only so that unbind can detach their listeners.
     */
    private View llChildrenView;
    private View llTypeView;

    @UiThread
    public CompanyManageActivity_ViewBinding(CompanyManageActivity target) {
        // Looks the views up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyManageActivity_ViewBinding(final CompanyManageActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id. The string names the handler in the
        // error.
        view = Utils.findRequiredView(source, R.id.llChildren, "method 'onChildrenClick'");
        llChildrenView = view;
        // Debouncing drops a repeat tap that arrives before the earlier one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChildrenClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llType, "method 'onTypeClick'");
        llTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTypeClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyManageActivity target = this.target;
        // Guards against a second unbind after target has been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        llChildrenView.setOnClickListener(null);
        llChildrenView = null;
        llTypeView.setOnClickListener(null);
        llTypeView = null;
    }
}
