package com.valsavan.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * SwipeRecyclerView that shows an empty view, and hides itself, while its adapter has no rows.
 */
public class EmptySwipeRecyclerView extends SwipeRecyclerView {

    private final EmptyViewObserver observer = new EmptyViewObserver(this);

    public EmptySwipeRecyclerView(Context context) {
        super(context);
    }

    public EmptySwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptySwipeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The superclass wraps the adapter; the observer goes on the caller's adapter itself.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        observer.watch(adapter);
    }

    public void setEmptyView(View emptyView) {
        observer.setEmptyView(emptyView);
    }
}
