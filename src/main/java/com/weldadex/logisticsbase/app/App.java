package com.weldadex.logisticsbase.app;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$logis_app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$logis_bank;
import com.alibaba.android.arouter.routes.ARouter$$Group$$logiso_app;

/**
 * Sets up the router for the screens. The network is configured by the subclass after
 * super.onCreate().
 */
public class App extends com.valsavan.base.app.App {

    @Override
    public void onCreate() {
        super.onCreate();
        // No build step registers the route tables, and init finds none where no dex files are
        // scanned: ARouter's own services (interceptors, autowiring) are joined before init, which
        // looks them up, and the screens' groups after it.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$logis_app());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$logiso_app());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$logis_bank());
    }
}
