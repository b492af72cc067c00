package com.valsavan.base.widget.adapter;

import java.util.List;

/**
 * Binds one row of a {@link MultiItemAdapter}; registered per layout with {@link ItemList#addOnBind}.
 */
public interface OnBindListener {
    void onBindChildViewData(ItemHolder holder, Object data, int position, List<Object> payloads);
}
