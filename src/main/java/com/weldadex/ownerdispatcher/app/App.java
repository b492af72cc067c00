/*
 * Sets up process-wide libraries when the app process starts: multidex in attachBaseContext, then
 * in onCreate the app config, xUtils, the skin engine with its view inflaters, vector resources,
 * AppResources and an edge swipe-back gesture for activities. The skin manager is configured and
 * loaded before restoreDefaultTheme is called on it.
 */
package com.weldadex.ownerdispatcher.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import common.tools.res.AppResources;

import com.billy.android.swipe.SmartSwipeBack;
import com.linchaolong.android.imagepicker.cropper.CropImageActivity;
import com.weldadex.ownerdispatcher.MainActivity;
import com.weldadex.ownerdispatcher.ui.activity.LoginActivity;
import com.weldadex.ownerdispatcher.ui.activity.RegistActivity;
import com.weldadex.ownerdispatcher.ui.activity.SplashActivity;
import com.valsavan.base.utils.ScreenUtils;

import app.config.AppConfig;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.design.app.SkinMaterialViewInflater;
import skin.support.utils.Slog;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

public class App extends com.weldadex.logisticsbase.app.App {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached and before onCreate runs, so classes
        // in secondary dex files can load during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.init();
        x.Ext.init(this);
        Slog.DEBUG = true;
        // Each added inflater adds skin support for its widget family, and the status bar color is
        // set to follow the skin as well.
        SkinCompatManager.withoutActivity(this)
                .addInflater(new SkinAppCompatViewInflater())
                .addInflater(new SkinMaterialViewInflater())
                .addInflater(new SkinConstraintViewInflater())
                .addInflater(new SkinCardViewInflater())
                .setSkinStatusBarColorEnable(true)
                .loadSkin();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //恢复主题
        SkinCompatManager.getInstance().restoreDefaultTheme();
        // 初始化 AppResources
        AppResources.init(this);
        // The filter returns false for the main, splash, login, register and image-crop screens,
        // so swipe-back is off there and on for every other activity.
        SmartSwipeBack.activitySlidingBack(this, new SmartSwipeBack.ActivitySwipeBackFilter() {
            @Override
            public boolean onFilter(Activity activity) {
                if (activity instanceof MainActivity || activity instanceof SplashActivity || activity instanceof LoginActivity
                        || activity instanceof RegistActivity || activity instanceof CropImageActivity) {
                    return false;
                }
                return true;
            }
        }, ScreenUtils.dp2px(100.0F), Color.parseColor("#80000000"), Color.parseColor("#80000000")
                , ScreenUtils.dp2px(10.0F), 0.5f, 1);
    }

    @Override
    public void onTerminate() {
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }
}
