// Stand-in for the app's copy of the licence plate keyboard helper (wang.relish.widget.vehicleedittext,
// not served). Binds an edit box to a plate keyboard shown at the bottom of the screen instead of the
// soft keyboard: province abbreviations while the box is empty, then digits and letters (no I or O),
// with a delete key and a confirm key that closes the keyboard and reports onFinish.
package wang.relish.widget.vehicleedittext;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class VehicleKeyboardHelper {

    public interface OnInputFinishListener {
        void onFinish();
    }

    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String CHARACTERS = "1234567890QWERTYUPASDFGHJKLZXCVBNM";

    private EditText editText;
    private OnInputFinishListener listener;
    private String confirmText;
    private PopupWindow popupWindow;
    private LinearLayout keyboard;
    private boolean provinceKeys;

    public void bind(EditText editText) {
        bind(editText, null, "确定");
    }

    public void bind(final EditText editText, OnInputFinishListener listener, String confirmText) {
        this.editText = editText;
        this.listener = listener;
        this.confirmText = confirmText;
        keyboard = new LinearLayout(editText.getContext());
        keyboard.setOrientation(LinearLayout.VERTICAL);
        keyboard.setBackgroundColor(Color.LTGRAY);
        popupWindow = new PopupWindow(keyboard, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    show();
                } else {
                    popupWindow.dismiss();
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });
    }

    private void show() {
        layoutKeys();
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(editText.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private void layoutKeys() {
        boolean empty = editText.length() == 0;
        if (keyboard.getChildCount() > 0 && empty == provinceKeys) {
            return;
        }
        provinceKeys = empty;
        keyboard.removeAllViews();
        String keys = empty ? PROVINCES : CHARACTERS;
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % 10 == 0) {
                row = new LinearLayout(editText.getContext());
                keyboard.addView(row);
            }
            final String key = keys.substring(i, i + 1);
            addKey(row, key, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.getText().replace(editText.getSelectionStart(), editText.getSelectionEnd(), key);
                    layoutKeys();
                }
            });
        }
        row = new LinearLayout(editText.getContext());
        keyboard.addView(row);
        addKey(row, "删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int start = editText.getSelectionStart(), end = editText.getSelectionEnd();
                if (start != end || start > 0) {
                    editText.getText().delete(start == end ? start - 1 : start, end);
                }
                layoutKeys();
            }
        });
        addKey(row, confirmText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    private void addKey(LinearLayout row, String label, View.OnClickListener onClick) {
        Button key = new Button(editText.getContext());
        key.setText(label);
        key.setMinWidth(0);
        key.setMinimumWidth(0);
        key.setPadding(0, 0, 0, 0);
        key.setOnClickListener(onClick);
        row.addView(key, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
}
