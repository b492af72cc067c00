/*
 * Keeps the empty view and the list in opposite visibility states by recounting the adapter's rows
 * whenever the adapter is swapped, the empty view is set, or the adapter reports a change, insert
 * or remove.
 */
package com.valsavan.base.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the empty view, and hides the list, while the adapter it watches has no rows; shared by
 * EmptyRecyclerView and EmptySwipeRecyclerView.
 */
class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

    private final View list;
    private View emptyView;
    private RecyclerView.Adapter<?> adapter;

    EmptyViewObserver(View list) {
        this.list = list;
    }

    void watch(RecyclerView.Adapter<?> newAdapter) {
        if (adapter != null) {
            // Unregistering first stops an old adapter from driving this list after a swap.
            adapter.unregisterAdapterDataObserver(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this);
        }
        onChanged();
    }

    void setEmptyView(View view) {
        emptyView = view;
        onChanged();
    }

    @Override
    public void onChanged() {
        // Visibility is left untouched until both are set, so setEmptyView and setAdapter may be
        // called in either order.
        if (emptyView != null && adapter != null) {
            boolean empty = adapter.getItemCount() == 0;
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            list.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
