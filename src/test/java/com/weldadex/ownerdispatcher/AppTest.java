package com.weldadex.ownerdispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cjt2325.cameralibrary.CameraActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.linchaolong.android.imagepicker.cropper.CropImageActivity;
import com.valsavan.base.ActivityTracker;
import com.weldadex.ownerdispatcher.ui.activity.CalendarActivity;
import com.weldadex.ownerdispatcher.ui.activity.LoginActivity;
import com.weldadex.ownerdispatcher.ui.activity.SplashActivity;
import com.weldadex.ownerdispatcher.utils.CountDownManager;
import com.weldadex.ownerdispatcher.widget.LoginInputView;
import com.ys.ownerdispatcher.R;
import com.ys.verifycationcode.widget.VerifyDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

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
        CountDownManager.resetAll();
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
        return Robolectric.buildActivity(screen, nextIntent(screen)).setup().get();
    }

    /** Waits for the next screen that the app starts and checks its class; returns its intent (for receiveResult). */
    protected static Intent nextIntent(Class<?> screen) {
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Hands the result that a finished screen set back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Answers the album screen that the activity has opened with a small JPEG picked there. */
    protected static void pickPicture(Activity activity) throws IOException {
        Intent album = nextIntent(EasyPhotosActivity.class);
        File file = File.createTempFile("picked", ".jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ArrayList<Photo> photos = new ArrayList<>(List.of(new Photo(Uri.fromFile(file), file.getPath())));
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
    }

    /** Answers the camera screen that the activity has opened with a small JPEG taken to its savePath. */
    protected static void takePicture(Activity activity) throws IOException {
        Intent camera = nextIntent(CameraActivity.class);
        File file = new File(camera.getStringExtra("savePath"));
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("savePath", file.getPath()));
    }

    /** Answers the calendar screen that the activity has opened with this day and (where it asks for it) time of day. */
    protected static void pickTime(Activity activity, java.util.Calendar time) {
        Intent request = nextIntent(CalendarActivity.class);
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, request).setup().get();
        ((android.widget.CalendarView) calendar.findViewById(R.id.calendarView)).setDate(time.getTimeInMillis());
        ((NumberPicker) calendar.findViewById(R.id.npHour)).setValue(time.get(java.util.Calendar.HOUR_OF_DAY));
        ((NumberPicker) calendar.findViewById(R.id.npMinute)).setValue(time.get(java.util.Calendar.MINUTE));
        ((NumberPicker) calendar.findViewById(R.id.npSecond)).setValue(time.get(java.util.Calendar.SECOND));
        click(calendar, R.id.tvRight);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
    }

    /** Answers the crop screen that the activity has opened with a small square JPEG cut out there. */
    protected static void cropPicture(Activity activity) throws IOException {
        Intent crop = nextIntent(CropImageActivity.class);
        File file = File.createTempFile("cropped", ".jpg");
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(file)));
    }

    /** Answers the captcha dialog (VerifyDialog) shown last with its challenge's answer. */
    protected static void passCaptcha() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VerifyDialog && captchaToken() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etVerifyAnswer)).setText(backend.captchaAnswer(captchaToken()));
        dialog.findViewById(R.id.tvVerifyConfirm).performClick();
    }

    private static String captchaToken() {
        try {
            Field token = VerifyDialog.class.getDeclaredField("token");
            token.setAccessible(true);
            return (String) token.get(ShadowDialog.getLatestDialog());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks the entry showing this text in the newest popup window that has one (a bottom menu, the
     * plate keyboard that stays open under a menu shown later).
     */
    protected static void pick(String text) {
        clickText(() -> {
            List<View> popups = popups();
            for (int i = popups.size() - 1; i >= 0; i--)
                if (withText(popups.get(i), text) != null) return popups.get(i);
            return null;
        }, text);
    }

    @SuppressWarnings("unchecked")
    private static List<View> popups() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> popups = new ArrayList<>((List<View>) views.get(global));
            popups.removeIf(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
            return popups;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view showing this text in the dialog shown last. */
    protected static void pickInDialog(String text) {
        clickText(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Turns the district wheel of the region picker shown last (province and city stay at their start) and confirms. */
    protected static void pickRegion(String district) {
        List<NumberPicker> wheels = new ArrayList<>();
        waitUntil(() -> {
            wheels.clear();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) wheels(dialog.getWindow().getDecorView(), wheels);
            return wheels.size() == 3;
        });
        NumberPicker wheel = wheels.get(2);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(district));
        pickInDialog("确定");
    }

    private static void wheels(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) into.add((NumberPicker) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), into);
    }

    private static void clickText(Supplier<View> root, String text) {
        waitUntil(() -> withText(root.get(), text) != null);
        withText(root.get(), text).performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The row at this position of a list, once it is laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits for a toast with the given text. */
    protected static void waitForToast(String text) {
        try {
            waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast " + text + ", the last was " + ShadowToast.getTextOfLatestToast());
        }
    }

    protected static String string(int id, Object... args) {
        return app().getString(id, args);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        click(view);
    }

    protected static void click(View view) {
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
        return login(MOBILE, PASSWORD);
    }

    /** Logs in from the app's start with this account of an approved company. */
    protected static MainActivity login(String mobile, String password) {
        LoginActivity login = startApp();
        type(login, R.id.livUsername, mobile);
        type(login, R.id.livPwd, password);
        click(login, R.id.tvLogin);
        return next(MainActivity.class);
    }

    /** Logs in, then opens a screen from its entry on the Me tab. */
    protected static <T extends Activity> T openFromMe(int entry, Class<T> screen) {
        MainActivity main = login();
        click(main, R.id.rbMe);
        click(main, entry);
        return next(screen);
    }

    private static int trucks;

    /**
     * A waybill of the seeded owner: a goods source of this business type published (short haul
     * with a weight paper per trip), its order dispatched to the seeded driver with a vehicle of its
     * own, then loaded (status 1: 30) and unloaded (status 2: 29.5) by the driver as far as the
     * status asks. Returns its id.
     */
    protected static String waybill(String businessType, int status) {
        String goods = backend.addGoods(MOBILE, "status", 2, "businessType", businessType, "shortTransportPhotoType", 1);
        String order = backend.records("orders", "goodsId", goods).get(0).get("orderId").getAsString();
        String truck = backend.insert("vehicles", "companyId", backend.companyIdOf(MOBILE), "truckNo", "苏A" + (10000 + ++trucks),
                "driverId", "1", "deadWeight", "30", "vehicleType", "H01", "auditStatus", 2);
        backend.call(MOBILE, "waybill/dispatchWaybill", "{orderId:'" + order + "',wayBillList:[{driverId:'1',truckId:'" + truck
                + "',waybillAmount:'30',firstPayment:'1000',arrivePayment:'500',receiptPayment:'300'}]}");
        String id = backend.records("waybills", "orderId", order).get(0).get("waybillId").getAsString();
        for (int type = 1; type <= status; type++)
            backend.call(MOBILE, "waybill/waybillLoadOrUnload", "{waybillId:'" + id + "',type:'" + type + "',amount:'"
                    + (type == 1 ? "30" : "29.5") + "',photos:['upload/" + id + "-" + type + ".jpg']}");
        return id;
    }
}
