/*
 * Adds the logis_bank group's one route, to OpenBankActivity, into the caller's map, with no
 * declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldadex.bankselect.OpenBankActivity;

import java.util.Map;

public class ARouter$$Group$$logis_bank implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter map means no parameters are declared; the group string matches the path's
    // first segment.
    atlas.put("/logis_bank/OpenBankActivity", RouteMeta.build(RouteType.ACTIVITY, OpenBankActivity.class, "/logis_bank/openbankactivity", "logis_bank", null, -1, -2147483648));
  }
}
