package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route tables, as arouter-compiler 1.5.2 writes them for the build's @Route classes (held as
 * source: the compiler looks up android.support.v4.app.Fragment, which no served package has).
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only group classes are registered up front, and a group's routes load on the first
    // navigation into it. Each key must equal the first path segment.
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("boost", ARouter$$Group$$boost.class);
    routes.put("launch", ARouter$$Group$$launch.class);
    routes.put("toolconfig", ARouter$$Group$$toolconfig.class);
  }
}
