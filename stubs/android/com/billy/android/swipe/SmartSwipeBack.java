// Stand-in for SmartSwipe (com.billy.android.swipe, not served): swipe back from the left edge.
// Each activity that the filter lets through gets its page wrapped in a layout that takes over a
// sideways drag starting within edgeSize pixels of the left edge; the page follows the finger, and
// letting go past factor * width closes the activity. Taps and other drags reach the page as usual.
package com.billy.android.swipe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SmartSwipeBack {

    public interface ActivitySwipeBackFilter {
        boolean onFilter(Activity activity);
    }

    // Only the left edge (direction 1) is handled; the shadow colours and size are not drawn.
    public static void activitySlidingBack(Application application, final ActivitySwipeBackFilter filter,
            final int edgeSize, int preActivityShadowColor, int shadowColor, int shadowSize,
            final float factor, int direction) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                View page = decor.getChildAt(0);
                if (!(page instanceof SwipeBackLayout) && (filter == null || filter.onFilter(activity))) {
                    // The page keeps its own layout params (the window may adjust them), the
                    // wrapper fills the window.
                    ViewGroup.LayoutParams params = page.getLayoutParams();
                    decor.removeView(page);
                    SwipeBackLayout layout = new SwipeBackLayout(activity, edgeSize, factor);
                    layout.addView(page, params);
                    decor.addView(layout, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static class SwipeBackLayout extends FrameLayout {
        private final Activity activity;
        private final int edgeSize;
        private final float factor;
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean fromEdge;

        SwipeBackLayout(Activity activity, int edgeSize, float factor) {
            super(activity);
            this.activity = activity;
            this.edgeSize = edgeSize;
            this.factor = factor;
            touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
                fromEdge = downX <= edgeSize;
                return false;
            }
            float dx = ev.getX() - downX;
            return fromEdge && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                    && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            View page = getChildAt(0);
            float dx = Math.max(0, ev.getX() - downX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return fromEdge;
                case MotionEvent.ACTION_MOVE:
                    page.setTranslationX(dx);
                    break;
                case MotionEvent.ACTION_UP:
                    if (dx > getWidth() * factor) {
                        activity.finish();
                    } else {
                        page.setTranslationX(0);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    page.setTranslationX(0);
                    break;
            }
            return true;
        }
    }
}
