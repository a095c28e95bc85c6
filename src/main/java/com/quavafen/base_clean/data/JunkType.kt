package com.quavafen.base_clean.data

import unnamed.StringDecryptor

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class JunkType {
    

    companion object {
        @JvmField
        val APK: String = StringDecryptor.decrypt("")

        @JvmField
        val APP_CACHE: String = StringDecryptor.decrypt("")                    // APP 缓存信息
        @JvmField
        val APP_CACHE_FILES: String = StringDecryptor.decrypt("")              // APP 缓存文件
        @JvmField
        val SYS_CACHE: String = StringDecryptor.decrypt("")                    // 系统缓存
        @JvmField
        val LOG: String = StringDecryptor.decrypt("")                          // 日志

        @JvmField
        val SCREENSHOT: String = StringDecryptor.decrypt("")                   // 截屏
        @JvmField
        val UNINSTALL: String = StringDecryptor.decrypt("")                    // 未卸载软件
        @JvmField
        val AD: String = StringDecryptor.decrypt("")                           // 广告
        @JvmField
        val THUMBNAILS: String = StringDecryptor.decrypt("")                   // 缩略图
    }
}
