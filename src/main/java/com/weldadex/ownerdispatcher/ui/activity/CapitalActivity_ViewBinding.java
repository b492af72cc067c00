/*
 * Binds CapitalActivity's views and click handlers. The constructor finds each required view in
 * the given root, or by default in the window decor view, stores it in the activity's field and
 * wires the two date labels to their click methods. unbind reverses this, and a second unbind
 * throws.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class CapitalActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null marks the bindings as already released.
     */
    private CapitalActivity target;

    /**
     * Kept so unbind can remove the click listeners after the activity fields are nulled.
     */
    private View tvDateStartView;
    private View tvDateEndView;

    @UiThread
    public CapitalActivity_ViewBinding(CapitalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CapitalActivity_ViewBinding(final CapitalActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvDateStart, "field 'tvDateStart' and method 'onDateStartClick'");
        target.tvDateStart = Utils.castView(view, R.id.tvDateStart, "field 'tvDateStart'", TextView.class);
        tvDateStartView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens a single calendar
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDateStartClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDateEnd, "field 'tvDateEnd' and method 'onDateEndClick'");
        target.tvDateEnd = Utils.castView(view, R.id.tvDateEnd, "field 'tvDateEnd'", TextView.class);
        tvDateEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDateEndClick(clicked);
            }
        });
        // findRequiredViewAsType fails with an error naming the field when the id is absent or the
        // view has another type.
        target.rcDetails = Utils.findRequiredViewAsType(source, R.id.rcDetails, "field 'rcDetails'", EmptyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CapitalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDateStart = null;
        target.tvDateEnd = null;
        target.rcDetails = null;
        target.refreshLayout = null;
        target.llEmpty = null;

        tvDateStartView.setOnClickListener(null);
        tvDateStartView = null;
        tvDateEndView.setOnClickListener(null);
        tvDateEndView = null;
    }
}
