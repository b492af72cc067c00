/*
 * Shows a CustomDialog holding one EditText, preloaded with oldValue, and on confirm passes the
 * trimmed text to the listener. Numeric input gets a watcher that strips leading zeros. Tapping
 * outside, back or the close icon dismisses the dialog without calling the listener.
 */
package com.weldadex.ownerdispatcher.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.valsavan.base.ActivityTracker;
import com.valsavan.base.app.App;
import com.ys.ownerdispatcher.R;

public class InputDialogUtil {
    public static void showInputDialog(Activity context, String title, String oldValue, InputFilter[] filters, int inputType, InputListener listener) {
        // The builder, and so the dialog window, uses the tracked foreground activity; the context
        // parameter is used only to inflate the input view.
        CustomDialog.Builder builder = new CustomDialog.Builder(ActivityTracker.getForegroundActivity());
        builder.setTitle(title);
        View view = View.inflate(context, R.layout.logiso_in_view_input, null);
        EditText input = view.findViewById(R.id.etInput);
        // Without filters the EditText keeps those from its layout.
        if (filters != null) input.setFilters(filters);
        input.setInputType(inputType);
        // Only an exact match with TYPE_CLASS_NUMBER gets the watcher; adding flags such as
        // TYPE_NUMBER_FLAG_DECIMAL gives a different value and skips it.
        if (inputType == InputType.TYPE_CLASS_NUMBER) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // strip leading zeros from numeric input
                    String str = s.toString().trim();
                    // "007" becomes "7" and "00" becomes "0", since the lookahead keeps the last
                    // character; a lone "0" is left alone. The setText below fires this watcher
                    // again, but the new text no longer starts with a zero or is one character
                    // long, so it stops.
                    if (str.length() > 1 && str.startsWith("0")) {
                        String str2 = str.replaceFirst("^0+(?=.)", "");
                        input.setText(str2);
                        input.setSelection(str2.length());
                    }
                }
            });
        }
        // The old value is set after the watcher is attached, so a preset "012" is shown as "12".
        if (!TextUtils.isEmpty(oldValue)) {
            input.setText(oldValue);
            input.setSelection(input.getText().length());
        }
        builder.setContentView(view);

        // The click handler dismisses the dialog itself because CustomDialog's positive button
        // does not; no negative listener is set, so the close icon just dismisses.
        builder.setPositive(App.instance.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // listener must be non-null; it is called only from this confirm button.
                listener.onInput(input.getText().toString().trim());
                dialog.dismiss();
            }
        });

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    public interface InputListener {
        void onInput(String content);
    }
}
