/*
 * Binds MainActivity's tab bar, radio button and pager fields to views found by id, and clears
 * them again. Each lookup checks both that the view exists and that it has the expected class.
 * unbind works only once, because it nulls target before clearing the fields.
 */
package com.weldadex.ownerdispatcher;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldadex.logisticsbase.widget.XViewPager;
import com.ys.ownerdispatcher.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Without an explicit source view, the lookups search the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.rgTabbar = Utils.findRequiredViewAsType(source, R.id.rgTabbar, "field 'rgTabbar'",
                RadioGroup.class);
        target.rbGoodSrc = Utils.findRequiredViewAsType(source, R.id.rbGoodSrc, "field 'rbGoodSrc'",
                RadioButton.class);
        target.rbOrder = Utils.findRequiredViewAsType(source, R.id.rbOrder, "field 'rbOrder'",
                RadioButton.class);
        target.rbWayBill = Utils.findRequiredViewAsType(source, R.id.rbWayBill, "field 'rbWayBill'",
                RadioButton.class);
        target.rbMe = Utils.findRequiredViewAsType(source, R.id.rbMe, "field 'rbMe'",
                RadioButton.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'",
                XViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because target is nulled first, a later unbind throws instead of touching the activity
        // again.
        this.target = null;

        target.rgTabbar = null;
        target.rbGoodSrc = null;
        target.rbOrder = null;
        target.rbWayBill = null;
        target.rbMe = null;
        target.mViewPager = null;
    }
}
