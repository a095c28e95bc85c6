package com.obraren.content.module;

/** A content plugin (scene) module. */
public interface IContentModule {
}
