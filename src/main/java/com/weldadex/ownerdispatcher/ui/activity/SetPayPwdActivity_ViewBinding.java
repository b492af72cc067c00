/*
 * Binds SetPayPwdActivity to its layout: it assigns the two password input fields and sends taps
 * on the save view to onSaveClick through a debounced listener. The one-argument constructor uses
 * the activity window's decor view as the root to search. unbind() clears the field references and
 * the click listener. It may run only once; a second call throws.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.ys.ownerdispatcher.R;

public class SetPayPwdActivity_ViewBinding implements Unbinder {
    private SetPayPwdActivity target;

    private View saveButton;

    @UiThread
    public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
        // The decor view is the root of the whole window, so all three ids are looked up across
        // the full activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing or the
        // view is not a LoginInputView, so a layout change surfaces at bind time.
        target.livPassword = Utils.findRequiredViewAsType(source, R.id.livPassword, "field 'livPassword'", LoginInputView.class);
        target.livRepeatPassword = Utils.findRequiredViewAsType(source, R.id.livRepeatPassword, "field 'livRepeatPassword'", LoginInputView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
        // The view is kept so unbind() can remove the listener later; the activity itself holds no
        // reference to it.
        saveButton = view;
        // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap
        // calls onSaveClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSaveClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPayPwdActivity target = this.target;
        // A null target means unbind() already ran, so a repeated call fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.livPassword = null;
        target.livRepeatPassword = null;

        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
