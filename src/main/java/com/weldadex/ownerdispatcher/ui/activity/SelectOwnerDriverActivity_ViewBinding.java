/*
 * Binds a SelectOwnerDriverActivity to its views. The constructor stores the driver list and the
 * empty-state container in the activity's fields and routes debounced clicks on the right-hand
 * text view to onConfirmClick. unbind clears those fields and the listener, and throws if it is
 * called a second time.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class SelectOwnerDriverActivity_ViewBinding implements Unbinder {
    private SelectOwnerDriverActivity target;
    /**
     * Held so unbind can remove the listener from this same view.
     */
    private View rightView;

    @UiThread
    public SelectOwnerDriverActivity_ViewBinding(SelectOwnerDriverActivity target) {
        // Searches the whole window's view tree, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectOwnerDriverActivity_ViewBinding(final SelectOwnerDriverActivity target, View source) {
        this.target = target;

        View view;
        target.rcCars = Utils.findRequiredViewAsType(source, R.id.rcCars, "field 'rcCars'", EmptyRecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        // The quoted text names the handler method in the error thrown when the id is not found.
        view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.tvRight, "method 'onConfirmClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Debounced, so a rapid double tap reaches onConfirmClick only once.
                target.onConfirmClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectOwnerDriverActivity target = this.target;
        // A cleared target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcCars = null;
        target.llEmpty = null;

        rightView.setOnClickListener(null);
        rightView = null;
    }
}
