package com.xm.ark.content.base.module.api;

import com.obraren.content.module.api.SceneJuXiangWanApi;

/** The content scenes a host opens by their scene id. */
public interface SceneApi {

    /**
     * One launcher per scene kind. Both take the host's scene id.
     */
    SceneJuXiangWanApi launchJuXiangWan(String sceneId);

    SceneXiaomanApi launchXiaoman(String sceneId);
}
