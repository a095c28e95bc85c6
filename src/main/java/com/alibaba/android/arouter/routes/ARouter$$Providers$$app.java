package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.ToolConfigServiceImpl;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Keyed by the interface's full name so that navigation(IToolConfigService.class) finds it.
    // The path and group must match the toolconfig group's entry.
    providers.put("com.obraren.tool.router.service.IToolConfigService", RouteMeta.build(RouteType.PROVIDER, ToolConfigServiceImpl.class, "/toolconfig/config", "toolconfig", null, -1, -2147483648));
  }
}
