/*
 * Binds each string row of the bottom list popup: it sets the text, highlights the row equal to
 * the selected value, picks a single, top, middle or bottom background by position and hides the
 * divider under the last row. It keeps the list, listener and popup that its
 * PopupItemClickListener reads when a row is tapped.
 */
package com.weldadex.ownerdispatcher.utils;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valsavan.base.app.App;
import com.valsavan.base.widget.adapter.ItemHolder;
import com.valsavan.base.widget.adapter.OnBindListener;
import com.ys.ownerdispatcher.R;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

class PopupItemBinder implements OnBindListener {
    final String selected;
    final List items;
    final PopupHelper.BottomPopItemListener listener;
    final EasyPopup popup;

    PopupItemBinder(PopupHelper helper, String selected, List items, PopupHelper.BottomPopItemListener listener, EasyPopup popup) {
        this.selected = selected;
        this.items = items;
        this.listener = listener;
        this.popup = popup;
    }

    @Override
    public void onBindChildViewData(ItemHolder vh, final Object item, final int position, List<Object> payloads) {
        TextView tvItem = (TextView) vh.getChildView(R.id.tvItem);
        View vLine = vh.getChildView(R.id.line);
        String item1 = (String) item;
        tvItem.setText(item1);
        // The comparison is exact string equality; with a null selected value, every row gets the
        // default color.
        if (selected == null || !selected.equals(item1)) {
            tvItem.setTextColor(ContextCompat.getColor(App.context, com.baidu.ocr.ui.R.color.color_333333));
        } else {
            tvItem.setTextColor(ContextCompat.getColor(App.context, com.baidu.ocr.ui.R.color.color_4977fc));
        }
        // With three items, positions 0, 1 and 2 get the top, middle and bottom backgrounds, and
        // only position 2 hides its line; a single item gets the single background and also hides
        // its line.
        if (items.size() == 1) {
            tvItem.setBackground(ContextCompat.getDrawable(App.context, R.drawable.selector_pop_single_btn));
        } else if (items.size() > 0 && position != items.size() - 1) {
            if (position == 0) {
                tvItem.setBackground(ContextCompat.getDrawable(App.context, R.drawable.selector_pop_top_btn));
            } else {
                tvItem.setBackground(ContextCompat.getDrawable(App.context, R.drawable.selector_pop_middle_btn));
            }
        } else {
            tvItem.setBackground(ContextCompat.getDrawable(App.context, R.drawable.selector_pop_bottom_btn));
        }
        // Each bind creates a new click listener that carries this row's item.
        tvItem.setOnClickListener(new PopupItemClickListener(this, item));

        if (position == items.size() - 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
    }
}
