/*
 * Binds the list, refresh layout and empty-placeholder views from the inflated layout into
 * MyDriverFragment fields, using required lookups that throw if an id is missing or has the wrong
 * type. No listeners are attached. unbind nulls the fields, and calling it a second time throws.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptySwipeRecyclerView;
import com.ys.ownerdispatcher.R;

public class MyDriverFragment_ViewBinding implements Unbinder {
    private MyDriverFragment target;

    @UiThread
    public MyDriverFragment_ViewBinding(MyDriverFragment target, View source) {
        this.target = target;
        target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptySwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target field is nulled first, so a repeated unbind finds it null and throws.
        MyDriverFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rcView = null;
            target.refreshLayout = null;
            target.llEmpty = null;
        }
    }
}
