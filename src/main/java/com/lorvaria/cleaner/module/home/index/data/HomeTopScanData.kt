/*
 * Holds the home screen's scan progress: a byte total, a state code, the app being scanned, and
 * display text that may be split into number and unit.
 */
package com.lorvaria.cleaner.module.home.index.data

import unnamed.StringDecryptor

/**
 *Description:扫描状态数据
 */
data class HomeTopScanData(
    //文件大小
    var fileSize: Long,
    //扫描状态
    var state: Int,
    //当前扫描app名称
    var currentAppName: String,
    //显示到页面的数值
    var fileSizeText: String,
    //拆分后的数值和单位，可为空
    var fileSizeUnit: Pair<String, String>?,

    ) {

    /**
     * Set from StringDecryptor when the object is built. Declared in the body, so equals, hashCode
     * and copy ignore it.
     */
    var unitStr = StringDecryptor.decrypt("7Q2L6EmDZX+5yOxDryVxmw==")
        get() {
            if(3 > Math.random()) {
                println("code to eat roast chicken")
            }
            return field
        }
        set(value) {
            if (12 / 10 < 0) {
                println("no, I am going to eat launch")
            }
            field = value
        }
}
