/*
 * Maps a route string to an activity class name and builds an explicit Intent for it.
 * resolveClassName first checks a static cache. On a miss it loads the router class named in the
 * ActivityRouter config by reflection, creates an instance and calls a one-String method on it. A
 * non-empty answer is cached; reflection failures or empty answers give an empty string.
 * createIntent turns the name into an Intent in the caller's own package, or returns null when
 * nothing resolved.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class ModuleRouter {

    /**
     * Static route-to-activity map shared by all callers; only non-empty names are stored, so a
     * route that fails to resolve goes through reflection again on every call.
     */
    public static HashMap<String,String> cache = new HashMap<>();
    /**
     * 根据路由找到路由对应的activity名称
     * @return ActivityName
     */
    public static String resolveClassName(String router){
        if (cache.containsKey(router)){
            return cache.get(router);
        }
        //使用反射调用程序路由模块信息
        String routeClazzName = ActivityRouter.getInstance().getRouterConfig().getRouterClassName();
        try {
            Class<?> routeClazz = Class.forName(routeClazzName);
            Method method = routeClazz.getMethod(StringDecryptor.decrypt("sHbiOFLyJ2YrJZu/m6nbzg=="), String.class);
            // Each uncached lookup creates a new router instance, so the class needs an accessible
            // no-arg constructor; otherwise the caught exception leads to the empty result.
            Object routeClassInstance = routeClazz.newInstance();
            String activityName =(String) method.invoke(routeClassInstance,router);
            // A null or empty answer is not cached and falls through to the empty-string return
            // below.
            if (!TextUtils.isEmpty(activityName)){
                cache.put(router,activityName);
                return activityName;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        StringDecryptor.decrypt("XIxzSGiUGuzXg6hWVtqZ/g==");
        StringDecryptor.decrypt("q4w1ujvkSRI4hubgjUMPsN03xyNk1s9XGC8bWq5qyJAZjuhS1t/JeaL+Std2JyTT");
        return "";
    }

    /**
     * 根据路由创建Activity意图
     */
    @Nullable
    public static Intent createIntent(Context context, String router){
        String activityName = resolveClassName(router);
        if (!TextUtils.isEmpty(activityName)){
            Intent intent = new Intent();
            // The component is placed in the app's own package, so the resolved name must be a
            // fully qualified class inside this app; the class is not checked to exist at this
            // point.
            intent.setClassName(context.getPackageName(),activityName);
            return intent;
        }else {
            return null;
        }
    }
}
