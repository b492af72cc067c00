/*
 * Connects SubAccountActivity to its layout. The constructor stores the list, refresh layout,
 * empty view and content container in the activity's fields, and sends debounced taps on the title
 * bar's right text to onAddClick. unbind clears the target first, so a second call throws. It then
 * nulls those fields and detaches the click listener.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class SubAccountActivity_ViewBinding implements Unbinder {
    private SubAccountActivity target;

    private View tvRightView;

    @UiThread
    public SubAccountActivity_ViewBinding(SubAccountActivity target) {
        // The search covers the whole window, so the title bar's right text can sit outside the
        // activity's own content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubAccountActivity_ViewBinding(final SubAccountActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type, so the layout must
        // contain all four views.
        target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);

        tvRightView = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.tvRight, "method 'onAddClick'");
        tvRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rcView = null;
        target.refreshLayout = null;
        target.llEmpty = null;
        target.rlContent = null;

        // The listener is detached because it holds the activity, and the view reference is then
        // dropped.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
