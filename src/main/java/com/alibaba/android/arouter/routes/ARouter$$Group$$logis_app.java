/*
 * Adds the logis_app group's single activity route, to InsuranceActivity, into the map the caller
 * passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldadex.ownerdispatcher.ui.activity.InsuranceActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$logis_app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case while the stored path is lowercased; the parameter map
    // declares one "url" entry.
    atlas.put("/logis_app/InsuranceActivity", RouteMeta.build(RouteType.ACTIVITY, InsuranceActivity.class, "/logis_app/insuranceactivity", "logis_app", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
  }
}
