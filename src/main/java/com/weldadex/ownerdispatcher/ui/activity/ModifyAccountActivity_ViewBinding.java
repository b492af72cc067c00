/*
 * Connects ModifyAccountActivity's fields and click handlers to the views under a root view. The
 * constructor finds each required view and assigns the radio group, buttons, name field and avatar
 * to the activity. It also installs debouncing click listeners for the avatar and the save view.
 * unbind clears all of this, and a second call throws.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;

public class ModifyAccountActivity_ViewBinding implements Unbinder {
    private ModifyAccountActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View avatarView;
    private View saveView;

    @UiThread
    public ModifyAccountActivity_ViewBinding(ModifyAccountActivity target) {
        // Searches the window's decor view when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyAccountActivity_ViewBinding(final ModifyAccountActivity target, View source) {
        this.target = target;

        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rgSex, "field 'rgSex'", RadioGroup.class);
        target.rbMan = Utils.findRequiredViewAsType(source, R.id.rbMan, "field 'rbMan'", RadioButton.class);
        target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rbWoman, "field 'rbWoman'", RadioButton.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onAvatarClick'");
        target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ProgressImageView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClick(p0);
            }
        });
        // The save target's id comes from the com.baidu.ocr.ui R class; the view is not stored as
        // a field, only wired to onSaveClick.
        view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.tvRight, "method 'onSaveClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyAccountActivity target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgSex = null;
        target.rbMan = null;
        target.rbWoman = null;
        target.etName = null;
        target.ivAvatar = null;

        // Detaches the listeners so these views stop calling into the released activity.
        avatarView.setOnClickListener(null);
        avatarView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
