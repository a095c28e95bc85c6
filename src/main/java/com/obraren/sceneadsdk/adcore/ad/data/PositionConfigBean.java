package com.obraren.sceneadsdk.adcore.ad.data;

/**
 * The obraren name of the ad position configuration: the same class as the xm one, whose item type it inherits.
 */
public class PositionConfigBean extends com.xm.ark.adcore.ad.data.PositionConfigBean {
}
