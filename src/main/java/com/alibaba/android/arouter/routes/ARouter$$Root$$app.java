/*
 * Maps each route group name to the class that holds that group's routes; only the classes are
 * recorded, and nothing is instantiated here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("logis_app", ARouter$$Group$$logis_app.class);
    routes.put("logiso_app", ARouter$$Group$$logiso_app.class);
  }
}
