// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served): an image view that zooms
// with two fingers (1x to 3x) and, while zoomed, moves with one; taps still reach its click listener.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector moveDetector;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f, Math.min(3f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (scale == 1f) {
                    zoom.reset();
                }
                invalidate();
                return true;
            }
        });
        // Only scrolling is handled here, so there is no double-tap zoom and no fling, both of
        // which PhotoView has.
        moveDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // Panning is not held to the picture's edges, so it can be dragged off the
                    // view; PhotoView keeps the zoomed picture's edges in bounds.
                    zoom.postTranslate(-distanceX, -distanceY);
                    invalidate();
                }
                return true;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(zoom);
        super.onDraw(canvas);
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        moveDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }
}
