/*
 * getItemOffsets reserves size pixels after each row, and onDraw paints that gap for each child
 * currently laid out. The two methods must agree on which side the gap is on and how wide it is.
 */
package com.valsavan.base.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a solid line of the given height (px) and color after each row: below it for a vertical
 * list (orientation 1), right of it for a horizontal one (orientation 0).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final boolean vertical;
    private final int size;
    private final Paint paint = new Paint();

    /**
     * The context is not kept. Any orientation other than RecyclerView.VERTICAL is treated as
     * horizontal, and dividerHeight is the thickness in pixels in both cases.
     */
    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int color) {
        this.vertical = orientation == RecyclerView.VERTICAL;
        this.size = dividerHeight;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (vertical) {
            // The last row also gets a gap, so a vertical list of 3 rows with size 2 grows 6 px
            // taller.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (vertical) {
                int top = child.getBottom();
                // The line spans the list's padded width: in a 1080 px list with 32 px side
                // padding it runs from x 32 to x 1048.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
