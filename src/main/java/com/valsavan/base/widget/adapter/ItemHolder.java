/*
 * Caches each child view by id after the first findViewById, and chains setText calls on TextView
 * children.
 */
package com.valsavan.base.widget.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link MultiItemAdapter}; child views are looked up once and cached by id.
 */
public class ItemHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ItemHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getChildView(int id) {
        View view = views.get(id);
        // A lookup that finds nothing stores null, and get returns null again, so the search
        // simply repeats next time.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The unchecked cast means a wrong type parameter fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }

    public ItemHolder setText(int viewId, CharSequence text) {
        ((TextView) getChildView(viewId)).setText(text);
        return this;
    }

    public ItemHolder setText(int viewId, int stringResId) {
        ((TextView) getChildView(viewId)).setText(stringResId);
        return this;
    }
}
