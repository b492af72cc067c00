package com.valsavan.base.widget.adapter;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a {@link MultiItemAdapter}: each row is a layout id and its data, and each layout id
 * has one bind listener. The adapter reads this list directly, so changes show after a notify.
 */
public class ItemList {

    private final List<Integer> layoutIds = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    private final SparseArray<OnBindListener> binds = new SparseArray<>();

    public ItemList addItem(int layoutId, Object data) {
        layoutIds.add(layoutId);
        items.add(data);
        return this;
    }

    public ItemList addItems(int layoutId, List<?> data) {
        for (Object item : data) {
            addItem(layoutId, item);
        }
        return this;
    }

    /**
     * Sets the listener for rows of this layout, replacing an earlier one.
     */
    public ItemList addOnBind(int layoutId, OnBindListener listener) {
        binds.put(layoutId, listener);
        return this;
    }

    public void clear() {
        layoutIds.clear();
        items.clear();
    }

    public int getItemCount() {
        return items.size();
    }

    public Object getItemData(int position) {
        return items.get(position);
    }

    public List<Object> getItems() {
        return items;
    }

    public void remove(int position) {
        layoutIds.remove(position);
        items.remove(position);
    }

    int getLayoutId(int position) {
        return layoutIds.get(position);
    }

    OnBindListener getOnBind(int layoutId) {
        return binds.get(layoutId);
    }
}
