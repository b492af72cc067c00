/*
 * Connects CommonCityActivity's three view fields and its add handler to views found under a root
 * view, then undoes those links in unbind. The constructor fills the target's fields and sets a
 * click listener, and unbind clears both. A binding can be unbound only once.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptySwipeRecyclerView;
import com.ys.ownerdispatcher.R;

public class CommonCityActivity_ViewBinding implements Unbinder {
    private CommonCityActivity target;

    /**
     * Kept so that unbind can remove the listener from this view.
     */
    private View tvRightView;

    @UiThread
    public CommonCityActivity_ViewBinding(CommonCityActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonCityActivity_ViewBinding(final CommonCityActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view is not of the given type. The
        // string names the field in that error.
        target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptySwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.tvRight, "method 'onAddClick'");
        tvRightView = view;
        // A debouncing listener drops a repeat click that arrives before the earlier one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonCityActivity target = this.target;
        // A second call to unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcView = null;
        target.refreshLayout = null;
        target.llEmpty = null;

        // Removing the listener stops the view from keeping a reference to the cleared activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
