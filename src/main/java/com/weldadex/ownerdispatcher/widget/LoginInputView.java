package com.weldadex.ownerdispatcher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ys.ownerdispatcher.R;

/**
 * Input row of the login and password screens: one EditText whose hint and input type come from
 * android:hint and android:inputType.
 */
public class LoginInputView extends LinearLayout {

    private final EditText editText;
    /**
     * True while the content is the one given to setText, e.g. a remembered password; the
     * screen's watcher tests it on the next edit.
     */
    private boolean autoFill;

    public LoginInputView(Context context) {
        this(context, null);
    }

    public LoginInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_login_input, this, true);
        editText = findViewById(R.id.login_input_edit);
        // Sorted by attribute id, as obtainStyledAttributes requires.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
        editText.setHint(a.getText(0));
        editText.setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        a.recycle();
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        autoFill = !TextUtils.isEmpty(text);
        editText.setText(text);
        editText.setSelection(editText.length());
    }

    public boolean isAutoFill() {
        return autoFill;
    }
}
