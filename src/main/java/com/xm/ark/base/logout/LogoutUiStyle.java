package com.xm.ark.base.logout;

/**
 * How the logout page looks: the default one, or the info-clearing one for hosts without a login module.
 */
public enum LogoutUiStyle {
    /**
     * Reordering the constants changes their ordinal() values.
     */
    Default,
    InfoClear
}
