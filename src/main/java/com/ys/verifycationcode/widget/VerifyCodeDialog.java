package com.ys.verifycationcode.widget;

import android.content.Context;

/**
 * The captcha dialog of the register screen: VerifyDialog with a listener of its own type.
 */
public class VerifyCodeDialog extends VerifyDialog {

    public VerifyCodeDialog(Context context) {
        super(context);
    }

    public void setOnCheckListener(final OnCheckListener listener) {
        super.setOnCheckListener(new VerifyDialog.OnCheckListener() {
            @Override
            public void checkSuccess(String token) {
                listener.checkSuccess(token);
            }
        });
    }

    public interface OnCheckListener {
        void checkSuccess(String imgValidateCode);
    }
}
