package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvaria.cleaner.module.launchad.LaunchAdActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$launch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These TypeKind numbers must match the types of LaunchAdActivity's @Autowired fields, because
    // injection reads each extra by that kind.
    atlas.put("/launch/LaunchAdActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchAdActivity.class, "/launch/launchadactivity", "launch", new HashMap<String, Integer>(){{put("BACK_INDEX_FROM_HOT_TYPE", 0); put("is_back_to_home", 0); }}, -1, -2147483648));
  }
}
