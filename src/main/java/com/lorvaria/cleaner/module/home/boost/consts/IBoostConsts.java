package com.lorvaria.cleaner.module.home.boost.consts;

/** Packages the phone boost never offers to stop. */
public interface IBoostConsts {
    /**
     * Whole package names, not prefixes; "android" is the system framework package.
     */
    String[] IGNORED_PACKAGES = {"android", "com.android.systemui", "com.android.phone", "com.android.settings"};
}
