/*
 * Passes every adapter and the empty view to one EmptyViewObserver, which switches visibility
 * between this list and the empty view.
 */
package com.valsavan.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that shows an empty view, and hides itself, while its adapter has no rows.
 */
public class EmptyRecyclerView extends RecyclerView {

    private final EmptyViewObserver observer = new EmptyViewObserver(this);

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // Runs after super.setAdapter. The old adapter is unregistered and the new one is checked
        // at once. A null adapter leaves the current visibility as it was.
        observer.watch(adapter);
    }

    public void setEmptyView(View emptyView) {
        observer.setEmptyView(emptyView);
    }
}
