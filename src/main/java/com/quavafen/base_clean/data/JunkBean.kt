package com.quavafen.base_clean.data

import androidx.annotation.Keep

@Keep
data class JunkBean(
    val type:  String, // 垃圾类型
    val name:  String,//垃圾名字
    val path:  String, //路径
    val size:     Long, //大小
    val pkgName:  String, //安装包名
    var isIgnore: Boolean = false
)
