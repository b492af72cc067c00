/*
 * Binds a SelectVehicleActivity to its views. The constructor looks up the vehicle list, search
 * input, refresh layout and empty-state container by id, stores them in the activity's fields, and
 * routes debounced clicks on the confirm view to onConfirmClick. unbind reverses this, and a
 * second call to it throws.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class SelectVehicleActivity_ViewBinding implements Unbinder {
    private SelectVehicleActivity target;
    /**
     * Kept so unbind can detach the listener from the same view it was set on.
     */
    private View confirmView;

    @UiThread
    public SelectVehicleActivity_ViewBinding(SelectVehicleActivity target) {
        // Uses the window's decor view as the root, so each id may be anywhere in the activity's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectVehicleActivity_ViewBinding(final SelectVehicleActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws here, and the quoted text names the field in the
        // message.
        target.rcCars = Utils.findRequiredViewAsType(source, R.id.rcCars, "field 'rcCars'", EmptyRecyclerView.class);
        target.cityInputText = Utils.findRequiredViewAsType(source, R.id.cityInputText, "field 'cityInputText'", CleanableEditView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onConfirmClick'");
        confirmView = view;
        // Debouncing ignores a tap that arrives before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectVehicleActivity target = this.target;
        // target is nulled by the first unbind, so this detects a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcCars = null;
        target.cityInputText = null;
        target.refreshLayout = null;
        target.llEmpty = null;

        // Detaching the listener drops its reference to the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
