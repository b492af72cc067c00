package com.valsavan.base.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Adapter over an {@link ItemList}: the view type of a row is its layout id, and each row is bound
 * by the listener registered for that layout.
 */
public class MultiItemAdapter extends RecyclerView.Adapter<ItemHolder> {

    private final ItemList items;

    /**
     * Rows are inflated with the RecyclerView's own context, so the context given here is not kept.
     */
    public MultiItemAdapter(Context context, ItemList items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.getLayoutId(position);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position, @NonNull List<Object> payloads) {
        OnBindListener listener = items.getOnBind(getItemViewType(position));
        if (listener != null) {
            listener.onBindChildViewData(holder, items.getItemData(position), position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return items.getItemCount();
    }
}
