/*
 * Adapts a payee list for a material spinner, showing each entry as the payee name, a dash, and
 * the bank card number or an unbound label. The currently selected entry is left out of the
 * drop-down. notifyItemSelected records the selected index, getCount reports one entry fewer than
 * the list, and getItem shifts positions at or past that index up by one, so the drop-down shows
 * every other entry in order. getView casts each item to DriverPayee, so the list must hold
 * DriverPayee objects even though the class is generic.
 */
package com.weldadex.ownerdispatcher.payee;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldadex.network.vo.DriverPayee;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinnerAdapter;
import com.ys.ownerdispatcher.R;

import androidx.core.content.ContextCompat;

import java.util.List;

public class PayeeSpinnerAdapter<T> extends MaterialSpinnerAdapter<T> {
    private final List<T> items;
    private final Context context;
    /**
     * Position in items of the current selection. It starts at 0, so before any selection the
     * first item is the one hidden from the drop-down.
     */
    private int selectedIndex;

    public PayeeSpinnerAdapter(Context context, List<T> items) {
        super(context, items);
        this.items = items;
        this.context = context;
    }

    @Override
    public T get(int position) {
        // Unlike getItem, this looks up the full list and returns null for a null list or an
        // out-of-range position instead of throwing.
        if (items != null && position >= 0 && position <= items.size() - 1) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // the selected item is left out of the drop-down list
    @Override
    public int getCount() {
        if (items != null) {
            return items.size() - 1;
        }
        return 0;
    }

    @Override
    public T getItem(int position) {
        // Skips the selected entry. For example, with items [A,B,C,D] and selectedIndex 2,
        // getCount is 3 and positions 0, 1 and 2 map to A, B and D.
        if (position >= getSelectedIndex()) {
            return items.get(position + 1);
        } else {
            return items.get(position);
        }
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        TextView tv;
        // Inflation and the text styling below happen only for a new row; recycled rows reuse the
        // TextView stored in the tag.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.ms_layout_list_item, parent, false);
            tv = convertView.findViewById(R.id.tv_tinted_spinner);
            tv.setTextColor(ContextCompat.getColor(context, com.baidu.ocr.ui.R.color.color_333333));
            tv.setTextSize(18f);
            // getLayoutDirection exists only from API 17, so right-to-left text direction is set
            // only there and only for RTL configurations.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    tv.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
            }
            viewHolder = new ViewHolder(tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            tv = viewHolder.textView;
        }
        // Goes through getItem, so the position is already shifted past the selected entry; a
        // non-DriverPayee item would throw here.
        DriverPayee item = (DriverPayee) this.getItem(position);
        StringBuilder sbCardId = new StringBuilder();
        String payeeName = item.getPayeeName();
        // An empty name still leaves the dash, so a nameless payee shows as "-" followed by the
        // card text.
        sbCardId.append(TextUtils.isEmpty(payeeName) ? "" : payeeName).append("-");
        // A bind status of 0 shows the unbound label even when a card number is present.
        boolean isUnbound = item.getBindBankcardStatus() == 0;
        sbCardId.append(TextUtils.isEmpty(item.getBankCard()) || isUnbound ? context.getResources().getString(R.string.unbind_bank_card) : item.getBankCard());
        tv.setText(sbCardId.toString());
        // The colour is set again on every bind, so recycled rows get it too.
        tv.setTextColor(context.getResources().getColor(com.baidu.ocr.ui.R.color.color_333333));
        return convertView;
    }


    @Override
    public void notifyItemSelected(int position) {
        // Only records the index; the drop-down list changes on the next getCount and getItem
        // calls.
        this.selectedIndex = position;
    }


    private static class ViewHolder {
        private TextView textView;

        private ViewHolder(TextView textView) {
            this.textView = textView;
        }
    }
}
