package com.obraren.content.scene.integral.jxw;

/** Told whether the integral wall opened. */
public interface JuXiangWanListener {
    /**
     * Called once the wall has opened; on failure onError is called instead.
     */
    void onSuccess();

    void onError(String message);
}
