package com.xm.ark.adcore.logout;

/** Run by the SDK before it logs the user out. */
public interface IBeforeLogoutHint {
    /**
     * Needs a public no-argument constructor, because LogoutHintActivity creates it by reflection.
     */
    void run();
}
