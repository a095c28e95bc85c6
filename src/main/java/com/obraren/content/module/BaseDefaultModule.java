package com.obraren.content.module;

/** Base of a scene's default module, the one handed out when the scene is not in this build. */
public abstract class BaseDefaultModule implements IContentModule {
}
