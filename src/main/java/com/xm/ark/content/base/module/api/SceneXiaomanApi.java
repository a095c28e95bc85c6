package com.xm.ark.content.base.module.api;

/** The Xiaoman scene of one scene id; no caller names a member of it. */
public interface SceneXiaomanApi {
}
