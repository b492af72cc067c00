/*
 * Compound view that inflates its own layout into itself, then keeps the counter text in step with
 * the box. showCount runs once for the empty start and again after every edit, and getText returns
 * the current content as a plain string.
 */
package com.weldadex.logisticsbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys.ownerdispatcher.R;

/**
 * Multi-line text box with a "typed/max" counter below it; the max length comes from
 * R.integer.base_fj_max_length and the hint from android:hint.
 */
public class FJEditTextCount extends LinearLayout {

    private final EditText etContent;
    private final TextView tvCount;
    private final int maxLength;

    public FJEditTextCount(Context context) {
        this(context, null);
    }

    public FJEditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true adds the layout's views under this LinearLayout, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_fj_edit_text_count, this, true);
        etContent = findViewById(R.id.base_fj_et_content);
        tvCount = findViewById(R.id.base_fj_tv_count);
        // Read once from resources and used only in the counter text.
        maxLength = getResources().getInteger(R.integer.base_fj_max_length);
        // Only android:hint is read from the XML attributes, and recycle releases the array once
        // the hint is copied.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        etContent.setHint(a.getText(0));
        a.recycle();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount(s.length());
            }
        });
        showCount(0);
    }

    private void showCount(int length) {
        // Fills the format with the typed length and the maximum, for example 12 and 200 for
        // twelve characters typed against a limit of 200.
        tvCount.setText(getResources().getString(R.string.base_fj_count_format, length, maxLength));
    }

    public String getText() {
        return etContent.getText().toString();
    }
}
