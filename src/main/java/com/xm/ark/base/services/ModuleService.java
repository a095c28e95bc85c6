package com.xm.ark.base.services;

import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's service registry: each module registers its implementation of a service interface, and
 * callers look it up by interface. A service no module has registered answers with an empty
 * implementation that does nothing and returns null, false or zero.
 */
public class ModuleService {

    /**
     * A concurrent map, so modules may register while other threads look services up.
     */
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static <T> void register(Class<T> type, T implementation) {
        // A later registration for the same interface replaces the earlier one.
        SERVICES.put(type, implementation);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            // A new proxy is built on every miss and never cached, so a later registration still
            // takes effect.
            service = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    (proxy, method, args) -> emptyValue(method.getReturnType()));
        }
        return (T) service;
    }

    private static Object emptyValue(Class<?> type) {
        // Objects, boxed types and void get null. Primitives need a non-null zero, or unboxing the
        // proxy result throws.
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == int.class) {
            return 0;
        }
        return type == short.class ? (Object) (short) 0 : (Object) (byte) 0;
    }
}
