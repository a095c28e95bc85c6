package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.ToolConfigServiceImpl;

public class ARouter$$Group$$toolconfig implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A PROVIDER route: navigating to it returns one shared ToolConfigServiceImpl instead of
    // starting a screen.
    atlas.put("/toolconfig/config", RouteMeta.build(RouteType.PROVIDER, ToolConfigServiceImpl.class, "/toolconfig/config", "toolconfig", null, -1, -2147483648));
  }
}
