// Stand-in for XUI's MaterialSpinner (com.xuexiang.xui, not served): a text view showing the
// selected item; a tap drops down its adapter's list under it. Picking a row is left to the
// listener the caller puts on getListView().
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Tapping a row does nothing here until the caller sets an item click listener on getListView().
 * The library handles that click itself, selecting the row and collapsing the drop-down.
 */
public class MaterialSpinner extends AppCompatTextView {

    private final ListView listView;
    private final PopupWindow popupWindow;
    private MaterialSpinnerBaseAdapter adapter;
    private int selectedIndex;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        popupWindow = new PopupWindow(listView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.getCount() > 0) {
                    popupWindow.setWidth(getWidth());
                    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.showAsDropDown(MaterialSpinner.this);
                }
            }
        });
    }

    public void setAdapter(MaterialSpinnerBaseAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
        setSelectedIndex(0);
    }

    public MaterialSpinnerBaseAdapter getAdapter() {
        return adapter;
    }

    public ListView getListView() {
        return listView;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
        adapter.notifyItemSelected(position);
        adapter.notifyDataSetChanged();
        setText(adapter.get(position).toString());
    }

    public void collapse() {
        popupWindow.dismiss();
    }
}
