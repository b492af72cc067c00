package com.weldadex.logisticsbase.app;

import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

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
        try {
            // ARouter's own services (interceptors, autowiring), joined before init looks them
            // up: where no dex files are scanned, init finds no table.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.init(this);
    }
}
