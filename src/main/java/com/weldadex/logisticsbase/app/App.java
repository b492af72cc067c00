package com.weldadex.logisticsbase.app;

import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Sets up the router for the screens. The network is configured by the subclass after
 * super.onCreate().
 */
public class App extends com.valsavan.base.app.App {

    @Override
    public void onCreate() {
        super.onCreate();
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Must come before init.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }
}
