package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvaria.cleaner.activity.VipDialogActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.NewCpuCoolerActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;

import java.util.Map;

public class ARouter$$Group$$boost implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path and the class name differ, so renaming NewQuickenActivity leaves callers' paths
    // unchanged. -1 and Integer.MIN_VALUE are the @Route priority and extras defaults.
    atlas.put("/boost/BoostActivity", RouteMeta.build(RouteType.ACTIVITY, NewQuickenActivity.class, "/boost/boostactivity", "boost", null, -1, -2147483648));
    atlas.put("/boost/CPUCoolerActivity", RouteMeta.build(RouteType.ACTIVITY, NewCpuCoolerActivity.class, "/boost/cpucooleractivity", "boost", null, -1, -2147483648));
    // All three share the group "boost", so the first navigation to any of them loads all three.
    atlas.put("/boost/VipDialogPage", RouteMeta.build(RouteType.ACTIVITY, VipDialogActivity.class, "/boost/vipdialogpage", "boost", null, -1, -2147483648));
  }
}
