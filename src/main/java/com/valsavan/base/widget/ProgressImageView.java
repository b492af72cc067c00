package com.valsavan.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that, while an upload runs, covers the image with a translucent mask shrinking from
 * the top as the upload goes on, and prints the percentage in the middle.
 */
public class ProgressImageView extends AppCompatImageView {

    private volatile boolean showProgress;
    /** Uploaded fraction, 0 to 1. */
    private volatile float percent;
    private final Paint maskPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(Color.parseColor("#99000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Turns the progress overlay on (starting at 0%) or off. Callable from any thread.
     */
    public void showProgress(boolean show) {
        showProgress = show;
        percent = 0;
        postInvalidate();
    }

    public boolean getShowProgress() {
        return showProgress;
    }

    /**
     * Sets the uploaded fraction (0 to 1). Callable from any thread.
     */
    public void setCurrentPercent(float fraction) {
        percent = Math.max(0, Math.min(1, fraction));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showProgress) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height * (1 - percent), maskPaint);
        float y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText((int) (percent * 100) + "%", width / 2f, y, textPaint);
    }
}
