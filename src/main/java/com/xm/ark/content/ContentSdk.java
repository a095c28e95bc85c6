package com.xm.ark.content;

import android.app.Application;

import com.obraren.content.integral.JuXiangWanModule;
import com.obraren.content.module.BaseContentModule;
import com.obraren.content.module.IJuXiangWanSceneModule;
import com.xm.ark.content.base.ContentParams;

import java.util.HashMap;
import java.util.Map;

/** Starts the content plugins of this build with the host's parameters and hands them out by their scene type. */
public final class ContentSdk {
    private static final Map<Class<?>, BaseContentModule> MODULES = new HashMap<>();

    public static synchronized void init(Application application, ContentParams params) {
        // Clears first, so a repeated init replaces the module instead of keeping a stale one.
        MODULES.clear();
        JuXiangWanModule juXiangWan = new JuXiangWanModule();
        juXiangWan.init(application, params);
        // Put only after init returns. If init throws, lookups get the default module.
        MODULES.put(IJuXiangWanSceneModule.class, juXiangWan);
    }

    /** The started module of that scene type; the scene's default (not supported) module when none is. */
    public static synchronized IJuXiangWanSceneModule juXiangWan() {
        BaseContentModule module = MODULES.get(IJuXiangWanSceneModule.class);
        // Before init this is a default module, newly made on each call.
        return module != null ? (IJuXiangWanSceneModule) module : new IJuXiangWanSceneModule.DefaultModule();
    }
}
