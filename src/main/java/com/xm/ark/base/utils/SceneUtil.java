package com.xm.ark.base.utils;

import java.util.UUID;

/**
 * A fresh id for one ad session.
 */
public class SceneUtil {

    public static String newSessionId() {
        // A 36-character UUID minus its 4 dashes gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
