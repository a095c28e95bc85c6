package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvaria.cleaner.dialog.AdLoadingDialog;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The lookup key keeps its capitals while the stored path is lower-cased. The numbers are
    // ARouter TypeKinds, one per extra written into @Autowired fields, and the keys must match
    // those field names.
    atlas.put("/app/CleanerADStartActivity", RouteMeta.build(RouteType.ACTIVITY, CleanerADStartActivity.class, "/app/cleaneradstartactivity", "app", new HashMap<String, Integer>(){{put("routeUri", 10); put("path", 8); put("from", 8); put("jumpData", 8); }}, -1, -2147483648));
    // RouteType.ACTIVITY means ARouter starts this class with an intent. Its five extras are
    // injected the same way.
    atlas.put("/app/NewPeoPleAdLoading", RouteMeta.build(RouteType.ACTIVITY, AdLoadingDialog.class, "/app/newpeopleadloading", "app", new HashMap<String, Integer>(){{put("source", 8); put("redPacketValue", 8); put("adId", 8); put("status", 8); put("adNumType", 8); }}, -1, -2147483648));
  }
}
