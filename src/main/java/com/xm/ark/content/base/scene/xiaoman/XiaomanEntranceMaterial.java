package com.xm.ark.content.base.scene.xiaoman;

/**
 * A Xiaoman entrance material (loaded by XiaomanEntrance).
 */
public class XiaomanEntranceMaterial {
}
