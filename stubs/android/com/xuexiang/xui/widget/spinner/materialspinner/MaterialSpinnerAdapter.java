// Stand-in for XUI's MaterialSpinner (com.xuexiang.xui, not served): the adapter over a list of
// items, as the app's payee adapter extends it (it supplies the list access and the rows).
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;

import java.util.List;

public abstract class MaterialSpinnerAdapter<T> extends MaterialSpinnerBaseAdapter<T> {

    public MaterialSpinnerAdapter(Context context, List<T> items) {
        super(context);
    }
}
