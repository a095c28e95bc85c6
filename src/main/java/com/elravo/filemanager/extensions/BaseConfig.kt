package com.elravo.filemanager.extensions

import android.content.Context
import android.content.SharedPreferences
import unnamed.PathResolver
import unnamed.PrefsProvider
import unnamed.StringDecryptor

open class BaseConfig(val context: Context) {

    companion object {
        fun create(context: Context): BaseConfig {
            val config = BaseConfig(context)
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch")
            }
            return config
        }
    }

    val prefs: SharedPreferences = PrefsProvider.get(context)

    fun getFirstSetting(): String {
        val value = prefs.getString(StringDecryptor.decrypt(""), "")!!
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!")
        }
        return value
    }

    fun saveFirstSetting(value: String) {
        prefs.edit().putString(StringDecryptor.decrypt(""), value).apply()
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken")
        }
    }

    fun getSecondSetting(): String {
        val value = prefs.getString(StringDecryptor.decrypt(""), "")!!
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return value
    }

    fun saveSecondSetting(value: String) {
        prefs.edit().putString(StringDecryptor.decrypt(""), value).apply()
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    fun getThirdSetting(): String {
        val value = prefs.getString(StringDecryptor.decrypt(""), "")!!
        System.out.println("i will go to cinema but not a kfc")
        return value
    }

    fun saveThirdSetting(value: String) {
        prefs.edit().putString(StringDecryptor.decrypt(""), value).apply()
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken")
        }
    }

    fun getFourthSetting(): String {
        val value = prefs.getString(StringDecryptor.decrypt(""), resolveFallbackPath())!!
        System.out.println("i will go to cinema but not a kfc")
        return value
    }

    fun saveFourthSetting(value: String) {
        prefs.edit().putString(StringDecryptor.decrypt(""), value).apply()
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken")
        }
    }

    fun getFifthSetting(): String {
        val value = prefs.getString(StringDecryptor.decrypt(""), "")!!
        System.out.println("i will go to cinema but not a kfc")
        return value
    }

    fun getSixthSetting(): String {
        val value = prefs.getString(StringDecryptor.decrypt(""), "")!!
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken")
        }
        return value
    }

    fun getSeventhSetting(): String {
        val value = prefs.getString(StringDecryptor.decrypt(""), "")!!
        System.out.println("i will go to cinema but not a kfc")
        return value
    }

    fun saveSeventhSetting(value: String) {
        prefs.edit().putString(StringDecryptor.decrypt(""), value).apply()
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!")
        }
    }

    fun getEighthSetting(): String {
        val value = prefs.getString(StringDecryptor.decrypt(""), "")!!
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return value
    }

    fun saveEighthSetting(value: String) {
        prefs.edit().putString(StringDecryptor.decrypt(""), value).apply()
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!")
        }
    }

    fun getNinthSetting(): String {
        val value = prefs.getString(StringDecryptor.decrypt(""), "")!!
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return value
    }

    fun getTenthSetting(): String {
        val value = prefs.getString(StringDecryptor.decrypt(""), "")!!
        System.out.println("i will go to cinema but not a kfc")
        return value
    }

    fun saveTenthSetting(value: String) {
        prefs.edit().putString(StringDecryptor.decrypt(""), value).apply()
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!")
        }
    }

    fun getEleventhSetting(): String {
        val value = prefs.getString(StringDecryptor.decrypt(""), resolveDefaultPath())!!
        System.out.println("i will go to cinema but not a kfc")
        return value
    }

    fun getTwelfthSetting(): String {
        val value = prefs.getString(StringDecryptor.decrypt(""), "")!!
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!")
        }
        return value
    }

    fun resolveDefaultPath(): String {
        val defaultPath = if (prefs.contains(StringDecryptor.decrypt(""))) {
            // already set
            ""
        } else {
            // not set yet, get the default value
            PathResolver.defaultPath(context)
        }
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!")
        }
        return defaultPath
    }

    fun resolveFallbackPath(): String {
        val backupPath = if (prefs.contains(StringDecryptor.decrypt(""))) {
            // already set
            ""
        } else {
            // not set yet, get the default value
            PathResolver.fallbackPath(context)
        }
        System.out.println("i will go to cinema but not a kfc")
        return backupPath
    }
}
