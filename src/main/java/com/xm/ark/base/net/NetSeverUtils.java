package com.xm.ark.base.net;

/**
 * The xm name of the SDK's hosts, URLs and request head: the same work as the obraren twin, which it inherits.
 */
public class NetSeverUtils extends com.obraren.sceneadsdk.base.net.NetSeverUtils {
}
