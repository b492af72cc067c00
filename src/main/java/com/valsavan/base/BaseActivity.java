package com.valsavan.base;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys.ownerdispatcher.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen. onCreate sets the content view from getLayoutId, wires the title bar's
 * back button, binds the views, injects the router extras, and then calls initPresenter, initData
 * and initView in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * False until an activity of this process has been created; a saved state seen while it is
     * still false means the process was killed and restored.
     */
    private static boolean processStarted;

    public BaseActivity activity;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (savedInstanceState != null && !processStarted && restartApp()) {
            // The in-memory session is gone, so the app starts again from its launcher screen.
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(launch);
                finish();
                return;
            }
        }
        processStarted = true;
        setContentView(getLayoutId(savedInstanceState));
        // Set before binding, so that a screen's own @OnClick on imgbtnBack replaces it.
        View back = findViewById(R.id.imgbtnBack);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        unbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initPresenter();
        initData(savedInstanceState);
        initView(savedInstanceState);
    }

    public abstract void initPresenter();

    protected abstract int getLayoutId(Bundle savedInstanceState);

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Whether this screen sends the user back to the start when it is restored in a new process.
     */
    public boolean restartApp() {
        return true;
    }

    @Override
    public void setTitle(int resId) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(resId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setRightText(int resId) {
        TextView tvRight = findViewById(R.id.tvRight);
        if (tvRight != null) {
            tvRight.setText(resId);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the focused input visible above the soft keyboard: while the keyboard covers more than
     * a quarter of the window, the content is shrunk to the visible part.
     */
    protected void reSizeContent() {
        FrameLayout content = findViewById(android.R.id.content);
        final View child = content.getChildAt(0);
        if (child == null) {
            return;
        }
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastVisibleBottom;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                child.getWindowVisibleDisplayFrame(r);
                if (r.bottom == lastVisibleBottom) {
                    return;
                }
                lastVisibleBottom = r.bottom;
                int fullHeight = child.getRootView().getHeight();
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (fullHeight - r.bottom > fullHeight / 4) {
                    int[] location = new int[2];
                    child.getLocationOnScreen(location);
                    params.height = r.bottom - location[1];
                } else {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                child.requestLayout();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
