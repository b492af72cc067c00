package com.weldadex.ownerdispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valsavan.base.ActivityTracker;
import com.weldadex.ownerdispatcher.ui.activity.LoginActivity;
import com.weldadex.ownerdispatcher.ui.activity.SplashActivity;
import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.ys.ownerdispatcher.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.backend.Backend;

/**
 * Runs the app as Android does (the manifest's App and launcher) against the stand-in backend,
 * started in-process on a free loopback port for each test class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "Owner123";

    protected static Backend backend;

    /** A server given with -Dapp.server (the README's start command) is used as it is. */
    @BeforeClass
    public static void startBackend() {
        if (System.getProperty("app.server") == null) {
            backend = Backend.start(0);
            System.setProperty("app.server", "http://127.0.0.1:" + backend.port() + "/");
        }
    }

    @AfterClass
    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
            System.clearProperty("app.server");
        }
    }

    /** The process-wide state that Android would drop with the process. */
    @After
    public void resetProcessState() throws Exception {
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        ActivityTracker.finishAll();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next screen that the app starts, checks its class and starts it. */
    protected static <T extends Activity> T next(Class<T> screen) {
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for a toast with the given text. */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String string(int id, Object... args) {
        return app().getString(id, args);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        // ButterKnife's click listeners take clicks again once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        if (view instanceof LoginInputView) {
            ((LoginInputView) view).setText(text);
        } else {
            ((TextView) view).setText(text);
        }
    }

    /** The launcher, its permissions granted, then the login screen it leads to. */
    protected static LoginActivity startApp() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next(LoginActivity.class);
    }

    /** Logs in from the app's start with the seeded owner, whose company is approved. */
    protected static MainActivity login() {
        LoginActivity login = startApp();
        type(login, R.id.livUsername, MOBILE);
        type(login, R.id.livPwd, PASSWORD);
        click(login, R.id.tvLogin);
        return next(MainActivity.class);
    }
}
