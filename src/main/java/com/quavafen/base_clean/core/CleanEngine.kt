package com.quavafen.base_clean.core

import android.content.Context
import android.os.Environment
import com.lorvaria.base.CommonApp
import com.quavafen.base_clean.data.JunkBean
import java.io.File
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AssetReader
import unnamed.FileHelper
import unnamed.PermissionHelper
import unnamed.PreferenceUtil
import unnamed.SizeFormatter
import unnamed.StringDecoder

object CleanEngine {

    private val lastScanTimeKey = StringDecoder.decode("")

    private val junkSizeKey = StringDecoder.decode("")

    private val cacheDirMap = mutableMapOf<String, String>().apply {
        val externalDir = Environment.getExternalStorageDirectory()

        put(externalDir.toString() + StringDecoder.decode(""), StringDecoder.decode(""))

        put(externalDir.toString() + StringDecoder.decode(""), StringDecoder.decode(""))

        put(externalDir.toString() + StringDecoder.decode(""), StringDecoder.decode(""))

        put(externalDir.toString() + StringDecoder.decode(""), StringDecoder.decode(""))
    }

    private val junkFileMap = mutableMapOf<String, String>().apply {
        put(StringDecoder.decode(""), StringDecoder.decode(""))
        put(StringDecoder.decode(""), StringDecoder.decode(""))
        put(StringDecoder.decode(""), StringDecoder.decode(""))
        put(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    private val externalStoragePath =
        Environment.getExternalStorageDirectory().absolutePath

    private val scanCallbacks =
        mutableListOf<(Long, Boolean) -> Unit>()

    private var lastScanTime: Long
        get() = PreferenceUtil.getLong(lastScanTimeKey, 0L)
        set(value) = PreferenceUtil.putLong(lastScanTimeKey, value)

    private var junkSize: Long
        get() = PreferenceUtil.getLong(junkSizeKey, 0L)
        set(value) = PreferenceUtil.putLong(junkSizeKey, value)

    private var junkList: MutableList<JunkBean> = mutableListOf()

    private var scanIdle = true

    private suspend fun traverseFile(filePath: String) {
        withContext(Dispatchers.IO) {
            StringDecoder.decode("")
            StringDecoder.decode("")

            FileHelper.getFile(filePath).apply {
                if (isFile) {
                    addJunkFile(this)
                    return@withContext
                }
            }

            filePath.let {
                FileHelper.getFile(it)?.listFiles()?.forEach { child ->
                    val childPath = child.path

                    if (child.isFile) {
                        addJunkFile(child)
                    } else {
                        if (cacheDirMap.keys.contains(childPath)) {
                            val pkg = cacheDirMap[childPath]
                            if (pkg != null) {
                                val size = SizeFormatter.fileSize(child)
                                junkList.add(
                                    JunkBean(
                                        StringDecoder.decode(""), pkg, childPath, if (size == 0L) 1L else size, ""
                                    )
                                )
                            }
                        }

                        if (junkFileMap.keys.contains(childPath)) {
                            val pkg = junkFileMap[childPath]
                            if (pkg != null) {
                                val size = SizeFormatter.fileSize(child)
                                junkList.add(
                                    JunkBean(
                                        StringDecoder.decode(""), pkg, childPath, if (size == 0L) 1L else size, ""
                                    )
                                )
                            }
                        }

                        traverseFile(childPath)
                    }
                }
            }
        }
    }

    private fun deleteFile(file: File) {
        try {
            file.delete()
        } catch (_: IOException) {
        }
    }

    fun deleteFolderRecursive(path: String) {
        val folder = FileHelper.getFile(path)
        if (!folder.exists()) return

        folder.listFiles()?.forEach { file ->
            if (file.isFile) {
                // 删除文件
                deleteFile(file)
            } else {
                deleteFolderRecursive(file.path)
                deleteFile(file)
            }
        }

        // 删除空文件夹
        deleteFile(folder)
    }

    private fun stripPrefix(input: String): String {
        val index = input.indexOf(StringDecoder.decode("")).takeIf { it != -1 }
        return if (index != null) {
            input.substring(index + 1, input.length)
        } else {
            input
        }
    }

    // 通知所有扫描回调
    private fun notifyScanProgress(size: Long, canClean: Boolean) {
        scanCallbacks.forEach {
            it.invoke(size, canClean)
        }
        scanIdle = true
    }

    fun copyJunkList(): List<JunkBean> {
        val list = mutableListOf<JunkBean>()
        list.addAll(junkList)

        for (i in junkList.indices) {
            val item = junkList[i]
            val logContent = StringDecoder.decode("") + i + "：" + item.toString()
        }

        return list
    }

    @Synchronized
    fun startScan(
        context: Context,
        scanComplete: (Long) -> Unit,
        callback: ((Long) -> Unit)?,
        isCache: Boolean
    ) {
        val assets = AssetReader.readAsset(context, StringDecoder.decode(""))

        var lines: MutableList<String> = assets.split("\n") as? MutableList<String> ?: return

        val line = StringDecoder.decode("")

        StringDecoder.decode("") + lines.size

        if (!isCache) {
            StringDecoder.decode("")
            StringDecoder.decode("") + lines.size

            lines = lines.take(lines.size / 2) as MutableList<String>

            StringDecoder.decode("")
            StringDecoder.decode("") + lines.size
        }

        junkList = mutableListOf()
        junkList.clear()

        GlobalScope.launch(Dispatchers.IO) {
            lines.forEach { path ->
                val cleanPath = path.replace("\r", "")
                traverseFile(externalStoragePath + cleanPath)
            }

            traverseCacheFile(callback)

            val list = copyJunkList()
            if (list.isNotEmpty()) {
                val sum = list.sumOf { it.size }
                StringDecoder.decode("")
                val logContent = StringDecoder.decode("") + sum

                withContext(Dispatchers.Default) {
                    notifyScanProgress(sum, true)
                }
            } else {
                withContext(Dispatchers.Default) {
                    notifyScanProgress(0L, false)
                }
            }
        }
    }

    private suspend fun traverseCacheFile(callBack: ((Long) -> Unit)?) {
        StringDecoder.decode("")
        StringDecoder.decode("")

        withContext<Unit>(Dispatchers.IO) {
            val dir = File(Environment.getExternalStorageDirectory().toString() + StringDecoder.decode(""))

            if (dir.exists()) {

                dir.listFiles()?.forEach { file ->

                    val path = file.absolutePath + StringDecoder.decode("")
                    val cacheAV = File(path)
                    val avSize = SizeFormatter.fileSize(cacheAV)
                    if (cacheAV.exists() && avSize > 0) {
                        junkList.add(JunkBean(StringDecoder.decode(""), cacheAV.name, cacheAV.path, avSize, stripPrefix(file.absolutePath)))
                    }

                    val glidePath = file.absolutePath + StringDecoder.decode("")
                    val cacheGlide = File(glidePath)
                    val glideSize = SizeFormatter.fileSize(cacheGlide)
                    if (cacheGlide.exists() && glideSize > 0) {
                        junkList.add(JunkBean(StringDecoder.decode(""), cacheGlide.name, cacheGlide.path, glideSize, stripPrefix(file.absolutePath)))
                    }

                    if (callBack != null) {
                        callBack.invoke(glideSize)
                    }

                    StringDecoder.decode("")
                    StringDecoder.decode("") + glideSize
                }

            } else {
                if (callBack != null) {
                    callBack.invoke(0L)
                }
            }
        }
    }

    private fun addJunkFile(file: File) {
        val path = file.absolutePath
        val size = SizeFormatter.fileSize(file)

        if (path.contains(StringDecoder.decode(""))) {
            junkList.add(JunkBean(StringDecoder.decode(""), file.name, path, if (size == 0L) 1L else size, ""))
        } else if (path.contains(StringDecoder.decode(""))) {
            junkList.add(JunkBean(StringDecoder.decode(""), file.name, path, if (size == 0L) 1L else size, ""))
        } else if (
            path.contains(StringDecoder.decode("")) || path.contains(StringDecoder.decode("")) ||
            path.contains(StringDecoder.decode("")) || path.contains(StringDecoder.decode(""))
        ) {
            junkList.add(JunkBean(StringDecoder.decode(""), file.name, path, if (size == 0L) 1L else size, ""))
        } else {
            junkList.add(JunkBean(StringDecoder.decode(""), file.name, path, if (size == 0L) 1L else size, ""))
        }
    }

    fun cleanJunk(callback: (Boolean) -> Unit) {
        val copyList = copyJunkList()
        val junkPathList = mutableListOf<String>()

        copyList.forEach {
            junkPathList.add(it.path)
        }

        // 启动协程在后台线程中删除文件
        GlobalScope.launch(Dispatchers.Default) {
            cleanFolderJunk(junkPathList)
            callback.invoke(true)
        }
    }

    private suspend fun cleanFolderJunk(trashFolderPaths: List<String>) {
        withContext(Dispatchers.IO) {
            // 需要删除的文件夹路径列表
            trashFolderPaths.forEach {
                deleteFolderRecursive(it.replace("\r", ""))
            }
        }
    }

    @Synchronized
    fun scanJunkSize(
        context: Context,
        scanCallback: (Long, Boolean) -> Unit,
        callback: ((Long) -> Unit)? = null,
        isCache: Boolean = false,
    ) {
        if (!scanIdle) {
            scanCallbacks.add(scanCallback)
            return
        }

        scanIdle = false
        scanCallbacks.clear()
        scanCallbacks.add(scanCallback)

        if (PermissionHelper.hasPermission(CommonApp.getInstance().getContext(), StringDecoder.decode(""))) {
            startScan(context, { sum ->
                if (sum <= 0) {
                    startFakeScan(scanCallback)
                } else {
                    notifyScanProgress(sum, true)
                }
            }, callback, isCache)

            StringDecoder.decode("")
            StringDecoder.decode("")
        } else {
            startFakeScan(scanCallback)
        }
    }

    private fun startFakeScan(scanCallback: (Long, Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.Default) {
            delay(1000)
            val currentTime = System.currentTimeMillis()
            val lastTime = lastScanTime
            // 10分钟内返回上次保存的缓存垃圾大小
            if (currentTime - lastTime > 10 * 60 * 1000) {
                val size = (30..1000).random(Random).toLong() * 1024 * 1024
                junkSize = size
                lastScanTime = System.currentTimeMillis()
                notifyScanProgress(size, false)
            } else {
                notifyScanProgress(junkSize, false)
            }

            StringDecoder.decode("")
            StringDecoder.decode("")
        }
    }

    fun sumSizeByType(type: String) : Pair<String, String> {
        val copyJunkList = this.copyJunkList()
        val targetList = mutableListOf<JunkBean>()
        for (junkBean in copyJunkList) {
            if (junkBean.type == type) {
                targetList.add(junkBean)
            }
        }
        val sum = targetList.sumOf { it.size }
        return SizeFormatter.format(sum)
    }
}
