/*
 * Binds a SelectDriverActivity to its views. The constructor looks up the vehicle list, search
 * input, refresh layout and empty-state container by id and writes them into the activity's
 * fields. It then sends debounced clicks on the confirm view to onConfirmClick. unbind undoes both
 * steps and can succeed only once per binding.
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

public class SelectDriverActivity_ViewBinding implements Unbinder {
    private SelectDriverActivity target;
    private View confirmView;

    @UiThread
    public SelectDriverActivity_ViewBinding(SelectDriverActivity target) {
        // Looks up every id from the window's decor view, so the views may sit anywhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectDriverActivity_ViewBinding(final SelectDriverActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws here, and the quoted text names the field in the error message.
        target.rcCars = Utils.findRequiredViewAsType(source, R.id.rcCars, "field 'rcCars'", EmptyRecyclerView.class);
        target.cityInputText = Utils.findRequiredViewAsType(source, R.id.cityInputText, "field 'cityInputText'", CleanableEditView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onConfirmClick'");
        confirmView = view;
        // Debouncing drops a second tap that lands before the first has been handled, so a double
        // tap confirms only once.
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
        SelectDriverActivity target = this.target;
        // target also serves as the bound flag: the first unbind clears it, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcCars = null;
        target.cityInputText = null;
        target.refreshLayout = null;
        target.llEmpty = null;

        // Removing the listener drops its reference to the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
