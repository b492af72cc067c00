// Stand-in for XUI's MaterialSpinner (com.xuexiang.xui, not served): the drop-down's adapter,
// which knows the selected index.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MaterialSpinnerBaseAdapter<T> extends BaseAdapter {

    private int selectedIndex;

    public MaterialSpinnerBaseAdapter(Context context) {
    }

    public abstract T get(int position);

    public abstract List<T> getItems();

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void notifyItemSelected(int index) {
        selectedIndex = index;
    }
}
