// Stand-in for XUI's options picker (com.xuexiang.xui, not served).
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Called on confirm with the chosen index; returning true keeps the picker open. */
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
